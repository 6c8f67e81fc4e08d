/*
 * Loads the data for an income and content overview screen by launching main-dispatcher coroutines
 * that call suspend functions on OverViewController and AuthController, then reports progress by
 * invoking a listener with one of the event-name strings held in its fields. setListener1 must be
 * called first, because it sets the lateinit listener and context that every later step reads.
 * Income for the current month, last month and all time is computed from one recharge list, split
 * by platform, and written both to LiveData and to fields on Constants. Content loads as a chain:
 * purchase lists first, then top photos and top videos, each followed by its uploaded list.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.newOverView

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.OverViewController
import com.brirero.amikashail.model.response.OverViewModel
import com.brirero.amikashail.model.response.TopPhotosModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

class OverViewVM : ViewModel() {
    /**
     * Invoking this before setListener1 assigns it throws UninitializedPropertyAccessException,
     * and so does any coroutine launched before then.
     */
    lateinit var listener: (String) -> Unit
    var topPhotosList: ArrayList<TopPhotosModel> = ArrayList()
    var topVideosList: ArrayList<TopPhotosModel> = ArrayList()
    var uploadedPhotosList: ArrayList<TopPhotosModel> = ArrayList()
    var uploadedVideosList: ArrayList<TopPhotosModel> = ArrayList()
    /**
     * Each of these strings is passed to listener to name which event has just completed.
     */
    var notifyAdapter = "notifyAdapter"
    var manageIncomeView = "manageIncomeView"
    var notifyAdapterContent = "notifyAdapterContent"
    var uploadPhotosNotifyAdapter = "UploadPhotosNotifyAdapter"
    var uploadVideosNotifyAdapter = "UploadVideosNotifyAdapter"
    var topPhotosNotifyAdapter = "TopPhotosNotifyAdapter"
    var topVideosNotifyAdapter = "topVideosNotifyAdapter"
    var notifyIncomeData = "notifyIncomeData"
    var notifyMainData = "notifyMainData"
    /**
     * Set in setListener1 and used only for string lookups.
     */
    lateinit var context: Context
    /**
     * All three start empty. totalIncomeLiveData shows the calculating message until
     * getTotalRecharge replaces it with the final sentence.
     */
    var totalIncomeLiveData = MutableLiveData<String>("")
    var googleTotalIncomeLiveData = MutableLiveData<String>("")
    var appleTotalIncomeLiveData = MutableLiveData<String>("")
    var overViewController: OverViewController = OverViewController()
    var authController: AuthController = AuthController()

    /**
     * This also starts the live-stream load right away, before the listener returns to the caller.
     */
    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        displayIncomeOfEachPlatform()
        // On first use, this seeds nine rows with empty values, one per income category. If rows
        // are already cached, it skips seeding and only tells the UI to redraw them.
        if (Constants.cashedOverViewUserList.isEmpty()) {
            Constants.cashedOverViewUserList.clear()
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.photos), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.videos), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.live_stream), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.live_stream_gifs), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.live_stream_comments), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.shoutouts), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.direct_msg), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.video_call_1_on), ""))
            Constants.cashedOverViewUserList.add(OverViewModel(context.getString(R.string.product_shop), ""))
        } else {
            listener.invoke(notifyAdapter)
        }

        // Cached top photos are shown at once, before getAllOverViewData fetches fresh ones.
        if (Constants.cashedCurrentMonthTopPhotosList.isNotEmpty()) {
            listener.invoke(topPhotosNotifyAdapter)
        }
    }

    /**
     * If Constants.overViewIncomeDataLoaded is true, the recharge computation is skipped and only
     * notifyIncomeData is sent. The purchase and content chain runs on every call either way.
     */
    fun getAllOverViewData() {
        totalIncomeLiveData.value = context.getString(R.string.calculating_income)
        if (Constants.overViewIncomeDataLoaded) {
            listener.invoke(notifyIncomeData)
        } else getTotalRecharge()
        getPhotosPurchaseList()
    }

    /**
     * launch returns at once, so this outer try only covers starting the coroutine. Errors inside
     * it happen after the try has exited.
     */
    private fun displayIncomeOfEachPlatform() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                overViewController.getLiveStreamList()
                listener.invoke(manageIncomeView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTotalRecharge() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                // This inner try is what catches failures in the computation. An NPE from any !!
                // below abandons the remaining steps, so overViewIncomeDataLoaded stays false and
                // the next getAllOverViewData call recomputes.
                try {
                // This is awaited before the sums below, which read Constants.googlePercentage and
                // Constants.applePercentage.
                authController.storeCommissionsAndTaxPercentage()
                val resultList = overViewController.getRecharge()
                // Both bounds are inclusive: the first of the month through today. A recharge with
                // a null rechargeDate throws and ends the whole block.
                val currentMonthList = resultList.data?.filter { recharge ->
                    recharge.rechargeDate!! <= CM.currentDate()
                            && recharge.rechargeDate!! >= CM.firstDateOfMonth()
                }
                // The same helper handles both platforms. It takes the platform name and that
                // platform's percentage.
                val totalAndroidEarnings =
                    CM.manageGoogleIncome(
                        currentMonthList,
                        "Android",
                        Constants.googlePercentage
                    )
                // The Apple period is looked up by the current month-year text. Its start date is
                // required; a null value throws.
                val currentApplePeriod =
                    overViewController.appleFiscalCalendar(CM.currentFullMonthYear().toString())
                // iOS income counts from the start of Apple's current sales period
                val currentApplePeriodList = resultList.data?.filter { recharge ->
                    recharge.rechargeDate!! <= CM.currentDate() &&
                            (recharge.rechargeDate!! >= CM.convertIntoDate(currentApplePeriod.data?.sales_period_start_date!!)!!)
                }
                // Apple's sales period is used only once it started before today. Otherwise iOS
                // falls back to the calendar-month list in currentMonthList.
                val totalIosEarnings =
                    if (CM.convertIntoDate(currentApplePeriod.data?.sales_period_start_date!!)!! < CM.currentDate()) {
                        CM.manageGoogleIncome(
                            currentApplePeriodList,
                            "ios",
                            Constants.applePercentage
                        )
                    } else CM.manageGoogleIncome(
                        currentMonthList,
                        "ios",
                        Constants.applePercentage
                    )
                // For example, if Android earns 120 and iOS earns 80, the sentence ends with the
                // rupee sign followed by their sum, 200.
                totalIncomeLiveData.value =
                    "${context.getString(R.string.income_for)} ${CM.currentMonthYear()!!} is \u20B9 ${totalAndroidEarnings + totalIosEarnings}"
                googleTotalIncomeLiveData.value = totalAndroidEarnings.toString()
                appleTotalIncomeLiveData.value = totalIosEarnings.toString()
                // These mirror the LiveData values in shared fields on Constants.
                Constants.totalCurrentMonthIncome =
                    (totalAndroidEarnings + totalIosEarnings).toString()
                Constants.googleCurrentMonthIncome = totalAndroidEarnings.toString()
                Constants.appleCurrentMonthIncome = totalIosEarnings.toString()

                // Last month uses calendar bounds, both inclusive, for Android.
                val lastMonthList = resultList.data?.filter { recharge ->
                    recharge.rechargeDate!! <= CM.lastDateOfLastMonth() &&
                            recharge.rechargeDate!! >= CM.firstDateOfLastMonth()
                }
                val totalAndroidLastMonthEarnings =
                    CM.manageGoogleIncome(
                        lastMonthList,
                        "Android",
                        Constants.googlePercentage
                    )
                // The last Apple period is looked up by the previous month formatted as "MMMM
                // yyyy". Its start and end dates bound the iOS list below.
                val lastApplePeriod =
                    overViewController.appleFiscalCalendar(CM.lastMonthYear("MMMM yyyy").toString())
                Log.e("Apple Start Date ", CM.convertIntoDate(lastApplePeriod.data?.sales_period_start_date!!).toString())
                Log.e("Apple End Date ", CM.convertIntoDate(lastApplePeriod.data?.sales_period_end_date!!).toString())
                // Unlike the current-month lists, this one is narrowed to iOS here, comparing the
                // platform name without regard to case.
                val lastApplePeriodList = resultList.data?.filter { recharge ->
                    recharge.rechargeDate!! <= CM.convertIntoDate(lastApplePeriod.data?.sales_period_end_date!!)!! &&
                            (recharge.rechargeDate!! >= CM.convertIntoDate(lastApplePeriod.data?.sales_period_start_date!!)!!)
                }?.filter { ios ->
                    ios.platform?.lowercase() == "ios".lowercase()
                }
                // If resultList.data is null, this !! throws before any last-month value is
                // stored.
                Log.e("Last Month Data Size", lastApplePeriodList!!.size.toString())
                val totalIosLastMonthEarnings = CM.manageGoogleIncome(
                    lastApplePeriodList,
                    "ios",
                    Constants.applePercentage
                )
                Constants.totalLastMonthIncome =
                    (totalAndroidLastMonthEarnings + totalIosLastMonthEarnings).toString()
                Constants.googleLastMonthIncome = totalAndroidLastMonthEarnings.toString()
                Constants.appleLastMonthIncome = totalIosLastMonthEarnings.toString()

                // All-time totals use the unfiltered recharge list for both platforms.
                val totalAndroidAllTimeEarnings =
                    CM.manageGoogleIncome(resultList.data, "Android", Constants.googlePercentage)
                val totalIosAllTimeEarnings =
                    CM.manageGoogleIncome(resultList.data, "ios", Constants.applePercentage)
                Constants.totalAllTimeMonthIncome =
                    (totalAndroidAllTimeEarnings + totalIosAllTimeEarnings).toString()
                Constants.googleAllTimeMonthIncome = totalAndroidAllTimeEarnings.toString()
                Constants.appleAllTimeMonthIncome = totalIosAllTimeEarnings.toString()
                // This is set only after every step above has succeeded, so a partial failure
                // never marks the data as loaded.
                Constants.overViewIncomeDataLoaded = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls inside this coroutine run one after another. notifyAdapterContent is sent after each
     * group so the UI can refresh in stages. notifyMainData follows the shop list.
     */
    private fun getPhotosPurchaseList() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                overViewController.getOverViewPhotoList()
                overViewController.getOverViewVideoList()
                listener.invoke(notifyAdapterContent)
                // The live-stream list is fetched here again; displayIncomeOfEachPlatform also
                // fetches it.
                overViewController.getLiveStreamList()
                overViewController.getOverViewShoutOut()
                listener.invoke(notifyAdapterContent)
                overViewController.getOverViewDM()
                overViewController.getOverViewVideo()
                listener.invoke(notifyAdapterContent)
                overViewController.getOverViewShopList()
                listener.invoke(notifyMainData)
                listener.invoke(notifyAdapterContent)
                // Each of these launches its own coroutine, so the photo chain and the video chain
                // run independently of each other.
                fetchTopPhotosList()
                fetchTopVideosList()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The uploaded-photos load starts only after the top photos have arrived and been announced.
     */
    private fun fetchTopPhotosList() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                overViewController.getTopPhotosList()
                listener.invoke(topPhotosNotifyAdapter)
                getAllUploadedPhotos()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This mirrors fetchTopPhotosList for videos, chaining into the uploaded-videos load.
     */
    private fun fetchTopVideosList() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                overViewController.getTopVideosList()
                listener.invoke(topVideosNotifyAdapter)
                getAllUploadedVideos()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the last step of the photo chain and ends with uploadPhotosNotifyAdapter.
     */
    private fun getAllUploadedPhotos() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                overViewController.getAllUploadedPhotoList()
                listener.invoke(uploadPhotosNotifyAdapter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the last step of the video chain and ends with uploadVideosNotifyAdapter.
     */
    private fun getAllUploadedVideos() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                overViewController.getAllUploadedVideoList()
                listener.invoke(uploadVideosNotifyAdapter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
