/*
 * Single-method callback that receives an Activity when a dialog is clicked.
 */
package com.brirero.amikashail.listner

import android.app.Activity

interface OnDialogClickListener {
    fun onDialogClick(mActivity: Activity)
}
