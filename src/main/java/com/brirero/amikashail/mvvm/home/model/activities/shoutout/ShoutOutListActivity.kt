/*
 * Shows shout-out requests in three tabs (completed, pending and rejected), with rows that play a
 * finished video, open an upload screen or reject a request. onCreate binds the layout, gets
 * ShoutOutVM, registers this activity as its string-event listener, builds the adapter and then
 * asks the view model to load data. The adapter keeps one list, viewModel.shoutOutMainList.
 * Switching tabs copies one of the view model's three lists into it and refreshes the view. Two
 * shared globals in Constants track the selected tab and trigger a reload on resume.
 */
package com.brirero.amikashail.mvvm.home.model.activities.shoutout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.ShoutOutAdapter
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.databinding.ActivityShoutoutListBinding
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import java.io.Serializable

/**
 * Receives view model events as a `(String) -> Unit` listener.
 */
class ShoutOutListActivity : BaseActivity(), (String) -> Unit {

    /* ================================================================
     * INITIALIZATION
     * ================================================================
     */
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    /**
     * Each lazy lookup runs on first access, which is in setUpToolbar after setContentView; if it
     * ran earlier, the view would not be found.
     */
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    lateinit var viewModel: ShoutOutVM
    /**
     * This is assigned in manageAdapter and used by manageDataAndView, so list updates only work
     * after init has run.
     */
    lateinit var shoutAdapter: ShoutOutAdapter
    lateinit var context: Context
    lateinit var mBindingShoutOutBinding: ActivityShoutoutListBinding

    /* ================================================================
     * LIFECYCLE
     * ================================================================
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingShoutOutBinding = DataBindingUtil.setContentView(this, R.layout.activity_shoutout_list)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(ShoutOutVM::class.java)
        mBindingShoutOutBinding.setShoutOutList(viewModel)
        mBindingShoutOutBinding.setShoutOutActtivity(this)
        mBindingShoutOutBinding.lifecycleOwner = this
        context = this
        // The listener must be registered after the view model exists, because events from it
        // arrive through invoke.
        viewModel.setListener1(context, this)
        // The completed tab (index 1) is marked as selected in the shared constant before any data
        // is loaded.
        Constants.selectedShoutOutTab = 1
        setUpToolbar()
        // init builds the adapter before it asks for data, so an event from the view model always
        // finds shoutAdapter set.
        init()
    }

    override fun onResume() {
        super.onResume()
        // When the shared upload flag is set, the completed tab is highlighted and the flag is
        // cleared, so later resumes skip this block; then the data is fetched again.
        if (Constants.isShoutOutVideoUploaded) {
            // This also calls manageAdapterList(1), so the current completed list shows at once,
            // before the new fetch returns.
            tabBarBackground(1)
            Constants.isShoutOutVideoUploaded = false
            viewModel.getAllShoutOutData()
        }
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        manageAdapter()
        viewModel.getAllShoutOutData()
    }
    /* ================================================================
     * CALLBACKS
     * ================================================================
     */

    override fun invoke(eventType: String) {
        // notifyAdapter refreshes the selected tab's list and notifyDataAndAdapter shows the
        // pending list. Any other string is ignored.
        when (eventType) {
            viewModel.notifyAdapter -> manageAdapterList(Constants.selectedShoutOutTab)
            viewModel.notifyDataAndAdapter -> manageAdapterList(2)
        }
    }

    /* ================================================================
     * COLLECTIONS & ADAPTERS
     * ================================================================
     */
    // Adapter
    private fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mBindingShoutOutBinding.rvShoutOutListView.layoutManager = layoutManager

            // The adapter gets the view model's list object itself. Tab changes refill that same
            // list in place, so the adapter always sees the current tab's rows.
            shoutAdapter = ShoutOutAdapter(context, viewModel.shoutOutMainList) { position, event ->
                when (event) {
                    "playVideo" -> {
                        val intent = Intent(this, CustomVideoPlayerActivity::class.java)
                        // The position indexes shoutOutMainList, which holds only the tab now
                        // shown, so it points to the row that was tapped.
                        val shoutOutData = viewModel.shoutOutMainList[position] as CompletedShoutOutModel
                        intent.putExtra("videoURL", shoutOutData.vdoUrl)
                        intent.putExtra("isPortrait", true)
                        CM.startActivity(intent, this)
                    }

                    "postVideoClick" -> {
                        val intent = Intent(this, UploadShoutOutActivity::class.java)
                        // The whole row is passed to the upload screen as a Serializable extra
                        // under "shoutOutObj".
                        intent.putExtra("shoutOutObj", viewModel.shoutOutMainList[position] as Serializable)
                        CM.startActivity(intent, this)
                    }

                    "rejectClick" -> {
                        CM.confirmationPopup(
                            this,
                            getString(R.string.app_name),
                            "${getString(R.string.are_you_sure_want_to_reject_shoutout_request)} ${(viewModel.shoutOutMainList[position] as CompletedShoutOutModel).requestedBy} ?"
                        ) {
                            // The id is read only after the user confirms, and a null docId is
                            // sent as an empty string.
                            val docId = (viewModel.shoutOutMainList[position] as CompletedShoutOutModel).docId
                            viewModel.rejectShoutOutRequest(docId ?: "")
                        }
                    }
                }
            }
            mBindingShoutOutBinding.rvShoutOutListView.adapter = shoutAdapter
        } catch (e: Exception) {
            // Any exception during adapter setup is only logged.
            Log.e("Error :- ", e.message.toString())
        }
    }

    /**
     * All three tab backgrounds are reset to transparent, then the chosen one is highlighted and
     * its list is loaded. For example, index 2 highlights pending and shows
     * pendingShoutOutMainList. An index outside 1 to 3 leaves every tab plain and the list
     * unchanged, though it is still saved to the shared constant.
     */
    fun tabBarBackground(index: Int) {
        Constants.selectedShoutOutTab = index
        mBindingShoutOutBinding.llCompletedShoutOut.background =
            ContextCompat.getDrawable(context, R.color.transparent)
        mBindingShoutOutBinding.llRejectedShoutOut.background =
            ContextCompat.getDrawable(context, R.color.transparent)
        mBindingShoutOutBinding.llPendingShoutOut.background =
            ContextCompat.getDrawable(context, R.color.transparent)

        when (index) {
            1 -> {
                mBindingShoutOutBinding.llCompletedShoutOut.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(1)
            }

            2 -> {
                mBindingShoutOutBinding.llPendingShoutOut.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(2)
            }

            3 -> {
                mBindingShoutOutBinding.llRejectedShoutOut.background =
                    ContextCompat.getDrawable(context, R.drawable.yellow_background)
                manageAdapterList(3)
            }
        }
    }

    private fun manageAdapterList(type: Int) {
        // 1 is completed, 2 is pending and 3 is rejected; any other value does nothing.
        when (type) {
            1 -> manageDataAndView(viewModel.completedShoutOutMainList)
            2 -> manageDataAndView(viewModel.pendingShoutOutMainList)
            3 -> manageDataAndView(viewModel.rejectedShoutOutMainList)
        }
    }

    /**
     * Updates the adapter with new data and manages the view visibility.
     *
     * @param dataList The list of `CompletedShoutOutModel` to display.
     */
    private fun manageDataAndView(dataList: ArrayList<CompletedShoutOutModel>) {
        // The rows are copied into the adapter's own list instead of replacing the reference,
        // because the adapter keeps the original list object.
        viewModel.shoutOutMainList.clear()
        viewModel.shoutOutMainList.addAll(dataList)
        shoutAdapter.notifyDataSetChanged()
        // An empty tab hides the RecyclerView entirely, and a tab with rows shows it again.
        if (viewModel.shoutOutMainList.isEmpty()) {
            mBindingShoutOutBinding.rvShoutOutListView.visibility = View.GONE
        } else {
            mBindingShoutOutBinding.rvShoutOutListView.visibility = View.VISIBLE
        }
    }
}
