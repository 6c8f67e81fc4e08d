/*
 * Handles the result of a gem purchase. On success it computes the new balance on the activity.
 * Ids with the store prefix then store that balance and continue into the offer flow. Other ids
 * are passed to the wallet controller's recharge entry method. Every other outcome dismisses the
 * loader.
 */
package com.brirero.amikashail.mvvm.liveStream

import com.android.billingclient.api.Purchase
import com.brirero.amikashail.utils.CM
import io.paperdb.Paper

internal class GemsPurchaseResultCallback(
    private val activity: LiveStreamActivity,
    private val purchaseGemsCount: Int,
    private val purchaseGemsPrice: Int
) : ((String?, Purchase?, String?) -> Unit) {
    override fun invoke(billingResult: String?, purchases: Purchase?, purchaseID: String?) {
        // An empty billing result means success; any non-empty text only dismisses the loader.
        if (billingResult!!.isEmpty()) {
            if (purchaseID != null && purchaseID.isNotEmpty()) {
                // The first four characters of the id choose between the two branches below.
                val str = purchaseID.take(4)
                // For example, a stored balance of 50 and a 100-gem pack give 150, which is kept
                // on the activity.
                val rechargeGems = CM.getUserGemsCount() + purchaseGemsCount
                activity.newGemsCount = rechargeGems
                // Google Play order ids start with "GPA."
                if (str == "GPA.") {
                    // The balance is written to local storage under walletCount only if this check
                    // passes; otherwise this callback does nothing more.
                    val mCheck = activity.authController.checkAuthorizedApplication(activity)
                    if (mCheck) {
                        Paper.book().write("walletCount", activity.newGemsCount.toString())
                        activity.getDateBetweenOffer(purchaseID, purchaseGemsCount, purchaseGemsPrice)
                    }
                } else {
                    // In this branch the loader is dismissed first, then the purchase goes to the
                    // wallet controller.
                    activity.customLoaderClass.dismissDialog()
                    activity.walletController.manageFakeRechargeEntry(
                        activity.context,
                        purchaseID,
                        purchaseGemsCount,
                        purchaseGemsPrice
                    )
                }
            } else {
                activity.customLoaderClass.dismissDialog()
            }
        } else {
            activity.customLoaderClass.dismissDialog()
        }
    }
}
