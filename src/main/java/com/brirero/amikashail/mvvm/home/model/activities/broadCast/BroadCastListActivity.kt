/*
 * Shows a vertical list of broadcast messages held by BroadCastVM. On creation it binds the
 * layout, gets the view model from the base activity's factory and registers itself as the view
 * model's string-event callback. It then sets up the toolbar and asks the view model to load the
 * list. The adapter is built over the view model's own postBroadCastList, so the view model
 * changes that list in place. The activity only calls notifyDataSetChanged when the
 * "sendBroadCast" event arrives.
 */
package com.brirero.amikashail.mvvm.home.model.activities.broadCast

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.BroadCastListAdapter
import com.brirero.amikashail.databinding.ActivityBroadCastListBinding
import com.brirero.amikashail.mvvm.BaseActivity

/**
 * Implementing (String) -> Unit lets the activity itself be passed to setListener1 as the event
 * listener.
 */
class BroadCastListActivity : BaseActivity(), (String) -> Unit {

    lateinit var mBinding: ActivityBroadCastListBinding
    lateinit var viewModel: BroadCastVM
    lateinit var context: Context
    lateinit var broadVastAdapter: BroadCastListAdapter;

    private val imgDrawer: AppCompatImageView by lazy {
        findViewById(R.id.imgDrawer)
    }
    private val imgBack: AppCompatImageView by lazy {
        findViewById(R.id.imgBack)
    }
    private val llModelCallView: LinearLayout by lazy {
        findViewById(R.id.llModelCallView)
    }
    private val llGemsCountView: LinearLayout by lazy {
        findViewById(R.id.llGemsCountView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_broad_cast_list
        )
        viewModel =
            ViewModelProvider(
                this, getMViewModelProviderFactory()
            )[BroadCastVM::class.java]
        mBinding.setBroadCastListVM(viewModel)
        mBinding.lifecycleOwner = this

        context = this
        // Must run before init(), because getPostBroadcastList relies on the lateinit listener and
        // loader that setListener1 assigns; reversing the order would fail on uninitialized
        // properties.
        viewModel.setListener1(context, this)
        setUpToolbar()
        init()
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
        // The adapter is created before the fetch so that broadVastAdapter is assigned before
        // invoke can be called and touch it.
        manageAdapter()
        viewModel.getPostBroadcastList()
    }

    private fun manageAdapter() {
        try {
            val linearLayoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            mBinding.rvPostBroadCast.layoutManager = linearLayoutManager
            // The adapter receives the same ArrayList instance the view model clears and refills,
            // so only a notify is needed after loading.
            broadVastAdapter =
                BroadCastListAdapter(
                    context,
                    viewModel.postBroadCastList
                )
            mBinding.rvPostBroadCast.adapter = broadVastAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Events posted by the view model; refreshes the list once broadcasts are loaded or sent
    override fun invoke(event: String) {
        // The event string is matched against the view model's field value, and any event other
        // than sendBroadCast is ignored.
        when (event) {
            viewModel.sendBroadCast -> {
                broadVastAdapter.notifyDataSetChanged()
            }
        }
    }
}
