/*
 * Drives the model's announcement screens from the drawer and checks what each one writes to the
 * database. The banner tests pick a generated picture from the gallery, choose an action in a
 * dialog and upload. They find the new document by comparing collection ids with the two banners
 * already there. A deletion is confirmed in a dialog and checked both in the grid and in the
 * collection. The broadcast test sends to one audience and then follows to the history screen, and
 * the notification test adds one older notice before posting a new one.
 */
package com.brirero.amikashail.modelside

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.AddBroadCastActivity
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.BroadCastListActivity
import com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListActivity
import com.brirero.amikashail.mvvm.home.model.activities.uploadBanner.UploadBannerActivity
import com.brirero.amikashail.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** M25 home banners, M26 broadcast messages, M27 general notifications. */
class AnnouncementsTest : ModelTest() {

    @Test
    fun modelAddsABannerWithItsActionAndDeletesOne() {
        // fromDrawer returns a controller, and get() hands back the activity it created.
        val banners = fromDrawer(enterAsModel(), "Home Banners", UploadBannerActivity::class.java).get()
        val grid = banners.findViewById<RecyclerView>(R.id.rvBannersView)
        // The data the test starts from holds two banners, banner01 and banner02, which the later
        // id checks rely on.
        assertEquals(2, grid.adapter!!.itemCount)
        // Granted first so that pick() finds the gallery request as the next activity started for
        // a result; pick() asserts that request is ACTION_PICK.
        grantMedia()
        tap(banners, "Gallery")
        pick(banners, picture("sale.png"))
        tap(banners, app.getString(R.string.please_select_banner_action))
        // The action chooser is a dialog with custom views, so the option is clicked by its id
        // rather than found by its text.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtVideoCall).performClick()
        assertEquals("Video Call", banners.findViewById<android.widget.TextView>(R.id.txtSelectedAction).text.toString())
        tap(banners, "Upload banner")

        // added() waits until the collection holds more than the two known ids, then returns the
        // single document with a new id; it fails if two new ones appeared.
        val banner = added("bannersInfo", setOf("banner01", "banner02"))
        // The label shown as Video Call is stored as the key videoCall.
        assertEquals("videoCall", banner["action"])
        assertEquals("image", banner["bannerType"])
        assertTrue((banner["bannerUrl"] as String).startsWith(Constants.IMAGE_BASE_URL))
        // The grid refreshes after the write, so the test waits for the third row instead of
        // asserting at once.
        runUntil { grid.adapter!!.itemCount == 3 }

        // Keeps the id of the banner at position 0 so the test can check afterwards that exactly
        // that document was removed.
        val first = banners.viewModel.bannerList[0].docId
        // row() binds a fresh view holder for position 0, so clicking its delete icon runs the
        // listener bound for that position.
        row(grid, 0).findViewById<View>(R.id.imgDelete).performClick()
        tapInDialog(R.id.btnYes)
        runUntil { grid.adapter!!.itemCount == 2 }
        assertEquals(2, ids("bannersInfo").size)
        assertEquals(false, first in ids("bannersInfo"))
    }

    @Test
    fun aBannerNeedsAnAction() {
        val banners = fromDrawer(enterAsModel(), "Home Banners", UploadBannerActivity::class.java).get()
        grantMedia()
        tap(banners, "Gallery")
        pick(banners, picture("sale.png"))
        // Uploading without an action must raise the prompt dialog and write nothing, so the
        // collection keeps only the two known ids.
        tap(banners, "Upload banner")
        assertTrue(dialogTexts().contains(app.getString(R.string.please_select_banner_action)))
        assertEquals(setOf("banner01", "banner02"), ids("bannersInfo"))
    }

    @Test
    fun modelBroadcastsToAndroidUsersAndSeesItInTheHistory() {
        val compose = fromDrawer(enterAsModel(), "Broadcast", AddBroadCastActivity::class.java).get()
        tap(compose, app.getString(R.string.all_users))
        // Choosing Android users in the audience dialog sets the sentTo value checked below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtAndroidUsers).performClick()
        runFor(1)
        compose.findViewById<EditText>(R.id.edtYourMessage).setText("New photos are up!")
        tap(compose, "Send")
        tapInDialog(R.id.btnYes)

        // An empty before set means the broadcast must be the only document in the collection.
        val sent = added("broadcastMessages", emptySet())
        assertEquals("New photos are up!", sent["message"])
        // Unlike the banner action, sentTo stores the visible label itself.
        assertEquals("Android Users", sent["sentTo"])
        runUntil { ShadowToast.getTextOfLatestToast() == "Successfully sent your broadcast message!" }
        // A successful send empties the message box.
        assertEquals("", compose.findViewById<EditText>(R.id.edtYourMessage).text.toString())

        tap(compose, "Sent broadcasts")
        val history = follow(BroadCastListActivity::class.java)
        runFor(1)
        // single() fails unless the history holds exactly the broadcast just sent.
        assertTrue(rows(history.findViewById(R.id.rvPostBroadCast)).single().contains("New photos are up!"))
    }

    @Test
    fun modelPostsANotificationAndSeesItListed() {
        // Dated 600 minutes (ten hours) back so that the notice posted now is newer.
        put("generalnotification/n1", mapOf("title" to "Welcome", "desc" to "Thanks for joining", "sentOn" to minutesAgo(600)))
        val notifications = fromDrawer(enterAsModel(), "Notifications", NotificationListActivity::class.java).get()
        val list = notifications.findViewById<RecyclerView>(R.id.rvAllNotificationView)
        assertEquals(1, list.adapter!!.itemCount)
        notifications.findViewById<EditText>(R.id.edtTitle).setText("Live tonight")
        notifications.findViewById<EditText>(R.id.edtDescription).setText("Join me at 9 pm")
        notifications.findViewById<View>(R.id.btnSendNotification).performClick()

        val posted = added("generalnotification", setOf("n1"))
        assertEquals("Live tonight", posted["title"])
        assertEquals("Join me at 9 pm", posted["desc"])
        runUntil { list.adapter!!.itemCount == 2 }
        // The list puts the newest first, so the post made now sits above the ten-hour-old notice.
        assertTrue(rows(list)[0].contains("Live tonight"))
    }
}
