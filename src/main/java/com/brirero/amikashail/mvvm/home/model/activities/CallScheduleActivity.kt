/*
 * Lets the user choose a date and time for a video call and saves them against the call id passed
 * in the launching intent. onCreate reads the extras, adjusts the shared toolbar, then builds both
 * picker dialogs and fills the two labels with the current moment. Each picker writes its
 * formatted choice back into txtDate or txtTime. The confirm card then sends whatever those labels
 * show, so the labels are the only state carried into the update.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class CallScheduleActivity : BaseActivity() {

    lateinit var context: Context

    private val cardSelectDate by lazy { findViewById<CardView>(R.id.cardSelectDate) }
    private val cardSelectTime by lazy { findViewById<CardView>(R.id.cardSelectTime) }
    private val cardSelectButton by lazy { findViewById<CardView>(R.id.cardSelectButton) }

    private val txtDate by lazy { findViewById<TextView>(R.id.txtDate) }
    private val txtTime by lazy { findViewById<TextView>(R.id.txtTime) }

    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }

    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val llGemsCountView by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }

    /**
     * Calendar that follows the date picker's choice; the listener writes the picked year, month
     * and day into it.
     */
    private lateinit var dobregisterStart: Calendar
    lateinit var registerDatePickerDialog: DatePickerDialog
    var selectedStartDate = ""
    lateinit var mTimePicker: TimePickerDialog
    var selectedCallId = ""
    /**
     * These values are read once, when the activity is constructed, so the time picker opens at
     * the hour and minute of launch and does not refresh later.
     */
    val mcurrentTime: Calendar = Calendar.getInstance()
    val hour = mcurrentTime[Calendar.HOUR_OF_DAY]
    val minute = mcurrentTime[Calendar.MINUTE]
    /**
     * The label formats depend on the device locale, so the strings sent in the update vary with
     * it.
     */
    val df = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    val time = SimpleDateFormat("hh:mm a", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_schedule)
        context = this
        loadBundle()
        setUpToolbar()
        init()
    }

    /**
     * If the "callId" extra is missing, selectedCallId stays empty; a null value fails the !!
     * check, and the exception is caught and logged.
     */
    private fun loadBundle() {
        try {
            if (intent.hasExtra("callId")) {
                selectedCallId = intent.getStringExtra("callId")!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
    }

    private fun init() {
        // Must run after setContentView, because the pickers and labels used below are looked up
        // lazily from that layout.
        dobregisterStart = Calendar.getInstance(Locale.US)
        registerDatePickerDialog = DatePickerDialog(
            context, registerDatePickerListenerDialog,
            dobregisterStart.get(Calendar.YEAR),
            dobregisterStart.get(Calendar.MONTH),
            dobregisterStart.get(Calendar.DAY_OF_MONTH)
        )


        // Only the hour and minute are replaced, so the picked calendar keeps today's date and is
        // used purely to format the time text.
        val mTimeSetListener =
            TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                val picked = Calendar.getInstance()
                picked[Calendar.HOUR_OF_DAY] = hourOfDay
                picked[Calendar.MINUTE] = minute
                txtTime.text = time.format(picked.time)
            }
        // The dialog shows a 24-hour clock, while the label text uses the 12-hour "hh:mm a"
        // pattern.
        mTimePicker = TimePickerDialog(this, mTimeSetListener, hour, minute, true)

        val date = Calendar.getInstance().time
        val dates = df.format(date).toString()
        val times = time.format(date).toString()
        txtDate.text = dates
        txtTime.text = times
        // The earliest selectable day is the current moment, so the picker offers only today or
        // later dates.
        registerDatePickerDialog.datePicker.minDate = System.currentTimeMillis()
        clickListeners()
    }


    private fun clickListeners() {
        cardSelectButton.setOnClickListener { manageCallDataAndTime() }
        cardSelectDate.setOnClickListener { registerDatePickerDialog.show() }
        cardSelectTime.setOnClickListener { mTimePicker.show() }
    }

    /**
     * The map carries the label texts as shown, not parsed values, plus a status flag of true.
     */
    private fun manageCallDataAndTime() {
        val map = HashMap<String, Any>()
        map["time"] = txtTime.text.toString()
        map["date"] = txtDate.text.toString()
        map["status"] = true
        VideoCallController().updateVideoCallDateAndTime(
            selectedCallId,
            map
        ) {
            // This lambda is what the controller runs after the update; it confirms with a toast
            // and closes the screen.
            Toast.makeText(context, "Video call date & time updated!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private var registerDatePickerListenerDialog =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

            val day = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
            // The month index is zero-based, so monthOfYear 8 becomes "09", and with dayOfMonth 5
            // the string reads year-09-05 before CM.convertDate reformats it.
            val month =
                if (monthOfYear + 1 < 10) "0" + (monthOfYear + 1) else (monthOfYear + 1).toString()
            val date1 = "$year-$month-$day"
            txtDate.text = CM.convertDate(date1)
            selectedStartDate = txtDate.text.toString()
            Log.e("Date of Birth ", txtDate.text.toString())
            // This keeps dobregisterStart in step with the user's pick.
            dobregisterStart[Calendar.YEAR] = year
            dobregisterStart[Calendar.MONTH] = monthOfYear
            dobregisterStart[Calendar.DAY_OF_MONTH] = dayOfMonth
        }

}
