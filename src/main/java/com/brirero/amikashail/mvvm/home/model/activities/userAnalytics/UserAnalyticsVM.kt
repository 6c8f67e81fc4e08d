/*
 * Loads a fan's data for UserAnalyticsActivity through four independent requests started together,
 * so their results can arrive in any order. Only the profile and transaction results send an
 * event; the wallet and gifted-gems values reach the layout through their LiveData alone. listener
 * is lateinit, so it must be set before getUserAnalytics or blockUser runs. blockUser does nothing
 * until userData has been loaded.
 */
package com.brirero.amikashail.mvvm.home.model.activities.userAnalytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.NewUserClass

/**
 * A fan's analytics for the model: profile (users/{uid}), wallet, gems the model gifted, the fan's
 * transactions, and blocking. Results reach the screen as the LiveData below and as the event
 * strings sent through [listener].
 */
class UserAnalyticsVM : ViewModel() {

    lateinit var listener: (String) -> Unit

    val blockClick = "blockClick"
    val instagramClick = "instagramClick"
    val mainTabClick = "mainTabClick"
    val notifyUserData = "notifyUserData"
    val notifyTransactions = "notifyTransactions"
    val blockUpdated = "blockUpdated"

    val dateOfBirth = MutableLiveData<String>()
    val currentBalance = MutableLiveData<String>()
    val totalPurchaseGems = MutableLiveData<String>()
    val gemsPerDM = MutableLiveData<String>()
    val giftedGems = MutableLiveData<String>()
    val mobileNumber = MutableLiveData<String>()
    val userData = MutableLiveData<NewUserClass>()

    /** 1 for the profile tab, 2 for the transactions tab. */
    var selectedMainTab = 1
    /**
     * Refilled in place on each load; the activity filters it into its own shown list.
     */
    val transactionList: ArrayList<UserWalletModel> = arrayListOf()

    private val authController = AuthController()
    private val walletController = WalletController()
    private val commonController = CommonController()

    fun manageMainTabClick(index: Int) {
        selectedMainTab = index
        listener(mainTabClick)
    }

    fun getUserAnalytics(userId: String) {
        authController.checkBlockedUserQuery(userId) { user ->
            userData.value = user
            // A missing date of birth or mobile number is shown as N/A.
            dateOfBirth.value = user.dob ?: "N/A"
            mobileNumber.value = user.mobile ?: "N/A"
            listener(notifyUserData)
        }
        walletController.getUserWalletBal(userId) { wallet, _ ->
            currentBalance.value = (wallet?.balance ?: 0).toString()
            totalPurchaseGems.value = (wallet?.totalPurchasedGems ?: 0).toString()
            gemsPerDM.value = (wallet?.noOfGemsperChat ?: 0).toString()
        }
        commonController.getTrackGiftedGemsForTheUser(userId) {
            // An empty result is shown as 0.
            giftedGems.value = it.ifEmpty { "0" }
        }
        walletController.getUserTransactionList(userId) { list, _ ->
            transactionList.clear()
            transactionList.addAll(list)
            listener(notifyTransactions)
        }
    }

    fun blockUser(userId: String) {
        val user = userData.value ?: return
        // Toggles the flag: true unblocks, and false or null blocks.
        val block = user.blocked != true
        authController.blockUserByModel(userId, block) { done ->
            if (done) {
                user.blocked = block
            }
            listener(blockUpdated)
        }
    }
}
