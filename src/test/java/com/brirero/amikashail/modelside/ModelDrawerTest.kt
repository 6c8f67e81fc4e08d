/*
 * Checks that the model's drawer lists nine screens and then Log Out, in that order, and that
 * tapping each of the nine opens its screen with the isFromDrawer extra set to true.
 */
package com.brirero.amikashail.modelside

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.SuperFansActivity
import com.brirero.amikashail.mvvm.home.model.activities.GiftListActivity
import com.brirero.amikashail.mvvm.home.model.activities.HelpAndSupportListActivity
import com.brirero.amikashail.mvvm.home.model.activities.SearchUserActivity
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.AddBroadCastActivity
import com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListActivity
import com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListActivity
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import com.brirero.amikashail.mvvm.home.model.activities.uploadBanner.UploadBannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ModelDrawerTest : AppTest() {

    @Test
    fun eachModelDrawerItemOpensItsScreen() {
        // The map's insertion order, which mapOf keeps, is the expected drawer order.
        val screens = mapOf<String, Class<out Activity>>(
            "Shout Outs" to ShoutOutListActivity::class.java,
            "Shop" to ShopListActivity::class.java,
            "Search Users" to SearchUserActivity::class.java,
            "Home Banners" to UploadBannerActivity::class.java,
            "Broadcast" to AddBroadCastActivity::class.java,
            "Notifications" to NotificationListActivity::class.java,
            "Gift Requests" to GiftListActivity::class.java,
            "Help & Support" to HelpAndSupportListActivity::class.java,
            "Super Fans" to SuperFansActivity::class.java
        )
        val home = enterAsModel()
        val drawer = home.findViewById<RecyclerView>(R.id.rvDrawer)
        // Every title is read by binding each drawer row in turn.
        val titles = (0 until drawer.adapter!!.itemCount).map { drawer.row(it).findViewById<TextView>(R.id.tvDrawerTitle).text.toString() }
        // Log Out is expected last and is never tapped.
        assertEquals(screens.keys.toList() + "Log Out", titles)

        // Index i serves both as the drawer row to tap and as the position of the expected screen
        // in the map.
        screens.values.forEachIndexed { i, screen ->
            drawer.row(i).findViewById<android.view.View>(R.id.linearDrawer).performClick()
            val opened = follow(screen)
            // A screen that finishes itself as it opens fails here, and the message names its
            // class.
            assertFalse(screen.simpleName, opened.isFinishing)
            // The default of false makes a missing extra fail the test.
            assertEquals(true, opened.intent.getBooleanExtra("isFromDrawer", false))
        }
    }
}
