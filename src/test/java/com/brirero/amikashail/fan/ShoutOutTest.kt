/*
 * Walks a fan through the shout-out screens. A request pays the configured gem price and files a
 * pending request. The form refuses missing terms or too few gems, and a disabled feature opens no
 * form. The fan's own list splits pending and completed requests into two tabs. Each test starts
 * at openShoutOuts, and the request tests go through request(), which fills the message, sets the
 * terms box and taps Request so the test can read the dialog that follows.
 */
package com.brirero.amikashail.fan

import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.mvvm.home.user.activities.AddShoutOutActivity
import com.brirero.amikashail.mvvm.home.user.activities.ShoutOutUserSideActivity
import com.brirero.amikashail.mvvm.home.user.activities.shououtlist.UserShoutOutListActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** U15, U16: a paid shout-out request, and the fan's pending and completed shout-outs. */
class ShoutOutTest : FanTest() {

    private fun openShoutOuts(): ShoutOutUserSideActivity {
        tap(enterAsFan().findViewById(R.id.llShoutOut))
        // Every path starts at the home screen's shout-out tile. runFor(1) lets the screen finish
        // its first loads before it is tapped.
        return follow(ShoutOutUserSideActivity::class.java).also { runFor(1) }
    }

    /** Fills in the request form and taps Request. */
    private fun request(terms: Boolean): AddShoutOutActivity {
        tap(openShoutOuts().findViewById(R.id.llRequestVideo))
        val form = follow(AddShoutOutActivity::class.java)
        form.findViewById<EditText>(R.id.edtYourMessage).setText("Happy birthday to Priya")
        form.findViewById<CheckBox>(R.id.cbTermsAndCondition).isChecked = terms
        // The form's Request button uses the same id as the request tile on the shout-out screen.
        tap(form.findViewById(R.id.llRequestVideo))
        return form
    }

    @Test
    fun requestIsPaidAndWaitsForTheModel() {
        val form = request(terms = true)
        // The price shown (500) equals the fan's whole balance, so buying leaves 0 gems.
        assertTrue("Buy for  500" in dialogTexts())
        buy()

        // single() also proves that only one pending request was written. Its id is what the type
        // "9" transaction refers to.
        val pending = docs("pendingshoutoutrequests").single()
        assertEquals(FAN, pending["uid"])
        assertEquals("Happy birthday to Priya", pending["message"])
        assertEquals("Rahul Verma", pending["requestedBy"])
        assertEquals(500L, pending["noOfGems"])
        assertEquals(0, balance())
        val transaction = transactions("9").single()
        assertEquals(500L, transaction["transaction_gems"])
        assertEquals(pending.id, transaction["transaction_ref_id"])
        assertTrue(app.getString(R.string.shout_out_success_msg) in dialogTexts())
        tapInDialog(R.id.btnOk)
        // Closing the success dialog finishes the form.
        assertTrue(form.isFinishing)
    }

    @Test
    fun requestNeedsTheTermsAndEnoughGems() {
        // Raising the price to 900 against a 500 balance makes the second attempt ask for 400
        // more.
        update("featuresEnabled/shoutout", mapOf("noOfGems" to 900))
        val form = request(terms = false)
        // With the terms unticked, the terms message comes first. After ticking, the gem check
        // refuses.
        assertTrue(app.getString(R.string.terms_validation_msg) in dialogTexts())
        tapInDialog(R.id.btnOk)
        form.findViewById<CheckBox>(R.id.cbTermsAndCondition).isChecked = true
        tap(form.findViewById(R.id.llRequestVideo))
        assertTrue("Need gems for 400" in dialogTexts())

        assertTrue(docs("pendingshoutoutrequests").isEmpty())
        assertEquals(500, balance())
        assertTrue(transactions("9").isEmpty())
    }

    @Test
    fun disabledShoutOutsOpenNoRequestForm() {
        // With AndroidEnable off, tapping Request starts no activity, so nextStarted() returns
        // null.
        update("featuresEnabled/shoutout", mapOf("AndroidEnable" to false))
        tap(openShoutOuts().findViewById(R.id.llRequestVideo))
        assertNull(nextStarted())
    }

    @Test
    fun myShoutOutsListPendingAndCompletedApart() {
        // Writes two pending requests, one by another fan, and one completed request with a video
        // URL. Only this fan's entries may appear.
        add("pendingshoutoutrequests", mapOf("uid" to FAN, "requestedBy" to "Rahul Verma", "message" to "Happy birthday to Priya", "requestedOn" to Date()))
        add("pendingshoutoutrequests", mapOf("uid" to "fanUser02", "requestedBy" to "Meera", "message" to "Not mine", "requestedOn" to Date()))
        add("completeshoutoutrequests", mapOf("uid" to FAN, "requestedBy" to "Rahul Verma", "message" to "Congrats on the new job",
            "requestedOn" to Date(), "completedOn" to Date(), "vdoUrl" to "https://cdn.amikashail.test/videos/shout1/video.mp4"))
        tap(openShoutOuts().findViewById(R.id.llMyMessage))
        val screen = follow(UserShoutOutListActivity::class.java)
        runFor(1)
        val pending = screen.findViewById<RecyclerView>(R.id.rvShoutOutList)
        val completed = screen.findViewById<RecyclerView>(R.id.rvShoutOutCompletedList)
        // The pending tab shows the fan's request with the message before the name. The completed
        // list reads empty until its tab is chosen.
        assertEquals(listOf("Message: Happy birthday to Priya", "Name: Rahul Verma"), rows(pending).take(2))
        assertTrue(rows(completed).isEmpty())

        // Selecting the second tab swaps which list is shown. Because texts() skips views that are
        // not shown, the pending list now reads empty.
        screen.findViewById<TabLayout>(R.id.tabShoutOutView).getTabAt(1)!!.select()
        assertTrue(rows(pending).isEmpty())
        val row = rows(completed).single()
        assertTrue(row.startsWith("Name: Rahul Verma") && row.contains("Message: Congrats on the new job"))
        // The play icon passes the completed request's video URL to the player in the videoURL
        // extra.
        tap(completed.getChildAt(0).findViewById(R.id.imgVideoView))
        val player = nextStarted()!!
        assertEquals(CustomVideoPlayerActivity::class.java.name, player.component!!.className)
        assertEquals("https://cdn.amikashail.test/videos/shout1/video.mp4", player.getStringExtra("videoURL"))
    }
}
