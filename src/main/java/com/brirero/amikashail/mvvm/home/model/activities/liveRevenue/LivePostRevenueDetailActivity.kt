/*
 * Shows the per-viewer spending of one live session. onCreate binds the layout and a
 * LiveRevenueVM, and registers the activity as the view model's String callback. It then sets up
 * the toolbar, stores the LiveSessionModel from the intent, builds the list and asks for spending
 * totals. The view model triggers redraws through invoke, and a switch reorders the view model's
 * joined-user list in place before redrawing.
 */
package com.brirero.amikashail.mvvm.home.model.activities.liveRevenue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.LiveStreamJoinedUserList
import com.brirero.amikashail.databinding.ActivityLivePostRevenueDetailBinding
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.mvvm.BaseActivity

class LivePostRevenueDetailActivity : BaseActivity(), (String) -> Unit {

    lateinit var modelBinding: ActivityLivePostRevenueDetailBinding
    lateinit var viewModel: LiveRevenueVM
    lateinit var context: Context

    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    lateinit var liveStreamUserJoinAdapter: LiveStreamJoinedUserList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modelBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_post_revenue_detail)
        // Scoped to this activity, so the view model is a new instance and the session must arrive
        // through the intent.
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[LiveRevenueVM::class.java]
        modelBinding.liveRevenueVM = viewModel
        modelBinding.lifecycleOwner = this
        context = this
        viewModel.setListener1(context, this)
        setUpToolbar()
        // Runs before init so liveSessionModel is set before calculateLiveSpending is called.
        loadBundle()
        init()
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
    }

    fun loadBundle() {
        try {
            if (intent.hasExtra("tabIndex")) {
                // Here the "tabIndex" key carries a serialized LiveSessionModel; a missing extra
                // leaves the field untouched, and a failed cast is caught and only logged.
                viewModel.liveSessionModel = intent.getSerializableExtra("tabIndex") as LiveSessionModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        // Creates the adapter before any refresh request from the view model can reach invoke.
        manageAdapter()
        viewModel.calculateLiveSpending()
        // Checked: highest spenders first; unchecked: lowest first
        modelBinding.switchLiveSort.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val sortedList = viewModel.liveUserJoinedList
                // Lists of zero or one items skip sorting but are still redrawn.
                if (sortedList.size > 1) {
                    // A null spend counts as 0, so counts 5, null, 12 become 12, 5, null.
                    sortedList.sortByDescending { it.userTotalSpendCount?.toInt() ?: 0 }
                }
            } else {
                val sortedList = viewModel.liveUserJoinedList
                if (sortedList.size > 1) {
                    sortedList.sortBy { it.userTotalSpendCount?.toInt() ?: 0 }
                }
            }
            liveStreamUserJoinAdapter.notifyDataSetChanged()
        }
    }

    private fun manageAdapter() {
        try {
            modelBinding.rvLiveUserDetails.layoutManager = LinearLayoutManager(context)
            liveStreamUserJoinAdapter = LiveStreamJoinedUserList(context, viewModel.liveUserJoinedList, false)
            modelBinding.rvLiveUserDetails.adapter = liveStreamUserJoinAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the view model's notifyAdapter event redraws the list; other strings are ignored.
     */
    override fun invoke(eventType: String) {
        val notifyMessage = eventType
        if (notifyMessage == viewModel.notifyAdapter) {
            liveStreamUserJoinAdapter.notifyDataSetChanged()
        }
    }
}
