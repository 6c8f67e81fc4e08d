/*
 * Checks which views show and hide as the model's screens open. seen() lays out the whole window
 * at a fixed size and counts a view as hidden when a later sibling with a background covers it,
 * since that sibling draws on top. openOverview() waits for the home's overview fragment to finish
 * loading before its tests switch period tabs or open the date range screen. Other tests cover the
 * shout-out no-data text, the photo form's empty state and the start-live button following the
 * live document's state.
 */
package com.brirero.amikashail.modelside

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.calculateOverView.CalculateOverViewActivity
import com.brirero.amikashail.mvvm.home.model.fragments.newOverView.NewOverViewFragment
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowDialog
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the model's screens show and hide as they open (their layouts hold the views the code hides). */
class ModelScreensShowTest : ModelTest() {

    /** Whether [view] is on screen and not under a shown sibling with a background drawn over it. */
    private fun Activity.seen(view: View): Boolean {
        val root = window.decorView
        // The window is measured and laid out at 540 by 960, so every view has real bounds for the
        // edge comparisons below.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 540, 960)
        val parent = view.parent as ViewGroup
        // Only siblings that come after the view in its parent are drawn above it.
        val above = (parent.indexOfChild(view) + 1 until parent.childCount).map { parent.getChildAt(it) }
        // A sibling hides the view only if it is shown, has a background and fully contains the
        // view's bounds.
        return view.isShown && above.none { it.isShown && it.background != null && it.left <= view.left && it.top <= view.top && it.right >= view.right && it.bottom >= view.bottom }
    }

    @Test
    fun shoutOutTabsSayNoDataOnlyWhenEmpty() {
        // Only a completed request exists, so the completed tab has one row and the Rejected tab
        // has none.
        put("completeshoutoutrequests/c1", mapOf("uid" to FAN, "requestedBy" to "Rahul Verma", "message" to "Congratulate my friend",
            "requestedOn" to minutesAgo(60), "completedOn" to minutesAgo(30)))
        val shoutOuts = fromDrawer(enterAsModel(), "Shout Outs", ShoutOutListActivity::class.java).get()
        val noData = shoutOuts.findViewById<View>(R.id.txtNoData)
        // With one completed row, the no-data text must be hidden or covered.
        assertFalse(shoutOuts.seen(noData))
        tap(shoutOuts, "Rejected")
        assertTrue(shoutOuts.seen(noData))
    }

    /** The overview, the first tab of the model's home, once its lists have come in. */
    private fun openOverview(): View {
        val home = enterAsModel()
        var overview: View? = null
        runUntil {
            // The overview sits one fragment level down, so the search goes through each home
            // fragment's child fragments.
            overview = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<NewOverViewFragment>().firstOrNull()?.view
            // The overview counts as ready once its uploaded-videos loader is GONE.
            overview?.findViewById<View>(R.id.topUploadedVideosLoader)?.visibility == View.GONE
        }
        return overview!!
    }

    @Test
    fun allTimeOverviewLeavesOutTheUploadAnalytics() {
        val overview = openOverview()
        val tabs = overview.findViewById<TabLayout>(R.id.tabOverview)
        val uploads = overview.findViewById<View>(R.id.txtUploadAnalyticsTitle)
        assertTrue(uploads.isShown)
        // Tab 2 is the all-time period, where the upload analytics and the main photo block hide;
        // they return on tab 0.
        tabs.getTabAt(2)!!.select()
        assertFalse(uploads.isShown)
        assertFalse(overview.findViewById<View>(R.id.clMainPhotoView).isShown)
        tabs.getTabAt(0)!!.select()
        assertTrue(uploads.isShown)
    }

    @Test
    fun dateRangeShowsIncomeOnlyOnceProceeded() {
        // The date range screen keeps the total and the detail list hidden until both dates are
        // set and Proceed is tapped.
        openOverview().findViewById<View>(R.id.btnRevenueWithDate).performClick()
        val range = follow(CalculateOverViewActivity::class.java)
        assertFalse(range.findViewById<View>(R.id.txtTotalIncome).isShown)
        assertFalse(range.findViewById<View>(R.id.rvOverViewDetail).isShown)

        for (id in listOf(R.id.txtFromDate, R.id.txtToDate)) {
            range.findViewById<View>(id).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            runFor(1)
        }
        tap(range, "Proceed")
        assertTrue(range.findViewById<View>(R.id.txtTotalIncome).isShown)
        assertTrue(range.findViewById<View>(R.id.rvOverViewDetail).isShown)
    }

    @Test
    fun photoFormOpensWithNoPictureChosen() {
        val home = enterAsModel()
        home.bottomMenu.setItemSelected(R.id.photos)
        runFor(1)
        // The photos tab replaces the fragment in the home container, and that fragment's root
        // view holds the form.
        val form = home.supportFragmentManager.findFragmentById(R.id.container)!!.view!!
        assertFalse(form.findViewById<View>(R.id.imgLatest).isShown)
        val none = form.findViewById<TextView>(R.id.txtNoVideoSelected)
        assertTrue(none.isShown)
        // The empty label must read the no_photo_selected string.
        assertEquals(app.getString(R.string.no_photo_selected), none.text.toString())
    }

    @Test
    fun startLiveShowsOnlyForAnAnnouncedLive() {
        // Written straight to the database before the live tab opens and again while it is open,
        // so the button must follow the change without reopening the screen.
        db.document("liveSessionDetails/live02").update(mapOf("state" to "finished"))
        val home = enterAsModel()
        home.bottomMenu.setItemSelected(R.id.live)
        runFor(1)
        assertFalse(home.findViewById<View>(R.id.btnStartLiveStream).isShown)
        db.document("liveSessionDetails/live02").update(mapOf("state" to "new"))
        runFor(1)
        assertTrue(home.findViewById<View>(R.id.btnStartLiveStream).isShown)
    }
}
