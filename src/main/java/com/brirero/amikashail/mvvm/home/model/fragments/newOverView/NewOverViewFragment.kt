/*
 * Shows an earnings overview in three tabs: position 0 is last month, 1 is the current month and 2
 * is all time. The selected position is kept in the shared Constants.selectedTabIndex, which the
 * tab listener, the view-model event callback, the income observers and the row-click intent all
 * read. The view model reports progress as string events passed to invoke(). invoke() recomputes
 * totals from Constants.cashedOverViewUserList and copies cached per-period photo and video lists
 * into the view model's lists behind four horizontal adapters. The binding must exist before
 * onViewCreated, and the view model and its listener must exist before init() adds tabs, adapters
 * and the tab listener and starts the request.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.newOverView

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.OverViewListAdapter
import com.brirero.amikashail.adapter.Top10PhotosAdapter
import com.brirero.amikashail.adapter.Top10VideosAdapter
import com.brirero.amikashail.databinding.FragmentNewOverViewBinding
import com.brirero.amikashail.model.response.TopPhotosModel
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewActivity
import com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueListActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.android.material.tabs.TabLayout

/**
 * Implementing Function1<String, Unit> lets the fragment itself be registered as the view model's
 * event callback; invoke() compares each event string with the view model's notify* names.
 */
class NewOverViewFragment : BaseFragment(), Function1<String, Unit> {

    lateinit var rootView: View
    /**
     * Assigned in onCreateView; every other method here reads it, so none of them may run before
     * the view is inflated.
     */
    lateinit var mOverViewBinding: FragmentNewOverViewBinding
    /**
     * Created in onViewCreated; manageAdapter() reads its lists, so it must exist before init()
     * runs.
     */
    lateinit var overViewVM: OverViewVM
    lateinit var overViewListAdapter: OverViewListAdapter
    lateinit var top10PhotosAdapter: Top10PhotosAdapter
    /**
     * Same adapter class as top10PhotosAdapter, but bound to overViewVM.uploadedPhotosList and so
     * filled by addDataInUploadedPhotos().
     */
    lateinit var uploadedPhotosAdapter: Top10PhotosAdapter
    lateinit var top10VideosAdapter: Top10VideosAdapter
    /**
     * Same adapter class as top10VideosAdapter, but bound to overViewVM.uploadedVideosList and
     * filled by addDataInUploadedVideos().
     */
    lateinit var uploadedVideosAdapter: Top10VideosAdapter

    //    VIEW CREATING METHOD
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mOverViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_over_view, container, false)
        rootView = mOverViewBinding.root
        // Fills the layout's overViewFragment binding variable so layout expressions can reach
        // this fragment.
        mOverViewBinding.overViewFragment = this
        return rootView
    }

    //    CALLING AFTER VIEW CREATED
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment and uses the factory inherited from
        // BaseFragment.
        overViewVM = ViewModelProvider(this, mViewModelProviderFactory)[OverViewVM::class.java]
        mOverViewBinding.overView = overViewVM
        // The listener is registered before init() starts the data request, so events from that
        // request reach invoke(). The current month is the tab they fill first.
        Constants.selectedTabIndex = 1
        overViewVM.setListener1(requireContext(), this)
        init()
    }

    /**
     * Runs once per view. It adds the tabs in the order last month, current month, all time, which
     * every when on a tab index in this class relies on. It builds the adapters before attaching
     * the tab listener and starting getAllOverViewData(), because both the listener and invoke()
     * notify those adapters.
     */
    fun init() {
//        ADDING TABS
        mOverViewBinding.tabOverview.addTab(mOverViewBinding.tabOverview.newTab().setText(resources.getString(R.string.last_month)))
        mOverViewBinding.tabOverview.addTab(mOverViewBinding.tabOverview.newTab().setText(resources.getString(R.string.current_month)))
        mOverViewBinding.tabOverview.addTab(mOverViewBinding.tabOverview.newTab().setText(resources.getString(R.string.all_time)))
        // context!! throws if the fragment is detached; here it is called from onViewCreated,
        // while the fragment is attached.
        CM.changeTabsFont(context!!, mOverViewBinding.tabOverview)
        // The tab listener is attached later in tabChangeListener(), so this preselection of the
        // current month fires no onTabSelected. The content comes from the view-model events in
        // invoke(), which fill the selected tab; the rows read the index too.
        mOverViewBinding.tabOverview.getTabAt(1)?.select()
        // Repeats the value set in onViewCreated, so the index is on the current month whenever
        // init() finishes, matching the selected tab.
        Constants.selectedTabIndex = 1
//        SETTING UP ADAPTER
        manageAdapter()

//        TAB CHANGE LISTENER
        tabChangeListener()

//        CALLING ALL OVERVIEW DATA
        overViewVM.getAllOverViewData()

//        OBSERVE VALUE
        manageObserveValue()

        // The button stays hidden until invoke() receives notifyMainData and makes it visible.
        mOverViewBinding.btnRevenueWithDate.setOnClickListener {
            startActivity(Intent(context, CalculateOverViewActivity::class.java))
        }
    }

    //    ADAPTER
    private fun manageAdapter() {
//        OVERVIEW USER LIST ADAPTER
        mOverViewBinding.rvOverViewDetail.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is given the shared cached user list itself, so tab changes and
        // notifyAdapterContent only need to notify it. The click lambda reads selectedTabIndex at
        // click time, so the revenue list opens on the period shown then.
        overViewListAdapter = OverViewListAdapter(context!!, Constants.cashedOverViewUserList, false, {
            startActivity(Intent(context, LiveRevenueListActivity::class.java).also { intent -> intent.putExtra("tabIndex", Constants.selectedTabIndex) })
        })
        mOverViewBinding.rvOverViewDetail.adapter = overViewListAdapter

//        TOP 10 PHOTOS ADAPTER
        mOverViewBinding.rvTop10PhotosView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // addDataInTopPhotos() clears and refills overViewVM.topPhotosList, the list passed here,
        // and then notifies this adapter.
        top10PhotosAdapter = Top10PhotosAdapter(context!!, overViewVM.topPhotosList)
        mOverViewBinding.rvTop10PhotosView.adapter = top10PhotosAdapter

//        TOP 10 VIDEOS ADAPTER
        mOverViewBinding.rvTop10VideosView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        top10VideosAdapter = Top10VideosAdapter(context!!, overViewVM.topVideosList)
        mOverViewBinding.rvTop10VideosView.adapter = top10VideosAdapter

//        UPLOADED VIDEOS ADAPTER
        mOverViewBinding.rvUploadedVideosView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        uploadedVideosAdapter = Top10VideosAdapter(context!!, overViewVM.uploadedVideosList)
        mOverViewBinding.rvUploadedVideosView.adapter = uploadedVideosAdapter

//        UPLOADED PHOTOS ADAPTER
        mOverViewBinding.rvCurrentMonthPhotosView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        uploadedPhotosAdapter = Top10PhotosAdapter(context!!, overViewVM.uploadedPhotosList)
        mOverViewBinding.rvCurrentMonthPhotosView.adapter = uploadedPhotosAdapter
    }

    //    TAB CHANGE LISTENER
    private fun tabChangeListener() {
        // Only onTabSelected does work, so tapping the tab already selected redraws nothing.
        mOverViewBinding.tabOverview.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    // Stops the scroll and returns to the top so the newly chosen period is shown
                    // from its start.
                    mOverViewBinding.nestedScroll.fling(0)
                    mOverViewBinding.nestedScroll.smoothScrollTo(0, 0)
                    // Stored before the helpers run, because they and any later invoke() events
                    // read the shared index to decide which period to show.
                    Constants.selectedTabIndex = it
                    manageIncome(it)
                    overViewListAdapter.notifyDataSetChanged()
                    manageTopPhotosVideosData(it)
                    // Runs after manageIncome(), so txtTotalIncomeNew ends up holding the total
                    // summed from the user list, while the store income lines keep
                    // manageIncome()'s values.
                    calculateMainData(it)
                    // The all-time tab hides the analytics block; the two month tabs show it.
                    if (it == 2) {
                        mOverViewBinding.llAnalitysView.visibility = View.GONE
                    } else {
                        mOverViewBinding.llAnalitysView.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    //    MANAGE INCOMES
    private fun manageIncome(tabPosition: Int) {
        // Each line is built as message plus rupee sign plus the cached Constants value as it
        // stands. For example, googleLastMonthIncome "1200" on tab 0 gives the Android message
        // followed by "₹ 1200".
        val androidMsg = getString(R.string.income_android_msg)
        val appleMsg = getString(R.string.income_apple_msg)

        // Used as the fallback month label when the CM date helper returns null, giving text such
        // as "Income for N/A is ₹ …".
        var amount = "N/A"
        // A position outside 0 to 2 leaves all three texts unchanged.
        when (tabPosition) {
            0 -> {
                mOverViewBinding.txtGoogleIncome.text = "$androidMsg \u20b9 ${Constants.googleLastMonthIncome}"
                mOverViewBinding.txtAppleIncome.text = "$appleMsg \u20b9 ${Constants.appleLastMonthIncome}"
                amount = "Income for ${CM.lastMonthYear("MMM yyyy") ?: amount} is \u20b9 ${Constants.totalLastMonthIncome}"
                mOverViewBinding.txtTotalIncomeNew.text = amount
            }

            1 -> {
                mOverViewBinding.txtGoogleIncome.text = "$androidMsg \u20b9 ${Constants.googleCurrentMonthIncome}"
                mOverViewBinding.txtAppleIncome.text = "$appleMsg \u20b9 ${Constants.appleCurrentMonthIncome}"
                amount = "Income for ${CM.currentMonthYear() ?: amount} is \u20b9 ${Constants.totalCurrentMonthIncome}"
                mOverViewBinding.txtTotalIncomeNew.text = amount
            }

            2 -> {
                mOverViewBinding.txtGoogleIncome.text = "$androidMsg \u20b9 ${Constants.googleAllTimeMonthIncome}"
                mOverViewBinding.txtAppleIncome.text = "$appleMsg \u20b9 ${Constants.appleAllTimeMonthIncome}"
                amount = "Income form ${CM.lastYearMonth() ?: amount} is \u20b9 ${Constants.totalAllTimeMonthIncome}"
                mOverViewBinding.txtTotalIncomeNew.text = amount
            }
        }
    }

    //    OBSERVE VALUE
    private fun manageObserveValue() {
//        OBSERVE ANDROID MONETIZE AMOUNT CHANGES
        overViewVM.googleTotalIncomeLiveData.observe(viewLifecycleOwner) {
            // Empty values are ignored, and updates apply only while the current-month tab is
            // selected, so a late value cannot overwrite a last-month or all-time figure.
            // Observing with viewLifecycleOwner stops updates once the view is destroyed.
            if (it.isNotEmpty() && Constants.selectedTabIndex == 1) mOverViewBinding.txtGoogleIncome.text = "${getString(R.string.income_android_msg)} \u20b9 $it"
        }

//        OBSERVE IOS MONETIZE AMOUNT CHANGES
        overViewVM.appleTotalIncomeLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty() && Constants.selectedTabIndex == 1) mOverViewBinding.txtAppleIncome.text = "${getString(R.string.income_apple_msg)} \u20b9 $it"
        }

//        OBSERVE TOTAL INCOME CHANGES
        overViewVM.totalIncomeLiveData.observe(viewLifecycleOwner) {

        }
    }

    //    VIEW MODEL EVENT CALLBACK
    override fun invoke(eventType: String) {
        // The first matching branch wins. The list branches for the current month require index 1,
        // so on other tabs the same events fall through to the final branch.
        when {
//            MAIN DATA MANAGE
            eventType == overViewVM.notifyMainData -> {
                mOverViewBinding.btnRevenueWithDate.visibility = View.VISIBLE
                // Recomputes the totals for whichever tab is selected when the data arrives, not
                // only the current month.
                calculateMainData(Constants.selectedTabIndex)
            }

//            MANAGE INCOME DATA
            eventType == overViewVM.notifyIncomeData -> {
                // Store incomes are redrawn for the selected tab from the values cached in
                // Constants.
                manageIncome(Constants.selectedTabIndex)
            }

            // The user list adapter already holds the shared cached list, so a notify is enough to
            // show new rows.
            eventType == overViewVM.notifyAdapterContent -> {
                overViewListAdapter.notifyDataSetChanged()
            }

            // The three section titles are set here because this path does not go through
            // manageTopPhotosVideosData(), which would normally set them.
            eventType == overViewVM.topPhotosNotifyAdapter && Constants.selectedTabIndex == 1 -> {
                mOverViewBinding.txtTopPhotosTitle.text = "Top 10 Photos of Current Month"
                mOverViewBinding.txtTopVideosTitle.text = "Top 10 Videos of Current Month"
                mOverViewBinding.txtUploadAnalyticsTitle.text = "Current Month's Upload Analytics"
                addDataInTopPhotos(Constants.cashedCurrentMonthTopPhotosList)
            }

            eventType == overViewVM.topVideosNotifyAdapter && Constants.selectedTabIndex == 1 -> {
                addDataInTopVideos(Constants.cashedCurrentMonthTopVideosList)
            }

            eventType == overViewVM.uploadPhotosNotifyAdapter && Constants.selectedTabIndex == 1 -> {
                addDataInUploadedPhotos(Constants.cashedTotalUploadCurrentMonthTopPhotosList)
            }

            eventType == overViewVM.uploadVideosNotifyAdapter && Constants.selectedTabIndex == 1 -> {
                addDataInUploadedVideos(Constants.cashedTotalUploadCurrentMonthTopVideosList)
            }

            // On another tab, a list that arrives late is shown from that tab's caches.
            eventType in arrayOf(overViewVM.topPhotosNotifyAdapter, overViewVM.topVideosNotifyAdapter, overViewVM.uploadPhotosNotifyAdapter, overViewVM.uploadVideosNotifyAdapter) ->
                manageTopPhotosVideosData(Constants.selectedTabIndex)
        }
    }

    //    MANAGE TOP 10 PHOTOS VIDEOS BY POSITION
    private fun manageTopPhotosVideosData(index: Int) {
        // Each position picks its own group of four cached lists; any other index changes nothing.
        when (index) {
            0 -> {
                mOverViewBinding.txtTopPhotosTitle.text = "Top 10 Photos of Last Month"
                mOverViewBinding.txtTopVideosTitle.text = "Top 10 Videos of Last Month"
                mOverViewBinding.txtUploadAnalyticsTitle.text = "Last Month's Upload Analytics"
                addDataInTopPhotos(Constants.cashedLastMonthTopPhotosList)
                addDataInTopVideos(Constants.cashedLastMonthTopVideosList)
                addDataInUploadedPhotos(Constants.cashedTotalUploadLastMonthTopPhotosList)
                addDataInUploadedVideos(Constants.cashedTotalUploadLastMonthTopVideosList)
            }

            1 -> {
                mOverViewBinding.txtTopPhotosTitle.text = "Top 10 Photos of Current Month"
                mOverViewBinding.txtTopVideosTitle.text = "Top 10 Videos of Current Month"
                mOverViewBinding.txtUploadAnalyticsTitle.text = "Current Month's Upload Analytics"
                addDataInTopPhotos(Constants.cashedCurrentMonthTopPhotosList)
                addDataInTopVideos(Constants.cashedCurrentMonthTopVideosList)
                addDataInUploadedPhotos(Constants.cashedTotalUploadCurrentMonthTopPhotosList)
                addDataInUploadedVideos(Constants.cashedTotalUploadCurrentMonthTopVideosList)
            }

            2 -> {
                mOverViewBinding.txtTopPhotosTitle.text = "Top 10 Photos of All Time"
                mOverViewBinding.txtTopVideosTitle.text = "Top 10 Videos of All Time"
                mOverViewBinding.txtUploadAnalyticsTitle.text = "All Time Upload Analytics"
                addDataInTopPhotos(Constants.cashedAllTime10TopPhotosList)
                addDataInTopVideos(Constants.cashedAllTime10TopVideosList)
                addDataInUploadedPhotos(Constants.cashedTotalUploadAllTimePhotosList)
                addDataInUploadedVideos(Constants.cashedTotalUploadAllTimeVideosList)
            }
        }
    }

    //  ADD PHOTOS DATA IN TOP 10 PHOTOS LIST
    fun addDataInTopPhotos(contentList: ArrayList<TopPhotosModel>) {
        // Any exception is logged and swallowed, which can leave the view model's list partly
        // refilled and the adapter not notified.
        try {
            if (contentList.isNotEmpty()) {
                mOverViewBinding.rvTop10PhotosView.visibility = View.VISIBLE
                mOverViewBinding.txtTop10PhotoNoData.visibility = View.GONE
            } else {
                mOverViewBinding.txtTop10PhotoNoData.visibility = View.VISIBLE
                mOverViewBinding.rvTop10PhotosView.visibility = View.GONE
            }
            // The loader is hidden in both cases, so an empty result shows the no-data text
            // instead of a spinner.
            mOverViewBinding.topPhotosLoader.visibility = View.GONE
            // Cleared first so that switching tabs replaces the shown photos rather than adding to
            // them.
            overViewVM.topPhotosList.clear()
            if (contentList.isNotEmpty()) {
                // Copies at most the first 10 entries; with 15 cached photos the loop stops after
                // index 9.
                for (i in 0 until 10) {
                    if (i <= contentList.size && CM.isValidIndex(contentList, i)) {
                        overViewVM.topPhotosList.add(contentList[i])
                    }
                }
            }
            top10PhotosAdapter.notifyDataSetChanged()
        } catch (ex: Exception) {
            Log.e("ERROR: ", ex.message.toString())
        }
    }

    //  ADD VIDEOS DATA IN TOP 10 VIDEOS LIST
    fun addDataInTopVideos(contentList: ArrayList<TopPhotosModel>) {
        try {
            if (contentList.isNotEmpty()) {
                mOverViewBinding.rvTop10VideosView.visibility = View.VISIBLE
                mOverViewBinding.txtTop10VideoNoData.visibility = View.GONE
            } else {
                mOverViewBinding.rvTop10VideosView.visibility = View.GONE
                mOverViewBinding.txtTop10VideoNoData.visibility = View.VISIBLE
            }
            mOverViewBinding.topVideosLoader.visibility = View.GONE
            overViewVM.topVideosList.clear()
            if (contentList.isNotEmpty()) {
                for (i in 0 until 10) {
                    // With 4 cached videos only indices 0 to 3 pass this check; with 15, only the
                    // first 10 are copied.
                    if (i < contentList.size) {
                        overViewVM.topVideosList.add(contentList[i])
                    }
                }
            }
            top10VideosAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //   ADD PHOTOS DATA IN UPLOADED PHOTOS LIST
    fun addDataInUploadedPhotos(contentList: ArrayList<TopPhotosModel>) {
        // Unlike the top lists, the uploaded lists are copied whole with no 10-item limit, and
        // this method has no try block.
        mOverViewBinding.topCurrentMonthPhotosLoader.visibility = View.GONE
        overViewVM.uploadedPhotosList.clear()
        if (contentList.isNotEmpty()) {
            mOverViewBinding.rvCurrentMonthPhotosView.visibility = View.VISIBLE
            mOverViewBinding.txtTopUploadedPhotosNoData.visibility = View.GONE
            for (i in contentList.indices) {
                overViewVM.uploadedPhotosList.add(contentList[i])
            }
        } else {
            mOverViewBinding.rvCurrentMonthPhotosView.visibility = View.GONE
            mOverViewBinding.txtTopUploadedPhotosNoData.visibility = View.VISIBLE
        }
        uploadedPhotosAdapter.notifyDataSetChanged()
    }

    //   ADD VIDEOS DATA IN UPLOADED VIDEOS LIST
    fun addDataInUploadedVideos(contentList: ArrayList<TopPhotosModel>) {
        mOverViewBinding.topUploadedVideosLoader.visibility = View.GONE
        overViewVM.uploadedVideosList.clear()
        if (contentList.isNotEmpty()) {
            mOverViewBinding.rvUploadedVideosView.visibility = View.VISIBLE
            mOverViewBinding.txtTopUploadedVideosNoData.visibility = View.GONE
            if (contentList.isNotEmpty()) {
                for (i in contentList.indices) {
                    overViewVM.uploadedVideosList.add(contentList[i])
                }
            }
        } else {
            mOverViewBinding.rvUploadedVideosView.visibility = View.GONE
            mOverViewBinding.txtTopUploadedVideosNoData.visibility = View.VISIBLE
        }
        uploadedVideosAdapter.notifyDataSetChanged()
    }

    //    CALCULATE MAIN DATA
    fun calculateMainData(index: Int) {
        try {
            // Sums are Int: gem strings are parsed with toInt() after empty strings are filtered
            // out, so a non-numeric value throws and is caught below, leaving the texts unchanged.
            // sumOf on Int wraps past Int.MAX_VALUE.
            var totalIncome = 0
            val overViewUserId: ArrayList<Any> = arrayListOf()
            var amount = "N/A"
            when (index) {
                0 -> {
                    // For example, users with lastMonthGems "120", "" and "30" give 150; the empty
                    // value is skipped rather than parsed.
                    totalIncome = Constants.cashedOverViewUserList.filter { it.lastMonthGems.isNotEmpty() }.sumOf { it.lastMonthGems.toInt() }
                    amount = "Income for ${CM.lastMonthYear("MMM yyyy") ?: amount} is \u20b9 ${CM.getFormatedAmount(totalIncome)}"
                    mOverViewBinding.txtTotalIncomeNew.text = amount
                }

                1 -> {
                    totalIncome = Constants.cashedOverViewUserList.filter { it.currentMonthGems.isNotEmpty() }.sumOf { it.currentMonthGems.toInt() }
                    amount = "Income for ${CM.currentMonthYear() ?: amount} is \u20b9 ${CM.getFormatedAmount(totalIncome)}"
                    mOverViewBinding.txtTotalIncomeNew.text = amount
                }

                2 -> {
                    totalIncome = Constants.cashedOverViewUserList.filter { it.allTimeGems.isNotEmpty() }.sumOf { it.allTimeGems.toInt() }
                    amount = "Income form ${CM.lastYearMonth() ?: amount} is \u20b9 ${CM.getFormatedAmount(totalIncome)}"
                    mOverViewBinding.txtTotalIncomeNew.text = amount
                }
            }

            // Shows the raw integer sum, while txtTotalIncomeNew above shows the amount passed
            // through CM.getFormatedAmount.
            var data = "Total Spending: $totalIncome"
            mOverViewBinding.txtTotalIncome.text = data

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //    MANAGE TOTAL SPENDING
    private fun manageTotalSpending(tabPosition: Int) {
        when (tabPosition) {
            0 -> {

            }

            1 -> {

            }

            2 -> {

            }
        }


    }
}
