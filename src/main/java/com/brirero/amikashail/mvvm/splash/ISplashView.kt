/*
 * Contract for splash screen: handle logged-in data, then navigate as Job.
 */
package com.brirero.amikashail.mvvm.splash

import kotlinx.coroutines.Job

interface ISplashView {
    fun manageLoggedInUserData()
    fun goToNextScreen(timer: Long): Job
}
