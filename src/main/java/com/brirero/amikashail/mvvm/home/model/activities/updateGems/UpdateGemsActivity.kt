package com.brirero.amikashail.mvvm.home.model.activities.updateGems

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityUpdateGemsBinding
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM
import com.google.android.material.tabs.TabLayout

/**
 * The model adds gems to a fan's wallet or removes them (opened from the fan's analytics with
 * extra userId). The tabs choose add or remove; + and - step the number of gems.
 */
class UpdateGemsActivity : BaseActivity(), (String) -> Unit {

    lateinit var viewModel: UpdateGemsVM
    lateinit var mBinding: ActivityUpdateGemsBinding
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_gems)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(UpdateGemsVM::class.java)
        mBinding.updateGems = viewModel
        mBinding.lifecycleOwner = this
        context = this
        viewModel.setListener1(context, this)

        findViewById<TextView>(R.id.textview_title).text = "Update gems"
        findViewById<View>(R.id.image_back).setOnClickListener { finish() }
        mBinding.tabOverview.addTab(mBinding.tabOverview.newTab().setText("Add gems"))
        mBinding.tabOverview.addTab(mBinding.tabOverview.newTab().setText("Remove gems"))
        mBinding.tabOverview.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.selectedTabIndex.value = tab.position
                viewModel.waringMessage.value = ""
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewModel.getUserWallet(intent.getStringExtra("userId").orEmpty())
    }

    override fun invoke(eventType: String) {
        val count = mBinding.edtNumberOfGems.text.toString().toIntOrNull() ?: 0
        when (eventType) {
            viewModel.addGemsClick -> mBinding.edtNumberOfGems.setText((count + 1).toString())
            viewModel.removeGemsClick -> mBinding.edtNumberOfGems.setText(maxOf(count - 1, 0).toString())
            viewModel.updateGemsClick -> {
                CM.hideKeyboard(this)
                if (count <= 0) {
                    viewModel.waringMessage.value = getString(R.string.enter_no_of_gems_validation_msg)
                } else {
                    viewModel.updateGems(count)
                }
            }
            viewModel.gemsUpdated -> {
                CM.showToast(context, "Gems updated")
                finish()
            }
        }
    }
}
