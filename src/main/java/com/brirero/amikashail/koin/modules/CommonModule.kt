/*
 * Registers Koin factories that each delegate to a fresh CommonComponentsClass, so every injection
 * yields a new instance.
 */
package com.brirero.amikashail.koin.modules

import androidx.appcompat.app.AppCompatActivity
import com.brirero.amikashail.koin.components.CommonComponentsClass
import org.koin.dsl.module

/**
 * Common module of Koin
 */

var commonModule = module {

    // Callers must supply an AppCompatActivity as the injection parameter, for example through
    // parametersOf(activity).
    factory { (activity: AppCompatActivity) ->
        CommonComponentsClass().getDialogs(activity)
    }
    factory { CommonComponentsClass().getViewModelFactory() }
}
