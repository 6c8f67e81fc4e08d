/*
 * Computes gem totals per category and recharge income over a user-chosen date range, using lists
 * already cached in Constants. setListener1 must run first, because it sets the lateinit context,
 * listener and loader that everything else uses. getAllOverViewData rebuilds nine fixed rows and
 * then runs a synchronous chain: photos/videos, live stream, shoutouts, DMs, video calls, shop.
 * Each step writes its row by index, adds to mainAmountCount and tells the screen to refresh.
 * Recharge income is computed separately in a coroutine and posted to its own LiveData.
 */
package com.brirero.amikashail.mvvm.home.model.activities.calculateOverView

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.OverViewController
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.model.response.MyPurchasePhotosModel
import com.brirero.amikashail.model.response.MyPurchaseVideosModel
import com.brirero.amikashail.model.response.OverViewModel
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.brirero.amikashail.model.response.RechargeGemsModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalculateOverViewVM : ViewModel() {
    /**
     * These are event keys passed to listener; in this class only notifyAdapter is sent, once
     * after each category step.
     */
    var selectFromDate: String = "selectFromDate"
    var selectToDate: String = "selectToDate"
    var proceedClick: String = "proceedClick"
    var notifyAdapter: String = "notifyAdapter"
    lateinit var context: Context
    lateinit var listener: (String) -> Unit
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Holds the chosen start date as text; every filter turns it into a lower bound with
     * CM.convertStartIntoDate, and toDate into an upper bound with convertEndIntoDate.
     */
    var fromDate: MutableLiveData<String> = MutableLiveData("")
    var toDate: MutableLiveData<String> = MutableLiveData("")
    var totalIncomeLiveData: MutableLiveData<String> = MutableLiveData("")
    var googleIncomeLiveData: MutableLiveData<String> = MutableLiveData("")
    var appleIncomeLiveData: MutableLiveData<String> = MutableLiveData("")
    var totalSpendingLiveData: MutableLiveData<String> = MutableLiveData("")
    /**
     * The chain writes rows by fixed index (0 photos … 8 shop), so the order of the adds in
     * getAllOverViewData must match those indexes.
     */
    var calculateOverViewUserList: ArrayList<OverViewModel> = ArrayList()

    var authController = AuthController()
    var overViewController = OverViewController()

    /**
     * This is the running total of spent gems for the current chain. The photos/videos step
     * assigns it rather than adding, so each run starts fresh.
     */
    var mainAmountCount = 0

    /**
     * Must be called before any other method; otherwise the lateinit fields throw. postValue lets
     * it run from any thread.
     */
    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(context)
        fromDate.postValue(ctx.getString(R.string.select_date))
        toDate.postValue(ctx.getString(R.string.select_date))
        googleIncomeLiveData.postValue(context.getString(R.string.calculating_income))
        appleIncomeLiveData.postValue(context.getString(R.string.calculating_income))
        totalIncomeLiveData.postValue(context.getString(R.string.calculating_income))
        totalSpendingLiveData.postValue(context.getString(R.string.calculating_income))

    }

    /**
     * The list is cleared and refilled with empty amounts so repeated runs never append duplicate
     * rows.
     */
    fun getAllOverViewData() {
        customLoaderClass.showDialog()
        calculateOverViewUserList.clear()


        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.photos),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.videos),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.live_stream),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.live_stream_gifs),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.live_stream_comments),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.shoutouts),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.direct_msg),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.video_call_1_on),
                ""
            )
        )
        calculateOverViewUserList.add(
            OverViewModel(
                context.getString(R.string.product_shop),
                ""
            )
        )


        // The whole category chain runs synchronously inside this call, before the recharge
        // coroutine is launched.
        getPhotosAndVideosData()
        getTotalRecharge()


    }

    private fun manageTotalPurchaseCount() {
        // Posted only from the shop step, so a failure earlier in the chain leaves the previous
        // text in place.
        totalSpendingLiveData.postValue("Total Spending: $mainAmountCount")
    }

    private fun getPhotosAndVideosData() {
        try {
            fun photoBoughtData(): List<MyPurchasePhotosModel> {
                // The range is inclusive at both ends: for 1–31 May, an item bought on 31 May
                // passes if its time is at or before the converted end of that day. A null
                // boughtOn throws on !!, and the catch below ends the chain.
                val formattedPhotoData =
                    Constants.cashedAllTimeTopPhotosList.filter { model: MyPurchasePhotosModel ->
                        model.boughtOn!! <= CM.convertEndIntoDate(toDate.value.toString()) && model.boughtOn!! >= CM.convertStartIntoDate(
                            fromDate.value.toString()
                        )
                    }
                return formattedPhotoData
            }

            fun videoBoughtData(): List<MyPurchaseVideosModel> {
                val formattedVideoData =
                    Constants.cashedAllTimeTopVideosList.filter { model: MyPurchaseVideosModel ->
                        model.boughtOn!! <= CM.convertEndIntoDate(toDate.value.toString()) && model.boughtOn!! >= CM.convertStartIntoDate(
                            fromDate.value.toString()
                        )
                    }
                return formattedVideoData
            }


            // A null gem count adds 0. For example, photos of 10, null and 5 give "15".
            val currentMonthTotalGems = photoBoughtData().sumOf { it.photonoofgems ?: 0 }.toString()
            calculateOverViewUserList[0].currentMonthGems = "$currentMonthTotalGems"



            val currentMonthTotalGemsVideo =
                videoBoughtData().sumOf { it.vdonoofgems ?: 0 }.toString()
            calculateOverViewUserList[1].currentMonthGems = "$currentMonthTotalGemsVideo"


            // With photos "15" and videos "5", the total starts this run at 20.
            mainAmountCount = currentMonthTotalGems.toInt() + currentMonthTotalGemsVideo.toInt()

            Log.e("Photos", currentMonthTotalGems)

            Log.e("Videos", currentMonthTotalGemsVideo)
            // The rest of the chain runs inside this call, so this step's notify fires only after
            // all later steps have already notified.
            getLiverStreamData()
            listener(notifyAdapter)
        } catch (error: Exception) {
            customLoaderClass.dismissDialog()
            error.printStackTrace()
        }
    }

    private fun getLiverStreamData() {
        try {
            fun liveStreamBoughtData(): List<LiveSessionModel> {
                val formattedPhotoData =
                    Constants.cashedAllTimeLiveStreamList.filter { model: LiveSessionModel ->
                        model.liveSessionScheduledTime!! <= CM.convertEndIntoDate(toDate.value.toString()) && model.liveSessionScheduledTime!! >= CM.convertStartIntoDate(
                            fromDate.value.toString()
                        )
                    }
                return formattedPhotoData
            }

            // One filtered list feeds three sums, written to rows 2, 3 and 4 (stream revenue, GIF
            // revenue and comment revenue).
            val liveStreamData = liveStreamBoughtData()
            val bookingsGems = liveStreamData.sumOf { it.liveRevenue ?: 0 }.toString()
            val bookingsGemsGift =
                liveStreamData.sumOf { it.liveGiphyRevenue ?: 0 }.toString()
            val bookingsGemsComments =
                liveStreamData.sumOf { it.liveCommentRevenue ?: 0 }.toString()


            calculateOverViewUserList[2].currentMonthGems = "$bookingsGems"

            calculateOverViewUserList[3].currentMonthGems = "$bookingsGemsGift"

            calculateOverViewUserList[4].currentMonthGems = "$bookingsGemsComments"

            // Continuing the example: 20 + 3 + 2 + 1 = 26.
            mainAmountCount += bookingsGems.toInt() + bookingsGemsGift.toInt() + bookingsGemsComments.toInt()

            listener(notifyAdapter)

            getShoutOutData()
        } catch (error: Exception) {
            customLoaderClass.dismissDialog()
            error.printStackTrace()
        }
    }

    private fun getShoutOutData() {
        try {
            fun shoutOutData(): List<CompletedShoutOutModel> {
                // Shoutouts are dated by completedOn, and a null value throws and is caught below.
                val formattedPhotoData = Constants.cashedAllTimeShoutOutList.filter { model ->
                    model.completedOn!! <= CM.convertEndIntoDate(toDate.value.toString()) && model.completedOn!! >= CM.convertStartIntoDate(
                        fromDate.value.toString()
                    )
                }
                return formattedPhotoData
            }

            val shoutOut = shoutOutData().sumOf { it.noOfGems ?: 0 }.toString()
            calculateOverViewUserList[5].currentMonthGems = "$shoutOut"
            // The shoutout gems join the running total before the DM step reads it.
            mainAmountCount += shoutOut.toInt()
            listener(notifyAdapter)
            getDMData()
        } catch (error: Exception) {
            customLoaderClass.dismissDialog()
            error.printStackTrace()
        }
    }

    private fun getDMData() {
        try {
            fun dmData(): List<UserWalletModel> {
                // DMs come from wallet transactions dated by transaction_time; their
                // transaction_gems fill row 6.
                val formattedPhotoData = Constants.cashedAllTimeDMList.filter { model ->
                    model.transaction_time!! <= CM.convertEndIntoDate(toDate.value.toString()) && model.transaction_time!! >= CM.convertStartIntoDate(
                        fromDate.value.toString()
                    )
                }
                return formattedPhotoData
            }

            val directMsg = dmData().sumOf { it.transaction_gems ?: 0 }.toString()
            calculateOverViewUserList[6].currentMonthGems = "$directMsg"
            mainAmountCount += directMsg.toInt()
            listener(notifyAdapter)
            getVideoCallData()
        } catch (error: Exception) {
            customLoaderClass.dismissDialog()
            error.printStackTrace()
        }
    }

    private fun getVideoCallData() {
        try {
            fun videoCallData(): List<PendingVideoCallModel> {
                // Video calls are filtered by requestedAt, not by completion, so a call requested
                // in range counts even if it happened later.
                val formattedPhotoData = Constants.cashedAllTimeVideoCallList.filter { model ->
                    model.requestedAt!! <= CM.convertEndIntoDate(toDate.value.toString()) && model.requestedAt!! >= CM.convertStartIntoDate(
                        fromDate.value.toString()
                    )
                }
                return formattedPhotoData
            }

            // A null noOfGems counts as 0, so calls with no amount do not break the sum.
            val videoCall = videoCallData().sumOf { it.noOfGems ?: 0 }.toString()

            calculateOverViewUserList[7].currentMonthGems = "$videoCall"
            mainAmountCount += videoCall.toInt()
            listener(notifyAdapter)
            getShopData()
        } catch (error: Exception) {
            customLoaderClass.dismissDialog()
            error.printStackTrace()
        }
    }

    private fun getShopData() {
        try {
            fun shopData(): List<MyOrderModel> {
                // Shop orders are dated by orderedOn, and their noOfGems fill row 8, the last row.
                val formattedPhotoData = Constants.cashedAllTimeShopList.filter { model ->
                    model.orderedOn!! <= CM.convertEndIntoDate(toDate.value.toString()) && model.orderedOn!! >= CM.convertStartIntoDate(
                        fromDate.value.toString()
                    )
                }
                return formattedPhotoData
            }

            val shopDataCount = shopData().sumOf { it.noOfGems ?: 0 }.toString()
            calculateOverViewUserList[8].currentMonthGems = "$shopDataCount"
            mainAmountCount += shopDataCount.toInt()
            // This is the last link of the chain, so on success the total is posted and the loader
            // is dismissed only here.
            manageTotalPurchaseCount()
            listener(notifyAdapter)
            customLoaderClass.dismissDialog()
        } catch (error: Exception) {
            customLoaderClass.dismissDialog()
            error.printStackTrace()
        }
    }


    private fun getTotalRecharge() {
        // Runs on the main dispatcher, separately from the category chain. It neither shows nor
        // dismisses the loader.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // This is called before the Google and Apple percentages in Constants are read
                // below.
                authController.storeCommissionsAndTaxPercentage()
                val rechargeData = overViewController.getRecharge()
                val rechargeLists =
                    rechargeData.data

                // If data is null, formattedList is null and that null is passed on to
                // manageGoogleIncome. A null rechargeDate throws and lands in the catch.
                val formattedList = rechargeLists?.filter {
                    it.rechargeDate!! <= CM.convertEndIntoDate(toDate.value.toString()) && it.rechargeDate!! >= CM.convertStartIntoDate(
                        fromDate.value.toString()
                    )
                }

                // The same helper computes both platforms: the platform string ("Android" or
                // "ios") and the percentage are the only arguments that change.
                val googleIncome = CM.manageGoogleIncome(
                    formattedList,
                    "Android",
                    Constants.googlePercentage
                )

                val appleIncome = CM.manageGoogleIncome(
                    formattedList,
                    "ios",
                    Constants.applePercentage
                )

                // For example, Google 80 and Apple 20 give a total of 100, shown as "₹ 100" after
                // the total_income text.
                val total = googleIncome + appleIncome
                totalIncomeLiveData.postValue(context.getString(R.string.total_income) + " ₹ $total")
                googleIncomeLiveData.postValue(context.getString(R.string.income_android_msg) + " ₹ $googleIncome")
                appleIncomeLiveData.postValue(context.getString(R.string.income_apple_msg) + " ₹$appleIncome")
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
}
