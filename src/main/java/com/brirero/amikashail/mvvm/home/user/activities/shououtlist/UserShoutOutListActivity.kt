/*
 * Shows a user's shout-outs in two tabs, pending and completed, each with its own RecyclerView and
 * adapter over lists held by ShoutOutUserVM. onCreate binds the layout and the view model and
 * passes the activity to the view model through setListener1. It then sets up the toolbar and
 * calls init, which builds the tabs, attaches both adapters and only then asks the view model to
 * load the lists. The adapters are lateinit, so they must be assigned before any list event
 * reaches invoke. onResume refreshes the gem count and runs the blocked-user check each time the
 * screen returns.
 */
package com.brirero.amikashail.mvvm.home.user.activities.shououtlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.CompletedShoutOutAdapter
import com.brirero.amikashail.adapter.UserShoutOutAdapter
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.databinding.ActivityUserShoutOutListBinding
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.WalletListActivity
import com.brirero.amikashail.utils.CM
import com.google.android.material.tabs.TabLayout

import io.paperdb.Paper

import java.util.ArrayList

/**
 * Implementing (String) -> Unit lets the activity itself be handed to the view model as a listener
 * for string events.
 */
class UserShoutOutListActivity : BaseActivity(), (String) -> Unit {

    lateinit var context: Context
    lateinit var mDataBindingUserShoutOutListBinding: ActivityUserShoutOutListBinding
    lateinit var viewModel: ShoutOutUserVM
    lateinit var userShoutOutAdapter: UserShoutOutAdapter
    lateinit var completedShoutOutAdapter: CompletedShoutOutAdapter
    /**
     * Events are matched by string equality against the view model's two constants, and any other
     * string is ignored. A match redraws that list's adapter and then the selected tab's view.
     */
    override fun invoke(event: String) {
        if (event == viewModel.pendingNotifyAdapter) {
            userShoutOutAdapter.notifyDataSetChanged()
        } else if (event == viewModel.completedNotifyAdapter) {
            completedShoutOutAdapter.notifyDataSetChanged()
        }
        manageView(mDataBindingUserShoutOutListBinding.tabShoutOutView.selectedTabPosition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The generic call returns ViewDataBinding, so the cast to the generated binding class is
        // needed to reach typed views such as tabShoutOutView.
        mDataBindingUserShoutOutListBinding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_user_shout_out_list
        ) as ActivityUserShoutOutListBinding
        viewModel = ViewModelProvider(
            this,
            getMViewModelProviderFactory()
        ).get(ShoutOutUserVM::class.java)
        mDataBindingUserShoutOutListBinding.shoutOutUserList = viewModel
        mDataBindingUserShoutOutListBinding.lifecycleOwner = this
        context = this
        // The activity goes in both as context and as the (String) -> Unit listener.
        viewModel.setListener1(context, this)

        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        manageWalletCount()
        CM.checkUserNotBlocked(context, this) {}
    }

    private fun manageWalletCount() {
        // The callback ignores its own argument and shows whatever value is stored under
        // "walletCount" in Paper's default book.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = Paper.book().read("walletCount")
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        // Back simply finishes the activity, and the drawer icon stays hidden on this screen.
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }

        imgGems.setOnClickListener {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {
        mDataBindingUserShoutOutListBinding.tabShoutOutView.addTab(
            mDataBindingUserShoutOutListBinding.tabShoutOutView.newTab().setText(resources.getString(R.string.pending))
        )
        mDataBindingUserShoutOutListBinding.tabShoutOutView.addTab(
            mDataBindingUserShoutOutListBinding.tabShoutOutView.newTab()
                .setText(resources.getString(R.string.completed))
        )
        CM.changeTabsFont(context, mDataBindingUserShoutOutListBinding.tabShoutOutView)
        // The tab listener is added after this selection, so manageView does not run for the first
        // tab here. The first no-data state comes from invoke once the lists arrive.
        mDataBindingUserShoutOutListBinding.tabShoutOutView.getTabAt(0)?.select()
        tabChangeListener()
        manageAdapter()
        // This runs last so that both adapters already exist when the view model starts reporting
        // events.
        viewModel.getShoutOutList()
    }

    private fun tabChangeListener() {
        mDataBindingUserShoutOutListBinding.tabShoutOutView.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabPosition = tab?.position
                if (tabPosition != null) {
                    manageView(tabPosition)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Positions 0 and 1 follow the order the tabs were added in init, and any other position does
     * nothing.
     */
    private fun manageView(tabPosition: Int) {
        when (tabPosition) {
            0 -> {
                manageNoDataView(
                    viewModel.userPendingShoutOutList,
                    mDataBindingUserShoutOutListBinding.rvShoutOutList
                )
            }

            1 -> {
                manageNoDataView(
                    viewModel.userCompletedShoutOutList,
                    mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList
                )
            }
        }
    }

    /**
     * Both tabs share one place and one txtNoData view, so both lists are hidden first. For
     * example, an empty completed list leaves both lists GONE and sets txtNoData to VISIBLE, and
     * three items show rvShoutOutCompletedList and hide txtNoData.
     */
    private fun manageNoDataView(shoutOutList: ArrayList<CompletedShoutOutModel>, rvShoutOutList: RecyclerView) {
        mDataBindingUserShoutOutListBinding.rvShoutOutList.visibility = View.GONE
        mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList.visibility = View.GONE
        if (shoutOutList.isEmpty()) {
            rvShoutOutList.visibility = View.GONE
            mDataBindingUserShoutOutListBinding.txtNoData.visibility = View.VISIBLE
        } else {
            rvShoutOutList.visibility = View.VISIBLE
            mDataBindingUserShoutOutListBinding.txtNoData.visibility = View.GONE
        }
    }

    private fun manageAdapter() {
        try {
            // reverseLayout is true, so item 0 sits at the bottom and later items stack above it.
            val completedVdoManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            mDataBindingUserShoutOutListBinding.rvShoutOutList.layoutManager = completedVdoManager
            userShoutOutAdapter =
                UserShoutOutAdapter(context, viewModel.userPendingShoutOutList) { position: Int, value: String -> }
            mDataBindingUserShoutOutListBinding.rvShoutOutList.adapter = userShoutOutAdapter

            val completedManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
            mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList.layoutManager = completedManager
            completedShoutOutAdapter =
                CompletedShoutOutAdapter(
                    context,
                    viewModel.userCompletedShoutOutList,
                    object : ((Int, String) -> Unit) {
                        // position indexes the same userCompletedShoutOutList the adapter was
                        // built on, so its vdoUrl is passed to the player under the "videoURL"
                        // key.
                        override fun invoke(position: Int, value: String) {
                            val intent =
                                Intent(context, CustomVideoPlayerActivity::class.java)
                            intent.putExtra(
                                "videoURL",
                                viewModel.userCompletedShoutOutList[position].vdoUrl
                            )
                            startActivity(intent)
                        }
                    })
            mDataBindingUserShoutOutListBinding.rvShoutOutCompletedList.adapter = completedShoutOutAdapter
        } catch (e: Exception) {
            Log.e("ERROR : ", e.message.toString())
        }
    }

    /**
     * These toolbar views are looked up by id once, on first use in setToolbar, after
     * setContentView has inflated the layout.
     */
    private val imgBack: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgBack)
    }

    private val imgDrawer: AppCompatImageView by lazy {
        findViewById<AppCompatImageView>(R.id.imgDrawer)
    }

    private val imgGems: ImageView by lazy {
        findViewById<ImageView>(R.id.imgGems)
    }

    /**
     * manageWalletCount writes to this view on every onResume.
     */
    private val txtGemsCount: TextView by lazy {
        findViewById<TextView>(R.id.txtGemsCount)
    }

    /**
     * Tapping this view opens VideoCallUserActivity through CM.startActivity.
     */
    private val llModelCallView: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.llModelCallView)
    }
}
