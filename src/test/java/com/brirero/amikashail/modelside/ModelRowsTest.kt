/*
 * Checks what single rows and sheets of the model's screens display. shows() walks from a view up
 * to its row and requires each step to be VISIBLE, so a view hidden by any container counts as not
 * shown, even in a row that was only bound. The tests cover a fan's message in the model's chat,
 * the lock label on the model's own feed in both layouts, the controls on completed and pending
 * shout-outs, and the comment price field of the live announcement sheet.
 */
package com.brirero.amikashail.modelside

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFeedFragment
import com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** What the model's rows and sheets show: each side of a chat on its own row, locks only on paid items, each shout-out tab its own controls (M7, M11, M14, M21). */
class ModelRowsTest : ModelTest() {

    /** Whether the view [id] of [row] shows, all its containers up to the row included. */
    private fun shows(row: View, id: Int): Boolean {
        // findViewById searches inside row; if id is the row's own id, the loop never runs and the
        // result is true.
        var view: View = row.findViewById(id)
        while (view !== row) {
            if (view.visibility != View.VISIBLE) return false
            // The walk stops when it reaches row, which keeps it inside the bound row.
            view = view.parent as View
        }
        return true
    }

    @Test
    fun chatRowsShowOnlyTheirOwnSide() {
        put("newChats/$FAN", mapOf("name" to "Rahul Verma", "dpUrl" to "https://cdn.amikashail.test/images/fanUser01/public", "totalUnreadCount" to 1,
            "lastMessageTime" to minutesAgo(5), "lastChatMessage" to "Hi Amika!", "fcmDeviceToken" to "fan-device-token", "chatAlreadyDone" to true))
        // One message from the fan (sentBy sender) that cost 10 gems.
        put("newChats/$FAN/messages/m1", mapOf("chatMessage" to "Hi Amika!", "sentBy" to "sender", "sentAt" to minutesAgo(5), "noOfGems" to 10, "isRead" to false))
        val home = enterAsModel()
        home.bottomMenu.setItemSelected(R.id.dm)
        runFor(1)
        tapRow(home.findViewById(R.id.rvChatView), 0)
        val messages = follow(ChatModelActivity::class.java).findViewById<RecyclerView>(R.id.rvGemsList)
        // Waits for the message to reach the chat list before its row is bound.
        runUntil { messages.adapter!!.itemCount == 1 }

        // the fan's message, its time and the gems it cost; none of the model's own side
        val fans = row(messages, 0)
        // Exactly three texts are expected: the message, its time and the gem count.
        assertEquals(3, texts(fans).size)
        assertTrue("Hi Amika!" in texts(fans) && "10" in texts(fans))
        // The model's bubble and wallet views sit in the same row layout but must be hidden.
        assertFalse(shows(fans, R.id.txtChatMsg) || shows(fans, R.id.txtCurrentWallet))
    }

    @Test
    fun ownFeedLocksOnlyPaidItems() {
        // The home's container holds the model home fragment; selecting tab 1 loads the feed as a
        // child fragment.
        val modelHome = enterAsModel().supportFragmentManager.findFragmentById(R.id.container) as ModelHomeFragment
        modelHome.binding.tabModelView.getTabAt(1)!!.select()
        // The feed fragment is created by the tab switch, so the test waits until it is resumed
        // before reading it.
        runUntil { modelHome.childFragmentManager.fragments.any { it is ModelHomeFeedFragment && it.isResumed } }
        val feed = modelHome.childFragmentManager.fragments.filterIsInstance<ModelHomeFeedFragment>().single()
        // The test expects three photos in the data it starts from.
        runUntil { feed.viewModel.photosList.size == 3 }
        // photo03 and photo02 cost gems, photo01 is free; first as a grid, then as a list
        fun locks() = (0 until 3).map { shows(row(feed.binding.rvImageList, it), R.id.txtLocked) }
        assertEquals(listOf(true, true, false), locks())
        // The toggle changes the layout of the list, and the same rows must still be locked
        // afterwards.
        feed.binding.imgGridView.performClick()
        assertEquals(listOf(true, true, false), locks())
    }

    @Test
    fun eachShoutOutTabShowsOnlyItsOwnControls() {
        // One pending and one completed request; the first read shows that the list opens on the
        // completed tab.
        put("pendingshoutoutrequests/p1", mapOf("uid" to FAN, "requestedBy" to "Rahul Verma", "message" to "Wish my sister a happy birthday",
            "noOfGems" to 500, "requestedOn" to minutesAgo(60)))
        put("completeshoutoutrequests/c1", mapOf("uid" to FAN, "requestedBy" to "Rahul Verma", "message" to "Congratulate my friend",
            "noOfGems" to 500, "requestedOn" to minutesAgo(3000), "completedOn" to minutesAgo(1000)))
        val shoutOuts = fromDrawer(enterAsModel(), "Shout Outs", ShoutOutListActivity::class.java).get()
        val list = shoutOuts.findViewById<RecyclerView>(R.id.rvShoutOutListView)

        val completed = rows(list).single()
        assertTrue(completed.contains("Congratulate my friend") && completed.contains("Completed on"))
        assertFalse(completed.contains("Post Video") || completed.contains("Reject"))
        // tap() finds the Pending tab text and clicks its nearest clickable ancestor, and the same
        // list view then shows the pending rows.
        tap(shoutOuts, "Pending")
        val pending = rows(list).single()
        assertTrue(pending.contains("Wish my sister a happy birthday") && pending.contains("Post Video") && pending.contains("Reject"))
        assertFalse(pending.contains("Completed on"))
    }

    @Test
    fun liveAnnouncementAsksTheCommentPriceOnlyWithComments() {
        val home = enterAsModel()
        home.bottomMenu.setItemSelected(R.id.live)
        runFor(1)
        home.findViewById<View>(R.id.llSendLiveNotifyView).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet opens with comments off, so the price field is hidden; turning the switch on
        // must show the field straight away, without a run step.
        assertFalse(sheet.findViewById<View>(R.id.edtGemsForComment).isShown)
        sheet.findViewById<SwitchCompat>(R.id.switchComment).isChecked = true
        assertTrue(sheet.findViewById<View>(R.id.edtGemsForComment).isShown)
    }
}
