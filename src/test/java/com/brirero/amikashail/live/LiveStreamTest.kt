/*
 * Drives the live-stream screen under Robolectric against Firestore and checks both what the
 * screen shows and what it writes. Small helpers block on Firestore tasks through runUntil, read a
 * wallet balance, and tap a button in the newest dialog once it has appeared. Fan tests open
 * session live02 after setting liveStatus, then check wallet balances and userTransactions
 * entries, which are told apart by transaction_type_id. Host tests start the screen from the
 * model's live tab, or with isFromModel set, and check the session fields written when a live
 * starts and ends. Most tests first wait for the view model's asynchronously loaded settings, such
 * as commentSendCharge reaching 10, before they touch the screen.
 */
package com.brirero.amikashail.live

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.liveStream.LiveStreamActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** Live streams: a fan joins, comments, sends gifts and recharges; the model goes live, hosts and ends. */
class LiveStreamTest : AppTest() {

    /**
     * A getter, so the instance is fetched on every use rather than once at construction.
     */
    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Turns a Task into a blocking read by running the loop until the task completes. Reading
     * result throws if the task failed, so a failed Firestore call fails the test at this point.
     */
    private fun <T> Task<T>.done(): T {
        runUntil { isComplete }
        return result
    }

    /**
     * Reads every document at a collection or subcollection path in one go.
     */
    private fun docs(path: String): QuerySnapshot = db.collection(path).get().done()

    /**
     * Wallet documents are keyed by uid. The balance is read as a Number and converted, so it
     * works whether it is stored as a long or a double; a missing field makes the cast throw.
     */
    private fun balance(uid: String) = (db.document("wallet/$uid").get().done().get("balance") as Number).toInt()

    /** Taps [id] in the dialog shown last, once it shows. */
    private fun tapInDialog(id: Int): Dialog {
        // Waits until the latest dialog is showing and holds the view. This keeps the click off a
        // dialog that is still being built, or off an older dialog without that id.
        runUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog().also { it.findViewById<View>(id).performClick() }
    }

    /**
     * Only sets liveStatus on session live02. The returned task is not awaited here.
     */
    private fun goLive() = db.document("liveSessionDetails/live02").update(mapOf("liveStatus" to true))

    /**
     * Opens the screen straight away as a fan with an empty access token. It returns only once the
     * view model has loaded the comment charge of 10, which the comment and recharge tests depend
     * on.
     */
    private fun openLiveAsFan(): LiveStreamActivity {
        goLive()
        enterAsFan()
        val intent = Intent(app, LiveStreamActivity::class.java)
            .putExtra("isFromModel", false).putExtra("liveSessionId", "live02").putExtra("accessToken", "")
        return start(LiveStreamActivity::class.java, intent).get().also { live ->
            runUntil { live.viewModel.commentSendCharge == 10 }
        }
    }

    @Test
    fun fanJoinsPaidLive() {
        goLive()
        val home = enterAsFan()
        home.bottomMenu.setItemSelected(R.id.live)
        runUntil { home.findViewById<View>(R.id.groupLive)?.visibility == View.VISIBLE }
        home.findViewById<View>(R.id.btnLiveNow).performClick()
        // Confirming the buy dialog is what pays the join fee and moves on to the live screen.
        tapInDialog(R.id.llBuyView)
        val live = follow(LiveStreamActivity::class.java)

        // Joining costs 100 gems: the balance drops from 500 to 400, and one type 5 transaction
        // records 100 gems.
        assertEquals(400, balance(FAN))
        val joined = docs("liveSessionDetails/live02/usersWhoJoinLive").documents.single()
        assertEquals(FAN, joined.get("uid"))
        assertEquals("join", joined.get("liveJoinStatus"))
        val paid = docs("userTransactions").documents.single { it.get("transaction_type_id") == "5" }
        assertEquals(100, (paid.get("transaction_gems") as Number).toInt())
        assertFalse(live.viewModel.isFromModel)
        runUntil { live.mLiveStreamBinding.txtLiveUserCount.text == "1" }
        // The gem total stays hidden on a fan's screen; the host test expects it to be visible.
        assertEquals(View.GONE, live.mLiveStreamBinding.txtTotalGems.visibility)
    }

    @Test
    fun fanCommentsAndSendsGiftEachPaid() {
        val live = openLiveAsFan()
        live.mLiveStreamBinding.edtTypeMessage.setText("Hello Amika")
        live.mLiveStreamBinding.imgSendMessage.performClick()
        // A comment is only sent after it is confirmed in the same buy dialog.
        tapInDialog(R.id.llBuyView)
        runUntil { live.mLiveStreamBinding.rvLiveComments.adapter!!.itemCount == 1 }
        assertEquals("Hello Amika", docs("liveSessionDetails/live02/livechatMessages").documents.single().get("chatMessage"))
        // The transaction is written asynchronously, so the test waits here; single() would throw
        // if it found zero matches.
        runUntil { docs("userTransactions").documents.any { it.get("transaction_type_id") == "11" } }
        val commentPaid = docs("userTransactions").documents.single { it.get("transaction_type_id") == "11" }
        assertEquals("-10", commentPaid.get("transaction_gems_string"))
        // 500 minus the 10-gem comment charge leaves 490.
        assertEquals(490, balance(FAN))

        live.mLiveStreamBinding.imgGift.performClick()
        runUntil { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvGifList)?.childCount ?: 0) > 0 }
        val gifs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvGifList)
        // Maps the first visible gift row back to its data by adapter position, so the expected
        // name and price come from the very list the screen shows.
        val sticker = live.gifList[gifs.getChildAdapterPosition(gifs.getChildAt(0))]
        gifs.getChildAt(0).findViewById<View>(R.id.llGifView).performClick()
        tapInDialog(R.id.llBuyView)
        runUntil { docs("userTransactions").documents.any { it.get("transaction_type_id") == "6" } }
        val gift = docs("liveSessionDetails/live02/newLiveChatGiphys").documents.single()
        assertEquals(sticker.giphyName, gift.get("giphyName"))
        assertEquals(FAN, gift.get("uid"))
        // The gift's price is taken off the 490 that is left after the comment.
        assertEquals(490 - sticker.noOfGems!!, balance(FAN))
        runUntil { live.viewModel.addedGiftGifList.size == 1 }
    }

    @Test
    fun rechargeWithoutStoreCreditsNothing() {
        // Purchases cannot complete here, so this checks that the loader stops and no gems are
        // added. After the attempt there is exactly one rechargegems document and one type 3
        // transaction, and the balance stays 500.
        val live = openLiveAsFan()
        live.mLiveStreamBinding.imgRecharge.performClick()
        tapInDialog(R.id.llPurchaseView1)
        runFor(3)
        assertFalse(live.customLoaderClass.isLoaderRunning())
        assertEquals(500, balance(FAN))
        assertEquals(1, docs("rechargegems").size())
        assertEquals(1, docs("userTransactions").documents.count { it.get("transaction_type_id") == "3" })
    }

    @Test
    fun commentWithTooFewGemsOffersRechargeInstead() {
        val live = openLiveAsFan()
        // Writes 5 into the cached walletCount, which is below the 10-gem comment charge. The
        // screen then takes its low-balance path, while the Firestore balance stays at 500.
        Paper.book().write("walletCount", "5")
        live.mLiveStreamBinding.edtTypeMessage.setText("Hi")
        live.mLiveStreamBinding.imgSendMessage.performClick()
        // The low-balance dialog offers a recharge, and tapping it opens the purchase dialog
        // instead of sending the comment.
        tapInDialog(R.id.btnRecharge)
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llPurchaseView1) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(docs("liveSessionDetails/live02/livechatMessages").isEmpty)
        assertEquals(500, balance(FAN))
    }

    @Test
    fun aClosedLiveScreenStopsListening() {
        goLive()
        enterAsFan()
        val intent = Intent(app, LiveStreamActivity::class.java)
            .putExtra("isFromModel", false).putExtra("liveSessionId", "live02").putExtra("accessToken", "")
        val screen = start(LiveStreamActivity::class.java, intent)
        val live = screen.get()
        runUntil { live.viewModel.commentSendCharge == 10 }
        // Destroys the screen, then changes every source it listens to. If any listener were still
        // attached, the view model would pick up these writes.
        screen.pause().stop().destroy()

        db.document("liveSessionDetails/live02").update(mapOf("gemForUserComment" to 20))
        db.collection("liveSessionDetails/live02/livechatMessages").add(mapOf("idUser" to FAN, "chatMessage" to "Hi", "createdAt" to Date()))
        db.collection("liveSessionDetails/live02/newLiveChatGiphys").add(mapOf("uid" to FAN, "noOfGems" to 5, "sentOn" to Date()))
        db.collection("liveSessionDetails/live02/usersWhoJoinLive").add(mapOf("uid" to FAN, "liveJoinStatus" to "join"))
        runFor(1)
        // The charge keeps the 10 it read before the screen was destroyed, even though
        // gemForUserComment is now 20.
        assertEquals(10, live.viewModel.commentSendCharge)
        assertTrue(live.viewModel.commentList.isEmpty())
        assertTrue(live.viewModel.addedGiftGifList.isEmpty())
        assertTrue(live.viewModel.liveJoinedUserList.isEmpty())
    }

    @Test
    fun fanScreenClosesWhenHostEnds() {
        val live = openLiveAsFan()
        // The host ending the live is modelled as state finished with liveStatus false; the fan's
        // screen has to close itself.
        db.document("liveSessionDetails/live02").update(mapOf("state" to "finished", "liveStatus" to false))
        runUntil { live.isFinishing }
    }

    /** The model starts the live from her live tab. */
    private fun goLiveAsModel(): LiveStreamActivity {
        val home = enterAsModel()
        // Grants camera and microphone so the start-live flow does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        home.bottomMenu.setItemSelected(R.id.live)
        runUntil { home.findViewById<View>(R.id.llStartLiveView)?.visibility == View.VISIBLE }
        home.findViewById<View>(R.id.llStartLiveView).performClick()
        return follow(LiveStreamActivity::class.java)
    }

    @Test
    fun modelGoesLiveAsHost() {
        val live = goLiveAsModel()

        val session = db.document("liveSessionDetails/live02").get().done()
        // Going live sets liveStatus and stores a non-empty access token, and the same token is
        // passed to the screen as an extra.
        assertEquals(true, session.get("liveStatus"))
        assertTrue((session.get("accessToken") as String).isNotEmpty())
        assertEquals(session.get("accessToken"), live.intent.getStringExtra("accessToken"))
        assertTrue(live.viewModel.isFromModel)
        // The host's charge is 100, the same amount the fan pays to join.
        assertEquals(100, live.viewModel.liveStreamCharge)
        // The host gets no comment box but does see the gem total.
        assertEquals(View.GONE, live.mLiveStreamBinding.edtTypeMessage.visibility)
        assertEquals(View.VISIBLE, live.mLiveStreamBinding.txtTotalGems.visibility)
    }

    @Test
    fun fanWhoLeavesAndRejoinsIsListedOnceOnTheHostsScreen() {
        val live = goLiveAsModel()
        // the fan joins, leaves (the close button) and joins again (the live tab), as the fan's app writes it
        val joined = db.collection("liveSessionDetails/live02/usersWhoJoinLive").add(
            mapOf("uid" to FAN, "userName" to "Rahul Verma", "liveJoinStatus" to "join", "noOfGems" to 100)
        ).done()
        // Waits until the host has counted the 100 gems from the join.
        runUntil { live.mLiveStreamBinding.txtTotalGems.text == "100" }
        joined.update(mapOf("liveJoinStatus" to "exit")).done()
        // The wait after each update lets the listener handle the exit and the rejoin as separate
        // events.
        runFor(1)
        joined.update(mapOf("liveJoinStatus" to "join")).done()
        runFor(1)

        live.mLiveStreamBinding.llLiveUserCount.performClick()
        // The same document was toggled, so the host lists one viewer and the total stays 100, not
        // 200.
        assertEquals("1", live.mLiveStreamBinding.txtLiveUserCount.text.toString())
        assertEquals(1, live.liveUserAdapter.itemCount)
        assertEquals("Total: 100", live.liveUserBinding.txtTotalIncomeLiveStream.text.toString())
    }

    @Test
    fun hostSeesViewersAndCommentsAndEndsWithRevenue() {
        // Seeds one 100-gem viewer and one 10-gem comment before the host screen opens, so both
        // arrive in the listeners' first snapshots.
        goLive()
        db.collection("liveSessionDetails/live02/usersWhoJoinLive").add(
            mapOf("uid" to FAN, "userName" to "Rahul Verma", "liveJoinStatus" to "join", "noOfGems" to 100)
        )
        db.collection("liveSessionDetails/live02/livechatMessages").add(
            mapOf("idUser" to FAN, "name" to "Rahul Verma", "chatMessage" to "Hi", "noOfGemsPerComments" to 10, "createdAt" to Date())
        )
        enterAsModel()
        val intent = Intent(app, LiveStreamActivity::class.java).putExtra("isFromModel", true)
            .putExtra("liveSessionId", "live02").putExtra("accessToken", "t").putExtra("liveSessionCharge", 100)
        val live = start(LiveStreamActivity::class.java, intent).get()
        // The gem total is 110, made up of the 100 from the join plus the 10 from the comment.
        runUntil { live.mLiveStreamBinding.txtLiveUserCount.text == "1" && live.mLiveStreamBinding.txtTotalGems.text == "110" }
        assertEquals(1, live.mLiveStreamBinding.rvLiveComments.adapter!!.itemCount)
        live.mLiveStreamBinding.llLiveUserCount.performClick()
        assertEquals(1, live.liveUserAdapter.itemCount)
        assertEquals("Total: 110", live.liveUserBinding.txtTotalIncomeLiveStream.text.toString())

        live.mLiveStreamBinding.imgCloseLive.performClick()
        // Ending the live needs this confirmation.
        tapInDialog(R.id.btnYes)
        runUntil { live.isFinishing }
        val session = db.document("liveSessionDetails/live02").get().done()
        assertEquals("finished", session.get("state"))
        assertEquals(false, session.get("liveStatus"))
        // Revenue is split by source: 100 from joins goes to liveRevenue and 10 from comments goes
        // to liveCommentRevenue. One summary document in liveEndWithDetails records the single
        // viewer.
        assertEquals(100, (session.get("liveRevenue") as Number).toInt())
        assertEquals(10, (session.get("liveCommentRevenue") as Number).toInt())
        val end = docs("liveSessionDetails/live02/liveEndWithDetails").documents.single()
        assertEquals(1, (end.get("noOfViewers") as Number).toInt())
    }
}
