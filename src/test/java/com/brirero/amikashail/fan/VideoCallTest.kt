/*
 * Covers the fan's side of 1-on-1 video calls: booking a call with an optional dress request,
 * refusing bookings while calls are off, listing the fan's own requests by tab, and answering or
 * rejecting a call the model starts. openVideoCalls syncs each test with the screen through the
 * shared Constants.videoCallEnable flag. modelCalls writes the token and call documents after the
 * fan is in, and the tests then follow the incoming-call screen that appears.
 */
package com.brirero.amikashail.fan

import android.Manifest
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.CallModel
import com.brirero.amikashail.mvvm.CurrentVideoCallActivity
import com.brirero.amikashail.mvvm.home.user.activities.AddVideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.InComingVideoCallActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** U17, U18, U19: booking a 1-on-1 video call, the fan's requests, and an incoming call. */
class VideoCallTest : FanTest() {

    /** Opens the fan's video-call screen and waits for it to read whether calls are [enabled]. */
    private fun openVideoCalls(enabled: Boolean = true): VideoCallUserActivity {
        // The flag is first set to the opposite of the expected value, so the wait below can only
        // end once the screen has written its own reading.
        Constants.videoCallEnable = !enabled
        tap(enterAsFan().findViewById(R.id.llModelCallView))
        return follow(VideoCallUserActivity::class.java).also { runUntil { Constants.videoCallEnable == enabled } }
    }

    /** The model starts the call the way her pending-call screen does. */
    private fun modelCalls(): String {
        // Answering later copies this accesstoken into Constants.videoCallAccessToken.
        add("vdocallaccesstoken", mapOf("accesstoken" to "call-token", "livestarttime" to Date()))
        // The call names this fan as user and has has_model_join set to true. Its document id is
        // returned so the tests can read the call back.
        return add("call", CallModel().apply { user_id = FAN; user_name = "Rahul Verma"; channel_name = "artistChannel"; has_model_join = true })
    }

    @Test
    fun bookingACallWithADressRequestPaysForBoth() {
        val calls = openVideoCalls()
        // The 5-minute price is 300 gems. The trailing space is part of the shown text.
        assertEquals("Request 5 + mins Video Call @ 300 ", calls.findViewById<TextView>(R.id.txt5MinCall).text.toString())
        tap(calls.findViewById(R.id.ll5MinCallRequest))
        val form = follow(AddVideoCallUserActivity::class.java)
        form.findViewById<CheckBox>(R.id.cbRequest).isChecked = true
        form.findViewById<EditText>(R.id.edtMessage).setText("The red saree")
        tap(form.findViewById(R.id.cardSelectButton))
        // Ticking the dress request raises the price from 300 to 400, so the request adds 100
        // gems.
        assertTrue("Buy for  400" in dialogTexts())
        buy()

        val request = docs("vdocallrequest").single()
        assertEquals(FAN, request["uid"])
        assertEquals(5L, request["mins"])
        assertEquals(400L, request["noOfGems"])
        assertEquals("The red saree", request["specialReqMsg"])
        // The stored date is compared with the date the form shows, read from txtDate rather than
        // fixed in the test.
        assertEquals(form.findViewById<TextView>(R.id.txtDate).text.toString(), request["date"])
        // 500 − 400 leaves 100. The type "8" transaction refers to the request document by its id.
        assertEquals(100, balance())
        assertEquals(request.id, transactions("8").single()["transaction_ref_id"])
        assertTrue(app.getString(R.string.video_request_added) in dialogTexts())
    }

    @Test
    fun disabledCallsCannotBeBooked() {
        // Calls are turned off in the feature document, and the wait expects the flag to become
        // false. The 5-minute row then starts nothing.
        update("featuresEnabled/videoCalls", mapOf("AndroidEnable" to false))
        tap(openVideoCalls(enabled = false).findViewById(R.id.ll5MinCallRequest))
        assertNull(nextStarted())
    }

    @Test
    fun myRequestsShowInPendingAndCompletedTabs() {
        // Writes one pending request by this fan, one by another fan, and one placed call by this
        // fan. Each tab must show exactly one row, the fan's own.
        add("vdocallrequest", mapOf("uid" to FAN, "date" to "Dec 24, 2026", "time" to "06:00 PM", "mins" to 10, "requestedAt" to Date()))
        add("vdocallrequest", mapOf("uid" to "fanUser02", "date" to "Dec 25, 2026", "time" to "07:00 PM", "mins" to 30, "requestedAt" to Date()))
        add("vdocallplaced", mapOf("uid" to FAN, "date" to "Dec 01, 2026", "time" to "11:00 AM", "mins" to 5, "requestedAt" to Date(), "callEndedAt" to Date()))
        val calls = openVideoCalls()
        val list = calls.findViewById<RecyclerView>(R.id.rvVideoCallList)

        tap(calls.findViewById(R.id.llPendingListView))
        assertEquals(listOf("Requested on Dec 24, 2026 at 06:00 PM", "Duration: 10 mins"), rows(list))
        // While the pending tab is shown, the booking row is hidden.
        assertFalse(calls.findViewById<View>(R.id.ll5MinCallRequest).isShown)
        tap(calls.findViewById(R.id.llCompletedListView))
        assertEquals(listOf("Requested on Dec 01, 2026 at 11:00 AM", "Duration: 5 mins"), rows(list))
    }

    @Test
    fun aRejectedCallIsMarkedForTheModel() {
        enterAsFan()
        val call = modelCalls()
        val ringing = follow(InComingVideoCallActivity::class.java)
        // Cutting the ringing call sets rejected_by_user on the call document and closes the
        // ringing screen.
        tap(ringing.findViewById(R.id.imgCallCut))

        assertEquals(true, doc("call/$call")["rejected_by_user"])
        assertTrue(ringing.isFinishing)
    }

    @Test
    fun answeringJoinsTheCallAndOpensTheCallScreen() {
        // Camera, microphone and phone-state permissions are granted before the tap. This test
        // expects the call screen to start right after it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        enterAsFan()
        val call = modelCalls()
        val ringing = follow(InComingVideoCallActivity::class.java)
        tap(ringing.findViewById(R.id.imgCallPickUp))

        assertEquals(true, doc("call/$call")["has_user_join"])
        assertEquals("call-token", Constants.videoCallAccessToken)
        val screen = nextStarted()!!
        assertEquals(CurrentVideoCallActivity::class.java.name, screen.component!!.className)
        // The extra is read with a default of true, so false shows the app set it to false.
        assertEquals(false, screen.getBooleanExtra("isFromModel", true))
        assertTrue(ringing.isFinishing)
    }
}
