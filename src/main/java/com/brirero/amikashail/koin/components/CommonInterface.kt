/*
 * Declares the two getters that CommonComponentsClass implements: a Dialogs built for a given
 * activity, and a ViewModelProviderFactory.
 */
package com.brirero.amikashail.koin.components

import androidx.appcompat.app.AppCompatActivity
import com.brirero.amikashail.utils.Dialogs
import com.brirero.amikashail.utils.ViewModelProviderFactory

public interface CommonInterface {
    fun getDialogs(mAppCompatActivity: AppCompatActivity): Dialogs
    fun getViewModelFactory(): ViewModelProviderFactory
}
