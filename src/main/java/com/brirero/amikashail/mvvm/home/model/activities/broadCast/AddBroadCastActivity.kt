/*
 * Hosts the broadcast-compose screen and acts as the event listener for BroadCastVM. It passes
 * itself to setListener1, and the view model reports taps and results by calling invoke with one
 * of its event-name strings. invoke checks and confirms the typed message before asking the view
 * model to send it, opens the broadcast list, shows the target picker, or resets the form after a
 * send. The target picker is a bottom sheet built once in onCreate. Choosing an option writes that
 * option's visible label into targetValue and closes the sheet.
 */
package com.brirero.amikashail.mvvm.home.model.activities.broadCast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityAddBroadCastBinding
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.IOException

class AddBroadCastActivity : BaseActivity(), (String) -> Unit {
    lateinit var mBinding: ActivityAddBroadCastBinding
    lateinit var viewModel: BroadCastVM
    lateinit var context: Context
    lateinit var broadCastBottomSheetDialog: BottomSheetDialog
    /**
     * The toolbar views are looked up lazily, so they resolve on first use, which comes after
     * setContentView in onCreate.
     */
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val llGemsCountView by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_broad_cast)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(
            BroadCastVM::class.java)
        mBinding.broadCastVM = viewModel
        mBinding.lifecycleOwner = this
        context = this
        // broadCastBottomSheetDialog is lateinit and is set only by init below, so the targetClick
        // branch of invoke relies on onCreate having finished.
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
        broadCastBottomSheet()
    }

    override fun invoke(event: String) {
        when (event) {
            viewModel.sendButtonClick -> {
                // Only input that is blank after trimming is rejected. The message passed to
                // sendBroadcast is the untrimmed text, so surrounding spaces are kept.
                if (mBinding.edtYourMessage.text.toString().trim().isNotEmpty()) {
                    CM.confirmationPopup(
                        this@AddBroadCastActivity,
                        getString(R.string.app_name),
                        getString(R.string.are_you_sure_for_broadcast)
                    ) {
                        viewModel.sendBroadcast(
                            mBinding.edtYourMessage.text.toString()
                        )
                    }
                } else {
                    CM.showCommonErrorDialog(this, getString(
                        R.string.app_name), "Please enter your message")
                }
            }
            viewModel.postBroadCastButtonClick -> {
                val intent = Intent(context, BroadCastListActivity::class.java)
                // isFromDrawer is false here, so the list screen knows it was opened from this
                // screen rather than the drawer.
                intent.putExtra("isFromDrawer", false)
                CM.startActivity(intent, this)
            }
            viewModel.targetClick -> {
                broadCastBottomSheetDialog.show()
            }
            viewModel.sendBroadCast -> {
                // After a send, the input is cleared and the target label is reset to the
                // all-users string.
                mBinding.edtYourMessage.text?.clear()
                viewModel.targetValue.postValue(getString(R.string.all_users))
            }
        }
    }

    private fun broadCastBottomSheet() {
        val view = layoutInflater.inflate(R.layout.broad_cast_bottom_view, null)
        broadCastBottomSheetDialog = BottomSheetDialog(context)
        broadCastBottomSheetDialog.setContentView(view)
        // The parent exists only because setContentView ran on the line above, and
        // BottomSheetBehavior.from needs that container view rather than the inflated layout.
        val parent = view.parent as View
        val behaviour = BottomSheetBehavior.from(parent)
        // Using the full device height as the peek height makes the sheet open at its full size
        // instead of partly collapsed.
        behaviour.peekHeight = CM.getDeviceFullHeight(this)
        // Each non-null assertion throws if broad_cast_bottom_view lacks that id, which would
        // crash onCreate.
        val txtClose = broadCastBottomSheetDialog.findViewById<TextView>(R.id.txtClose)!!
        val txtAllUsers = broadCastBottomSheetDialog.findViewById<TextView>(R.id.txtAllUsers)!!
        val txtAndroidUsers = broadCastBottomSheetDialog.findViewById<TextView>(R.id.txtAndroidUsers)!!
        val txtIosUsers = broadCastBottomSheetDialog.findViewById<TextView>(R.id.txtIosUsers)!!
        try {
            txtAllUsers.setOnClickListener {
                // The target is the option's displayed text, so the view model receives a label
                // string, not an id. postValue delivers it to observers on the main thread.
                viewModel.targetValue.postValue(txtAllUsers.text.toString())
                broadCastBottomSheetDialog.dismiss()
            }
            txtAndroidUsers.setOnClickListener {
                viewModel.targetValue.postValue(txtAndroidUsers.text.toString())
                broadCastBottomSheetDialog.dismiss()
            }
            txtIosUsers.setOnClickListener {
                viewModel.targetValue.postValue(txtIosUsers.text.toString())
                broadCastBottomSheetDialog.dismiss()
            }
            txtClose.setOnClickListener {
                broadCastBottomSheetDialog.dismiss()
            }
        } catch (e: IOException) {
            Log.e("Error", e.message.toString())
            e.printStackTrace()
        }
    }
}
