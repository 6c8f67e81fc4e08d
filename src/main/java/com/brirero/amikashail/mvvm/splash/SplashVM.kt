/*
 * Empty ViewModel; SplashActivity obtains it but reads no state from it.
 */
package com.brirero.amikashail.mvvm.splash

import androidx.lifecycle.ViewModel

class SplashVM : ViewModel() {
}
