/*
 * Drives the model's home screen under Robolectric: its tabs, the photo and video lists of the
 * content feed, and the edit screens that a feed item opens. Both view state and the Firestore
 * documents that edits write are checked. modelHome finishes the activity opened at sign-in and
 * starts a fresh HomeActivity under a controller kept in homeScreen, so a test can pause and
 * resume it. feed builds on that by selecting the second tab and waiting until both lists have
 * loaded, and row scrolls a list until the requested position is bound. Tests rely on seeded
 * photos photo01 to photo03 and videos video01 and video02, listed newest first.
 */
package com.brirero.amikashail.modelhome

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.model.activities.UpdatePhotoDetailActivity
import com.brirero.amikashail.mvvm.home.model.activities.UpdateVideoDetailActivity
import com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFeedFragment
import com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFragment
import com.brirero.amikashail.mvvm.home.model.fragments.newOverView.NewOverViewFragment
import com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall.PendingVideoCallFragment
import com.brirero.amikashail.utils.Constants
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import java.util.Date

/** The model's home tab: overview, own content feed and pending calls; a feed item opens its edit screen. */
class ModelHomeTest : AppTest() {

    /**
     * A getter, so the Firestore instance is fetched on every use.
     */
    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Blocks until the task completes; reading result throws if the task failed.
     */
    private fun <T> Task<T>.done(): T {
        runUntil { isComplete }
        return result
    }

    /**
     * Set only by modelHome, so any test that pauses or resumes it must call modelHome (directly
     * or through feed) first.
     */
    private lateinit var homeScreen: ActivityController<HomeActivity>

    /** The model's home screen, started (as the splash starts it) by the test so it can pause and resume it. */
    private fun modelHome(): ModelHomeFragment {
        // Closes the home screen opened at sign-in, leaving only the controller-managed one.
        enterAsModel().finish()
        homeScreen = start(HomeActivity::class.java)
        val home = homeScreen.get()
        // The fragment attaches asynchronously, so the test waits for it before the cast.
        runUntil { home.supportFragmentManager.findFragmentById(R.id.container) is ModelHomeFragment }
        return home.supportFragmentManager.findFragmentById(R.id.container) as ModelHomeFragment
    }

    /** The content tab, once it has loaded the first pages. */
    private fun feed(): ModelHomeFeedFragment {
        val modelHome = modelHome()
        // Index 1 is the content tab, as the tab-title test shows.
        modelHome.binding.tabModelView.getTabAt(1)!!.select()
        runUntil { modelHome.childFragmentManager.fragments.any { it is ModelHomeFeedFragment && it.isResumed } }
        val feed = modelHome.childFragmentManager.fragments.filterIsInstance<ModelHomeFeedFragment>().single()
        // Both lists must be loaded, because tests switch between photos and videos.
        runUntil { feed.viewModel.photosList.isNotEmpty() && feed.viewModel.videosList.isNotEmpty() }
        return feed
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A RecyclerView only creates holders for rows in its layout. Scrolling first and then
        // waiting lets the row be bound; until then the holder lookup returns null.
        list.scrollToPosition(position)
        runUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun modelHomeShowsOverviewContentAndPendingCallTabs() {
        val modelHome = modelHome()
        val tabs = modelHome.binding.tabModelView
        // Three tabs in a fixed order, with the pager starting on the overview.
        assertEquals(listOf("Overview", "My Content", "Pending Calls"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(modelHome.adapter.getItem(0) is NewOverViewFragment)
        assertEquals(0, modelHome.binding.viewpagerModel.currentItem)

        tabs.getTabAt(2)!!.select()
        val calls = modelHome.adapter.getItem(2) as PendingVideoCallFragment
        // With the calls tab selected, its fragment resumes and shows its no-data view.
        runUntil { calls.isResumed && calls.mBinding.txtNoData.visibility == View.VISIBLE }
        assertEquals(2, modelHome.binding.viewpagerModel.currentItem)
    }

    @Test
    fun ownFeedListsPhotosAndVideosAsGridOrList() {
        val feed = feed()
        // Photos come newest first.
        assertEquals(listOf("photo03", "photo02", "photo01"), feed.viewModel.photosList.map { it.photoId })
        assertEquals(View.VISIBLE, feed.binding.rvImageList.visibility)
        assertEquals("Photos", feed.binding.txtPhotos.text)

        // The filter swaps the photo list for the video list and changes the heading.
        feed.binding.imgFilter.performClick()
        assertEquals(View.GONE, feed.binding.rvImageList.visibility)
        assertEquals(View.VISIBLE, feed.binding.rvVideoList.visibility)
        assertEquals("Videos", feed.binding.txtPhotos.text)
        assertEquals(listOf("video02", "video01"), feed.viewModel.videosList.map { it.vdoId })

        feed.binding.imgGridView.performClick()
        val text = row(feed.binding.rvVideoList, 0).findViewById<TextView>(R.id.txtImageName).text
        assertEquals("A weekend in the hills.", text)
    }

    @Test
    fun feedItemOpensItsEditScreenAndASavedEditRefreshesTheFeed() {
        val feed = feed()
        // Resets this static flag so a value left over from another test cannot affect the final
        // check.
        Constants.photoDetailUpdated = false
        row(feed.binding.rvImageList, 0).findViewById<View>(R.id.imgLatest).performClick()
        val edit = follow(UpdatePhotoDetailActivity::class.java)
        // The photo edit screen receives image=true and the item serialized under imageData.
        assertTrue(edit.intent.getBooleanExtra("image", false))
        assertEquals("photo03", (edit.intent.getSerializableExtra("imageData") as LatestContentModel).photoId)
        assertEquals("Beach sunset", edit.findViewById<TextView>(R.id.edtTitle).text.toString())

        edit.findViewById<TextView>(R.id.edtDescription).text = "Golden hour, retouched."
        edit.findViewById<View>(R.id.btnPublish).performClick()
        runUntil { db.document("photos/photo03").get().done().get("desc") == "Golden hour, retouched." }
        // Pausing and resuming the home screen sends the feed through its refresh path, which
        // reloads the edited description.
        homeScreen.pause().resume()
        runUntil { feed.viewModel.photosList.firstOrNull()?.desc == "Golden hour, retouched." }
        assertFalse(Constants.photoDetailUpdated)

        feed.binding.imgFilter.performClick()
        // Position 1 in the video list is video01, because the order is video02 then video01.
        row(feed.binding.rvVideoList, 1).findViewById<View>(R.id.imgLatest).performClick()
        val video = follow(UpdateVideoDetailActivity::class.java)
        assertFalse(video.intent.getBooleanExtra("image", true))
        assertEquals("video01", video.newVideoUploadVM.latestContentModel.vdoId)
        assertTrue(video.modelBinding.cbPortraitMode.isChecked)
    }

    @Test
    fun modelPromotesAPhotoAndSavesAndPromotesAVideo() {
        val feed = feed()
        row(feed.binding.rvImageList, 0).findViewById<View>(R.id.imgLatest).performClick()
        val photo = follow(UpdatePhotoDetailActivity::class.java)
        // Gives the edit screen time to finish loading before the test acts on it.
        runFor(1)
        photo.findViewById<View>(R.id.btnPromote).performClick()
        runUntil { newestPromotion()?.get("itemId") == "photo03" }
        // After a successful promotion the promote button is hidden.
        runUntil { photo.findViewById<View>(R.id.btnPromote).visibility == View.INVISIBLE }

        feed.binding.imgFilter.performClick()
        row(feed.binding.rvVideoList, 1).findViewById<View>(R.id.imgLatest).performClick()
        val video = follow(UpdateVideoDetailActivity::class.java)
        runFor(1)
        video.modelBinding.edtTitle.setText("Morning dance, full cut")
        video.modelBinding.edtGemsForItem.setText("75")
        video.findViewById<View>(R.id.btnPublish).performClick()
        runUntil { db.document("videos/video01").get().done().get("title") == "Morning dance, full cut" }
        // Firestore returns the stored gems as a Long.
        assertEquals(75L, db.document("videos/video01").get().done().get("noOfGems"))
        video.findViewById<View>(R.id.btnPromote).performClick()
        runUntil { newestPromotion()?.get("itemId") == "video01" }
    }

    @Test
    fun editsWithGemsPastTheLimitAreRefused() {
        val feed = feed()
        row(feed.binding.rvImageList, 0).findViewById<View>(R.id.imgLatest).performClick()
        val photo = follow(UpdatePhotoDetailActivity::class.java)
        runFor(1)
        // Eleven digits exceed the Int maximum of 2,147,483,647. The save is refused and the photo
        // keeps its 80 gems.
        photo.findViewById<TextView>(R.id.edtGemsForItem).text = "99999999999"
        photo.findViewById<View>(R.id.btnPublish).performClick()
        runFor(1)
        assertEquals(80L, db.document("photos/photo03").get().done().get("noOfGems"))

        feed.binding.imgFilter.performClick()
        row(feed.binding.rvVideoList, 1).findViewById<View>(R.id.imgLatest).performClick()
        val video = follow(UpdateVideoDetailActivity::class.java)
        runFor(1)
        video.modelBinding.edtGemsForItem.setText("99999999999")
        video.findViewById<View>(R.id.btnPublish).performClick()
        runFor(1)
        // The video's gems stay at their seeded 0 after the same refused value.
        assertEquals(0L, db.document("videos/video01").get().done().get("noOfGems"))
    }

    /**
     * The most recently created promoteContent document, or null when there is none.
     */
    private fun newestPromotion() = db.collection("promoteContent")
        .orderBy("createdAt", com.google.firebase.firestore.Query.Direction.DESCENDING).limit(1)
        .get().done().documents.firstOrNull()

    @Test
    fun feedLoadsTheNextPageWhenScrolledToTheEnd() {
        // Adds 22 new photos on top of the 3 seeded ones, for 25 in total. The first page holds
        // 20, and scrolling to row 19 loads the remaining 5. The seeded photos are older, so they
        // end up last.
        repeat(22) { i ->
            db.collection("photos").add(mapOf("title" to "Extra $i", "desc" to "", "noOfGems" to 10,
                "likeCounter" to 0, "commentCounter" to 0, "photoUrl" to "u", "createdAt" to Date())).done()
        }
        val feed = feed()
        assertEquals(20, feed.viewModel.photosList.size)
        row(feed.binding.rvImageList, 19)
        runUntil { feed.viewModel.photosList.size == 25 }
        assertEquals(listOf("photo03", "photo02", "photo01"), feed.viewModel.photosList.takeLast(3).map { it.photoId })
    }
}
