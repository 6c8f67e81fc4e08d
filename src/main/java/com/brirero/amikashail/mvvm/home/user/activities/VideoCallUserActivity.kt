/*
 * Shows the video call booking screen: four price tiers the user can book from, plus tabs listing
 * pending and completed call requests. onCreate sets up the toolbar, the click listeners, an
 * asynchronous price fetch and the RecyclerView adapter. onResume refreshes the gem count, reloads
 * both request lists and selects the booking tab. The adapter is bound once to videoCallList, and
 * the pending and completed tabs copy their own list into it, so both tabs share one backing list.
 * A tier click passes that tier's minutes and gem prices to AddVideoCallUserActivity.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.VideoCallListAdapter
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.model.response.VideoCallModel
import com.brirero.amikashail.model.response.VideoCallPriceModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoCallUserActivity : BaseActivity(), View.OnClickListener {

    /**
     * Backing list held by the adapter. Its contents are replaced in place and the list is only
     * assigned in init, so the adapter's reference stays valid.
     */
    private lateinit var videoCallList: ArrayList<VideoCallModel>
    private lateinit var videoCallListAdapter: VideoCallListAdapter
    /**
     * Elapsed-realtime timestamp of the last click that passed the one-second check. It starts at
     * 0, so the first click after launch passes.
     */
    private var lastClickTime: Long = 0
    /**
     * Filled by the callbacks in getVideoCallListData. A later tab switch copies the stored list
     * into the adapter without fetching it again.
     */
    private lateinit var pendingVideoCallList: ArrayList<VideoCallModel>
    lateinit var completedVideoCallList: ArrayList<VideoCallModel>
    lateinit var videoCallController: VideoCallController
    /**
     * Assigned only when the price fetch returns a non-empty list, and otherwise left
     * uninitialized. This is why onClick checks isInitialized before reading it.
     */
    lateinit var videoCallPriceList: ArrayList<VideoCallPriceModel>
    /**
     * Each lazy view is looked up on first access, which must come after setContentView in
     * onCreate.
     */
    private val ll5MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll5MinCallRequest) }
    private val ll10MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll10MinCallRequest) }
    private val ll30MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll30MinCallRequest) }
    private val ll60MinCallRequest: LinearLayout by lazy { findViewById(R.id.ll60MinCallRequest) }
    private val llBookListView: LinearLayout by lazy { findViewById(R.id.llBookListView) }
    private val llPendingListView: LinearLayout by lazy { findViewById(R.id.llPendingListView) }
    private val llCompletedListView: LinearLayout by lazy { findViewById(R.id.llCompletedListView) }
    private val llVideoCallDetailView: LinearLayout by lazy { findViewById(R.id.llVideoCallDetailView) }
    private val txt5MinCall: TextView by lazy { findViewById(R.id.txt5MinCall) }
    private val txt10MinCall: TextView by lazy { findViewById(R.id.txt10MinCall) }
    private val txt30MinCall: TextView by lazy { findViewById(R.id.txt30MinCall) }
    private val txt60MinCall: TextView by lazy { findViewById(R.id.txt60MinCall) }
    private val txtBook: TextView by lazy { findViewById(R.id.txtBook) }
    private val txtPending: TextView by lazy { findViewById(R.id.txtPending) }
    private val txtCompleted: TextView by lazy { findViewById(R.id.txtCompleted) }
    private val rvVideoCallList: RecyclerView by lazy { findViewById(R.id.rvVideoCallList) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    /**
     * Set to this in onCreate. Every method that uses it must run after that point.
     */
    lateinit var context: Context

    /**
     * setContentView must come before setUpToolbar and init, because both touch lazy views. init
     * must come before onResume, because the controller and the lists it creates are used there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_call_user)
        context = this
        setUpToolbar()
        init()
    }

    /**
     * onResume runs on each return to this screen, for example after booking. So the gem count and
     * request lists are reloaded and the view resets to the booking tab each time.
     */
    override fun onResume() {
        super.onResume()
        // The callback is empty, so the check is made here only for whatever it does on its own.
        CM.checkUserNotBlocked(context, this) {}
        manageWalletCount()
        getVideoCallListData()
    }

    private fun manageWalletCount() {
        // The callback ignores any result and reads the shared CM.userGemsCount, showing whatever
        // value that field holds when the callback runs.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = CM.userGemsCount.toString()
        }
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        // Back just finishes this activity. The drawer icon is hidden so only the back arrow
        // shows.
        imgBack.setOnClickListener { finish() }
    }

    /**
     * The lists are created before manageAdapter runs, because the adapter is handed videoCallList
     * at construction.
     */
    private fun init() {
        videoCallList = ArrayList()
        pendingVideoCallList = ArrayList()
        completedVideoCallList = ArrayList()
        videoCallController = VideoCallController()
        ll5MinCallRequest.setOnClickListener(this)
        ll10MinCallRequest.setOnClickListener(this)
        ll30MinCallRequest.setOnClickListener(this)
        ll60MinCallRequest.setOnClickListener(this)
        llBookListView.setOnClickListener(this)
        llPendingListView.setOnClickListener(this)
        llCompletedListView.setOnClickListener(this)
        // Returns before prices arrive. The tier labels keep their layout text until the coroutine
        // sets them.
        getVideoCallPrice()
        manageAdapter()
    }

    private fun getVideoCallPrice() {
        try {
            // The coroutine runs on the main dispatcher so it can set the text views directly. It
            // is tied to the activity lifecycle through lifecycleScope.
            lifecycleScope.launch(Dispatchers.Main) {
                val resource: Resource<ArrayList<VideoCallPriceModel>> = videoCallController.getVideoCallPrice()
                // With null or empty data, the labels stay unchanged and videoCallPriceList stays
                // uninitialized, so the tier clicks do nothing.
                if (resource.data != null && resource.data!!.isNotEmpty()) {
                    videoCallPriceList = resource.data!!
                    // Order the price options by call length
                    if (videoCallPriceList.size > 1) {
                        videoCallPriceList.sortBy { it.video_call_mins }
                    }
                    // Indexes 0 to 3 of the sorted list map to the four rows, so the list needs at
                    // least four entries. For example, an entry with 5 mins and 100 gems gives the
                    // label "Request 5 + mins Video Call @ 100 ".
                    txt5MinCall.text = "Request " + videoCallPriceList[0].video_call_mins +
                            " + mins Video Call @ " + videoCallPriceList[0].video_call_gems + " "
                    txt10MinCall.text = "Request " + videoCallPriceList[1].video_call_mins +
                            " + mins Video Call @ " + videoCallPriceList[1].video_call_gems + " "
                    txt30MinCall.text = "Request " + videoCallPriceList[2].video_call_mins +
                            " + mins Video Call @ " + videoCallPriceList[2].video_call_gems + " "
                    txt60MinCall.text = "Request " + videoCallPriceList[3].video_call_mins +
                            " + mins Video Call @ " + videoCallPriceList[3].video_call_gems + " "
                }
                // Runs after the price step whether or not any prices came back.
                videoCallController.checkVideoCallEnable()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getVideoCallListData() {
        try {
            // The completed list is requested only inside the pending callback. If that callback
            // never fires, the completed list keeps its previous contents.
            videoCallController.userRequestedVideoCallList { it ->
                pendingVideoCallList.clear()
                // The list is cleared before addAll, so repeated onResume calls replace the items
                // rather than append to them. Neither callback notifies the adapter, so new data
                // appears on the next tab switch.
                pendingVideoCallList.addAll(it)

                videoCallController.userCompletedRequestedVideoCallList { completeList ->
                    completedVideoCallList.clear()
                    completedVideoCallList.addAll(completeList)
                }
            }
            // This runs right after the requests start, not when they finish. It shows the booking
            // panel and marks the booking tab.
            manageTabBarUI(1)
        } catch (e: java.lang.Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    private fun manageAdapterListView(index: Int) {
        // Both panels are hidden first so that at most one is visible. Index 1 shows the booking
        // panel, 2 and 3 show the RecyclerView, and any other index leaves both hidden.
        llVideoCallDetailView.visibility = View.GONE
        rvVideoCallList.visibility = View.GONE
        try {
            when (index) {
                1 -> {
                    llVideoCallDetailView.visibility = View.VISIBLE
                }
                2 -> {
                    manageVideoCallListView(pendingVideoCallList)
                }
                3 -> {
                    manageVideoCallListView(completedVideoCallList)
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    /**
     * Copies the chosen list into the shared backing list rather than swapping lists, because the
     * adapter keeps its original reference.
     */
    private fun manageVideoCallListView(callList: ArrayList<VideoCallModel>) {
        rvVideoCallList.visibility = View.VISIBLE
        videoCallList.clear()
        videoCallList.addAll(callList)
        // The adapter is notified through the main looper 100 ms after the copy, not immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            videoCallListAdapter.notifyDataSetChanged()
        }, 100)
    }

    override fun onClick(view: View?) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        // The timestamp is recorded before the block check, so a click that the check stops still
        // starts the one-second window. For example, taps at 5000 ms and 5600 ms: the second is
        // ignored, while one at 6100 ms passes.
        lastClickTime = SystemClock.elapsedRealtime()

        CM.checkUserNotBlocked(context, this) {
            // Each tab id maps to its tab index. Each tier id maps to an index in the sorted price
            // list, so index 0 is the shortest call.
            when (view!!.id) {
                R.id.llBookListView -> {
                    manageTabBarUI(1)
                }
                R.id.llPendingListView -> {
                    manageTabBarUI(2)
                }
                R.id.llCompletedListView -> {
                    manageTabBarUI(3)
                }
                R.id.ll5MinCallRequest -> {
                    // A tier opens booking only if video calls are enabled and prices have loaded.
                    // Otherwise the click does nothing and shows no message.
                    if (Constants.videoCallEnable && ::videoCallPriceList.isInitialized) {
                        gotoBookVideoCallPage(
                            selectedMin = videoCallPriceList[0].video_call_mins.toString(),
                            selectedCallGems = videoCallPriceList[0].video_call_gems.toString(),
                            selectedSpecialDressGems = videoCallPriceList[0].video_call_specialrequest_gems.toString()
                        )
                    }
                }
                R.id.ll10MinCallRequest -> {
                    if (Constants.videoCallEnable && ::videoCallPriceList.isInitialized) {
                        gotoBookVideoCallPage(
                            selectedMin = videoCallPriceList[1].video_call_mins.toString(),
                            selectedCallGems = videoCallPriceList[1].video_call_gems.toString(),
                            selectedSpecialDressGems = videoCallPriceList[1].video_call_specialrequest_gems.toString()
                        )
                    }
                }
                R.id.ll30MinCallRequest -> {
                    if (Constants.videoCallEnable && ::videoCallPriceList.isInitialized) {
                        gotoBookVideoCallPage(
                            selectedMin = videoCallPriceList[2].video_call_mins.toString(),
                            selectedCallGems = videoCallPriceList[2].video_call_gems.toString(),
                            selectedSpecialDressGems = videoCallPriceList[2].video_call_specialrequest_gems.toString()
                        )
                    }
                }
                R.id.ll60MinCallRequest -> {
                    if (Constants.videoCallEnable && ::videoCallPriceList.isInitialized) {
                        gotoBookVideoCallPage(
                            selectedMin = videoCallPriceList[3].video_call_mins.toString(),
                            selectedCallGems = videoCallPriceList[3].video_call_gems.toString(),
                            selectedSpecialDressGems = videoCallPriceList[3].video_call_specialrequest_gems.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * The callers convert each value with toString, so all three extras are Strings rather than
     * numbers.
     */
    fun gotoBookVideoCallPage(selectedMin: String, selectedCallGems: String, selectedSpecialDressGems: String) {
        val intent = Intent(context, AddVideoCallUserActivity::class.java)
        intent.putExtra("selectedMin", selectedMin)
        intent.putExtra("selectedCallGems", selectedCallGems)
        intent.putExtra("selectedSpecialDressGems", selectedSpecialDressGems)
        startActivity(intent)
    }

    /**
     * The adapter is built once over videoCallList. Its row callback ignores both arguments, so
     * row taps do nothing on this screen.
     */
    private fun manageAdapter() {
        try {
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvVideoCallList.layoutManager = linearLayoutManager
            // The lambda is empty.
            videoCallListAdapter = VideoCallListAdapter(context, videoCallList) { _: Int, _: String ->

            }
            rvVideoCallList.adapter = videoCallListAdapter
        } catch (ex: Exception) {
            Log.e("ERROR:- ", ex.toString())
        }
    }

    /**
     * First resets all three tabs to white text on a transparent background, then highlights the
     * chosen tab in black on yellow and switches the panel. An index other than 1 to 3 leaves
     * every tab unhighlighted and the panels as they were.
     */
    fun manageTabBarUI(index: Int) {
        txtBook.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtPending.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtCompleted.setTextColor(ContextCompat.getColor(context, R.color.white))
        llBookListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llPendingListView.background = ContextCompat.getDrawable(context, R.color.transparent)
        llCompletedListView.background = ContextCompat.getDrawable(context, R.color.transparent)

        if (index == 1) {
            txtBook.setTextColor(ContextCompat.getColor(context, R.color.black))
            llBookListView.background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
            manageAdapterListView(1)
        } else if (index == 2) {
            txtPending.setTextColor(ContextCompat.getColor(context, R.color.black))
            llPendingListView.background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
            manageAdapterListView(2)
        } else if (index == 3) {
            txtCompleted.setTextColor(ContextCompat.getColor(context, R.color.black))
            llCompletedListView.background = ContextCompat.getDrawable(context, R.drawable.yellow_background)
            manageAdapterListView(3)
        }
    }
}
