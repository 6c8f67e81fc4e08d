/*
 * Tests one-on-one video calls on both sides against Firestore collections. vdocallrequest holds
 * pending requests, call holds live calls, vdocallaccesstoken holds tokens and vdocallplaced holds
 * completed calls. Pending rows can open scheduling, start a call or mark the call done, and each
 * action is checked through the intent or documents it leaves. Before each test, permissions are
 * granted and the static current-call record in Constants is replaced with a fresh one.
 */
package com.brirero.amikashail.videocall

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.CallModel
import com.brirero.amikashail.mvvm.CurrentVideoCallActivity
import com.brirero.amikashail.mvvm.home.model.activities.CallScheduleActivity
import com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.amikashail.mvvm.home.user.activities.InComingVideoCallActivity
import com.brirero.amikashail.utils.Constants
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** 1-on-1 calls: the model's hub (pending and completed), starting a call, and the call screen of both sides. */
class VideoCallTest : AppTest() {

    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Waits for any Play services Task by pumping the loop. result throws if the task failed.
     */
    private fun <T> Task<T>.done(): T {
        runUntil { isComplete }
        return result
    }

    /**
     * Reads a whole collection, so tests can assert counts with single() or isEmpty.
     */
    private fun docs(path: String): QuerySnapshot = db.collection(path).get().done()

    private fun tapInDialog(id: Int) {
        // Waiting until the latest dialog is showing and contains the id keeps the click off an
        // earlier dialog or one whose content is not set yet.
        runUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    }

    /** A call the model has placed to the fan, not answered yet. */
    private fun addCall() = db.collection("call").add(
        mapOf(
            "user_id" to FAN, "user_name" to "Rahul Verma", "call_duration" to 1, "call_end" to false,
            "has_model_join" to true, "has_user_join" to false, "rejected_by_user" to false, "call_time" to Date()
        )
    )

    @Before
    fun grantCallPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)
        Constants.currentVideoCallDetail = CallModel()
    }

    private fun openHub(): VideoCallModelActivity {
        val home = enterAsModel()
        home.findViewById<View>(R.id.llModelCallView).performClick()
        return follow(VideoCallModelActivity::class.java)
    }

    private fun pendingRow(hub: VideoCallModelActivity): View {
        // The pending list loads asynchronously. childCount counts attached row views, so it
        // becomes positive once the first row is laid out.
        runUntil { (hub.findViewById<RecyclerView>(R.id.rvPendingCallView)?.childCount ?: 0) > 0 }
        return hub.findViewById<RecyclerView>(R.id.rvPendingCallView).getChildAt(0)
    }

    @Test
    fun pendingCallsRescheduleMarkDoneAndStart() {
        val request = mapOf(
            "date" to "20-12-2026", "time" to "18:30", "name" to "Rahul Verma", "email" to "fan@amikashail.test",
            "phone" to "+919800000002", "specialReqMsg" to "", "uid" to FAN, "userpic" to "", "mins" to 5,
            "noOfGems" to 300, "requestedAt" to Date(), "status" to false
        )
        // The generated request id is kept to check that it reaches scheduling and is copied onto
        // the placed call.
        val callId = db.collection("vdocallrequest").add(request).done().id
        val hub = openHub()

        pendingRow(hub).findViewById<View>(R.id.cardCallSchedule).performClick()
        // The schedule screen is checked only through the intent that was started; it is not
        // launched.
        val schedule = nextStarted()!!
        assertEquals(CallScheduleActivity::class.java.name, schedule.component!!.className)
        assertEquals(callId, schedule.getStringExtra("callId"))

        pendingRow(hub).findViewById<View>(R.id.imgVideoCall).performClick()
        val call = follow(CurrentVideoCallActivity::class.java)
        assertTrue(call.intent.getBooleanExtra("isFromModel", false))
        assertEquals(FAN, call.intent.getStringExtra("videoCallUserId"))
        // Starting a call must write exactly one call document linked to the request, and one
        // token document whose token equals the call's.
        val placed = docs("call").documents.single()
        assertEquals(callId, placed.get("call_request_id"))
        assertEquals(placed.get("call_token"), docs("vdocallaccesstoken").documents.single().get("accesstoken"))
        runUntil { call.mBinding.txtTitle.text == "Video call with Rahul Verma" }

        // After confirming, marking the call done removes the request from vdocallrequest and adds
        // a vdocallplaced document for the fan.
        pendingRow(hub).findViewById<View>(R.id.cardCallCompleted).performClick()
        tapInDialog(R.id.btnYes)
        runUntil { docs("vdocallrequest").isEmpty }
        assertEquals(FAN, docs("vdocallplaced").documents.single().get("uid"))
    }

    @Test
    fun hubShowsCompletedCalls() {
        db.collection("vdocallplaced").add(
            mapOf("name" to "Rahul Verma", "uid" to FAN, "mins" to 5, "requestedAt" to Date(), "callEndedAt" to Date())
        )
        val hub = openHub()
        // The pending list shows on the first tab. Switching to tab 1 hides it and shows the
        // completed list instead.
        assertEquals(View.VISIBLE, hub.mBinding.flPendingCallView.visibility)
        hub.mBinding.tabVideoCallView.getTabAt(1)!!.select()
        runUntil { hub.mBinding.rvVideoCallList.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, hub.mBinding.rvVideoCallList.visibility)
        assertEquals(View.GONE, hub.mBinding.txtNoData.visibility)
        assertEquals(View.GONE, hub.mBinding.flPendingCallView.visibility)
    }

    @Test
    fun answeredCallCountsDownAndEnds() {
        addCall()
        db.collection("vdocallaccesstoken").add(mapOf("accesstoken" to "token-1", "livestarttime" to Date()))
        // The call and token exist before the fan enters, so the fan's home is expected to open
        // the ringing screen at once.
        enterAsFan()
        val ringing = follow(InComingVideoCallActivity::class.java)
        ringing.findViewById<View>(R.id.imgCallPickUp).performClick()
        val call = follow(CurrentVideoCallActivity::class.java)
        // Picking up copies the token from vdocallaccesstoken into Constants.
        assertEquals("token-1", Constants.videoCallAccessToken)
        // call_duration 1 starts the count at 01:00. 00:59 and 00:58 are accepted because the
        // countdown may have ticked before the check runs.
        runUntil { call.mBinding.txtCallCountDown.text.toString() in setOf("01:00", "00:59", "00:58") }

        // Running 61 seconds passes the one-minute limit. The screen is then expected to finish,
        // the call document to be deleted and the current call id to be cleared.
        runFor(61)
        assertTrue(call.isFinishing)
        assertTrue(docs("call").isEmpty)
        assertNull(Constants.currentVideoCallDetail.vdoCallID)
    }

    @Test
    fun modelWaitsForFanAndClosesWhenFanDeclines() {
        addCall()
        enterAsModel()
        val intent = Intent(app, CurrentVideoCallActivity::class.java)
            .putExtra("isFromModel", true).putExtra("videoCallUserId", FAN)
        val call = start(CurrentVideoCallActivity::class.java, intent).get()
        // has_user_join is false, so the model's screen keeps showing the calling text.
        runUntil { call.mBinding.txtCallCountDown.text == "Calling…" }

        val doc = docs("call").documents.single()
        // Setting rejected_by_user on the live document is expected to close the model's screen
        // and delete the call.
        db.document("call/${doc.id}").update(mapOf("rejected_by_user" to true))
        runUntil { call.isFinishing }
        assertTrue(docs("call").isEmpty)
    }
}
