/*
 * Checks that fan actions end with the right data: feed purchases charge the current balance, a
 * blocked fan is stopped everywhere, versions below the minimum go to the update screen, saving
 * the profile keeps the price per message, a gift request carries the model's token, and each
 * banner slide opens its own screen. dialogWith waits for a shown dialog with a given view, row
 * scrolls a list so that a position has a bound view, and fromDrawer opens a drawer screen by its
 * title. Tests that check started screens first take every start already recorded, so nextStarted
 * then sees only what their taps start.
 */
package com.brirero.amikashail.fan

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.UnAuthorizedUserActivity
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.user.activities.GiftMeActivity
import com.brirero.amikashail.mvvm.home.user.activities.SettingActivity
import com.brirero.amikashail.mvvm.home.user.activities.ShoutOutUserSideActivity
import com.brirero.amikashail.mvvm.home.user.activities.UserProfileActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.login.LoginActivity
import com.brirero.amikashail.mvvm.splash.SplashActivity
import com.denzcoskun.imageslider.ImageSlider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** U3/U4/U7, U26, A6, U23, U21, U2: fan-side actions that must give the right result on good input. */
class FanResultsTest : FanTest() {

    /** Waits for a shown dialog that has the view [id]. */
    private fun dialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        // The assignment runs inside the condition, so the loop ends holding the latest showing
        // dialog that has the view.
        runUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; dialog != null }
        return dialog!!
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolled and run once so the position has a bound view holder; the !! fails if it still
        // has none.
        list.scrollToPosition(position)
        runFor(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <T : Activity> fromDrawer(home: HomeActivity, title: String, screen: Class<T>): T {
        tap(home.findViewById(R.id.imgDrawer))
        val menu = home.findViewById<RecyclerView>(R.id.rvDrawer)
        rows(menu)
        tap((0 until menu.childCount).map { menu.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tvDrawerTitle).text.toString() == title })
        return follow(screen).also { runFor(1) }
    }

    @Test
    fun homeFeedBuysChargeTheCurrentBalance() {
        val home = enterAsFan()
        // The startup dialog, the one with a close button, offers the promoted photo02 at 50 gems.
        tap(dialogWith(R.id.imgClose).findViewById(R.id.imgLatest))   // the promoted photo02, 50 gems
        buy()
        // 500 minus 50 gives 450.
        runUntil { balance() == 450 }
        val latest = home.findViewById<RecyclerView>(R.id.rvLatestContent)
        runUntil { latest.adapter!!.itemCount == 5 }
        tap(row(latest, 0).findViewById(R.id.imgLatest))   // photo03, 80 gems
        // The next offer shows 450, so the dialog uses the balance after the first buy, not the
        // starting 500.
        assertTrue("Wallet balance: 450" in dialogTexts())
        buy()
        // Two type "1" transactions, one per photo bought.
        runUntil { transactions("1").size == 2 }
        // 450 minus 80 for photo03 gives 370.
        assertEquals(370, balance())
        tap(row(home.findViewById(R.id.rvTopVideos), 0).findViewById(R.id.imgLatest))   // video02, 120 gems
        assertTrue("Wallet balance: 370" in dialogTexts())
        buy()
        runUntil { transactions("2").isNotEmpty() }
        // 370 minus 120 for video02 gives 250, recorded as a type "2" transaction.
        assertEquals(250, balance())
        assertEquals("250", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
    }

    @Test
    fun aBlockedFanIsToldAndNothingGoesOn() {
        val home = enterAsFan()
        update("users/$FAN", mapOf("blocked" to true))
        val blocked = app.getString(R.string.block_user_warning_message)
        // Takes every start already recorded, so the later checks see only starts caused by their
        // taps.
        while (nextStarted() != null) continue
        // The shop and the shout-out button each show the block warning and start no screen.
        for (id in listOf(R.id.llNewShop, R.id.llShoutOut)) {
            runFor(1)
            tap(home.findViewById(id))
            runUntil { blocked in dialogTexts() }
            tapInDialog(R.id.btnOk)
            assertNull(nextStarted())
        }
        val settings = fromDrawer(home, "Settings", SettingActivity::class.java)
        tap(settings.findViewById(R.id.btnDeleteAccount))
        runUntil { blocked in dialogTexts() }
        tapInDialog(R.id.btnOk)
        val profile = fromDrawer(home, "My Profile", UserProfileActivity::class.java)
        tapInDialog(R.id.btnOk)   // told again as the screen opens
        profile.findViewById<EditText>(R.id.edtName).setText("Someone Else")
        tap(profile.findViewById(R.id.btnSaveChanges))
        runUntil { blocked in dialogTexts() }
        // Extra rounds before checking that neither the name nor the balance changed.
        runFor(2)
        assertEquals("Rahul Verma", doc("users/$FAN")["name"])
        assertEquals(500, balance())
    }

    @Test
    fun versionsBelowTheMinimumAreSentToUpdate() {
        // "1.0.10" is above the app's 1.0.3 only when the parts are compared as numbers (10 > 3);
        // as plain text "1.0.10" would sort below "1.0.3", and the test expects the update screen.
        update("versionControl/Android", mapOf("minVersion" to "1.0.10"))
        start(SplashActivity::class.java)
        val login = follow(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.edtEmailId).setText("fan@amikashail.test")
        login.findViewById<EditText>(R.id.edtPassword).setText("Fan@1234")
        tap(login.findViewById(R.id.btnProceed))
        follow(UnAuthorizedUserActivity::class.java)
        // the app is 1.0.3
        val screens = listOf("1.0.10" to UnAuthorizedUserActivity::class.java, "1.0.4" to UnAuthorizedUserActivity::class.java,
            "1.0.3" to HomeActivity::class.java, "1.0.2" to HomeActivity::class.java)
        // 1.0.4 is above 1.0.3 and goes to update; an equal or lower minimum lets the fan reach
        // home.
        for ((minVersion, screen) in screens) {
            update("versionControl/Android", mapOf("minVersion" to minVersion))
            start(SplashActivity::class.java)
            follow(screen)
        }
    }

    @Test
    fun savingTheProfileKeepsThePricePerMessage() {
        update("wallet/$FAN", mapOf("noOfGemsperChat" to 25))   // set by the model
        val profile = fromDrawer(enterAsFan(), "My Profile", UserProfileActivity::class.java)
        profile.findViewById<EditText>(R.id.edtName).setText("Rahul V")
        tap(profile.findViewById(R.id.btnSaveChanges))
        runUntil { doc("wallet/$FAN")["name"] == "Rahul V" }
        // Read back as a Long, as Firestore returns whole numbers.
        assertEquals(25L, doc("wallet/$FAN")["noOfGemsperChat"])
    }

    @Test
    fun aGiftRequestCarriesTheModelsToken() {
        val gift = fromDrawer(enterAsFan(), "Gift Me", GiftMeActivity::class.java)
        gift.findViewById<EditText>(R.id.edtEmailId).setText("rahul@example.com")
        tap(gift.findViewById(R.id.btnSendRequest))
        runUntil { docs("mygifts").isNotEmpty() }
        assertEquals("model-device-token", docs("mygifts").single()["modelFcmToken"])
    }

    @Test
    fun eachBannerSlideOpensItsOwnScreen() {
        set("bannersInfo/banner00", mapOf("bannerType" to "image", "bannerUrl" to "", "action" to "gift"))
        val home = enterAsFan()
        val slides = home.findViewById<ImageSlider>(R.id.imageSlider).getChildAt(0) as ViewPager
        runUntil { slides.adapter?.count == 2 }
        while (nextStarted() != null) continue
        for ((i, screen) in listOf(ShoutOutUserSideActivity::class.java, VideoCallUserActivity::class.java).withIndex()) {
            slides.setCurrentItem(i, false)
            runFor(1)
            // The visible page is the child whose left edge equals the pager's scroll position.
            tap((0 until slides.childCount).map { slides.getChildAt(it) }.first { it.left == slides.scrollX })
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }
    }
}
