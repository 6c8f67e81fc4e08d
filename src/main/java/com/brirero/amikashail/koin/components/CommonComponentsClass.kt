/*
 * Implements CommonInterface by building a new object on every call: a Dialogs bound to the given
 * activity, or a ViewModelProviderFactory. Nothing is cached or shared, so callers get distinct
 * instances each time.
 */
package com.brirero.amikashail.koin.components

import androidx.appcompat.app.AppCompatActivity
import com.brirero.amikashail.utils.Dialogs
import com.brirero.amikashail.utils.ViewModelProviderFactory

public class CommonComponentsClass : CommonInterface {
    override fun getDialogs(mAppCompatActivity: AppCompatActivity): Dialogs {
        return Dialogs(mAppCompatActivity)
    }

    override fun getViewModelFactory(): ViewModelProviderFactory {
        return ViewModelProviderFactory()
    }
}
