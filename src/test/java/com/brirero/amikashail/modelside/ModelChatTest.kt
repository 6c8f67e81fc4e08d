/*
 * Exercises the model's direct-message inbox and the chat screen behind a row. fanWrites() writes
 * what a fan's app would: the chat summary under newChats plus one message, so repeated calls
 * update the summary and add messages. inbox() opens the DM tab of the model's home. chats()
 * shortens each row to unread count, last message and name, so the tests can check order. The
 * picture test sends two files and compares their bytes with what the stored URLs return.
 */
package com.brirero.amikashail.modelside

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.net.URL

/** M14, M15: the model's DM inbox as fans write, and the pictures she sends in a fan's chat. */
class ModelChatTest : ModelTest() {

    /** What a fan's app writes when [uid] sends [text]: the chat's summary and the message. */
    private fun fanWrites(uid: String, name: String, text: String, unread: Int) {
        // The summary is overwritten on every call with lastMessageTime set to now, which is what
        // lifts the chat to the top.
        put("newChats/$uid", mapOf("name" to name, "dpUrl" to "", "totalUnreadCount" to unread, "lastMessageTime" to minutesAgo(0),
            "lastChatMessage" to text, "fcmDeviceToken" to "fan-device-token", "chatAlreadyDone" to true))
        // The message id is m plus the unread count, so counts 1 and 2 give m1 and m2.
        put("newChats/$uid/messages/m$unread", mapOf("chatMessage" to text, "sentBy" to "sender", "sentAt" to minutesAgo(0), "noOfGems" to 10))
    }

    private fun inbox(): RecyclerView {
        val home = enterAsModel()
        home.bottomMenu.setItemSelected(R.id.dm)
        runFor(1)
        return home.findViewById(R.id.rvChatView)
    }

    /** The inbox's rows, top first, as "unread count, last message, fan". */
    private fun chats(inbox: RecyclerView) = rows(inbox).map { it.substringBefore("  ") + " | " + it.substringAfterLast("| ") }

    @Test
    fun newChatComesInAtTheTopAndAListedOneMovesUp() {
        // An hour-old chat written before the inbox opens, so the inbox starts with it alone.
        put("newChats/fanUser02", mapOf("name" to "Priya Shah", "dpUrl" to "", "totalUnreadCount" to 1, "lastMessageTime" to minutesAgo(60),
            "lastChatMessage" to "Hello!", "fcmDeviceToken" to "", "chatAlreadyDone" to true))
        val inbox = inbox()
        assertEquals(listOf("1 | Hello! | Priya Shah"), chats(inbox))

        fanWrites(FAN, "Rahul Verma", "Hi Amika!", 1)
        // The new chat reaches the open list without reopening it, so the test waits for the
        // second row.
        runUntil { rows(inbox).size == 2 }
        assertEquals(listOf("1 | Hi Amika! | Rahul Verma", "1 | Hello! | Priya Shah"), chats(inbox))

        fanWrites("fanUser02", "Priya Shah", "Are you live tonight?", 2)
        // Waits until the top row changes, which happens when the second fan's chat, now with two
        // unread, moves above the first.
        runUntil { chats(inbox)[0] != "1 | Hi Amika! | Rahul Verma" }
        assertEquals(listOf("2 | Are you live tonight? | Priya Shah", "1 | Hi Amika! | Rahul Verma"), chats(inbox))
    }

    @Test
    fun modelSendsTwoPicturesOfHerOwn() {
        // The fan's message m1 already exists, so the two pictures bring the message count to 2
        // and then 3.
        fanWrites(FAN, "Rahul Verma", "Send me a photo?", 1)
        val inbox = inbox()
        tapRow(inbox, 0)
        val chat = follow(ChatModelActivity::class.java)
        runFor(1)
        grantMedia()
        // Two files with different contents, so each upload can be matched to its file by its
        // bytes.
        val bytes = listOf(byteArrayOf(7, 1, 2), byteArrayOf(9, 8, 7, 6))
        bytes.forEachIndexed { i, own ->
            chat.findViewById<View>(R.id.imgFilePicker).performClick()
            runFor(1)
            pick(chat, File(app.cacheDir, "own$i.png").apply { writeBytes(own) })
            // Waiting after each pick makes sure one upload has landed before the next picture is
            // chosen.
            runUntil { docs("newChats/$FAN/messages").size == 2 + i }
        }

        // The model's own messages have sentBy receiver, and their chatMessage holds the picture's
        // URL.
        val urls = docs("newChats/$FAN/messages").filter { it["sentBy"] == "receiver" }.map { it["chatMessage"] as String }
        assertTrue(urls.toString(), urls.all { it.startsWith(Constants.IMAGE_BASE_URL) })
        // Reading each URL must give back exactly the bytes written; the comparison uses sets, so
        // upload order does not matter.
        assertEquals(bytes.map { it.toList() }.toSet(), urls.map { URL(it).readBytes().toList() }.toSet())
    }
}
