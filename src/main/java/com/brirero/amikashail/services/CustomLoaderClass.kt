/*
 * Builds one modal, title-less loading dialog with a transparent, undimmed background at
 * construction. Callers can then show it, ask whether it is visible and dismiss it. Every method
 * catches and logs exceptions, so a failed setup makes the later calls logged no-ops rather than
 * crashes.
 */
package com.brirero.amikashail.services

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.view.ContextThemeWrapper
import com.brirero.amikashail.R

class CustomLoaderClass(val context: Context) {
    /**
     * Assigned only inside initProcessDialog. If setup throws before then, the field stays unset,
     * and each later read throws an error that the methods' catch blocks absorb.
     */
    lateinit var dialog: Dialog

    init {
        initProcessDialog()
    }

    fun initProcessDialog() {
        // Wrapping the context in a dialog theme styles the Dialog with that theme instead of the
        // caller's activity theme.
        val cw: ContextWrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ContextThemeWrapper(
                context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar
            )
        } else {
            ContextThemeWrapper(
                context,
                android.R.style.Theme_Light_NoTitleBar
            )
        }

        //Init Dialog
        try {
            dialog = Dialog(cw)
            // Must come before setContentView, because window features cannot be requested after
            // content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_loader_layout)
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            // Clearing the dim flag keeps the screen behind the loader at full brightness.
            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            //OFF or ON for Touches outside of dialog
            dialog.setCancelable(false)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog() {
        try {
            // The isShowing check makes repeated show calls harmless.
            if (!dialog.isShowing) {
                Log.d("TAG", "SHOW DIALOG")
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isLoaderRunning(): Boolean {
        try {
            if (dialog.isShowing) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached both when the dialog is hidden and when reading it threw, so false also covers a
        // loader whose setup failed.
        return false
    }

    fun dismissDialog() {
        try {
            if (dialog.isShowing) {
                Log.d("TAG", "DISMISS DIALOG")
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
