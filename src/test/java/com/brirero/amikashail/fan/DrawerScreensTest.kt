/*
 * Opens the gift-me, help-and-support and super-fans screens from the home drawer as the fan and
 * checks what each writes to Firestore or shows. openFromDrawer enters as the fan, opens the
 * drawer, lays out its rows, taps the single row whose title matches and follows the screen that
 * starts. The local type extension sets an EditText's text without running queued work, so taps
 * still run the work. The super-fans test seeds recharge and wallet documents before opening the
 * screen, so the podium already has them when it loads.
 */
package com.brirero.amikashail.fan

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.SuperFansActivity
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.mvvm.home.user.activities.GiftMeActivity
import com.brirero.amikashail.mvvm.home.user.activities.HelpSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** U21, U22, U25: the fan's screens in the side drawer: gift me, help and support, super fans. */
class DrawerScreensTest : FanTest() {

    private fun <T : Activity> openFromDrawer(title: String, screen: Class<T>): T {
        val home = enterAsFan()
        tap(home.findViewById(R.id.imgDrawer))
        val menu = home.findViewById<RecyclerView>(R.id.rvDrawer)
        // Called so every drawer row is laid out before the children are searched.
        rows(menu)
        // single() fails when no row, or more than one row, has exactly this title.
        tap((0 until menu.childCount).map { menu.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvDrawerTitle).text.toString() == title })
        return follow(screen).also { runFor(1) }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun giftRequestNeedsAValidEmailAndIsSent() {
        val gift = openFromDrawer("Gift Me", GiftMeActivity::class.java)
        // The name field is filled in from the fan's profile.
        assertEquals("Rahul Verma", gift.findViewById<EditText>(R.id.edtUserName).text.toString())
        // "rahul@" has no domain, so the request is refused and no mygifts document is written.
        gift.type(R.id.edtEmailId, "rahul@")
        tap(gift.findViewById(R.id.btnSendRequest))
        assertTrue(app.getString(R.string.enter_valid_email_validation_msg) in dialogTexts())
        tapInDialog(R.id.btnOk)
        assertTrue(docs("mygifts").isEmpty())

        gift.type(R.id.edtEmailId, "rahul@example.com")
        tap(gift.findViewById(R.id.btnSendRequest))
        val request = docs("mygifts").single()
        assertEquals(FAN, request["uid"])
        assertEquals("Rahul Verma", request["name"])
        assertEquals("rahul@example.com", request["email"])
        // The phone is stored as "+91" and the number, with no space.
        assertEquals("+919800000002", request["phone"])
        assertEquals("processing", request["giftRequestStatus"])
        assertTrue(app.getString(R.string.gift_request_msg) in dialogTexts())
        tapInDialog(R.id.btnOk)
        // Pressing OK after a sent request closes the gift screen.
        assertTrue(gift.isFinishing)
    }

    @Test
    fun chatWithTheTeamAndFileATicket() {
        val help = openFromDrawer("Help & Support", HelpSupportActivity::class.java)
        tap(help.findViewById(R.id.llChatWithTeam))
        val chat = follow(ChatModelActivity::class.java)
        runFor(1)
        // The greeting joins "Hi ", the fan's name and the help_user_side_msg string.
        assertEquals("Hi Rahul Verma " + app.getString(R.string.help_user_side_msg), chat.findViewById<TextView>(R.id.txtTitleMessage).text.toString())
        // the model's tools for a fan (analytics, price per message) stay hidden
        assertFalse(chat.findViewById<View>(R.id.txtAnalytics).isShown || chat.findViewById<View>(R.id.cardGemsView).isShown)
        chat.type(R.id.edtTypeMessage, "Gems not added")
        tap(chat.findViewById(R.id.imgSendMessage))

        val message = docs("newHnSChats/$FAN/messages").single()
        assertEquals("Gems not added", message["chatMessage"])
        assertEquals("sender", message["sentBy"])
        assertEquals("Gems not added", doc("newHnSChats/$FAN")["lastChatMessage"])
        assertTrue("Gems not added" in rows(chat.findViewById(R.id.rvGemsList)))
        // Help chat goes to newHnSChats, leaves newChats empty and takes no gems: the balance
        // stays 500.
        assertTrue(docs("newChats/$FAN/messages").isEmpty())
        assertEquals(500, balance())

        help.type(R.id.edtSubject, "Payment")
        help.type(R.id.edtMessage, "My recharge did not show up")
        tap(help.findViewById(R.id.btnSubmit))
        val ticket = docs("helpnsupport").single()
        assertEquals(FAN, ticket["uid"])
        // The subject is stored under the key "suject".
        assertEquals("Payment", ticket["suject"])
        assertEquals("My recharge did not show up", ticket["message"])
        assertEquals("fan@amikashail.test", ticket["email"])
        // A new ticket is stored with status false.
        assertEquals(false, ticket["status"])
        assertTrue(app.getString(R.string.request_added) in dialogTexts())
        tapInDialog(R.id.btnOk)
        assertTrue(help.isFinishing)
    }

    @Test
    fun superFansRankTodayAndAllTime() {
        // recharge01 is dated now, so it counts for today's ranking.
        update("rechargegems/recharge01", mapOf("rechargeDate" to Date()))
        add("rechargegems", mapOf("uid" to "fanUser02", "user_name" to "Meera", "noOfGems" to 100, "rechargeDate" to Date()))
        // Meera's two recharges today add up to 100 + 150 = 250.
        add("rechargegems", mapOf("uid" to "fanUser02", "user_name" to "Meera", "noOfGems" to 150, "rechargeDate" to Date()))
        set("wallet/fanUser02", mapOf("uid" to "fanUser02", "name" to "Meera", "balance" to 0, "totalPurchasedGems" to 800))
        val fans = openFromDrawer("Super Fans", SuperFansActivity::class.java)
        // The texts of the three podium views in order; with two fans only two names and amounts
        // appear.
        fun podium() = listOf(R.id.llSuperFanView1, R.id.llSuperFanView2, R.id.llSuperFanView3).flatMap { texts(fans.findViewById<View>(it)) }

        assertEquals(listOf("Rahul Verma", "500", "Meera", "250"), podium())
        tap(fans.findViewById(R.id.llMonthListView))
        // The month view matches the day view, since every recharge is dated now.
        assertEquals(listOf("Rahul Verma", "500", "Meera", "250"), podium())
        tap(fans.findViewById(R.id.llAllTimeListView))
        // All time, Meera's 800 puts her ahead of Rahul Verma's 500.
        assertEquals(listOf("Meera", "800", "Rahul Verma", "500"), podium())
    }
}
