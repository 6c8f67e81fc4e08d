/*
 * When a paid comment's transaction id arrives, this records a wallet debit for the comment charge
 * and then clears the message box.
 */
package com.brirero.amikashail.mvvm.liveStream

import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.utils.CM

internal class AddCommentTransactionCallback(
    private val activity: LiveStreamActivity,
    private val userId: String,
    private val userDetails: NewUserClass
) : ((String) -> Unit) {
    override fun invoke(tranId: String) {
        val mUserWalletModel = UserWalletModel().apply {
            transaction_gems = activity.viewModel.commentSendCharge
            // The same charge is also stored as a signed string, so a charge of 5 gives "-5".
            transaction_gems_string = "-" + activity.viewModel.commentSendCharge
            transaction_ref_id = tranId
            transaction_time = CM.currentDate()
            // The message is read from the input box here, before the box is cleared at the end of
            // invoke.
            live_session_purchase_comment_message = activity.mLiveStreamBinding.edtTypeMessage.text.toString()
            transaction_type_id = "11"
            transaction_type_name = "comment_in_live_streaming"
            user_id = userId
            user_name = userDetails.name
            user_email = userDetails.email
        }
        // The completion lambda is empty, so the box is cleared without waiting for the write to
        // finish.
        activity.walletController.addUserTransactionOfUser(mUserWalletModel) {}
        activity.mLiveStreamBinding.edtTypeMessage.text?.clear()
    }

}
