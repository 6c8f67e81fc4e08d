/*
 * Checks the viewer's behaviour through Firestore and activity results. A stored like ends the
 * viewer with RESULT_OK and the imageId, which the home screen applies to its list. A refused like
 * leaves RESULT_CANCELED. Likes and comments are read back from the counters on photos documents
 * and from the liked sub-collection keyed by the fan. Helpers wait on Tasks, list rows and
 * fragments, because every result appears only after the Robolectric loop is pumped.
 */
package com.brirero.amikashail.viewers

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.custom.FullImageTransparentActivity
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.user.activities.CommentListActivity
import com.brirero.amikashail.mvvm.home.user.fragment.PhotosFragment
import com.brirero.amikashail.mvvm.home.user.fragment.VideoFragment
import com.brirero.amikashail.utils.Constants
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The full-screen photo / story viewer (like, comment, result back) and the video player. */
class ViewersTest : AppTest() {

    private val db get() = FirebaseFirestore.getInstance()

    private fun <T> Task<T>.done(): T {
        runUntil { isComplete }
        return result
    }

    /**
     * Reads one field of a document after waiting for the read to complete.
     */
    private fun field(path: String, name: String) = db.document(path).get().done().get(name)

    /** Taps the view [id] of the row at [position] once the list shows it. */
    private fun tapRow(list: RecyclerView, position: Int, id: Int) {
        list.scrollToPosition(position)
        // The holder for the position exists only once the list has laid it out, so the click
        // waits for it instead of following the scroll at once.
        runUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /**
     * reified lets is T check the fragment type at runtime. The wait covers the fragment
     * transaction that follows a menu selection.
     */
    private inline fun <reified T> tab(home: HomeActivity): T {
        runUntil { home.supportFragmentManager.findFragmentById(R.id.container) is T }
        return home.supportFragmentManager.findFragmentById(R.id.container) as T
    }

    private fun openViewer(photoId: String, liked: Boolean = false): FullImageTransparentActivity {
        val intent = Intent(app, FullImageTransparentActivity::class.java)
            .putExtra("imageURL", "https://cdn.amikashail.test/images/photo1/public")
            .putExtra("imageId", photoId).putExtra("isImageLiked", liked).putExtra("imgName", "A quiet start to the day.")
        return start(FullImageTransparentActivity::class.java, intent).get()
    }

    @Test
    fun fanViewsPhotoFullScreenLikesItAndTheListFollows() {
        // Reset before the fan enters, so this test does not depend on a value left in the shared
        // Constants.
        Constants.newCommentAdded = false
        val home = enterAsFan()
        home.bottomMenu.setItemSelected(R.id.photos)
        val photos = tab<PhotosFragment>(home)
        runUntil { photos.photosList.size == 3 }
        // The position is looked up by photo id rather than assumed, since the test does not fix
        // the list order.
        val index = photos.photosList.indexOfFirst { it.photoId == "photo01" }
        tapRow(photos.rvPhotosView, index, R.id.imgLatest)
        val viewer = follow(FullImageTransparentActivity::class.java)

        // The seeded count of 3 shows that the viewer has loaded. A like must raise both the
        // stored counter and the shown count to 4.
        runUntil { viewer.binding.txtLikeCount.text == "3" }
        assertEquals("A quiet start to the day.", viewer.binding.txtImageName.text)
        assertEquals("0", viewer.binding.txtCommentCount.text)
        viewer.binding.imgLike.performClick()
        runUntil { db.document("photos/photo01/liked/$FAN").get().done().exists() }
        assertEquals(4, (field("photos/photo01", "likeCounter") as Number).toInt())
        assertEquals("4", viewer.binding.txtLikeCount.text)

        // Robolectric does not deliver the viewer's result on its own, so it is handed to home
        // with receiveResult. The entry is then expected to be marked liked and its row to show 4.
        val result = shadowOf(viewer)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("photo01", result.resultIntent.getStringExtra("imageId"))
        shadowOf(home).receiveResult(viewer.intent, result.resultCode, result.resultIntent)
        assertTrue(photos.photosList[index].checkImageLiked!!)
        runUntil {
            photos.rvPhotosView.findViewHolderForAdapterPosition(index)
                ?.itemView?.findViewById<TextView>(R.id.txtLikeCount)?.text == "4"
        }
    }

    @Test
    fun commentFromViewerOpensCommentsAndTheNewCountShows() {
        enterAsFan()
        val intent = Intent(app, FullImageTransparentActivity::class.java)
            .putExtra("imageURL", "u").putExtra("imageId", "photo02").putExtra("isImageLiked", false)
        val controller = start(FullImageTransparentActivity::class.java, intent)
        val viewer = controller.get()
        runUntil { viewer.binding.txtLikeCount.text == "5" }
        viewer.binding.imgComment.performClick()
        val comments = follow(CommentListActivity::class.java)
        // The extras tell the comments screen which image and comment collection to use.
        assertEquals("photo02", comments.intent.getStringExtra("imageId"))
        assertEquals("/photocomments/", comments.intent.getStringExtra("tableName"))
        assertTrue(comments.intent.getBooleanExtra("isFromImage", false))

        comments.edtComment.setText("Lovely light")
        comments.findViewById<View>(R.id.imgSendMessage).performClick()
        // Once the stored counter reaches 1, pausing and resuming the viewer is expected to
        // re-read it and show 1.
        runUntil { (field("photos/photo02", "commentCounter") as Number).toInt() == 1 }
        controller.pause().resume()
        runUntil { viewer.binding.txtCommentCount.text == "1" }
    }

    @Test
    fun storyShowsOnlyThePicture() {
        val home = enterAsFan()
        val stories = home.findViewById<RecyclerView>(R.id.rvStoryView)
        tapRow(stories, 0, R.id.llStoryUserView)
        val viewer = follow(FullImageTransparentActivity::class.java)
        assertTrue(viewer.intent.getStringExtra("imageURL")!!.startsWith("https://cdn.amikashail.test/images/story"))
        // A story hides the name, like and comment block. The check after one second shows that
        // later loading does not reveal it.
        assertEquals(View.GONE, viewer.binding.llImageData.visibility)
        runFor(1)
        assertEquals(View.GONE, viewer.binding.llImageData.visibility)
    }

    @Test
    fun likeIsRefusedWhenAlreadyLikedOrTheFanIsBlocked() {
        enterAsFan()
        val liked = openViewer("photo01", liked = true)
        runUntil { liked.binding.txtLikeCount.text == "3" }
        // Liking an already liked photo changes nothing and leaves the result canceled.
        liked.binding.imgLike.performClick()
        runFor(1)
        assertEquals("3", liked.binding.txtLikeCount.text)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(liked).resultCode)

        // A blocked fan's like is refused even on an unliked photo: the counter stays at 3, no
        // liked document appears and the result stays canceled.
        db.document("users/$FAN").update(mapOf("blocked" to true)).done()
        val blocked = openViewer("photo01")
        runUntil { blocked.binding.txtLikeCount.text == "3" }
        blocked.binding.imgLike.performClick()
        runFor(1)
        assertEquals(3, (field("photos/photo01", "likeCounter") as Number).toInt())
        assertFalse(db.document("photos/photo01/liked/$FAN").get().done().exists())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(blocked).resultCode)
    }

    @Test
    fun boughtVideoPlaysInThePlayer() {
        val home = enterAsFan()
        home.bottomMenu.setItemSelected(R.id.videos)
        val videos = tab<VideoFragment>(home)
        runUntil { videos.videoList.size == 2 }
        val index = videos.videoList.indexOfFirst { it.vdoId == "video02" }
        val list = videos.rvPhotosView
        tapRow(list, index, R.id.imgLatest)
        // An unbought video opens a buy dialog. After buying, the entry is expected to become
        // purchased, and a second tap starts the player.
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.llBuyView) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llBuyView).performClick()
        runUntil { videos.videoList[index].isPurchased }
        tapRow(list, index, R.id.imgLatest)

        // The player is started by hand from the intent the list fired, since Robolectric records
        // started activities without launching them.
        val controller = start(CustomVideoPlayerActivity::class.java, nextVideoIntent())
        val player = controller.get()
        assertEquals(
            "https://cdn.amikashail.test/videos/video2/video.mp4",
            player.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
        )
        // The player is expected to play at once in landscape and to release the player, leaving
        // it null, when stopped.
        assertTrue(player.player!!.playWhenReady)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        controller.pause().stop()
        assertNull(player.player)
    }

    private fun nextVideoIntent(): Intent {
        var intent: Intent? = null
        // Started intents for other screens are skipped, and polling continues until one targets
        // the player.
        runUntil { nextStarted()?.also { if (it.component?.className == CustomVideoPlayerActivity::class.java.name) intent = it }; intent != null }
        return intent!!
    }
}
