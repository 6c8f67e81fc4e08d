/*
 * Shows the stored notifications in a list and lets the user add a new one from a title field and
 * a description field. onCreate binds the layout and gets the view model. It passes this activity
 * to the view model as a (String) -> Unit listener, then sets up the toolbar and the adapter and
 * asks for the list with the loader shown. Events come back through invoke as strings that are
 * compared with the view model's adapterNotify and sendNotificationClick values. The adapter reads
 * the view model's notificationList directly, so it only redraws when told to.
 */
package com.brirero.amikashail.mvvm.home.model.activities.notificationList

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.NotificationListAdapter
import com.brirero.amikashail.databinding.ActivityNotificationListBinding
import com.brirero.amikashail.model.response.NotificationModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM

/**
 * The activity is itself a (String) -> Unit, so it can be handed to the view model as its
 * listener, and invoke is the callback body.
 */
class NotificationListActivity : BaseActivity(), (String) -> Unit {

    lateinit var viewModel: NotificationListVM
    lateinit var mBindingNotificationListBinding: ActivityNotificationListBinding
    lateinit var notificationListAdapter: NotificationListAdapter
    lateinit var context: Context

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

    /**
     * Holds the elapsedRealtime of the last send tap that passed the throttle, and starts at 0
     * before any tap.
     */
    private var lastClickTime: Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingNotificationListBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list)

        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(NotificationListVM::class.java)
        mBindingNotificationListBinding.notificationList = viewModel
        mBindingNotificationListBinding.lifecycleOwner = this
        context = this
        // This must run before init, because getNotificationList uses the loader dialog and
        // listener that setListener1 creates.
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
            this.finish()
        }
    }

    private fun init() {
        manageAdapter()
        // Passing true shows the loader. The list is filled in a coroutine, and the adapter is
        // refreshed only when the adapterNotify event arrives in invoke.
        viewModel.getNotificationList(true)
    }

    override fun invoke(eventType: String) {
        // Events are matched by string value, so they must equal the view model's field values
        // exactly.
        if (eventType == viewModel.adapterNotify) {
            notificationListAdapter.notifyDataSetChanged()
        } else if (eventType == viewModel.sendNotificationClick) {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            // The time is recorded before validation. A tap 0.9 s after an accepted tap is
            // dropped, and one at 1.2 s goes through even if the earlier tap failed validation.
            lastClickTime = SystemClock.elapsedRealtime()
            if (checkValidation()) {
                val notificationModel = NotificationModel()
                notificationModel.setTitle(mBindingNotificationListBinding.edtTitle.text.toString())
                notificationModel.setDesc(mBindingNotificationListBinding.edtDescription.text.toString())
                // The sent time is set here on the device, not taken from the list source.
                notificationModel.setSentOn(CM.currentDate())
                viewModel.addNewNotification(notificationModel)
            }
        }


    }

    private fun manageAdapter() {
        try {
            val linearLayoutManager1 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mBindingNotificationListBinding.rvAllNotificationView.setLayoutManager(linearLayoutManager1)
            // The adapter keeps the view model's list instance, which the view model clears and
            // refills in place. This is why notifyDataSetChanged is enough to show new data.
            notificationListAdapter = NotificationListAdapter(context, viewModel.notificationList)
            mBindingNotificationListBinding.rvAllNotificationView.setAdapter(notificationListAdapter)
        } catch (e: Exception) {
            Log.e("Error :- ", e.message.toString())
        }
    }

    private fun checkValidation(): Boolean {
        // Trimming is used only for this check, and the untrimmed text is what gets stored. The
        // title is checked first, so at most one popup is shown per tap.
        if (mBindingNotificationListBinding.edtTitle.text.toString().trim().isEmpty()) {
            manageErrorPopup(getString(R.string.error_title), getString(R.string.enter_title_validation_msg))
            return false
        }
        if (mBindingNotificationListBinding.edtDescription.text.toString().trim().isEmpty()) {
            manageErrorPopup(getString(R.string.error_title), getString(R.string.enter_description_validation_msg))
            return false
        }
        return true
    }

    private fun manageErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }

}
