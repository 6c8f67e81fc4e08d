/*
 * Builds the same kind of modal, transparent and undimmed loading dialog, but its layout also
 * holds a percentage TextView. That view is looked up during setup and exposed as
 * txtPercentageCount, so callers can write progress into it while the loader is visible. Setup
 * errors are caught and logged and leave the lateinit fields unset. The later show, status and
 * dismiss calls then catch the access error.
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
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.brirero.amikashail.R

class CustomLoaderWithPercentage(val context: Context) {
    lateinit var dialog: Dialog
    /**
     * Public so that callers can set the progress text. It is only assigned if setup gets as far
     * as the lookup.
     */
    lateinit var txtPercentageCount: TextView

    init {
        initProcessDialog()
    }

    fun initProcessDialog() {
        var cw: ContextWrapper
        // The themed wrapper decides the dialog's look. The older no-title theme is used only
        // below HONEYCOMB.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            cw = ContextThemeWrapper(
                context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar
            )
        } else {
            cw = ContextThemeWrapper(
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
            // This layout must provide the view that is read below as txtPercentageCount.
            dialog.setContentView(R.layout.custom_loader_percentage_layout)
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )

            dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

            //OFF or ON for Touches outside of dialog
            dialog.setCancelable(false)

            //Percentage
            txtPercentageCount = dialog.findViewById(R.id.txtPercentageCount)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog(){
        try {
            // Checking isShowing first means a second show call does nothing.
            if(!dialog.isShowing){
                Log.d("TAG", "SHOW DIALOG")
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isLoaderRunning():Boolean{
        try {
            if(dialog.isShowing){
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also returned when the dialog was never set up, because the failed read is caught above.
        return false
    }

    fun dismissDialog(){
        try {
            if(dialog.isShowing){
                Log.d("TAG", "DISMISS DIALOG")
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
