/*
 * Checks what the fan's screens show and hide as they open. An announced live session that has not
 * started offers only its time and charges nothing, and it swaps to Live Now once its stored
 * status turns true. On the call-booking form, the request field appears only after its box is
 * ticked.
 */
package com.brirero.amikashail.fan

import android.view.View
import android.widget.CheckBox
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.user.activities.AddVideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.fragment.LiveFragment
import com.brirero.amikashail.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the fan's screens show and hide as they open (their layouts hold the views the code hides). */
class FanScreensShowTest : FanTest() {

    @Test
    fun announcedLiveOffersNoLiveNowAndTakesNoGems() {
        val home = enterAsFan()
        home.bottomMenu.setItemSelected(R.id.live)
        // Waits until the live tab's fragment has loaded the session with id live02, then lets its
        // views settle before they are read.
        runUntil { home.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().any { it.liveSessionId == "live02" } }
        runFor(1)

        assertFalse(home.findViewById<View>(R.id.btnLiveNow).isShown)
        tap(home.findViewById(R.id.btnLiveTime))
        // Tapping the time only shows the price. The balance stays at 500, and no type "5"
        // transaction or joined-user record is written.
        assertTrue("This live will be for 100" in dialogTexts())
        assertEquals(500, balance())
        assertTrue(transactions("5").isEmpty())
        assertTrue(docs("liveSessionDetails/live02/usersWhoJoinLive").isEmpty())

        // Flipping liveStatus in the stored session swaps the two buttons without reopening the
        // tab, so the fragment reacts to changes of that document.
        update("liveSessionDetails/live02", mapOf("liveStatus" to true))
        runFor(1)
        assertTrue(home.findViewById<View>(R.id.btnLiveNow).isShown)
        assertFalse(home.findViewById<View>(R.id.btnLiveTime).isShown)
    }

    @Test
    fun callBookingAsksForTheDressRequestOnlyWhenTicked() {
        tap(enterAsFan().findViewById(R.id.llModelCallView))
        // Waits until Constants.videoCallEnable is true before tapping the 5-minute row.
        val calls = follow(VideoCallUserActivity::class.java).also { runUntil { Constants.videoCallEnable } }
        tap(calls.findViewById(R.id.ll5MinCallRequest))
        val form = follow(AddVideoCallUserActivity::class.java)
        val request = form.findViewById<View>(R.id.edtMessage)
        assertFalse(request.isShown)
        form.findViewById<CheckBox>(R.id.cbRequest).isChecked = true
        assertTrue(request.isShown)
    }
}
