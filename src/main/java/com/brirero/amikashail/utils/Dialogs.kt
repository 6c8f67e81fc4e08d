package com.brirero.amikashail.utils

import androidx.appcompat.app.AppCompatActivity

/**
 * The dialogs of a screen, handed out by Koin for the activity that asks for them.
 */
class Dialogs(val activity: AppCompatActivity)
