/*
 * Holds the data behind a live-stream revenue screen: a list of past sessions, and a spending
 * breakdown for one chosen session. setListener1 must run before either load method, because it
 * sets the lateinit callback, context and loader dialog that both methods use. getAllLiveData
 * fetches every session, keeps those matching index in postLiveStreamList, and sends notifyAdapter
 * through the callback. calculateLiveSpending reads liveSessionModel, which the caller sets first.
 * It publishes the session totals through the LiveData strings, then fetches joined users, gifts
 * and comments, and fills each user's spend fields in liveUserJoinedList.
 */
package com.brirero.amikashail.mvvm.home.model.activities.liveRevenue

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.firebase.userController.LiveController
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.model.response.LiveCollectionDataModel
import com.brirero.amikashail.model.response.LiveCommentModel
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LiveRevenueVM : ViewModel() {

    /**
     * Chooses the filter in getAllLiveData: 0 keeps sessions from staticStartDate up to the start
     * of this month, 1 keeps this month up to now, and any other value keeps all sessions.
     */
    var index = 0
    lateinit var listener: ((data: String) -> Unit)
    lateinit var context: Context
    var notifyAdapter = "notifyAdapter"
    private val liveController = LiveController()
    lateinit var customLoaderClass: CustomLoaderClass

    /**
     * Must be called before getAllLiveData or calculateLiveSpending; otherwise reading the
     * lateinit listener or loader throws UninitializedPropertyAccessException.
     */
    fun setListener1(ctx: Context, listener: ((data: String) -> Unit)) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }

    var postLiveStreamList = arrayListOf<LiveSessionModel>()
    var liveUserJoinedList = arrayListOf<LiveCollectionDataModel>()
    /**
     * Its documentId keys all three fetches in calculateLiveSpending; a null id is sent as an
     * empty string.
     */
    var liveSessionModel = LiveSessionModel()


    var totalSpending = MutableLiveData("")
    var totalChatSpending = MutableLiveData("")
    var totalStickerSpending = MutableLiveData("")
    var totalJoinUserSpending = MutableLiveData("")

    fun getAllLiveData() {
        // The try only covers starting the coroutine; anything thrown inside the launched block is
        // not caught here.
        try {
            viewModelScope.launch(Dispatchers.Main) {
                customLoaderClass.showDialog()

                // If data is null, cases 0 and 1 add nothing through orEmpty and the else case
                // skips addAll, so the list ends up empty.
                val list = liveController.getAllPostLiveStream()
                    .data

                postLiveStreamList.clear()
                when (index) {
                    // sessions before this month, back to the static start date
                    0 -> postLiveStreamList.addAll(list?.filter {
                        // Throws if any fetched session has no scheduled time.
                        val date = it.liveSessionScheduledTime!!
                        date < CM.firstDateOfMonth() && date >= CM.staticStartDate
                    }.orEmpty())

                    // sessions of this month up to now
                    1 -> postLiveStreamList.addAll(list?.filter {
                        val date = it.liveSessionScheduledTime!!
                        date <= CM.currentDate() && date >= CM.firstDateOfMonth()
                    }.orEmpty())

                    else -> list?.let { postLiveStreamList.addAll(it) }
                }
                listener.invoke(notifyAdapter)
                customLoaderClass.dismissDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun calculateLiveSpending() {

        try {
            customLoaderClass.showDialog()
            // Nulls count as 0 in the total. For example, comments 5, stickers null and join 10
            // give "Total Spending: 15", while the sticker line below prints "null".
            val totalSpend =
                (liveSessionModel.liveCommentRevenue ?: 0) + (liveSessionModel.liveGiphyRevenue
                    ?: 0) + (liveSessionModel.liveRevenue ?: 0)
            totalSpending.value = "Total Spending: $totalSpend"
            totalChatSpending.value = "Total Revenue from Comments: ${liveSessionModel.liveCommentRevenue}"
            totalStickerSpending.value = "Total Revenue from Stickers: ${liveSessionModel.liveGiphyRevenue}"
            totalJoinUserSpending.value = "Total Revenue from Join: ${liveSessionModel.liveRevenue}"

            viewModelScope.launch(Dispatchers.Main) {

                val liveUsers = liveController.getLiveJoinedUserDetail(liveSessionModel.documentId ?: "")
                    .data

                val liveGift = liveController.getLiveGiftGifUserDetail(liveSessionModel.documentId ?: "")
                    .data

                val liveComment = liveController.getLiveCommentUserDetail(liveSessionModel.documentId ?: "")
                    .data


                liveUserJoinedList.clear()
                liveUsers?.let { liveUserJoinedList.addAll(it) }

                val gifts = liveGift ?: arrayListOf()
                val comments = liveComment ?: arrayListOf()


                // For each joined user, gems from gifts matching uid and from comments matching
                // idUser are summed; the total also adds the user's own noOfGems. For example,
                // gifts of 3 and 2, a comment of 4 and noOfGems 10 give "5", "4" and "19".
                for (i in 0 until liveUserJoinedList.size) {
                    val giftUserTotalSpent =
                        gifts.filter { it.uid == liveUserJoinedList[i].uid }.sumOf { it.noOfGems ?: 0 }

                    val commentUserTotalSpent =
                        comments.filter { it.idUser == liveUserJoinedList[i].uid }
                            .sumOf { it.noOfGemsPerComments ?: 0 }



                    liveUserJoinedList[i].userSpendGifsCount = giftUserTotalSpent.toString()
                    liveUserJoinedList[i].userSpendCommentsCount = commentUserTotalSpent.toString()
                    liveUserJoinedList[i].userTotalSpendCount =
                        (giftUserTotalSpent + commentUserTotalSpent + (liveUserJoinedList[i].noOfGems
                            ?: 0)).toString()


                    // Orders by total spend, highest first; the totals are built from Ints above,
                    // so toInt parses them back.
                    if (liveUserJoinedList.size > 1) {
                        // missing or empty totals count as 0
                        liveUserJoinedList.sortWith(compareByDescending {
                            if (it.userTotalSpendCount?.isNotEmpty() == true) it.userTotalSpendCount?.toInt() else 0
                        })
                    }
                    // The callback fires once per joined user, so an empty user list never signals
                    // the adapter.
                    listener.invoke(notifyAdapter)
                }


                customLoaderClass.dismissDialog()
            }

        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            e.printStackTrace()
        }


    }


}
