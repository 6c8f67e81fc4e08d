/*
 * Shows the model's video calls in two tabs: the first hosts PendingVideoCallFragment in
 * flPendingCallView, and the second shows completed calls in rvVideoCallList. The screen registers
 * itself with VideoCallVM as its (String) -> Unit listener. The view model loads completed calls
 * page by page and calls back with notifyAdapter, and invoke then shows either the list or the
 * empty text. The selected tab lives in the view model, so it survives recreation. onCreate must
 * set the listener and build the adapter before manageTabs, because selecting the completed tab
 * starts a load whose reply goes straight to invoke and the adapter.
 */
package com.brirero.amikashail.mvvm.home.model.activities.videoCall

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.CompletedVideoCallAdapter
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.databinding.ActivityVideoCallModelBinding
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall.PendingVideoCallFragment
import com.brirero.amikashail.utils.CM
import com.google.android.material.tabs.TabLayout

/**
 * The model's video-call hub: the pending requests (PendingVideoCallFragment, where a call is
 * started, marked done or rescheduled) and the completed calls, in two tabs.
 */
class VideoCallModelActivity : BaseActivity(), (String) -> Unit {

    lateinit var mBinding: ActivityVideoCallModelBinding
    lateinit var viewModel: VideoCallVM
    lateinit var completedVideoCallAdapter: CompletedVideoCallAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_model)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[VideoCallVM::class.java]
        mBinding.videoCall = viewModel
        viewModel.setListener1(this)
        setUpToolbar()
        manageAdapter()
        // On recreation the fragment manager restores the pending fragment itself, so a fresh one
        // is only added on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.flPendingCallView, PendingVideoCallFragment())
                .commit()
        }
        manageTabs()
    }

    private fun setUpToolbar() {
        mBinding.toolbar.llModelCallView.visibility = View.GONE
        mBinding.toolbar.llGemsCountView.visibility = View.GONE
        mBinding.toolbar.imgDrawer.visibility = View.GONE
        mBinding.toolbar.imgBack.visibility = View.VISIBLE
        mBinding.toolbar.imgBack.setOnClickListener { finish() }
    }

    private fun manageTabs() {
        val tabs = mBinding.tabVideoCallView
        tabs.addTab(tabs.newTab().setText(getString(R.string.pending)))
        tabs.addTab(tabs.newTab().setText(getString(R.string.completed)))
        CM.changeTabsFont(this, tabs)
        // The restored tab is selected before the listener is attached, so showTab is called
        // directly rather than through onTabSelected.
        tabs.getTabAt(viewModel.selectedTabIndex)?.select()
        showTab(viewModel.selectedTabIndex)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun showTab(index: Int) {
        viewModel.selectedTabIndex = index
        mBinding.flPendingCallView.visibility = if (index == 0) View.VISIBLE else View.GONE
        // Both completed-call views stay hidden until a load reports back through invoke, which
        // then picks the list or the empty text.
        mBinding.rvVideoCallList.visibility = View.GONE
        mBinding.txtNoData.visibility = View.GONE
        if (index == 1) {
            // Each visit to the completed tab reloads from the first page: a null document makes
            // the view model clear the list before adding.
            viewModel.getCompletedCallData(null)
        }
    }

    private fun manageAdapter() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvVideoCallList.layoutManager = layoutManager
        completedVideoCallAdapter = CompletedVideoCallAdapter(this, viewModel.completedCallList) { _, _ -> }
        mBinding.rvVideoCallList.adapter = completedVideoCallAdapter
        mBinding.rvVideoCallList.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, 10) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // No request is made while lastDocument is null, that is before the first page has
                // arrived or when the last reply carried no document.
                viewModel.lastDocument?.let { viewModel.getCompletedCallData(it) }
            }
        })
    }

    override fun invoke(event: String) {
        // Replies that arrive while the pending tab is showing are ignored; the list is reloaded
        // anyway when the completed tab is chosen again.
        if (event == viewModel.notifyAdapter && viewModel.selectedTabIndex == 1) {
            val hasCalls = viewModel.completedCallList.isNotEmpty()
            mBinding.rvVideoCallList.visibility = if (hasCalls) View.VISIBLE else View.GONE
            mBinding.txtNoData.visibility = if (hasCalls) View.GONE else View.VISIBLE
            completedVideoCallAdapter.notifyDataSetChanged()
        }
    }
}
