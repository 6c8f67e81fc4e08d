package com.brirero.amikashail.modelside

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the model's screens show and hide as they open (their layouts hold the views the code hides). */
class ModelScreensShowTest : ModelTest() {

    /** Whether [view] is on screen and not under a shown sibling with a background drawn over it. */
    private fun Activity.seen(view: View): Boolean {
        val root = window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 540, 960)
        val parent = view.parent as ViewGroup
        val above = (parent.indexOfChild(view) + 1 until parent.childCount).map { parent.getChildAt(it) }
        return view.isShown && above.none { it.isShown && it.background != null && it.left <= view.left && it.top <= view.top && it.right >= view.right && it.bottom >= view.bottom }
    }

    @Test
    fun shoutOutTabsSayNoDataOnlyWhenEmpty() {
        put("completeshoutoutrequests/c1", mapOf("uid" to FAN, "requestedBy" to "Rahul Verma", "message" to "Congratulate my friend",
            "requestedOn" to minutesAgo(60), "completedOn" to minutesAgo(30)))
        val shoutOuts = fromDrawer(enterAsModel(), "Shout Outs", ShoutOutListActivity::class.java).get()
        val noData = shoutOuts.findViewById<View>(R.id.txtNoData)
        assertFalse(shoutOuts.seen(noData))
        tap(shoutOuts, "Rejected")
        assertTrue(shoutOuts.seen(noData))
    }
}
