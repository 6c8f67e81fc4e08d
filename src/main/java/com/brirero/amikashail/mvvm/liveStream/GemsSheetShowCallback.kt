/*
 * Function-object callback that ignores its string argument and shows the activity's gems purchase
 * sheet.
 */
package com.brirero.amikashail.mvvm.liveStream

internal class GemsSheetShowCallback(private val activity: LiveStreamActivity) : ((String) -> Unit) {
    override fun invoke(name: String) {
        activity.gemsPurchaseBottomSheetDialog.show()
    }

}
