/*
 * Checks the model's revenue screens against seeded photo purchases, recharges, completed
 * shout-outs and live-session spending. openOverview finds the overview fragment nested in the
 * home activity's fragments and waits for its loaders to hide. The tab extension switches its time
 * window: in these tests the overview opens on the current month, tab 0 shows the previous month
 * and tab 2 covers both. Dates come from minutesAgo for now and lastMonth for the month before.
 * The range and live revenue screens are reached through follow, except in the last test, which
 * starts the live revenue list directly.
 */
package com.brirero.amikashail.modelside

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewActivity
import com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LivePostRevenueDetailActivity
import com.brirero.amikashail.mvvm.home.model.activities.liveRevenue.LiveRevenueListActivity
import com.brirero.amikashail.mvvm.home.model.fragments.newOverView.NewOverViewFragment
import com.brirero.amikashail.utils.Constants
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

/** M2 revenue overview, M3 revenue for a date range, M4 live-stream revenue. */
class RevenueTest : ModelTest() {

    /** The overview, the first tab of the model's home, once its data has come in. */
    private fun openOverview(home: HomeActivity = enterAsModel(), before: NewOverViewFragment? = null): NewOverViewFragment {
        // A var, because the runUntil lambda assigns it while polling.
        var found: NewOverViewFragment? = null
        runUntil {
            // The overview sits one level down, in a child fragment manager. Skipping before makes
            // a reopened overview wait for a new instance rather than return the old one.
            found = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<NewOverViewFragment>().firstOrNull { it.view != null && it !== before }
            found != null
        }
        val overview = found!!
        val loaders = listOf(R.id.topCurrentMonthPhotosLoader, R.id.topUploadedVideosLoader).map { overview.view!!.findViewById<View>(it) }
        // Both top lists' loaders gone means their data has arrived.
        runUntil { loaders.all { it.visibility == View.GONE } }
        return overview
    }

    private fun NewOverViewFragment.tab(index: Int) = view!!.findViewById<TabLayout>(R.id.tabOverview).getTabAt(index)!!.select()

    private fun NewOverViewFragment.list(id: Int) = rows(view!!.findViewById(id))

    private fun buyPhoto(id: String, photo: String, gems: Int, on: Date) = put(
        "myPurchasePhotos/$id",
        mapOf("uid" to FAN, "photoid" to photo, "photonoofgems" to gems, "boughtOn" to on, "photoUrl" to "https://cdn.amikashail.test/images/$photo/public")
    )

    @Test
    fun overviewShowsEachWindowsRevenueAndUploads() {
        // Leaves photo02, dated now, and adds photoOld from last month, so each window holds one
        // upload.
        db.document("photos/photo01").delete()
        db.document("photos/photo03").delete()
        db.document("photos/photo02").update(mapOf("createdAt" to minutesAgo(1)))
        put("photos/photoOld", mapOf("title" to "Old", "noOfGems" to 30, "photoUrl" to "https://cdn.amikashail.test/images/old/public", "createdAt" to lastMonth(2)))
        // 50 gems spent now and 30 last month.
        buyPhoto("buy1", "photo02", 50, minutesAgo(1))
        buyPhoto("buy2", "photoOld", 30, lastMonth(3))

        val overview = openOverview()
        // Row 0 of the detail list is photos; the current month counts only the 50.
        assertEquals("Photos | 50", overview.list(R.id.rvOverViewDetail)[0])
        assertEquals(listOf("50"), overview.list(R.id.rvCurrentMonthPhotosView))
        overview.tab(0)
        assertEquals("Photos | 30", overview.list(R.id.rvOverViewDetail)[0])
        assertEquals(listOf("30"), overview.list(R.id.rvCurrentMonthPhotosView))
        overview.tab(2)
        // Both windows together: 50 + 30 = 80.
        assertEquals("Photos | 80", overview.list(R.id.rvOverViewDetail)[0])
        // The top list is ordered highest first.
        assertEquals(listOf("50", "30"), overview.list(R.id.rvTop10PhotosView))
        assertEquals(listOf("50", "30"), overview.list(R.id.rvCurrentMonthPhotosView))

        // back on the home tab later: the current month again, with the same uploads
        val home = overview.activity as HomeActivity
        // Switching to another tab and back to home brings up a new overview.
        home.bottomMenu.setItemSelected(R.id.photos, true)
        home.bottomMenu.setItemSelected(R.id.home, true)
        // Passing the old overview makes the helper wait for its replacement.
        val again = openOverview(home, overview)
        assertEquals("Photos | 50", again.list(R.id.rvOverViewDetail)[0])
        assertEquals(listOf("50"), again.list(R.id.rvCurrentMonthPhotosView))
    }

    private fun recharge(id: String, platform: String, amount: Int, on: Date) =
        put("rechargegems/$id", mapOf("uid" to FAN, "platform" to platform, "amount" to amount, "noOfGems" to amount, "rechargeDate" to on))

    @Test
    fun overviewShowsEachWindowsAndroidAndIosIncome() {
        Constants.overViewIncomeDataLoaded = false // as on a fresh start: the income not yet loaded
        // All commissions and taxes set to 0, so each income equals the raw recharge amounts.
        put("featuresEnabled/storeCommissionsAndTaxPercentage", mapOf("Apple" to 0, "Google" to 0, "TDS" to 0, "OtherCommission" to 0, "GST" to 0))
        // Removes the seeded recharge so that only the three below count.
        db.document("rechargegems/recharge01").delete()
        // Now: Android 1000 and iOS 200; last month: Android 300. The combined window gives
        // Android 1300 and iOS 200.
        recharge("r1", "Android", 1000, minutesAgo(1))
        recharge("r2", "ios", 200, minutesAgo(1))
        recharge("r3", "Android", 300, lastMonth(15))

        val overview = openOverview()
        runUntil { texts(overview.view!!).containsAll(listOf("Income from Android users ₹ 1000", "Income from iOS users ₹ 200")) }
        overview.tab(0)
        assertTrue(texts(overview.view!!).containsAll(listOf("Income from Android users ₹ 300", "Income from iOS users ₹ 0")))
        overview.tab(2)
        assertTrue(texts(overview.view!!).containsAll(listOf("Income from Android users ₹ 1300", "Income from iOS users ₹ 200")))
    }

    @Test
    fun testUsersSpendIsLeftOutOfRevenue() {
        // The same 500 gems from FAN and from qaTester01; only FAN's counts, so row 5 (shout-outs)
        // shows 500 rather than 1000.
        put("completeshoutoutrequests/s1", mapOf("uid" to FAN, "noOfGems" to 500, "completedOn" to minutesAgo(5)))
        put("completeshoutoutrequests/s2", mapOf("uid" to "qaTester01", "noOfGems" to 500, "completedOn" to minutesAgo(5)))
        assertEquals("Shout-outs | 500", openOverview().list(R.id.rvOverViewDetail)[5])
    }

    @Test
    fun revenueForAChosenRangeCountsOnlyThoseDays() {
        buyPhoto("buy1", "photo02", 50, minutesAgo(1))
        buyPhoto("buy2", "photo03", 80, lastMonth(3))
        openOverview().view!!.findViewById<View>(R.id.btnRevenueWithDate).performClick()
        val range = follow(CalculateOverViewActivity::class.java)

        // The range runs from lastMonth(1) to lastMonth(6), so it takes in buy2 at lastMonth(3)
        // and leaves out buy1, dated now.
        pickDate(range, R.id.txtFromDate, lastMonth(1))
        pickDate(range, R.id.txtToDate, lastMonth(6))
        byText(range.window.decorView, "Proceed").performClick()
        runFor(1)
        assertEquals("Photos | 80", rows(range.findViewById(R.id.rvOverViewDetail))[0])
        runUntil { texts(range.window.decorView).containsAll(listOf("Total Spending: 80", "Income from Android users ₹ 0", "Income from iOS users ₹0")) }
    }

    private fun pickDate(activity: Activity, id: Int, date: Date) {
        activity.findViewById<View>(id).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { time = date }
        // Calendar months are zero-based, like the month argument of updateDate, so the value
        // passes through unchanged.
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        // Pressing the positive button commits the date to the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(1)
    }

    @Test
    fun liveRevenueListOpensASessionsSpendByViewer() {
        // Moves live01 into last month, which is why the test switches to tab 0.
        db.document("liveSessionDetails/live01").update(mapOf("liveSessionScheduledTime" to lastMonth(4)))
        // One gift of 399 gems and two comments of 10 gems each, all from FAN.
        put("liveSessionDetails/live01/newLiveChatGiphys/g1", mapOf("uid" to FAN, "noOfGems" to 399, "giphyName" to "rose"))
        put("liveSessionDetails/live01/livechatMessages/c1", mapOf("idUser" to FAN, "noOfGemsPerComments" to 10, "chatMessage" to "hi"))
        put("liveSessionDetails/live01/livechatMessages/c2", mapOf("idUser" to FAN, "noOfGemsPerComments" to 10, "chatMessage" to "hello"))
        val overview = openOverview()
        overview.tab(0)
        // Row 2 of the detail list opens the live revenue list.
        row(overview.view!!.findViewById(R.id.rvOverViewDetail), 2).performClick()

        val list = follow(LiveRevenueListActivity::class.java)
        runFor(1)
        val sessions = list.findViewById<RecyclerView>(R.id.rvPostLiveStream)
        assertEquals(1, sessions.adapter!!.itemCount)
        assertTrue(rows(sessions)[0].startsWith("Sunday evening live"))
        // Total 519 = 399 gifts + 2 × 10 comments + the 100 join price.
        assertTrue(rows(sessions)[0].endsWith("Join at 100 | Total revenue: 519"))
        row(sessions, 0).performClick()

        val detail = follow(LivePostRevenueDetailActivity::class.java)
        runFor(1)
        assertTrue(texts(detail.window.decorView).contains("Total Spending: 519"))
        // One viewer row: 20 in comments, 399 in gifts, 100 for joining, 519 in all.
        assertEquals(listOf("Rahul Verma | 20 | fan@amikashail.test | 399 | 100 | TOTAL: 519"), rows(detail.findViewById(R.id.rvLiveUserDetails)))
    }

    @Test
    fun liveRevenueListThatCannotReadTheSessionsShowsNoneAndStopsLoading() {
        // A text value where a number is expected, so the session cannot be read.
        db.document("liveSessionDetails/live01").update(mapOf("noOfGems" to "one hundred"))
        enterAsModel()
        // Started directly, with tabIndex 1 as an extra.
        val list = start(LiveRevenueListActivity::class.java, Intent(app, LiveRevenueListActivity::class.java).putExtra("tabIndex", 1)).get()
        runFor(1)
        assertEquals(0, list.findViewById<RecyclerView>(R.id.rvPostLiveStream).adapter!!.itemCount)
        // Even when reading fails, the list ends empty and its loader is stopped.
        assertFalse(list.viewModel.customLoaderClass.isLoaderRunning())
    }
}
