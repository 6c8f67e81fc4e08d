/*
 * Runs the host side of one live session. It subscribes to viewer, comment and gift feeds, merges
 * each into a list and works out each viewer's gem spending and the session total, then reports
 * every change through a string-keyed listener. setListener1 must run first, because the listener,
 * context and loader are lateinit and the feed, timer and token callbacks all use them.
 * commentList, liveSessionId, liveStreamStartTime and liveStreamCharge must be set before the
 * feeds start and before the stream is ended. Ending the stream leaves out test users kept in
 * Paper, writes the totals and then marks the session finished.
 */
package com.brirero.amikashail.mvvm.liveStream

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.LiveController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.model.response.LiveCollectionDataModel
import com.brirero.amikashail.model.response.LiveCommentModel
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.model.response.TestUserModel
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.google.gson.Gson
import io.paperdb.Paper
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class LiveStreamVM : ViewModel() {

    lateinit var context: Context
    /**
     * Elapsed seconds shown by the timer; runTimer never resets it, so calling runTimer again
     * keeps counting from the current value.
     */
    private var seconds = 0
    lateinit var liveStreamStartTime: Date

    /**
     * The first argument is one of the notify keys below; only the timer sends an empty key, with
     * the formatted time as the second argument.
     */
    lateinit var listener: (String, String) -> Unit
    var notifyLiveUserCount = "notifyLiveUserCount"
    var notifyCommentList = "notifyCommentList"
    var notifyGiftList = "notifyGiftList"
    var notifyEndLiveStatus = "notifyEndLiveStatus"
    var notifyLivePopupCalculation = "notifyLivePopupCalculation"
    var notifyNewTokenUpdate = "notifyNewTokenUpdate"

    var liveController = LiveController()
    var authController = AuthController()
    var walletController = WalletController()

    //custom loader
    lateinit var customLoaderClass: CustomLoaderClass


    /**
     * Charge per viewer; at the end it is multiplied by the count of non-test viewers, so it must
     * be non-null by then.
     */
    var liveStreamCharge: Int? =
        null
    var commentSendCharge: Int =
        0
    lateinit var commentList: ArrayList<LiveCommentModel>
    /**
     * When true, the timer asks for a new access token at a fixed interval.
     */
    var isFromModel: Boolean = true
    var totalNoOfUserWhoJoinLive = ""
    var liveSessionId = ""

    /**
     * A constant true, so every tick increments seconds.
     */
    private val running = true
    /**
     * True sorts viewers by total spend from highest to lowest; false sorts from lowest to
     * highest.
     */
    var livePopUpSortEnable = true
    /**
     * Shared by the timer loop and cleared in onCleared.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    var liveStreamTotalIncomeOfGemsCount = MutableLiveData<Int>()
    var liveJoinedUserList = ArrayList<LiveCollectionDataModel>()

    //gifts received in the live session
    var addedGiftGifList = ArrayList<GiftedGemsModel>()

    //formatted live duration, updated every second
    val liveTimerMutableData = MutableLiveData<String>()


    /**
     * Must be called before manageAllData or runTimer, since both reach the lateinit listener and
     * context set here.
     */
    fun setListener1(ctx: Context, listener: (String, String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
    }


    //managing all data
    fun manageAllData() {
        try {
            // Only the viewer list is emptied; comments and gifts keep what they already hold.
            liveJoinedUserList.clear()
            liveController.getLiveUserCount(liveSessionId) { contentList, totalUser ->

                totalNoOfUserWhoJoinLive = totalUser
                listener(notifyLiveUserCount, "")
                // A viewer who left and joined again is delivered again; the latest entry replaces theirs.
                liveJoinedUserList.removeAll { joined -> contentList.any { it.uid == joined.uid } }
                // New batches go to the front so the newest viewers come first; an empty list
                // simply takes the batch in its delivered order.
                if (liveJoinedUserList.isEmpty()) {
                    liveJoinedUserList.addAll(contentList)
                } else {
                    liveJoinedUserList.addAll(0, contentList)
                }
                // Spending is recomputed on every delivery from any of the three feeds, because
                // each feed changes the per-viewer totals.
                this.calculateLiveStreamUserSpending()
            }
            liveController.getCommentedListFromUser(liveSessionId) { contentList, _ ->
                if (commentList.isEmpty()) {
                    commentList.addAll(contentList)
                } else {
                    // addAll at index 0 keeps the batch's own order: existing [A] plus batch [B,
                    // C] gives [B, C, A].
                    commentList.addAll(0, contentList)
                }
                this.calculateLiveStreamUserSpending()
                listener(notifyCommentList, "")
            }
            liveController.getGiftedGemsFromUser(liveSessionId) { contentList, _ ->
                if (addedGiftGifList.isEmpty()) {
                    for (model in contentList) {
                        addedGiftGifList.add(model)
                    }
                } else {
                    // Inserting one at a time at index 0 reverses the batch: existing [A] plus
                    // batch [B, C] gives [C, B, A], unlike comments.
                    for (model in contentList) {
                        addedGiftGifList.add(0, model)
                    }
                }
                this.calculateLiveStreamUserSpending()
                listener(notifyGiftList, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //calculating function for managing all user spending details

    private fun calculateLiveStreamUserSpending() {
        try {
            // For each viewer, it sums the gems of gifts and comments whose user id matches the
            // viewer's uid, then adds the viewer's own noOfGems. Example: gifts of 5 and 3, one
            // comment of 2 and noOfGems 10 give gifts "8", comments "2" and total "20".
            for (i in 0 until liveJoinedUserList.size) { //manage user spending details

                var getSpendGifsCount = 0
                for (giftItem in addedGiftGifList) {
                    if (giftItem.uid == liveJoinedUserList[i].uid) {
                        getSpendGifsCount = getSpendGifsCount!! + (giftItem.noOfGems ?: 0)
                    }
                }

                var getSpendCommentCount = 0
                for (commentItem in commentList) {
                    if (commentItem.idUser == liveJoinedUserList[i].uid) {
                        getSpendCommentCount = getSpendCommentCount!! + (commentItem.noOfGemsPerComments ?: 0)
                    }
                }

                // Totals are stored as strings and parsed back with toInt when sorting; a
                // non-numeric value throws and is caught by the surrounding try.
                liveJoinedUserList[i].userSpendGifsCount = getSpendGifsCount.toString()
                liveJoinedUserList[i].userSpendCommentsCount = getSpendCommentCount.toString()
                liveJoinedUserList[i].userTotalSpendCount = (getSpendCommentCount + getSpendGifsCount + (liveJoinedUserList[i].noOfGems
                        ?: 0)).toString()
            }

            // The sort and the overall total are redone after every recalculation.
            this.manageLiveCalculationDataOrder()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun manageLiveCalculationDataOrder() {
        try {
            //manage sort order of the array list
            if (livePopUpSortEnable == true) {
                if (liveJoinedUserList.size > 1)
                    // A null total counts as 0 when sorting.
                    liveJoinedUserList.sortByDescending { it.userTotalSpendCount?.toInt() ?: 0 }
            } else {
                if (liveJoinedUserList.size > 1)
                    liveJoinedUserList.sortBy { it.userTotalSpendCount?.toInt() ?: 0 }
            }

            //total gems spent during the live stream
            var totalOfLiveStreamCount = 0
            for (data in liveJoinedUserList) {
                totalOfLiveStreamCount += (data.userTotalSpendCount?.toInt() ?: 0)
            }
            // postValue can be called from any thread; if several posts arrive before the main
            // thread handles them, only the latest is delivered.
            liveStreamTotalIncomeOfGemsCount.postValue(totalOfLiveStreamCount)
            listener(notifyLivePopupCalculation, "")


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Live timer management
    fun runTimer() {
        // Pending ticks are dropped first so that a second call does not start a parallel
        // one-second loop.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.post(object : Runnable {
            override fun run() {
                // Example: 3725 seconds gives 1, 2 and 5, formatted as "1:02:05".
                val hours: Int = seconds / 3600
                val minutes: Int = seconds % 3600 / 60
                val secs: Int = seconds % 60
                val time: String = java.lang.String.format(
                    Locale.getDefault(),
                    "%d:%02d:%02d", hours, minutes, secs
                )
                liveTimerMutableData.postValue(time)
                listener("", time)
                if (running) {
                    seconds++
                }
                if (isFromModel == true) {
                    //generate a new token every 3480 seconds
                    if (seconds % 3480 == 0) {
                        this@LiveStreamVM.generateNewToken()
                    }
                }
                // The runnable reschedules itself, and only removeCallbacksAndMessages stops the
                // loop.
                mainHandler.postDelayed(this, 1000)
            }
        })
    }


    override fun onCleared() {
        // Stops the repeating tick so the main-looper handler no longer runs this ViewModel's
        // runnable after it is cleared.
        mainHandler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

//generate token for expired token

    private fun generateNewToken() {
        try {
            val apiInterface = ApiInterface.create(context)
            // If create returns null, no request is made and the next attempt comes at the next
            // multiple of 3480.
            if (apiInterface != null) {
                var call = apiInterface.getToken()
                ApiParser(context).callApiRequest(call, tokenApiCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private val tokenApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Log.e("Response :--- ", response?.body().toString())
                    val gson = Gson()
                    // The body is turned back into JSON text so that its "token" field can be
                    // read; if that field is missing, getString throws and the catch below handles
                    // it.
                    val json: String = gson.toJson(response?.body()!!)
                    val jsonObject = JSONObject(json)
                    val token: String = jsonObject.getString("token")

                    var map = HashMap<String, Any>()
                    map["accessTokenGeneratedOn"] = CM.currentDate()
                    map["accessToken"] = token

                    // The new token and the time it was made are written to the session, and the
                    // listener is told only after that update completes.
                    liveController.upDateLiveSessionDetails(liveSessionId, map) {
                        listener(notifyNewTokenUpdate, "")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            // A failure only closes the loader, with no retry.
            customLoaderClass.dismissDialog()
        }
    }


    ///end stream

    fun calculateLiveSessionDetails(){
        try {

            // The surrounding try covers only the launch call, not the code that runs inside the
            // coroutine.
            viewModelScope.launch(Dispatchers.Main) {
                val getJoinedUsers = this@LiveStreamVM.liveController.getLiveJoinedUserCount(liveSessionId)

                val giftList = ArrayList<GiftedGemsModel>()
                val commentNewList = ArrayList<LiveCommentModel>()
                val joinedUsers = ArrayList<LiveSessionModel>()
                // Entries whose user id matches a stored test user are left out of the viewer
                // count, gift total and comment total.
                val list = Paper.book().read<ArrayList<TestUserModel>>("testUserList")
                for(giftitem in addedGiftGifList){
                    if(list.firstOrNull{it.userId == giftitem.uid} == null) {
                        giftList.add(giftitem)
                    }
                }

                for(commentItem in commentList){
                    if(list.firstOrNull{it.userId == commentItem.idUser} == null) {
                        commentNewList.add(commentItem)
                    }
                }

                for(joinedUserItem in getJoinedUsers.data!!){
                    if(list.firstOrNull{it.userId == joinedUserItem.uid} == null) {
                        joinedUsers.add(joinedUserItem)
                    }
                }
                ////Removed test user from the list ////////////

                var getSpendGifCount = 0
                for(giftItem in giftList){
                      getSpendGifCount = getSpendGifCount + (giftItem.noOfGems ?: 0)
                }

                var getSpendCommentCount = 0
                for(commentItem in commentNewList){
                    getSpendCommentCount = getSpendCommentCount + (commentItem.noOfGemsPerComments ?: 0)
                }

                var map = HashMap<String, Any>()
                // The last duration string posted by the timer.
                map["liveDuration"] = liveTimerMutableData.value.toString()
                map["liveStartedAt"] = liveStreamStartTime
                map["liveEndOn"] = CM.currentDate()
                map["revenueCalculated"] = true
                map["noOfViewers"] = joinedUsers.size
                // Revenue is the number of non-test viewers times the charge; for example, 4
                // viewers at 50 give 200.
                map["liveRevenue"] = joinedUsers.size * liveStreamCharge!!
                map["noOfGiftsReceived"] = getSpendGifCount
                // These two counts use the unfiltered lists, so test users' gifts and comments are
                // included in them.
                map["totalNoOfGIF"] = addedGiftGifList.size
                map["totalNoOfComments"] = commentList.size
                map["noOfCommentReceived"] = getSpendCommentCount
                liveController.endLiveSessionDetails(liveSessionId, map)

                //end live status data
                endLiveStatusData((joinedUsers.size * liveStreamCharge!!),getSpendGifCount,getSpendCommentCount)
            }


        }catch (e : Exception){
            Log.e("ERROR :- ",e.message.toString())
        }
        }

        /**
         * Marks the session as no longer live and finished, stores the three revenue figures, and
         * notifies the listener once the update completes.
         */
        private fun endLiveStatusData(liveRevenue :Int ,giftedGemsCount : Int,commentedGemsCount : Int){
            var map = HashMap<String, Any>()
            map["liveStatus"] = false
            map["state"] = "finished"
            map["liveRevenue"] = liveRevenue
            map["liveGiphyRevenue"] = giftedGemsCount
            map["liveCommentRevenue"] = commentedGemsCount
            liveController.upDateLiveSessionDetails(liveSessionId, map) {
                listener(notifyEndLiveStatus, "")
            }

        }



    }
