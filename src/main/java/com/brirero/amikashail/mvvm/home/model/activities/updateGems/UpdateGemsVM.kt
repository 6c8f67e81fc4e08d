/*
 * Shows a fan's wallet and changes its gem balance. setListener1 must run first, because
 * showWallet needs context and updateGems needs the loader and listener. getUserWallet stores the
 * userId that updateGems later uses. updateGems rereads the wallet and checks a removal against
 * it. It then chains three writes: the balance increment, the gifted-gems tracking and the
 * transaction record. Each write starts only from the previous one's success callback, and the
 * listener gets gemsUpdated only after the last.
 */
package com.brirero.amikashail.mvvm.home.model.activities.updateGems

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.WalletModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.google.firebase.firestore.FieldValue

/**
 * The model gives a fan gems (tab 0) or takes them away (tab 1): wallet/{uid}.balance changes, the
 * fan's gifted-gems count follows, and a type-4 "gems_gifted_by_model" transaction is written.
 * A removal of more gems than the balance holds is refused.
 */
class UpdateGemsVM : ViewModel() {
    lateinit var listener: (String) -> Unit
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    /**
     * Of these event names, updateGems sends only gemsUpdated through listener.
     */
    val addGemsClick = "addGemsClick"
    val removeGemsClick = "removeGemsClick"
    val updateGemsClick = "updateGemsClick"
    val gemsUpdated = "gemsUpdated"

    val purchaseGemsCount = MutableLiveData<String>()
    val userGemsCount = MutableLiveData<String>()
    val waringMessage = MutableLiveData<String>()
    /**
     * 0 adds gems and 1 removes them; any other value counts as adding, since updateGems only
     * tests for 1.
     */
    val selectedTabIndex = MutableLiveData(0)

    var userId = ""
    private val walletController = WalletController()
    private val commonController = CommonController()

    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    fun getUserWallet(userId: String) {
        this.userId = userId
        walletController.getUserWalletBal(userId) { model, _ -> showWallet(model) }
    }

    private fun showWallet(model: WalletModel?) {
        userGemsCount.value = "${context.getString(R.string.current_balance)} ${model?.balance ?: 0}"
        purchaseGemsCount.value = "Total purchased gems: ${model?.totalPurchasedGems ?: 0}"
    }

    fun updateGems(noOfGems: Int) {
        // Read before the wallet request, so the tab chosen at tap time decides the direction even
        // if it changes before the answer arrives.
        val isRemove = selectedTabIndex.value == 1
        customLoaderClass.showDialog()
        walletController.getUserWalletBal(userId) { model, _ ->
            showWallet(model)
            // A missing wallet counts as 0, so any positive removal is refused and an addition
            // starts from 0.
            val balance = model?.balance ?: 0
            // Only removals are capped. With a balance of 30, removing 50 is refused with "Only 30
            // gems can be removed.", while removing 30 goes through and leaves 0.
            if (isRemove && noOfGems > balance) {
                customLoaderClass.dismissDialog()
                waringMessage.value = "Only $balance gems can be removed."
                return@getUserWalletBal
            }
            waringMessage.value = ""
            val change = if (isRemove) -noOfGems else noOfGems
            // For example, a balance of 120 becomes 150 after adding 30, or 90 after removing 30;
            // this value is only written into the transaction record.
            val newBalance = balance + change
            // The change is added to the balance as it stands then, so what the fan spends or buys
            // meanwhile is kept.
            val balanceChange = mapOf("balance" to FieldValue.increment(change.toLong()))
            // Only a success listener is attached, so if this update fails the loader stays shown
            // and no event is sent.
            walletController.walletCollection.document(userId).update(balanceChange).addOnSuccessListener {
                // The gifted-gems tracking receives the signed change, negative for a removal, and
                // the refId it returns becomes the transaction's reference id.
                commonController.updateTrackGiftedGemsForTheUser(userId, change) { refId ->
                    val transaction = UserWalletModel()
                    // transaction_gems holds the unsigned count; the sign is only in
                    // transaction_gems_string, which UserAnalyticsActivity uses to split spent
                    // from added.
                    transaction.transaction_gems = noOfGems
                    transaction.transaction_gems_string = (if (isRemove) "-" else "+") + noOfGems
                    transaction.transaction_ref_id = refId
                    transaction.transaction_time = CM.currentDate()
                    transaction.transaction_type_id = "4"
                    transaction.transaction_type_name = "gems_gifted_by_model"
                    transaction.updated_balance_after_transaction = newBalance.toString()
                    transaction.user_id = userId
                    transaction.user_name = model?.name
                    transaction.user_email = model?.email
                    walletController.addUserTransactionOfUser(transaction) {
                        // Besides the refused removal, this is the only place the loader is
                        // dismissed.
                        customLoaderClass.dismissDialog()
                        listener(gemsUpdated)
                    }
                }
            }
        }
    }
}
