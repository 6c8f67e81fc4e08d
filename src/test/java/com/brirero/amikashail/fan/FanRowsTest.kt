/*
 * Checks what the fan's rows and dialogs show: lock marks only on items still for sale, no video
 * mark on photos, no delete on stories, purchases without locks, each chat side on its own row,
 * and the shortfall in the not-enough-gems dialog. eachRow scrolls a list to every adapter
 * position and reads its bound row, rowShowing finds the one laid-out row that shows a text, tab
 * selects a bottom-menu tab and waits for its list, and drawer opens a drawer item by title.
 * clearSharedState runs before each test and resets values held on Constants, which stay in place
 * from one test to the next.
 */
package com.brirero.amikashail.fan

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.mvvm.home.user.activities.HelpSupportActivity
import com.brirero.amikashail.mvvm.home.user.activities.myPurchase.MyPurchaseActivity
import com.brirero.amikashail.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** What the fan's rows and dialogs show: locks only on what is still for sale, each chat side on its own row (U1, U4, U7, U9, U12, U22). */
class FanRowsTest : FanTest() {

    @Before
    fun clearSharedState() {
        Constants.isTestUser = false
        Constants.purchaseImage = false
        Constants.cashedPhotosList.clear()
    }

    /** [what] of each row of [list], scrolled to it. */
    private fun <T> eachRow(list: RecyclerView, what: (View) -> T): List<T> = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        runFor(1)
        what(list.findViewHolderForAdapterPosition(it)!!.itemView)
    }

    /** The row of [list] that shows [text], all rows laid out. */
    private fun rowShowing(list: RecyclerView, text: String): View {
        // rows lays out the list first; only laid-out children are searched, and single() fails on
        // none or several.
        rows(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.single { text in texts(it) }
    }

    /**
     * isShown is false when the view or any of its parents is not visible.
     */
    private fun shown(row: View, id: Int) = row.findViewById<View>(id).isShown

    private fun tab(home: HomeActivity, id: Int, count: Int): RecyclerView {
        home.bottomMenu.setItemSelected(id)
        runFor(1)
        // The photos and videos tabs both show their items in rvPhotosView.
        val list = home.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<RecyclerView>(R.id.rvPhotosView)
        runUntil { list.adapter!!.itemCount == count }
        return list
    }

    private fun drawer(home: HomeActivity, title: String) {
        tap(home.findViewById(R.id.imgDrawer))
        val menu = home.findViewById<RecyclerView>(R.id.rvDrawer)
        rows(menu)
        tap((0 until menu.childCount).map { menu.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvDrawerTitle).text.toString() == title })
    }

    @Test
    fun homeFeedLocksOnlyPaidItemsAndMarksOnlyVideos() {
        val feed = enterAsFan().findViewById<View>(R.id.container)
        val latest = feed.findViewById<RecyclerView>(R.id.rvLatestContent)
        runUntil { latest.adapter!!.itemCount == 5 }
        // newest first: photo03, video02, photo02, video01 (free), photo01 (free)
        assertEquals(listOf(true, true, true, false, false), eachRow(latest) { shown(it, R.id.txtLocked) })
        // The three top photos show no play mark.
        assertEquals(listOf(false, false, false), eachRow(feed.findViewById(R.id.rvTopPhotos)) { shown(it, R.id.imgVideoPlay) })
        // The two story rows show no delete button on the fan's side.
        assertEquals(listOf(false, false), eachRow(feed.findViewById(R.id.rvStoryView)) { shown(it, R.id.imgDelete) })
    }

    @Test
    fun photosTabLocksOnlyPaidPhotos() {
        // photo03 and photo02 cost gems, photo01 is free
        val locks = eachRow(tab(enterAsFan(), R.id.photos, 3)) { shown(it, R.id.txtLocked) to shown(it, R.id.txtUnlockGemsCount) }
        // Both the lock and the unlock price are shown for the two paid photos and hidden for the
        // free one.
        assertEquals(listOf(true to true, true to true, false to false), locks)
    }

    @Test
    fun videosTabLocksOnlyPaidVideos() {
        // video02 costs gems, video01 is free
        val locks = eachRow(tab(enterAsFan(), R.id.videos, 2)) { shown(it, R.id.txtLocked) to shown(it, R.id.txtUnlockGemsCount) }
        assertEquals(listOf(true to true, false to false), locks)
    }

    @Test
    fun myPurchasesShowNoLock() {
        set("myPurchasePhotos/p1", mapOf("uid" to FAN, "photoid" to "photo02", "photodesc" to "Behind the scenes at the shoot.",
            "photoUrl" to "https://cdn.amikashail.test/images/photo2/public", "boughtOn" to Date()))
        set("myPurchaseVdo/v1", mapOf("uid" to FAN, "vdoid" to "video02", "vdodesc" to "A weekend in the hills.",
            "vdoUrl" to "https://cdn.amikashail.test/videos/video2/video.mp4", "boughtOn" to Date()))
        drawer(enterAsFan(), "My Purchases")
        val screen = follow(MyPurchaseActivity::class.java)
        val photos = screen.findViewById<RecyclerView>(R.id.rvMyPhotosView)
        val videos = screen.findViewById<RecyclerView>(R.id.rvMyVideosView)
        runUntil { photos.adapter!!.itemCount == 1 && videos.adapter!!.itemCount == 1 }
        // Each purchase row shows only the name and its description, with no lock or price text.
        assertEquals(listOf(listOf("AmikaShail", "Behind the scenes at the shoot.")), eachRow(photos) { texts(it) })
        assertEquals(listOf(listOf("AmikaShail", "A weekend in the hills.")), eachRow(videos) { texts(it) })
    }

    @Test
    fun chatRowsShowOnlyTheirOwnSide() {
        set("newChats/$FAN/messages/m1", mapOf("chatMessage" to "Thanks for the support!", "sentBy" to "receiver",
            "sentAt" to Date(System.currentTimeMillis() - 60_000), "noOfGems" to 0, "isRead" to false))
        val home = enterAsFan()
        home.bottomMenu.setItemSelected(R.id.dm)
        runFor(1)
        val chat = home.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        chat.findViewById<EditText>(R.id.edtTypeMessage).setText("Hello Amika")
        tap(chat.findViewById(R.id.imgSendMessage))
        buy()

        val list = chat.findViewById<RecyclerView>(R.id.rvGemsList)
        val mine = rowShowing(list, "Hello Amika")
        assertFalse(shown(mine, R.id.llReceiverView))
        // The fan's row shows no receiver part, and three texts: the message, its time and the 10
        // gems.
        assertEquals(3, texts(mine).size)   // the message, its time and the gems it cost
        assertTrue("10" in texts(mine))
        val reply = rowShowing(list, "Thanks for the support!")
        // The reply shows neither the sender part nor a wallet count, leaving two texts.
        assertFalse(shown(reply, R.id.llSenderView) || shown(reply, R.id.txtCurrentWalletReceiver))
        assertEquals(2, texts(reply).size)   // the message and its time
    }

    @Test
    fun helpChatRowsShowNoGems() {
        drawer(enterAsFan(), "Help & Support")
        tap(follow(HelpSupportActivity::class.java).findViewById(R.id.llChatWithTeam))
        val chat = follow(ChatModelActivity::class.java)
        runFor(1)
        chat.findViewById<EditText>(R.id.edtTypeMessage).setText("Gems not added")
        tap(chat.findViewById(R.id.imgSendMessage))

        val mine = rowShowing(chat.findViewById(R.id.rvGemsList), "Gems not added")
        // Help-chat rows show no gem count or gem icon, only the message and its time.
        assertFalse(shown(mine, R.id.txtCurrentWallet) || shown(mine, R.id.imgGems))
        assertEquals(2, texts(mine).size)
    }

    @Test
    fun notEnoughGemsDialogSaysWhy() {
        // A balance of 30 against the promoted photo's 50 gems leaves the fan 20 short.
        update("wallet/$FAN", mapOf("balance" to 30))
        enterAsFan()
        // the promoted photo (50 gems) offered at the start
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.imgClose) != null }
        tapInDialog(R.id.imgLatest)
        val shown = dialogTexts()
        // The dialog's first text is the insufficient-gems title, followed by the shortfall.
        assertEquals(app.getString(R.string.insufficient_gems), shown.first())
        assertTrue("Need gems for 20" in shown)
    }
}
