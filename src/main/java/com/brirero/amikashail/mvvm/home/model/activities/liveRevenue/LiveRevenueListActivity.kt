/*
 * Lists the past live streams held by LiveRevenueVM and opens a detail screen for the one tapped.
 * onCreate binds the layout and a view model scoped to this activity, then registers the activity
 * as the view model's String callback. It next reads the tab index from the intent and builds the
 * adapter over postLiveStreamList, and only then requests the data. The list is redrawn when the
 * view model calls invoke with its notifyAdapter value.
 */
package com.brirero.amikashail.mvvm.home.model.activities.liveRevenue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.PostLiveStreamAdapter
import com.brirero.amikashail.databinding.ActivityLiveRevenueListBinding
import com.brirero.amikashail.mvvm.BaseActivity
import java.io.Serializable

class LiveRevenueListActivity : BaseActivity(), (String) -> Unit {

    lateinit var modelBinding: ActivityLiveRevenueListBinding
    lateinit var viewModel: LiveRevenueVM
    lateinit var context: Context

    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    lateinit var postLiveStreamAdapter: PostLiveStreamAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modelBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_revenue_list)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[LiveRevenueVM::class.java]
        modelBinding.liveRevenueVM = viewModel
        modelBinding.lifecycleOwner = this
        context = this
        viewModel.setListener1(context, this)
        setUpToolbar()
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
                // The default 0 is never used here because the extra is checked first; without the
                // extra, index keeps whatever value the view model starts with.
                viewModel.index = intent.getIntExtra("tabIndex", 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        manageAdapter()
        // Called after manageAdapter so the adapter exists when the view model signals a refresh.
        viewModel.getAllLiveData()
    }

    private fun manageAdapter() {
        try {
            modelBinding.rvPostLiveStream.layoutManager = LinearLayoutManager(context)
            postLiveStreamAdapter = PostLiveStreamAdapter(context, viewModel.postLiveStreamList) {
                val intent = Intent(context, LivePostRevenueDetailActivity::class.java)
                // The lambda gets the tapped position, and the item there is sent under the same
                // "tabIndex" key, which the detail screen reads as a LiveSessionModel rather than
                // an int.
                intent.putExtra("tabIndex", viewModel.postLiveStreamList[it!!] as Serializable)
                startActivity(intent)
            }
            modelBinding.rvPostLiveStream.adapter = postLiveStreamAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun invoke(eventType: String) {
        val notifyMessage = eventType
        // Any event other than notifyAdapter is ignored.
        if (notifyMessage == viewModel.notifyAdapter) {
            postLiveStreamAdapter.notifyDataSetChanged()
        }
    }
}
