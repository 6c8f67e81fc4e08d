/*
 * Drives the model's publishing screens (photo and video forms, the live announcement sheet and
 * the stories screen) and checks both what the screens show and what lands in the database. Every
 * test signs in through enterAsModel, opens a bottom-menu tab or the stories activity, fills the
 * form by clicking buttons, handing files to pick and typing into fields, then presses publish or
 * send. Success cases use added to fetch the one new document beyond the ids captured beforehand
 * and assert its fields, and fetch uploaded URLs over HTTP to confirm they are served. Rejection
 * cases assert a dialog message and an unchanged id set. Asynchronous work is advanced with runFor
 * and polled with runUntil.
 */
package com.brirero.amikashail.modelside

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.model.activities.StoryViewActivity
import com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadFragment
import com.brirero.amikashail.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** M5 publish a photo, M6 publish a video, M11 announce a live, M13 stories. */
class PublishTest : ModelTest() {

    /**
     * Selects the bottom-menu item and runs one step so the fragment swap commits, then returns
     * the view of whatever fragment sits in R.id.container; the !! makes the test fail at once if
     * no fragment or view is there.
     */
    private fun tab(home: HomeActivity, id: Int): View {
        home.bottomMenu.setItemSelected(id)
        runFor(1)
        return home.supportFragmentManager.findFragmentById(R.id.container)!!.view!!
    }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Opens a real connection on each call and is true only for a 200 response code.
     */
    private fun served(url: String) = (URL(url).openConnection() as HttpURLConnection).responseCode == 200

    @Test
    fun modelPublishesAPhotoFromTheGallery() {
        val home = enterAsModel()
        // Captured before publishing so that added can tell the new photo apart from the seeded
        // ones.
        val before = ids("photos")
        grantMedia()
        val form = tab(home, R.id.photos)
        form.findViewById<View>(R.id.btnGallery).performClick()
        pick(home, picture("beach.png"))
        // The chosen picture must show as the imgLatest preview before the form is filled.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.imgLatest).visibility)
        form.type(R.id.edtTitle, "Sea breeze")
        form.type(R.id.edtDescription, "Afternoon at the beach.")
        form.type(R.id.edtGemsForItem, "40")
        form.findViewById<View>(R.id.btnPublish).performClick()

        val photo = added("photos", before)
        assertEquals("Sea breeze", photo["title"])
        // The gems are typed as text but read back from the database as a Long, hence 40L.
        assertEquals(40L, photo["noOfGems"])
        val url = photo["photoUrl"] as String
        assertTrue(url, url.startsWith(Constants.IMAGE_BASE_URL) && served(url))
        runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.photo_published) }
        // After a successful publish the form is cleared, so the title field is empty again.
        assertEquals("", form.findViewById<EditText>(R.id.edtTitle).text.toString())
    }

    @Test
    fun modelPublishesAVideoWithItsThumbnail() {
        val home = enterAsModel()
        val before = ids("videos")
        grantMedia()
        val form = tab(home, R.id.videos)
        form.findViewById<View>(R.id.btnGallery).performClick()
        // A 100,000-byte video file whose bytes cycle through 0..255, since toByte wraps (128
        // becomes -128).
        pick(home, File(app.cacheDir, "dance.mp4").apply { writeBytes(ByteArray(100_000) { it.toByte() }) })
        form.findViewById<View>(R.id.btnGalleryThumbnail).performClick()
        pick(home, picture("dance.png"))
        form.type(R.id.edtTitle, "Dance class")
        form.type(R.id.edtDescription, "Warm-up routine.")
        form.type(R.id.edtGemsForItem, "90")
        form.findViewById<CheckBox>(R.id.cbPortraitMode).isChecked = true
        form.findViewById<View>(R.id.btnPublish).performClick()

        val video = added("videos", before)
        assertEquals("Dance class", video["title"])
        assertEquals(90L, video["noOfGems"])
        // The portrait checkbox ticked before publishing is stored as isPortrait.
        assertEquals(true, video["isPortrait"])
        val videoUrl = video["vdoUrl"] as String
        assertTrue(videoUrl, videoUrl.startsWith(Constants.VIDEO_BASE_URL_PREFIX) && served(videoUrl))
        assertTrue(served(video["webVdoUrl"] as String))
        assertTrue(served(video["thumbUrl"] as String))
        // The fragment is cast to reach its view model's loader, whose text must read 100 % once
        // the upload has finished.
        val fragment = home.supportFragmentManager.findFragmentById(R.id.container) as NewVideoUploadFragment
        assertEquals("100 %", fragment.newVideoUploadVM.customLoaderWithPercentage.txtPercentageCount.text.toString())
        runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.video_published) }
    }

    @Test
    fun aVideoWithGemsPastTheLimitIsNotPublished() {
        val home = enterAsModel()
        val before = ids("videos")
        grantMedia()
        val form = tab(home, R.id.videos)
        form.findViewById<View>(R.id.btnGallery).performClick()
        pick(home, File(app.cacheDir, "dance.mp4").apply { writeBytes(ByteArray(1000)) })
        form.findViewById<View>(R.id.btnGalleryThumbnail).performClick()
        pick(home, picture("dance.png"))
        form.type(R.id.edtTitle, "Dance class")
        form.type(R.id.edtDescription, "Warm-up routine.")
        // Eleven digits, well past Int.MAX_VALUE (2147483647), so the gems check must reject it.
        form.type(R.id.edtGemsForItem, "99999999999")
        form.findViewById<View>(R.id.btnPublish).performClick()
        // One step lets the error dialog appear before its text is read.
        runFor(1)
        assertTrue(dialogTexts().contains("Please enter valid gems"))
        // No video document may have been written.
        assertEquals(before, ids("videos"))
    }

    /** Publishes a white 1000x700 photo with the watermark option [mark]; the picture the fans get. */
    private fun publishWithMark(home: HomeActivity, form: View, mark: Int): Bitmap {
        // Taken inside the helper because it is called twice in one test, and each call must find
        // its own new photo.
        val before = ids("photos")
        form.findViewById<View>(R.id.btnGallery).performClick()
        // Writes a 1000x700 all-white PNG; PNG is lossless, so the quality of 100 has no effect.
        pick(home, File(app.cacheDir, "white.png").apply {
            outputStream().use { Bitmap.createBitmap(1000, 700, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
        form.type(R.id.edtTitle, "Morning light")
        form.type(R.id.edtDescription, "By the window.")
        form.type(R.id.edtGemsForItem, "40")
        // Opens the watermark location choice, then taps the option whose view id is mark.
        form.findViewById<View>(R.id.txtWaterMarkLocation).performClick()
        tapInDialog(mark)
        form.findViewById<View>(R.id.btnPublish).performClick()
        // Downloads the published photo and decodes it so that single pixels can be checked.
        return URL(added("photos", before)["photoUrl"] as String).openStream().use { BitmapFactory.decodeStream(it) }
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, so getPixel sees what the watermark
     * drew.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoAfterOneWithoutWatermarkGetsTheLogo() {
        val home = enterAsModel()
        grantMedia()
        val form = tab(home, R.id.photos)
        // Pixel (785, 85) is the logo's centre: x = 1000 - 15 - 400 / 2 = 785 and y = 15 + 140 / 2
        // = 85. The first photo, without a watermark, must stay pure white there, and the second,
        // with the top-right mark, must lower the red channel below 200.
        assertEquals(Color.WHITE, publishWithMark(home, form, R.id.txtNoWaterMark).getPixel(785, 85))
        // the logo's middle, top right: 15 px in from the corner, 400 x 140
        assertTrue(Color.red(publishWithMark(home, form, R.id.txtTopRight).getPixel(785, 85)) < 200)
    }

    @Test
    fun aPhotoWithoutAPictureIsNotPublished() {
        // No gallery pick happens, so the form has text but no picture.
        val form = tab(enterAsModel(), R.id.photos)
        form.type(R.id.edtTitle, "Sea breeze")
        form.type(R.id.edtDescription, "Afternoon at the beach.")
        form.type(R.id.edtGemsForItem, "40")
        form.findViewById<View>(R.id.btnPublish).performClick()
        runFor(1)
        assertTrue(dialogTexts().contains("Please select image"))
        // Only the three seeded photos remain.
        assertEquals(setOf("photo01", "photo02", "photo03"), ids("photos"))
    }

    /** The live tab with the newest session already held: the start button is hidden. */
    private fun liveTab(): View {
        // Updated before enterAsModel so that the live tab reads the finished state when it first
        // loads.
        db.document("liveSessionDetails/live02").update(mapOf("state" to "finished"))
        return tab(enterAsModel(), R.id.live)
    }

    /** Fills the announcement sheet and sends it. */
    private fun announce(live: View, title: String, gems: String, commentGems: String?) {
        live.findViewById<View>(R.id.llSendLiveNotifyView).performClick()
        // The sheet opened by the click is the latest dialog.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edtNotificationMessage).setText(title)
        sheet.findViewById<EditText>(R.id.edtNoGemsForLive).setText(gems)
        // Null leaves the comment switch off; an empty string turns it on with no price.
        if (commentGems != null) {
            sheet.findViewById<SwitchCompat>(R.id.switchComment).isChecked = true
            sheet.findViewById<EditText>(R.id.edtGemsForComment).setText(commentGems)
        }
        sheet.findViewById<View>(R.id.btnSend).performClick()
        // One step so that the send, or its error dialog, has taken effect before the caller
        // asserts.
        runFor(1)
    }

    @Test
    fun modelAnnouncesALiveAndCanThenStartIt() {
        val live = liveTab()
        val before = ids("liveSessionDetails")
        // Before the announcement the start button is hidden.
        assertEquals(View.GONE, live.findViewById<View>(R.id.llStartLiveView).visibility)
        announce(live, "Friday night live", "150", "5")

        val session = added("liveSessionDetails", before)
        assertEquals("Friday night live", session["title"])
        assertEquals(150L, session["noOfGems"])
        assertEquals(true, session["enableCommentsInLiveStreaming"])
        assertEquals(5L, session["gemForUserComment"])
        // A fresh announcement is stored as state "new" with liveStatus false, that is announced
        // but not yet started.
        assertEquals("new", session["state"])
        assertEquals(false, session["liveStatus"])
        // Once the new session is seen, the start button becomes visible.
        runUntil { live.findViewById<View>(R.id.llStartLiveView).visibility == View.VISIBLE }
    }

    @Test
    fun aLiveWithCommentsButNoCommentPriceIsNotAnnounced() {
        val live = liveTab()
        announce(live, "Friday night live", "150", "")
        assertTrue(dialogTexts().contains("Please enter no of gems for live comments"))
        // Both seeded sessions stay and nothing is added.
        assertEquals(setOf("live01", "live02"), ids("liveSessionDetails"))
    }

    @Test
    fun aLiveWithGemsPastTheLimitIsNotAnnounced() {
        // Null keeps comments off, so only the gems limit can reject this announcement.
        announce(liveTab(), "Friday night live", "99999999999", null)
        assertTrue(dialogTexts().contains("Please enter a valid number of gems"))
        assertEquals(setOf("live01", "live02"), ids("liveSessionDetails"))
    }

    private fun openStories(): StoryViewActivity {
        tab(enterAsModel(), R.id.live).findViewById<View>(R.id.llLiveStories).performClick()
        // follow picks up the StoryViewActivity that the click started.
        val stories = follow(StoryViewActivity::class.java)
        runFor(1)
        return stories
    }

    @Test
    fun modelUploadsAStoryAndDeletesOne() {
        val stories = openStories()
        val grid = stories.findViewById<RecyclerView>(R.id.rvAllStoryView)
        // The two seeded stories.
        assertEquals(2, grid.adapter!!.itemCount)
        grantMedia()
        stories.findViewById<View>(R.id.btnGallery).performClick()
        pick(stories, picture("sunset.png"))
        stories.findViewById<View>(R.id.btnUploadStory).performClick()

        // The new story is whatever id appears beyond the two seeded ones.
        val story = added("story", setOf("story01", "story02"))
        assertEquals("image", story["storyType"])
        // The stored storyPicUrl is a URI whose path must point at an existing local file.
        assertTrue(File(Uri.parse(story["storyPicUrl"] as String).path!!).isFile)
        // The grid grows from 2 to 3 once the new story is read back.
        runUntil { grid.adapter!!.itemCount == 3 }

        // Row 0 is story01, as the check below confirms after the delete.
        row(grid, 0).findViewById<View>(R.id.imgDelete).performClick()
        tapInDialog(R.id.btnYes)
        runUntil { ShadowToast.getTextOfLatestToast() == "Story deleted successfully!" }
        assertFalse("story01" in ids("story"))
        runUntil { grid.adapter!!.itemCount == 2 }
    }

    @Test
    fun aStoryCanBeTakenWithTheCamera() {
        val stories = openStories()
        grantMedia()
        stories.findViewById<View>(R.id.btnCamera).performClick()
        // the camera opens only once its own permission is granted: first the app asks for it
        assertEquals("com.gun0912.tedpermission.TedPermissionActivity", shadowOf(stories).nextStartedActivityForResult.intent.component?.className)
        // With camera permission granted, the second click goes straight to the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        stories.findViewById<View>(R.id.btnCamera).performClick()
        val request = shadowOf(stories).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // the camera app writes the picture into the file the app handed it
        assertTrue(request.intent.hasExtra(MediaStore.EXTRA_OUTPUT))
        // Writes the picture to Constants.filePhoto before the result arrives, so the activity
        // finds a file when it handles RESULT_OK.
        picture("camera.png").copyTo(Constants.filePhoto, overwrite = true)
        // Hands RESULT_OK back to the activity for the capture request.
        shadowOf(stories).receiveResult(request.intent, Activity.RESULT_OK, null)
        runFor(1)
        // The captured picture shows as the new-story preview.
        assertEquals(View.VISIBLE, stories.findViewById<View>(R.id.imgNewStory).visibility)
        stories.findViewById<View>(R.id.btnUploadStory).performClick()
        // The upload must add exactly one story beyond the two seeded ids.
        added("story", setOf("story01", "story02"))
    }
}
