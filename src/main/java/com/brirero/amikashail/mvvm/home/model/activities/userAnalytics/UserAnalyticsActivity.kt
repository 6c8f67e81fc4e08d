/*
 * Shows one fan's data to the model and reacts to events from UserAnalyticsVM. The activity is
 * itself the (String) -> Unit listener, so every event string the view model sends is dispatched
 * in invoke. onResume reloads everything for the userId extra, so returning from the update-gems
 * screen shows the new balance. Transactions arrive as one list in the view model.
 * showTransactions copies the slice for the selected transaction tab into shownTransactions and
 * redraws, and manageMainTab swaps the profile and transaction panels.
 */
package com.brirero.amikashail.mvvm.home.model.activities.userAnalytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.adapter.WalletAdapter
import com.brirero.amikashail.databinding.ActivityUserAnalyticsBinding
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsActivity
import com.brirero.amikashail.utils.CM
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout

/**
 * A fan's analytics for the model (opened from the chat with extra userId): the profile and wallet
 * tab with Instagram and block, and the transactions tab split into gems spent and gems added; the
 * balance there opens the update-gems screen.
 */
class UserAnalyticsActivity : BaseActivity(), (String) -> Unit {

    lateinit var viewModel: UserAnalyticsVM
    lateinit var mBinding: ActivityUserAnalyticsBinding
    lateinit var walletAdapter: WalletAdapter
    lateinit var context: Context
    var userId: String = ""
    /**
     * The adapter holds this list, so it is cleared and refilled in place rather than replaced.
     */
    val shownTransactions = ArrayList<UserWalletModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_analytics)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(UserAnalyticsVM::class.java)
        mBinding.userAnalytics = viewModel
        mBinding.lifecycleOwner = this
        context = this
        // Set in onCreate, before onResume starts the loads whose callbacks call it.
        viewModel.listener = this
        // A missing extra gives an empty id, which is still passed to the loads and to the
        // update-gems screen.
        userId = intent.getStringExtra("userId").orEmpty()

        setUpToolbar()
        manageAdapter()
        // Position 0 is gems spent and position 1 is gems added, which is what the position test
        // in showTransactions relies on.
        mBinding.tabTransaction.addTab(mBinding.tabTransaction.newTab().setText("Gems spent"))
        mBinding.tabTransaction.addTab(mBinding.tabTransaction.newTab().setText("Gems added"))
        mBinding.tabTransaction.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a change of tab refilters the list; reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = showTransactions()
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mBinding.llTotalGemsView.setOnClickListener {
            CM.startActivity(Intent(context, UpdateGemsActivity::class.java).putExtra("userId", userId), this)
        }
        // Draws the panels for the view model's current tab, which is 1 (the profile panel) on a
        // fresh view model.
        manageMainTab()
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserAnalytics(userId)
    }

    private fun setUpToolbar() {
        findViewById<View>(R.id.llModelCallView).visibility = View.GONE
        findViewById<View>(R.id.llGemsCountView).visibility = View.GONE
        findViewById<View>(R.id.imgDrawer).visibility = View.GONE
        findViewById<View>(R.id.imgBack).setOnClickListener { finish() }
    }

    private fun manageAdapter() {
        mBinding.rvTransactionDetailView.layoutManager = LinearLayoutManager(context)
        // The row callback ignores its arguments, so tapping a row does nothing.
        walletAdapter = WalletAdapter(context, shownTransactions, true) { _, _, _ -> }
        mBinding.rvTransactionDetailView.adapter = walletAdapter
    }

    override fun invoke(eventType: String) {
        when (eventType) {
            viewModel.mainTabClick -> manageMainTab()
            viewModel.notifyTransactions -> showTransactions()
            // After a block change, the button text is redrawn from userData's blocked flag, which
            // blockUser flips only when the write succeeds.
            viewModel.notifyUserData, viewModel.blockUpdated -> manageUserData()
            viewModel.instagramClick -> CM.gotoInstagram(context, viewModel.userData.value?.instagramId)
            viewModel.blockClick -> {
                val user = viewModel.userData.value ?: return
                // A blocked value of true asks to unblock, while false or null asks to block, the
                // same toggle blockUser applies.
                val action = if (user.blocked == true) "unblock" else "block"
                CM.confirmationPopup(this, getString(R.string.app_name), "Are you sure you want to $action ${user.name}?") {
                    viewModel.blockUser(userId)
                }
            }
        }
    }

    private fun manageUserData() {
        val user = viewModel.userData.value ?: return
        mBinding.btnProceed.text = if (user.blocked == true) "Unblock" else "Block"
        Glide.with(context).load(user.urlAvatar).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(mBinding.imgProfile)
    }

    private fun manageMainTab() {
        // A value of 1 shows the user detail panel and highlights its label; any other value shows
        // the transactions.
        val isDetail = viewModel.selectedMainTab == 1
        mBinding.llUserDetailContentView.visibility = if (isDetail) View.VISIBLE else View.GONE
        mBinding.llTransactionContentView.visibility = if (isDetail) View.GONE else View.VISIBLE
        mBinding.txtUserDetail.background = ContextCompat.getDrawable(context, if (isDetail) R.drawable.yellow_background else R.color.transparent)
        mBinding.txtTransaction.background = ContextCompat.getDrawable(context, if (isDetail) R.color.transparent else R.drawable.yellow_background)
    }

    private fun showTransactions() {
        // Position 1 (gems added) keeps amounts without a leading minus; any other position,
        // including -1 with no tab selected, keeps the minus ones. For example, "-20" counts as
        // spent and "+50" as added, and a null string ends up under added.
        val spent = mBinding.tabTransaction.selectedTabPosition != 1
        shownTransactions.clear()
        shownTransactions.addAll(viewModel.transactionList.filter { it.transaction_gems_string.orEmpty().startsWith("-") == spent })
        walletAdapter.notifyDataSetChanged()
        // The title copies the selected tab's text, and becomes null when no tab is selected.
        mBinding.txtTitleTransType.text = mBinding.tabTransaction.getTabAt(mBinding.tabTransaction.selectedTabPosition)?.text
        mBinding.txtNoData.visibility = if (shownTransactions.isEmpty()) View.VISIBLE else View.GONE
    }
}
