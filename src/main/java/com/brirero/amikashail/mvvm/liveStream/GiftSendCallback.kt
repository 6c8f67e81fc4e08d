/*
 * Sends the gift at a fixed position of the activity's gif list to the live session. Once the send
 * returns a transaction id, it logs a wallet debit for that gift. The index is captured at
 * construction, so the list must still hold that entry both when invoked and when the send
 * completes.
 */
package com.brirero.amikashail.mvvm.liveStream

import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants

internal class GiftSendCallback(
    private val uId: String,
    private val activity: LiveStreamActivity,
    private val index: Int,
    private val userDetails: NewUserClass

) : ((String) -> Unit) {
    override fun invoke(name: String) {
        val giftedGemsModel = GiftedGemsModel()
        giftedGemsModel.uid = uId
        // The non-null assertion makes a missing gif name throw before anything is sent.
        giftedGemsModel.giphyName = activity.gifList[index].giphyName!!
        // Test users send the gift with 0 gems; others send the list entry's count, which must be
        // non-null here.
        giftedGemsModel.noOfGems = if (Constants.isTestUser()) {
            0
        } else {
            activity.gifList[index].noOfGems!!
        }
        giftedGemsModel.senderName = userDetails.name
        giftedGemsModel.sentOn = CM.currentDate()

        // The lambda receives the transaction id produced by the send and builds the debit entry
        // from it.
        activity.liveController.sendGiftedGifToModel(
            activity.viewModel.liveSessionId,
            giftedGemsModel
        ) { transId ->
            val mUserWalletModel = UserWalletModel().apply {
                live_session_purchase_gif_name = activity.gifList[index].giphyName ?: ""
                live_session_ref_id = activity.viewModel.liveSessionId
                // A null gem count becomes 0 here, so a 20-gem gif records 20 and the string
                // "-20".
                transaction_gems = activity.gifList[index].noOfGems ?: 0
                transaction_gems_string = "-" + (activity.gifList[index].noOfGems ?: 0)
                transaction_ref_id = transId
                transaction_time = CM.currentDate()
                transaction_type_id = "6"
                transaction_type_name = "sent_gif_in_live_streaming"
                user_id = userDetails.idUser
                user_name = userDetails.name
                user_email = userDetails.email
            }
            // The completion of the wallet write is not used.
            activity.walletController.addUserTransactionOfUser(mUserWalletModel) {}
        }
    }
}
