/*
 * Lets a user request a video call by reading the call price, minutes and dress-request price from
 * the launching intent, collecting a date, time and optional dress message, and checking the gem
 * balance before anything is written. A confirm tap runs clickListeners, then
 * checkWalletBalForVideoCall, then a purchase dialog, then manageCallDataAndTime. That last step
 * deducts gems through WalletController, adds the request through VideoCallController and then
 * records a transaction that carries the new request id. CM.userGemsCount is read for the balance
 * check, for the deduction and for the toolbar, which onResume refreshes. loadBundle must run
 * before init, because init displays the dress price taken from the intent.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.model.response.VideoCallModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddVideoCallUserActivity : BaseActivity() {

    lateinit var context: Context
    /**
     * Seeds the date picker with today's year, month and day, and is overwritten by the date
     * listener after each pick.
     */
    private lateinit var dobregisterStart: Calendar
    private val cardSelectDate: CardView by lazy { findViewById(R.id.cardSelectDate) }
    private val cardSelectTime: CardView by lazy { findViewById(R.id.cardSelectTime) }
    private val cardSelectButton: CardView by lazy { findViewById(R.id.cardSelectButton) }
    private val cardSpecialDressRequest: CardView by lazy { findViewById(R.id.cardSpecialDressRequest) }
    private val txtDate: TextView by lazy { findViewById(R.id.txtDate) }
    private val txtTime: TextView by lazy { findViewById(R.id.txtTime) }
    private val txtGemsCountVideo: TextView by lazy { findViewById(R.id.txtGemsCountVideo) }


    internal val cbRequest: AppCompatCheckBox by lazy { findViewById(R.id.cbRequest) }
    internal val edtMessage: AppCompatEditText by lazy { findViewById(R.id.edtMessage) }


    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    lateinit var customLoaderClass: CustomLoaderClass


    lateinit var registerDatePickerDialog: DatePickerDialog

    /**
     * Holds the elapsedRealtime of the last accepted confirm tap, and is used to drop repeat taps
     * that come within one second.
     */
    var lastClickTime: Long = 0

    /**
     * These three values keep the empty default when their intent extra is absent, and they are
     * parsed with toInt only at submit time.
     */
    var selectedMin = ""
    var selectedCallGems = ""
    var selectedSpecialDressGems = ""
    lateinit var mTimePicker: TimePickerDialog
    /**
     * The hour and minute are captured once when the activity object is built, so the time picker
     * always opens at that moment rather than at the last chosen time.
     */
    val mcurrentTime: Calendar = Calendar.getInstance()
    val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
    val minute = mcurrentTime[Calendar.MINUTE]
    /**
     * Both formats use the default locale and only produce the initial date and time texts; a
     * picked date is formatted by CM.convertDate instead.
     */
    val df = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    val time = SimpleDateFormat("hh:mm a", Locale.getDefault())

    lateinit var walletController: WalletController
    lateinit var videoCallController: VideoCallController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_video_call_user)
        context = this
        loadBundle()
        setUpToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        updateWalletValue()
    }

    private fun loadBundle() {
        try {
            // If getStringExtra yields null, the !! throws and the catch skips the remaining
            // extras, which keep their defaults.
            if (intent.hasExtra("selectedCallGems"))
                selectedCallGems = intent.getStringExtra("selectedCallGems")!!
            if (intent.hasExtra("selectedMin"))
                selectedMin = intent.getStringExtra("selectedMin")!!
            if (intent.hasExtra("selectedSpecialDressGems"))
                selectedSpecialDressGems = intent.getStringExtra("selectedSpecialDressGems")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolbar() {
        // Hides the model call view and drawer icon, and shows the gem balance and a back button
        // that closes the screen.
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        walletController = WalletController()
        videoCallController = VideoCallController()
        customLoaderClass = CustomLoaderClass(context)
        // Shows the extra cost of a dress request before the checkbox is ticked.
        txtGemsCountVideo.text = selectedSpecialDressGems

        dobregisterStart = Calendar.getInstance(Locale.US)

        registerDatePickerDialog = DatePickerDialog(
            context, registerDatePickerListenerDialog,
            dobregisterStart.get(Calendar.YEAR), dobregisterStart.get(Calendar.MONTH),
            dobregisterStart.get(Calendar.DAY_OF_MONTH)
        )


        // Combines today's date with the chosen hour and minute and shows them in 12-hour form, so
        // 14:05 becomes "02:05 PM".
        mTimePicker = TimePickerDialog(this, { timePicker, hour, minut ->
            val cal = Calendar.getInstance()
            cal[Calendar.HOUR_OF_DAY] = hour
            cal[Calendar.MINUTE] = minut
            txtTime.text = SimpleDateFormat("hh:mm a").format(cal.time)
        }, hour, minute, false)


        // Both fields are prefilled with the current moment, so a request can be sent without
        // opening either picker.
        val currentTime = Calendar.getInstance().time
        val date = df.format(currentTime)
        val times = time.format(currentTime)
        txtDate.text = date
        txtTime.text = times


        // Blocks past days in the date picker; the time picker is given no such bound.
        registerDatePickerDialog.datePicker.minDate = System.currentTimeMillis()
        clickListeners()
    }

    private fun clickListeners() {

        // The message field is visible only while the box is ticked, and its text is read only
        // when the box is ticked.
        cbRequest.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked)
                edtMessage.visibility = View.VISIBLE
            else
                edtMessage.visibility = View.GONE
        }
        cardSelectButton.setOnClickListener {
            // Debounce: after an accepted tap at 5000 ms, a tap at 5600 ms is ignored and one at
            // 6100 ms goes through.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return@setOnClickListener
            lastClickTime = SystemClock.elapsedRealtime()
            CM.checkUserNotBlocked(context, this) {
                // With a dress request ticked, the message must contain something besides
                // whitespace; otherwise an error dialog is shown and nothing is charged.
                if (cbRequest.isChecked) {
                    if (edtMessage.text.toString().trim().isNotEmpty()) {
                        checkWalletBalForVideoCall()
                    } else {
                        CM.showCommonErrorDialog(
                            this,
                            getString(R.string.error_title),
                            "Please enter special dress request.")
                    }
                } else
                    checkWalletBalForVideoCall()
            }

        }

        cardSelectDate.setOnClickListener {
            registerDatePickerDialog.show()
        }

        cardSelectTime.setOnClickListener {
            mTimePicker.show()
        }
    }



    /**
     * Sums the call price and, when ticked, the dress price; for example 100 + 50 gives 150. Test
     * users go straight to submission. Otherwise a balance of at least 150 leads to a purchase
     * confirmation, and a smaller balance leads to a recharge prompt. A non-numeric price ends in
     * the catch, which only logs it.
     */
    fun checkWalletBalForVideoCall() {
        try {

            val reqGem: Int?
            var requestMsg = ""

            var totalGemsSpent = selectedCallGems.toInt()

            if (cbRequest.isChecked) {
                totalGemsSpent += selectedSpecialDressGems.toInt()
                // The message is sent as typed, without the trim used by the emptiness check.
                requestMsg = edtMessage.text.toString()
            }
            reqGem = totalGemsSpent
            if (Constants.isTestUser()) {
                manageCallDataAndTime(reqGem, requestMsg)
            } else if (CM.userGemsCount >= reqGem) {
                CM.showPurchaseContentDialog(this, "Buy for ", reqGem.toString()) {
                    manageCallDataAndTime(reqGem, requestMsg)
                }
            } else {
                //Pending Gems
                val pendingCount = reqGem - CM.userGemsCount
                val msg = resources.getString(R.string.insufficient_gems)


                // With a balance of 120 and a price of 150, the dialog shows 120 as held and 30 as
                // missing.
                CM.showPendingGemsAlertDialog(
                    this,
                    msg,
                    CM.userGemsCount.toString(),
                    pendingCount.toString()
                ) {

                    //Show Buy Gems Screen

                    val i = Intent(context, RechargeGemsActivity::class.java)
                    // Nothing resumes automatically after recharging; onResume only refreshes the
                    // shown balance, and the user must tap confirm again.
                    startActivity(i)
                }
            }

        } catch (e: Exception) {
            Log.e("ERROR ", e.message.toString())
        }
    }

    /**
     * Shows the loader, fills the request from the signed-in user's details and the screen fields,
     * and then chains its writes: wallet first, then the request, then the transaction. The loader
     * is dismissed either in the request callback or in the catch.
     */
    private fun manageCallDataAndTime(reqGem: Int, requestMsg: String) {
        try {

            customLoaderClass.showDialog()
                val userDetail = AuthController().getUserDetail()

                val videoCallModel = VideoCallModel()
                videoCallModel.email = userDetail.email
                videoCallModel.name = userDetail.name
                videoCallModel.phone = userDetail.mobile
                videoCallModel.requestedAt = CM.currentDate()

                // The date and time are stored as the displayed text, so their format is whatever
                // the pickers or the initial formats produced.
                videoCallModel.date = txtDate.text.toString()
                videoCallModel.noOfGems = reqGem
                videoCallModel.specialReqMsg = requestMsg
                // A non-numeric minute count throws here, before any write happens, and the catch
                // hides the loader.
                videoCallModel.mins = selectedMin.toInt()
                videoCallModel.status = false
                videoCallModel.time = txtTime.text.toString()
                videoCallModel.uid = userDetail.idUser
                videoCallModel.userpic = userDetail.urlAvatar

                // Device and app details are copied from Constants so the request records where it
                // came from.
                videoCallModel.platform = "Android"
                videoCallModel.version = Constants.versinCode
                videoCallModel.deviceModel = Constants.deviceModel
                videoCallModel.brand = Constants.deviceBrand
                videoCallModel.deviceOsVersion = Constants.deviceOSVersion

                //Deduct from userWallet
                val remainingGems = CM.userGemsCount - reqGem
                // The new balance is computed locally from CM.userGemsCount. Test users reach this
                // point without the balance check, so a balance of 20 and a price of 150 writes
                // -130.
                walletController.updateUserWallet(remainingGems) {
                    // Refreshes the toolbar from CM.userGemsCount.
                    updateWalletValue()
                    //Add to Transaction
                    val transactionModel = UserWalletModel()
                    // The numeric amount stays positive while the display string carries the sign,
                    // so 150 is stored alongside "-150"; type id "8" goes with the name
                    // "video_call_request".
                    transactionModel.transaction_gems = reqGem
                    transactionModel.transaction_gems_string = "-" + reqGem
                    transactionModel.transaction_time = CM.currentDate()
                    transactionModel.transaction_type_id = "8"
                    transactionModel.transaction_type_name = "video_call_request"
                    transactionModel.user_id = userDetail.idUser
                    transactionModel.user_name = userDetail.name
                    transactionModel.user_email = userDetail.email
                    //Add videocall request to collection
                    videoCallController.addRequestVideoCall(videoCallModel) { id ->
                        //Set Ref ID for this transaction id
                        transactionModel.transaction_ref_id = id
                        // The result of the transaction write is not awaited; the success dialog
                        // appears without waiting for it.
                        walletController.addUserTransactionOfUser(transactionModel) {}

                        //Show dialog success
                        customLoaderClass.dismissDialog()
                        CM.showCommonSuccessDialog(
                            this,
                            getString(R.string.success),
                            getString(R.string.video_request_added),
                            getString(R.string.okay)
                        ) {
                            // Closing the success dialog also closes this screen.
                            finish()
                        }
                    }

                }

        } catch (e: Exception) {
            // Hides the loader so a failure during setup does not leave the screen blocked.
            customLoaderClass.dismissDialog()
            Log.e(
                "ERROR ",
                e.message.toString()
            )
        }
    }

    /**
     * Builds a year-month-day string with two-digit month and day. DatePicker months start at 0,
     * so a pick of monthOfYear 2 and day 7 gives "year-03-07". That string is passed to
     * CM.convertDate for display.
     */
    private var registerDatePickerListenerDialog =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            var month = ""
            month = if (dayOfMonth < 10) {
                "0$dayOfMonth"
            } else {
                dayOfMonth.toString()
            }
            var sMonth = ""
            sMonth = if (monthOfYear + 1 < 10) {
                "0" + (monthOfYear + 1)
            } else {
                (monthOfYear + 1).toString()
            }
            val date = "$year-$sMonth-$month"
            txtDate.text = CM.convertDate(date)
            // Keeps the picked date in the calendar, although the dialog itself was built from the
            // first values and tracks its own selection.
            dobregisterStart[Calendar.YEAR] = year
            dobregisterStart[Calendar.MONTH] = monthOfYear
            dobregisterStart[Calendar.DAY_OF_MONTH] = dayOfMonth
        }

    /**
     * Called on every resume and after a deduction, so the shown balance follows CM.userGemsCount.
     */
    private fun updateWalletValue() {
        txtGemsCount.text = CM.userGemsCount.toString()
    }

}
