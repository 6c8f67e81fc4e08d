/*
 * Exercises the model's side of fan requests: answering direct messages and pricing them,
 * shout-out lists and their video upload, gift requests, and support tickets with their help chat.
 * Tests seed documents with put (directly or through fanWrote and seedShoutOuts) before
 * enterAsModel, open the screen from the bottom menu or the drawer, act on list rows and
 * confirmation dialogs, then read the database back with docs, ids and added. ChatModelActivity
 * serves both the DM inbox and the help chat, and its chatTableName decides which collection reply
 * polls, so the help test also checks that the DM table stays empty.
 */
package com.brirero.amikashail.modelside

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.mvvm.home.model.activities.GiftListActivity
import com.brirero.amikashail.mvvm.home.model.activities.HelpAndSupportListActivity
import com.brirero.amikashail.mvvm.home.model.activities.HelpUserChatListActivity
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut.UploadShoutOutActivity
import com.brirero.amikashail.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** M14 DMs with fans, M21 shout-out requests, M22 shout-out video, M28 gift requests and support tickets. */
class RequestsTest : ModelTest() {

    /** A chat the fan opened in [table] with one paid message. */
    private fun fanWrote(table: String, text: String) {
        // The chat summary lives at table/FAN and starts with one unread message; its name and
        // last message are what the inbox row shows.
        put("$table/$FAN", mapOf("name" to "Rahul Verma", "dpUrl" to "https://cdn.amikashail.test/images/fanUser01/public", "totalUnreadCount" to 1,
            "lastMessageTime" to minutesAgo(5), "lastChatMessage" to text, "fcmDeviceToken" to "fan-device-token", "chatAlreadyDone" to true))
        // The fan's message is marked sentBy "sender" and costs 10 gems; the model's replies are
        // expected as "receiver".
        put("$table/$FAN/messages/m1", mapOf("chatMessage" to text, "sentBy" to "sender", "sentAt" to minutesAgo(5), "noOfGems" to 10, "isRead" to false))
    }

    /**
     * The !! fails the test if any message document has no data.
     */
    private fun messages(table: String) = docs("$table/$FAN/messages").map { it.data!! }

    private fun reply(chat: ChatModelActivity, text: String) {
        chat.findViewById<EditText>(R.id.edtTypeMessage).setText(text)
        chat.findViewById<View>(R.id.imgSendMessage).performClick()
        // Polls the chat's own table until the sent text is stored, so callers can read it right
        // away.
        runUntil { messages(chat.chatTableName).any { it["chatMessage"] == text } }
    }

    @Test
    fun modelAnswersAFanAndSetsTheirMessagePrice() {
        fanWrote("newChats", "Hi Amika!")
        val home = enterAsModel()
        home.bottomMenu.setItemSelected(R.id.dm)
        runFor(1)
        val inbox = home.findViewById<RecyclerView>(R.id.rvChatView)
        // The inbox must hold exactly one row, showing the fan's name and the last message.
        assertTrue(rows(inbox).single().let { it.contains("Rahul Verma") && it.contains("Hi Amika!") })
        tapRow(inbox, 0)
        val chat = follow(ChatModelActivity::class.java)
        runFor(1)
        assertEquals("fan@amikashail.test", chat.findViewById<TextView>(R.id.txtUserEmail).text.toString())
        // The header's per-message charge and wallet figure as the seeded data leaves them, 10 and
        // 500.
        assertEquals("10", chat.findViewById<TextView>(R.id.txtMsgGemsCharge).text.toString())
        assertEquals("500", chat.findViewById<TextView>(R.id.txtCurrentWalletReceiver).text.toString())

        reply(chat, "Thank you!")
        val sent = messages("newChats").single { it["chatMessage"] == "Thank you!" }
        assertEquals("receiver", sent["sentBy"])
        // The model's reply is free: it carries 0 gems.
        assertEquals(0L, sent["noOfGems"])
        val summary = docs("newChats").single { it.id == FAN }
        assertEquals("Thank you!", summary["lastChatMessage"])
        // Replying updates the summary's last message and resets the unread count from 1 to 0.
        assertEquals(0L, summary["totalUnreadCount"])
        // Exactly one transaction exists afterwards, with type id "3".
        assertEquals(listOf("3"), docs("userTransactions").map { it["transaction_type_id"] })
        runUntil { rows(chat.findViewById(R.id.rvGemsList)).size == 2 }

        chat.findViewById<View>(R.id.cardGemsView).performClick()
        // Sets a new price of 25 gems in the dialog, then confirms it.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtGems).setText("25")
        tapInDialog(R.id.btnYes)
        assertEquals("25", chat.findViewById<TextView>(R.id.txtMsgGemsCharge).text.toString())
        // The price is written to the fan's wallet document and read back as a Long.
        runUntil { docs("wallet").single { it.id == FAN }["noOfGemsperChat"] == 25L }
    }

    /**
     * Builds a shout-out request; keys in extra override the defaults because + on maps keeps the
     * right-hand value. requestedOn is hoursAgo * 60 minutes back, for example 48 gives 2880.
     */
    private fun shoutOut(collection: String, id: String, by: String, message: String, hoursAgo: Int, extra: Map<String, Any?> = emptyMap()) = put(
        "$collection/$id",
        mapOf("uid" to FAN, "requestedBy" to by, "message" to message, "noOfGems" to 500, "public" to true,
            "userImage" to "https://cdn.amikashail.test/images/fanUser01/public", "requestedOn" to minutesAgo(hoursAgo * 60)) + extra
    )

    /**
     * Two pending requests, with p2 newer than p1, plus one completed and one rejected.
     */
    private fun seedShoutOuts() {
        shoutOut("pendingshoutoutrequests", "p1", "Rahul Verma", "Wish my sister a happy birthday", 2)
        shoutOut("pendingshoutoutrequests", "p2", "Priya Nair", "Say hi to our team", 1)
        shoutOut("completeshoutoutrequests", "c1", "Rahul Verma", "Congratulate my friend", 48, mapOf("completedOn" to minutesAgo(24 * 60)))
        shoutOut("rejectedshoutoutrequests", "r1", "Sam Joseph", "Something rude", 72)
    }

    private fun ShoutOutListActivity.list() = rows(findViewById(R.id.rvShoutOutListView))

    @Test
    fun modelSeesShoutOutsByStateAndRejectsOne() {
        seedShoutOuts()
        val shoutOuts = fromDrawer(enterAsModel(), "Shout Outs", ShoutOutListActivity::class.java).get()
        // The list opens on the completed requests, which hold only c1.
        assertTrue(shoutOuts.list().single().contains("Congratulate my friend"))
        tap(shoutOuts, "Rejected")
        assertTrue(shoutOuts.list().single().contains("Something rude"))
        tap(shoutOuts, "Pending")
        assertEquals(2, shoutOuts.list().size)

        // Row 0 of the pending tab is Priya Nair's p2, the newer request, as the dialog text
        // confirms.
        row(shoutOuts.findViewById(R.id.rvShoutOutListView), 0).findViewById<View>(R.id.txtReject).performClick()
        assertTrue(dialogTexts().any { it.endsWith("Priya Nair ?") })
        tapInDialog(R.id.btnYes)
        runUntil { ShadowToast.getTextOfLatestToast() == "Request has been rejected!" }
        // Only p1 remains pending.
        assertEquals(setOf("p1"), ids("pendingshoutoutrequests"))
        runFor(1)
        // After a step the list refreshes to the one remaining request.
        assertTrue(shoutOuts.list().single().contains("Wish my sister a happy birthday"))
    }

    @Test
    fun modelUploadsTheVideoForAShoutOut() {
        seedShoutOuts()
        val list = fromDrawer(enterAsModel(), "Shout Outs", ShoutOutListActivity::class.java)
        tap(list.get(), "Pending")
        // Row 1 is the older request, p1 from Rahul Verma.
        row(list.get().findViewById(R.id.rvShoutOutListView), 1).findViewById<View>(R.id.txtPostVideo).performClick()
        val upload = follow(UploadShoutOutActivity::class.java)
        assertEquals("Select the shout-out video for Rahul Verma", upload.findViewById<TextView>(R.id.txtTitle).text.toString())
        grantMedia()
        tap(upload, "Gallery")
        pick(upload, File(app.cacheDir, "birthday.mp4").apply { writeBytes(ByteArray(50_000) { it.toByte() }) })
        tap(upload, "Upload")

        // The completed record carries the message, requester and image over from the pending
        // request.
        val done = added("completeshoutoutrequests", setOf("c1"))
        assertEquals("Wish my sister a happy birthday", done["message"])
        assertEquals("Rahul Verma", done["requestedBy"])
        assertEquals("https://cdn.amikashail.test/images/fanUser01/public", done["userImage"])
        assertTrue((done["vdoUrl"] as String).startsWith(Constants.VIDEO_BASE_URL_PREFIX))
        assertTrue((done["webVdoUrl"] as String).startsWith(Constants.VIDEO_WEB_BASE_URL_PREFIX))
        // The upload screen closes itself once done.
        runUntil { upload.isFinishing }
        assertEquals(setOf("p2"), ids("pendingshoutoutrequests"))

        // back on the list, the completed tab shows the new shout-out
        list.pause().resume()
        runFor(1)
        // Two rows: the seeded c1 and the shout-out just completed.
        assertEquals(2, list.get().list().size)
    }

    @Test
    fun modelSeesGiftRequests() {
        put("mygifts/g1", mapOf("uid" to FAN, "name" to "Rahul Verma", "email" to "fan@amikashail.test", "phone" to "+919800000002", "createdAt" to minutesAgo(30)))
        val gifts = fromDrawer(enterAsModel(), "Gift Requests", GiftListActivity::class.java).get()
        val row = rows(gifts.findViewById(R.id.rvGiftList)).single()
        // The row text starts with a "1) " position prefix.
        assertTrue(row, row.startsWith("1) Rahul Verma wants to send you a gift | EmailID: fan@amikashail.test\nContact Number: +919800000002"))
    }

    @Test
    fun modelResolvesASupportTicketAndAnswersInTheHelpChat() {
        // "suject" is the key as stored; status false marks the ticket as open.
        put("helpnsupport/h1", mapOf("uid" to FAN, "name" to "Rahul Verma", "email" to "fan@amikashail.test", "mobile" to "+919800000002",
            "suject" to "Payment issue", "message" to "My gems did not arrive", "createdAt" to minutesAgo(60), "status" to false))
        fanWrote("newHnSChats", "Can you help?")
        val tickets = fromDrawer(enterAsModel(), "Help & Support", HelpAndSupportListActivity::class.java).get()
        val list = tickets.findViewById<RecyclerView>(R.id.rvHelpAndSupportList)
        assertTrue(rows(list).single().contains("Payment issue"))
        // Tapping the ticket and confirming must flip its status to true.
        row(list, 0).findViewById<View>(R.id.cardMainView).performClick()
        tapInDialog(R.id.btnYes)
        runUntil { docs("helpnsupport").single()["status"] == true }

        tickets.findViewById<View>(R.id.llHelpChat).performClick()
        val chats = follow(HelpUserChatListActivity::class.java)
        runFor(1)
        val inbox = chats.findViewById<RecyclerView>(R.id.rvChatView)
        assertTrue(rows(inbox).single().let { it.contains("Rahul Verma") && it.contains("Can you help?") })
        tapRow(inbox, 0)
        val chat = follow(ChatModelActivity::class.java)
        runFor(1)
        // A chat opened from the help list works on newHnSChats.
        assertEquals("newHnSChats", chat.chatTableName)
        reply(chat, "Sorted, check your wallet.")
        assertEquals("receiver", messages("newHnSChats").single { it["chatMessage"] == "Sorted, check your wallet." }["sentBy"])
        // Nothing was written to the DM table.
        assertTrue(messages("newChats").isEmpty())
    }
}
