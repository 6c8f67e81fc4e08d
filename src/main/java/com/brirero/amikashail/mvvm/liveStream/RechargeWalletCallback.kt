/*
 * Completes a gem recharge once its transaction id arrives. It dismisses the loader and records a
 * credit for the purchased gems plus any free bonus gems. It then resets the bonus and refreshes
 * the wallet total before confirming with a toast.
 */
package com.brirero.amikashail.mvvm.liveStream

import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.utils.CM

internal class RechargeWalletCallback(
    private val activity: LiveStreamActivity,
    private val purchaseGemsPrice: Int,
    private val purchaseID: String,
    private val purchaseGemsCount: Int,
    private val userDetails: NewUserClass
) : ((String) -> Unit) {
    override fun invoke(it: String) {
        activity.customLoaderClass.dismissDialog()
        val mUserWalletModel = UserWalletModel().apply {
            recharge_gems_transaction_amount = purchaseGemsPrice.toString()
            recharge_gems_transaction_id = purchaseID
            // For example, 100 purchased gems with 20 free bonus gems record 120 and the string
            // "+120".
            transaction_gems = purchaseGemsCount + activity.freeRechangeGems
            transaction_gems_string = "+" + (purchaseGemsCount + activity.freeRechangeGems)
            transaction_ref_id = it
            transaction_time = CM.currentDate()
            transaction_type_id = "3"
            transaction_type_name = "recharge_gems"
            user_id = userDetails.idUser
            user_name = userDetails.name
            user_email = userDetails.email
        }
        activity.walletController.addUserTransactionOfUser(mUserWalletModel) {
        }
        // The bonus is reset only after the entry has summed it, so it is counted in this recharge
        // alone.
        activity.freeRechangeGems = 0
        // The success toast appears only after the wallet total request calls back.
        activity.walletController.getWalletTotalCount {
            CM.showToast(activity.context, "Gems purchased successfully!")
        }
    }

}
