/*
 * Covers the model's handling of a fan's video call request in the call hub opened from the home
 * screen. request() writes one pending request booked three days before the run. openHub() taps
 * the call tile and follows to the hub. The extension helpers read the hub's pending list and,
 * after selecting the second tab, its completed rows. The tests mark a call done, read completed
 * rows, refuse the camera before dialling and move a call to a later date, checking the database
 * after each step.
 */
package com.brirero.amikashail.modelside

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.CallScheduleActivity
import com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.amikashail.mvvm.home.user.activities.InComingVideoCallActivity
import com.google.firebase.Timestamp
import com.gun0912.tedpermission.TedPermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** M16 pending calls (the row, mark done, call, reschedule) and M17 completed calls. */
class CallsTest : ModelTest() {

    /**
     * Computed once per test instance, so the written requestedAt and the later comparisons share
     * one instant; three days is 3 × 24 × 60 = 4320 minutes.
     */
    private val booked = minutesAgo(3 * 24 * 60)

    /** The fan's request for a [mins]-minute call, booked three days ago. */
    private fun request(mins: Int) = put(
        "vdocallrequest/req1",
        mapOf("date" to "20-12-2026", "time" to "18:30", "name" to "Rahul Verma", "email" to "fan@amikashail.test", "phone" to "+919800000002",
            "specialReqMsg" to "", "uid" to FAN, "userpic" to "", "mins" to mins, "noOfGems" to 900, "requestedAt" to booked, "status" to false)
    )

    private fun openHub(): VideoCallModelActivity {
        enterAsModel().findViewById<View>(R.id.llModelCallView).performClick()
        // The hub is followed from the start the tile triggered, and one more run step passes
        // before callers read its lists.
        return follow(VideoCallModelActivity::class.java).also { runFor(1) }
    }

    private fun VideoCallModelActivity.pending(): RecyclerView = findViewById(R.id.rvPendingCallView)

    private fun VideoCallModelActivity.completed(): List<String> {
        // Tab index 1 is the completed tab; its rows are then read from rvVideoCallList.
        mBinding.tabVideoCallView.getTabAt(1)!!.select()
        runFor(1)
        return rows(mBinding.rvVideoCallList)
    }

    @Test
    fun pendingRowSaysTheMinutesRequested() {
        request(30)
        // The pending row text opens with the requester's name and the mins value, here 30.
        assertTrue(rows(openHub().pending()).single().startsWith("Rahul Verma requested video call for 30 mins"))
    }

    @Test
    fun doneCallKeepsWhenItWasRequested() {
        request(30)
        val hub = openHub()
        // Confirming the done card must move the call into vdocallplaced.
        row(hub.pending(), 0).findViewById<View>(R.id.cardCallCompleted).performClick()
        tapInDialog(R.id.btnYes)
        runUntil { docs("vdocallplaced").isNotEmpty() }
        // Both sides are cut to whole seconds, so only agreement to the second is required between
        // the stored Timestamp and booked.
        assertEquals(booked.time / 1000, (docs("vdocallplaced").single()["requestedAt"] as Timestamp).toDate().time / 1000)
        // The completed row prints requestedAt with a day-month-year date and a 12-hour clock in
        // the default locale.
        assertTrue(hub.completed().single().contains("Requested At: " + SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(booked)))
    }

    @Test
    fun completedCallsTellWhetherThereWasASpecialRequest() {
        put("vdocallplaced/c1", mapOf("name" to "Rahul Verma", "uid" to FAN, "mins" to 10, "specialReqMsg" to "Sing happy birthday", "requestedAt" to booked, "callEndedAt" to minutesAgo(60)))
        put("vdocallplaced/c2", mapOf("name" to "Rahul Verma", "uid" to FAN, "mins" to 10, "specialReqMsg" to "", "requestedAt" to booked, "callEndedAt" to minutesAgo(120)))
        // c1 ended 60 minutes ago and c2 120 minutes ago; the asserts expect c1 on the first row,
        // and a blank specialReqMsg reads as No.
        val rows = openHub().completed()
        assertTrue(rows[0].endsWith("Special Request: Yes"))
        assertTrue(rows[1].endsWith("Special Request: No"))
    }

    @Test
    fun refusingTheCameraRingsNoFan() {
        request(30)
        val hub = openHub()
        row(hub.pending(), 0).findViewById<View>(R.id.imgVideoCall).performClick()
        // The camera icon opens the permission library's request screen, which the test answers
        // directly.
        val ask = follow(TedPermissionActivity::class.java)
        val asked = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        // Request code 1 with one denial for each of the three asked permissions.
        ask.onRequestPermissionsResult(1, asked, IntArray(3) { PackageManager.PERMISSION_DENIED })
        runFor(2)
        // With the permissions refused, neither a call document nor an access token may exist.
        assertTrue(docs("call").isEmpty() && docs("vdocallaccesstoken").isEmpty())

        enterAsFan()
        runFor(2)
        // generateSequence drains every activity started so far, and none of them may be the
        // incoming call screen.
        assertTrue(generateSequence { nextStarted() }.none { it.component?.className == InComingVideoCallActivity::class.java.name })
    }

    @Test
    fun callCanBeMovedToALaterDay() {
        request(30)
        val hub = openHub()
        row(hub.pending(), 0).findViewById<View>(R.id.cardCallSchedule).performClick()
        val schedule = follow(CallScheduleActivity::class.java)
        schedule.findViewById<View>(R.id.cardSelectDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Seven days from now, which the next line checks falls inside the picker's allowed range.
        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }
        // the calendar offers the days from minDate to maxDate and greys out the others
        assertTrue(later.timeInMillis in picker.datePicker.minDate..picker.datePicker.maxDate)
        picker.updateDate(later[Calendar.YEAR], later[Calendar.MONTH], later[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(1)
        schedule.findViewById<View>(R.id.cardSelectButton).performClick()
        // Saving the new date sets status to true on the same request document.
        runUntil { docs("vdocallrequest").single()["status"] == true }
        // The stored date is rewritten in the MMM dd, yyyy pattern with US month names, replacing
        // the dd-MM-yyyy form the request started with.
        assertEquals(SimpleDateFormat("MMM dd, yyyy", Locale.US).format(later.time), docs("vdocallrequest").single()["date"])
    }
}
