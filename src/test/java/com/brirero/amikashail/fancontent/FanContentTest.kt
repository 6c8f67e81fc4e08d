/*
 * Tests the fan's content screens end to end against the starting data. It covers the home feed
 * and banners, buying and liking photos and videos, comments, purchases, wallet history and gem
 * recharge, followed by the rules those jobs rest on: content policy, prior purchases, too few
 * gems, test users and disabled recharge. Each test enters as the fan, moves by real taps, and
 * waits with runUntil for Firestore work to land before asserting. The helpers at the end scroll
 * to bound rows, wait for dialogs or started activities, and read documents, purchases and
 * transactions back.
 */
package com.brirero.amikashail.fancontent

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.custom.FullImageTransparentActivity
import com.brirero.amikashail.mvvm.home.ChatFragment
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.user.activities.CommentListActivity
import com.brirero.amikashail.mvvm.home.user.activities.GiftMeActivity
import com.brirero.amikashail.mvvm.home.user.activities.ShoutOutUserSideActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.WalletListActivity
import com.brirero.amikashail.mvvm.home.user.activities.myPurchase.MyPurchaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.mvvm.home.user.fragment.LiveFragment
import com.brirero.amikashail.mvvm.home.user.fragment.PhotosFragment
import com.brirero.amikashail.mvvm.home.user.fragment.VideoFragment
import com.brirero.amikashail.mvvm.splash.SplashActivity
import com.brirero.amikashail.utils.Constants
import com.denzcoskun.imageslider.ImageSlider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

/** The fan's content: home feed, banners, promoted photo, photos, videos, purchases, wallet, recharge. */
class FanContentTest : AppTest() {

    private val db get() = FirebaseFirestore.getInstance()

    /** Shared state that one test in this JVM may leave to the next (defaults of Constants). */
    @Before
    @After
    fun clearSharedState() {
        // The cached photo list is emptied as well, so photos read by one test are not carried
        // into the next.
        Constants.verifyLiveUser = true
        Constants.isTestUser = false
        Constants.purchaseImage = false
        Constants.newCommentAdded = false
        Constants.cashedPhotosList.clear()
    }

    // ---- the jobs

    @Test
    fun homeFeedShowsStoriesBannersLatestTopContentAndShopFromTheSeed() {
        val feed = enterAsFan().findViewById<View>(R.id.container)
        val latest = feed.findViewById<RecyclerView>(R.id.rvLatestContent)
        // The other lists are read straight after this single wait, so they must already be filled
        // by the time the latest feed has its five items.
        runUntil { latest.adapter!!.itemCount == 5 }

        assertEquals(2, feed.findViewById<RecyclerView>(R.id.rvStoryView).adapter!!.itemCount)
        // slides() reaches into the image slider's ViewPager to count its pages, two banners here.
        assertEquals(2, slides(feed).adapter!!.count)
        // newest first, photos and videos mixed: photo03 (1 day), video02, photo02, video01, photo01
        assertEquals("Unlock this photo", row(latest, 0).text(R.id.txtLocked))
        // Row 1 is a video, so its play icon shows. Row 4, the oldest photo, has no lock.
        assertEquals(View.VISIBLE, row(latest, 1).findViewById<View>(R.id.imgVideoPlay).visibility)
        assertEquals(View.GONE, row(latest, 4).findViewById<View>(R.id.llLockedView).visibility)
        val topPhotos = feed.findViewById<RecyclerView>(R.id.rvTopPhotos)
        assertEquals(3, topPhotos.adapter!!.itemCount)
        assertEquals(2, feed.findViewById<RecyclerView>(R.id.rvTopVideos).adapter!!.itemCount)
        assertEquals(View.VISIBLE, feed.findViewById<View>(R.id.llShopView).visibility)
        assertEquals(2, feed.findViewById<RecyclerView>(R.id.rvShopContent).adapter!!.itemCount)
        // the recharge packs are fetched for the recharge screen
        runUntil { Paper.book().read<List<Any>>("inAppProductList")?.size == 3 }
    }

    @Test
    fun bannersOpenTheirTabsAndScreens() {
        // Both starting banners are removed and eight image banners written, one per action, with
        // ids b0 to b7. The test expects slide i to carry action i.
        db.collection("bannersInfo").document("banner01").delete()
        db.collection("bannersInfo").document("banner02").delete()
        val actions = listOf("shoutout", "gift", "videoCall", "rechargeGems", "photos", "videos", "DM", "liveStreaming")
        actions.forEachIndexed { i, action ->
            db.collection("bannersInfo").document("b$i").set(
                mapOf("bannerType" to "image", "bannerUrl" to "https://cdn.amikashail.test/images/b$i/public", "action" to action)
            )
        }
        val home = enterAsFan()
        val screens = listOf(ShoutOutUserSideActivity::class.java, GiftMeActivity::class.java,
            VideoCallUserActivity::class.java, RechargeGemsActivity::class.java)
        // The first four actions start activities, and started() waits for each one in turn.
        screens.forEachIndexed { i, screen ->
            tapBanner(home, i)
            started(screen)
        }
        val tabs = listOf(R.id.photos to PhotosFragment::class.java, R.id.videos to VideoFragment::class.java,
            R.id.dm to ChatFragment::class.java, R.id.live to LiveFragment::class.java)
        // The last four switch the bottom tab instead. After each, the shown fragment and the
        // selected menu item must match. The test then goes back home so the next banner is on
        // screen.
        tabs.forEachIndexed { i, (tab, fragment) ->
            tapBanner(home, 4 + i)
            runUntil { fragment.isInstance(shownFragment(home)) }
            assertEquals(tab, home.bottomMenu.selectedItemId)
            tapTab(home, R.id.home)
        }
    }

    @Test
    fun promotedPhotoIsOfferedAtStartAndBought() {
        val home = enterAsFan()
        val popup = dialogWith(R.id.imgClose)   // shown at start, with photo02 locked
        popup.findViewById<View>(R.id.imgLatest).performClick()
        val buy = dialogWith(R.id.llBuyView)
        // At 50 gems the buy dialog reads "Buy for  50", with two spaces in the shown text.
        assertEquals("Buy for  50", buy.text(R.id.txtBuyContent))
        buy.findViewById<View>(R.id.llBuyView).performClick()

        // Two transactions means the one the fan already had plus this purchase. 500 − 50 = 450,
        // and the header's gem count shows the same value.
        runUntil { transactions().size == 2 }
        assertEquals(450L, wallet()["balance"])
        assertEquals("450", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        val bought = purchases("myPurchasePhotos").single()
        assertEquals("photo02", bought["photoid"])
        assertEquals(50L, bought["photonoofgems"])
        val paid = transactions().single { it["transaction_type_id"] == "1" }
        assertEquals("photo02", paid["transaction_ref_id"])
        // The stored string is signed: a 50-gem spend is kept as "-50".
        assertEquals("-50", paid["transaction_gems_string"])
        // once bought, tapping it opens the photo instead of selling it again
        popup.findViewById<View>(R.id.imgLatest).performClick()
        assertEquals("https://cdn.amikashail.test/images/photo2/public", started(FullImageTransparentActivity::class.java).getStringExtra("imageURL"))
        assertEquals(450L, wallet()["balance"])
    }

    @Test
    fun lockedPhotoIsBoughtFromThePhotosTab() {
        val home = enterAsFan()
        val list = openTab(home, R.id.photos, 3)
        // newest first: photo03 costs 80 gems and is blurred behind the lock
        val locked = row(list, 0)
        // photo03 costs 80 gems. While it is locked, the like bar is hidden.
        assertEquals("Unlock Photo at 80 GEMS", locked.text(R.id.txtUnlockGemsCount))
        assertEquals(View.VISIBLE, locked.findViewById<View>(R.id.llLockedView).visibility)
        assertEquals(View.GONE, locked.findViewById<View>(R.id.llLikeView).visibility)

        locked.findViewById<View>(R.id.imgLatest).performClick()
        val buy = dialogWith(R.id.llBuyView)
        assertEquals("Buy for  80", buy.text(R.id.txtBuyContent))
        buy.findViewById<View>(R.id.llBuyView).performClick()

        // Waits for both the purchase and the second transaction before reading either.
        runUntil { purchases("myPurchasePhotos").isNotEmpty() && transactions().size == 2 }
        // 500 − 80 = 420, shown in the header as well.
        assertEquals(420L, wallet()["balance"])
        assertEquals("420", home.findViewById<TextView>(R.id.txtGemsCount).text.toString())
        assertEquals("photo03", purchases("myPurchasePhotos").single()["photoid"])
        val paid = transactions().single { it["transaction_type_id"] == "1" }
        assertEquals(80L, paid["transaction_gems"])
        assertEquals("photo03", paid["transaction_ref_id"])
        // After the toast, row 0 is bound again as unlocked, with its like bar shown.
        runUntil { ShadowToast.getTextOfLatestToast() == "Photo unlocked successfully." }
        assertEquals("Photo unlocked", row(list, 0).text(R.id.txtLocked))
        assertEquals(View.VISIBLE, row(list, 0).findViewById<View>(R.id.llLikeView).visibility)
    }

    @Test
    fun likingAPhotoAndAVideoCountsTheFansLike() {
        val home = enterAsFan()
        val photos = openTab(home, R.id.photos, 3)
        row(photos, 2).findViewById<View>(R.id.imgLike).performClick()   // photo01, free, 3 likes
        // The shown count rises from 3 to 4. The stored likeCounter matches, and a liked/fanUser01
        // document records who liked.
        runUntil { row(photos, 2).text(R.id.txtLikeCount) == "4" }
        assertEquals(4L, doc("photos/photo01")!!["likeCounter"])
        assertEquals("fanUser01", doc("photos/photo01/liked/fanUser01")!!["userId"])

        val videos = openTab(home, R.id.videos, 2)
        row(videos, 1).findViewById<View>(R.id.imgLike).performClick()   // video01, free, 4 likes
        runUntil { row(videos, 1).text(R.id.txtLikeCount) == "5" }
        assertEquals(5L, doc("videos/video01")!!["likeCounter"])
        assertEquals("fanUser01", doc("videos/video01/liked/fanUser01")!!["userId"])
    }

    @Test
    fun commentsOnAPhotoAndAVideoAreStoredAndCounted() {
        // Keeps the home controller so home can go to the back while comments are open and come
        // back afterwards.
        val home = enterAsFanKeepingHome()
        val photos = openTab(home.get(), R.id.photos, 3)
        val onPhoto = openComments(home, photos, 2)   // photo01
        // txtNoData showing means the empty comment list has loaded before anything is sent.
        runUntil { onPhoto.findViewById<View>(R.id.txtNoData).visibility == View.VISIBLE }
        send(onPhoto, "   ")   // blank text is not posted
        runFor(1)
        // Blank text leaves the comments collection empty.
        assertTrue(comments("photocomments/photo01").isEmpty())
        send(onPhoto, "Lovely light")
        val list = onPhoto.findViewById<RecyclerView>(R.id.rvCommentView)
        runUntil { list.adapter!!.itemCount == 1 }
        assertEquals("Lovely light", row(list, 0).text(R.id.txtUserComment))
        // After a post, the input is cleared. The stored comment holds the text, user id and name,
        // and the photo's commentCounter goes from 0 to 1.
        assertEquals("", onPhoto.findViewById<EditText>(R.id.edtComment).text.toString())
        val stored = comments("photocomments/photo01").single()
        assertEquals("Lovely light", stored["commentString"])
        assertEquals("fanUser01", stored["userId"])
        assertEquals("Rahul Verma", stored["name"])
        assertEquals(1L, doc("photos/photo01")!!["commentCounter"])
        home.restart().resume()   // back from the comments
        // Read after resume, the row shows 1, so the list is refreshed when home comes back.
        assertEquals("1", row(photos, 2).text(R.id.txtCommentCount))

        // The same steps for video01 write to vdocomments instead of photocomments.
        val videos = openTab(home.get(), R.id.videos, 2)
        val onVideo = openComments(home, videos, 1)   // video01
        send(onVideo, "Great moves")
        runUntil { onVideo.findViewById<RecyclerView>(R.id.rvCommentView).adapter!!.itemCount == 1 }
        assertEquals("Great moves", comments("vdocomments/video01").single()["commentString"])
        assertEquals(1L, doc("videos/video01")!!["commentCounter"])
        home.restart().resume()
        assertEquals("1", row(videos, 1).text(R.id.txtCommentCount))
    }

    @Test
    fun lockedVideoIsBoughtAndThenPlays() {
        val home = enterAsFan()
        val videos = openTab(home, R.id.videos, 2)
        val locked = row(videos, 0)   // video02, 120 gems
        assertEquals("Unlock Video at 120 GEMS", locked.text(R.id.txtUnlockGemsCount))
        locked.findViewById<View>(R.id.imgLatest).performClick()
        dialogWith(R.id.llBuyView).findViewById<View>(R.id.llBuyView).performClick()

        runUntil { transactions().size == 2 }
        // 500 − 120 = 380. The purchase lands in myPurchaseVdo, and the type "2" transaction is
        // named video_purchase.
        assertEquals(380L, wallet()["balance"])
        assertEquals("video02", purchases("myPurchaseVdo").single()["vdoid"])
        val paid = transactions().single { it["transaction_type_id"] == "2" }
        assertEquals("video_purchase", paid["transaction_type_name"])
        assertEquals(120L, paid["transaction_gems"])

        // Once bought, tapping the same row plays the video. isPortrait is read with a default of
        // true, so false shows the app set it to false.
        row(videos, 0).findViewById<View>(R.id.imgLatest).performClick()
        val play = started(CustomVideoPlayerActivity::class.java)
        assertEquals("https://cdn.amikashail.test/videos/video2/video.mp4", play.getStringExtra("videoURL"))
        assertFalse(play.getBooleanExtra("isPortrait", true))
    }

    @Test
    fun myPurchasesListsOnlyTheFansPhotosVideosAndOrders() {
        val now = Date()
        // Purchases are written directly: two photos (one by another fan), one video and one
        // order. Each tab must list only this fan's single entry.
        db.collection("myPurchasePhotos").document("p1").set(mapOf("uid" to FAN, "photoid" to "photo02",
            "photodesc" to "Behind the scenes at the shoot.", "photoUrl" to "https://cdn.amikashail.test/images/photo2/public", "boughtOn" to now))
        db.collection("myPurchasePhotos").document("p2").set(mapOf("uid" to "otherFan", "photoid" to "photo03",
            "photodesc" to "Golden hour by the sea.", "photoUrl" to "https://cdn.amikashail.test/images/photo3/public", "boughtOn" to now))
        db.collection("myPurchaseVdo").document("v1").set(mapOf("uid" to FAN, "vdoid" to "video02",
            "vdodesc" to "A weekend in the hills.", "vdoUrl" to "https://cdn.amikashail.test/videos/video2/video.mp4", "boughtOn" to now))
        db.collection("orders").document("o1").set(mapOf("uid" to FAN, "pName" to "Coffee mug", "noOfGems" to 250,
            "orderStatus" to "Placed", "orderedOn" to now))
        val home = enterAsFan()
        home.findViewById<View>(R.id.imgDrawer).performClick()
        // The drawer's first row is My Purchases.
        row(home.findViewById(R.id.rvDrawer), 0).performClick()   // My Purchases
        val screen = follow(MyPurchaseActivity::class.java)

        val tabs = screen.findViewById<TabLayout>(R.id.tabsPurchases)
        assertEquals(listOf("Photos", "Videos", "Orders"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val photos = screen.findViewById<RecyclerView>(R.id.rvMyPhotosView)
        val videos = screen.findViewById<RecyclerView>(R.id.rvMyVideosView)
        val orders = screen.findViewById<RecyclerView>(R.id.rvMyOrdersView)
        // All three lists are read after one wait, once each holds its single item.
        runUntil { photos.adapter!!.itemCount == 1 && videos.adapter!!.itemCount == 1 && orders.adapter!!.itemCount == 1 }
        assertEquals("Behind the scenes at the shoot.", row(photos, 0).text(R.id.txtImageName))
        assertEquals("A weekend in the hills.", row(videos, 0).text(R.id.txtImageName))
        assertEquals("Coffee mug", row(orders, 0).text(R.id.txtOrderItem))
        row(videos, 0).findViewById<View>(R.id.imgLatest).performClick()
        assertEquals("https://cdn.amikashail.test/videos/video2/video.mp4",
            started(CustomVideoPlayerActivity::class.java).getStringExtra("videoURL"))
    }

    @Test
    fun walletHistoryPagesTheFansTransactionsAndOpensRecharge() {
        // Eleven purchases of 1 to 11 gems, from t1 at one minute old to t11 the oldest. Another
        // fan's entry is newest overall but must not show.
        for (i in 1..11) {
            db.collection("userTransactions").document("t$i").set(mapOf("user_id" to FAN, "transaction_type_id" to "1",
                "transaction_gems" to i, "transaction_gems_string" to "-$i", "transaction_time" to Date(System.currentTimeMillis() - i * 60_000L)))
        }
        db.collection("userTransactions").document("other").set(mapOf("user_id" to "otherFan", "transaction_type_id" to "1",
            "transaction_gems" to 5, "transaction_gems_string" to "-5", "transaction_time" to Date()))
        val home = enterAsFan()
        home.findViewById<View>(R.id.llGemsCountView).performClick()
        val screen = follow(WalletListActivity::class.java)
        // The balance stays 500 because these writes add transactions without touching the wallet.
        assertEquals("Current balance: 500", screen.findViewById<TextView>(R.id.txtCurrentWallet).text.toString())

        val list = screen.findViewById<RecyclerView>(R.id.rvWalletView)
        // The first page holds ten rows, newest first, so row 0 is t1 at -1 Gems.
        runUntil { list.adapter!!.itemCount == 10 }
        assertEquals("-1 Gems", row(list, 0).text(R.id.txtGemsTransaction))
        // Scrolling to the tenth row and nudging by 10 pixels makes the list ask for the next
        // page.
        list.scrollToPosition(9)
        list.scrollBy(0, 10)
        runUntil { list.adapter!!.itemCount == 12 }   // then the 11th purchase and the seed's recharge
        // The last row, index 11, is the +500 recharge the fan already had, older than every
        // purchase.
        assertEquals("+500 Gems", row(list, 11).text(R.id.txtGemsTransaction))

        screen.findViewById<View>(R.id.btnRechargeWallet).performClick()
        started(RechargeGemsActivity::class.java)
    }

    @Test
    fun rechargeWithoutAPlayStoreCreditsNothing() {
        val screen = openRecharge()
        val packs = screen.findViewById<RecyclerView>(R.id.rvGemsList)
        // Three packs of 100, 500 and 1000 gems. The first is priced Rs 99.
        assertEquals(listOf("100", "500", "1000"), (0..2).map { row(packs, it).text(R.id.txtGemsCount) })
        assertEquals("Rs 99", row(packs, 0).text(R.id.txtGemsPrice))

        row(packs, 0).findViewById<View>(R.id.rlContentView).performClick()
        // Gives the store request time to finish after the tap.
        runFor(3)
        // the store was asked (the loader came and went) and answered unpaid
        assertTrue(screen.loaderClass.dialog in ShadowDialog.getShownDialogs())
        // The loader was shown and is gone again. The balance, the single rechargegems entry and
        // the single transaction are unchanged, and nothing is written to fakeRechargegems.
        assertFalse(screen.loaderClass.dialog.isShowing)
        assertEquals(500L, wallet()["balance"])
        assertEquals(1, docs("rechargegems").size)
        assertEquals(1, transactions().size)
        assertTrue(docs("fakeRechargegems").isEmpty())
    }

    // ---- the rules they rest on

    @Test
    fun contentPolicyForThisVersionShowsTheSubstituteContentAndNoPromotion() {
        // With versionAndroid set to 1.0.3, the app serves the policy content, so the feed holds
        // two items instead of five.
        db.collection("featuresEnabled").document("contentAsPerPolicy").update(mapOf("versionAndroid" to "1.0.3"))
        val home = enterAsFan()
        val latest = home.findViewById<RecyclerView>(R.id.rvLatestContent)
        runUntil { latest.adapter!!.itemCount == 2 }   // photostrash/photo01 and dummyvideos/video01
        // Gives the promotion time to appear. Then no shown dialog may have the popup's close
        // button.
        runFor(2)
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.imgClose) != null })
        // Top photos, the photos tab and the videos tab each hold one item from the policy
        // collections.
        assertEquals(1, home.findViewById<RecyclerView>(R.id.rvTopPhotos).adapter!!.itemCount)
        val photos = openTab(home, R.id.photos, 1)
        assertEquals("Fresh flowers from the market.", row(photos, 0).text(R.id.txtImageName))
        val videos = openTab(home, R.id.videos, 1)
        assertEquals("An evening stroll.", row(videos, 0).text(R.id.txtImageName))
    }

    @Test
    fun boughtPhotoIsShownOpenAndNotSoldAgain() {
        // A purchase of photo02 exists before entering, so both the popup and the photos tab treat
        // it as unlocked.
        db.collection("myPurchasePhotos").document("p1").set(mapOf("uid" to FAN, "photoid" to "photo02",
            "photoUrl" to "https://cdn.amikashail.test/images/photo2/public", "boughtOn" to Date()))
        val home = enterAsFan()
        // the promoted photo is photo02: tapping it opens the viewer
        val popup = dialogWith(R.id.imgClose)
        popup.findViewById<View>(R.id.imgLatest).performClick()
        assertEquals("https://cdn.amikashail.test/images/photo2/public",
            started(FullImageTransparentActivity::class.java).getStringExtra("imageURL"))
        popup.findViewById<View>(R.id.imgClose).performClick()

        val photos = openTab(home, R.id.photos, 3)
        // In the newest-first order, row 1 is photo02. Tapping it opens the viewer with its id,
        // and no debit or new transaction follows.
        assertEquals("Photo unlocked", row(photos, 1).text(R.id.txtLocked))
        row(photos, 1).findViewById<View>(R.id.imgLatest).performClick()
        assertEquals("photo02", started(FullImageTransparentActivity::class.java).getStringExtra("imageId"))
        assertEquals(500L, wallet()["balance"])
        assertEquals(1, transactions().size)
    }

    @Test
    fun insufficientGemsOpenThePendingDialogAndWriteNothing() {
        // With 30 gems, each dialog asks for the price minus 30: 50 → 20, 80 → 50, 120 → 90.
        db.collection("wallet").document(FAN).update(mapOf("balance" to 30))
        val home = enterAsFan()
        // promoted photo (50 gems)
        dialogWith(R.id.imgClose).findViewById<View>(R.id.imgLatest).performClick()
        val promoted = dialogWith(R.id.txtPendingGems)
        assertEquals("Need gems for 20", promoted.text(R.id.txtPendingGems))
        // Cancel dismisses the first dialog. dialogWith takes the last one still showing, so the
        // next read finds the new dialog.
        promoted.findViewById<View>(R.id.btnCancel).performClick()
        // the home feed's most liked photo (photo02, 50 gems); its recharge button opens the recharge screen
        val topPhotos = home.findViewById<RecyclerView>(R.id.rvTopPhotos)
        runUntil { topPhotos.adapter!!.itemCount == 3 }
        // Row 0 of the top photos is photo02 at 50 gems, and its dialog's recharge button opens
        // the recharge screen.
        row(topPhotos, 0).findViewById<View>(R.id.imgLatest).performClick()
        dialogWith(R.id.txtPendingGems).findViewById<View>(R.id.btnRecharge).performClick()
        started(RechargeGemsActivity::class.java)
        // photo03 (80 gems) in the photos tab, and its recharge button
        val photos = openTab(home, R.id.photos, 3)
        row(photos, 0).findViewById<View>(R.id.imgLatest).performClick()
        val photo = dialogWith(R.id.txtPendingGems)
        assertEquals("Need gems for 50", photo.text(R.id.txtPendingGems))
        assertEquals("Wallet balance: 30", photo.text(R.id.txtWalletCount))
        photo.findViewById<View>(R.id.btnRecharge).performClick()
        started(RechargeGemsActivity::class.java)
        // video02 (120 gems)
        val videos = openTab(home, R.id.videos, 2)
        row(videos, 0).findViewById<View>(R.id.imgLatest).performClick()
        assertEquals("Need gems for 90", dialogWith(R.id.txtPendingGems).text(R.id.txtPendingGems))
        // Lets any late write land before the checks that nothing was bought or charged.
        runFor(1)

        assertEquals(30L, wallet()["balance"])
        assertTrue(purchases("myPurchasePhotos").isEmpty() && purchases("myPurchaseVdo").isEmpty())
        assertEquals(1, transactions().size)
    }

    @Test
    fun testUserGetsPaidContentAndGemsWithoutPaying() {
        // Listing the fan under featuresEnabled/testUser/userData makes the locks hide and paid
        // items open straight away.
        db.collection("featuresEnabled").document("testUser").collection("userData").document(FAN).set(mapOf("userId" to FAN))
        val home = enterAsFan()
        val photos = openTab(home, R.id.photos, 3)
        assertEquals(View.GONE, row(photos, 0).findViewById<View>(R.id.llLockedView).visibility)
        row(photos, 0).findViewById<View>(R.id.imgLatest).performClick()   // photo03, 80 gems
        assertEquals("photo03", started(FullImageTransparentActivity::class.java).getStringExtra("imageId"))
        val videos = openTab(home, R.id.videos, 2)
        row(videos, 0).findViewById<View>(R.id.imgLatest).performClick()   // video02, 120 gems
        started(CustomVideoPlayerActivity::class.java)

        // recharging credits the pack with no store and no payment record
        home.findViewById<View>(R.id.llGemsCountView).performClick()
        follow(WalletListActivity::class.java).findViewById<View>(R.id.btnRechargeWallet).performClick()
        val recharge = follow(RechargeGemsActivity::class.java)
        runUntil { recharge.findViewById<RecyclerView>(R.id.rvGemsList).adapter!!.itemCount == 3 }
        row(recharge.findViewById(R.id.rvGemsList), 0).findViewById<View>(R.id.rlContentView).performClick()
        // The first pack adds 100, so 500 → 600, and the screen's count follows. No rechargegems
        // entry or transaction is added.
        runUntil { wallet()["balance"] == 600L }
        runUntil { recharge.findViewById<TextView>(R.id.txtWalletCount).text.toString() == "Wallet Balance:\n600" }
        assertEquals(1, docs("rechargegems").size)
        assertEquals(1, transactions().size)
        assertTrue(purchases("myPurchasePhotos").isEmpty() && purchases("myPurchaseVdo").isEmpty())
    }

    @Test
    fun rechargeIsRefusedWhenDisabled() {
        // With androidEnable off, tapping a pack never shows the loader, and nothing is credited
        // or written.
        db.collection("featuresEnabled").document("rechargeGems").update(mapOf("androidEnable" to false))
        val screen = openRecharge()
        row(screen.findViewById(R.id.rvGemsList), 1).findViewById<View>(R.id.rlContentView).performClick()
        runFor(3)
        // the store is never asked
        assertFalse(screen.loaderClass.dialog in ShadowDialog.getShownDialogs())
        assertEquals(500L, wallet()["balance"])
        assertEquals(1, docs("rechargegems").size)
        assertEquals(1, transactions().size)
    }

    // ---- helpers

    /** Enters as the fan and opens the recharge screen from the wallet history. */
    private fun openRecharge(): RechargeGemsActivity {
        // Home's gem count opens the wallet, and its recharge button opens the packs screen. The
        // wait ends when all three packs are listed.
        enterAsFan().findViewById<View>(R.id.llGemsCountView).performClick()
        follow(WalletListActivity::class.java).findViewById<View>(R.id.btnRechargeWallet).performClick()
        val screen = follow(RechargeGemsActivity::class.java)
        runUntil { screen.findViewById<RecyclerView>(R.id.rvGemsList).adapter!!.itemCount == 3 }
        return screen
    }

    /** Enters as the fan and keeps the home screen's controller, to take it to the back and forth. */
    private fun enterAsFanKeepingHome(): ActivityController<HomeActivity> {
        signIn("fan@amikashail.test", "Fan@1234")
        // Marks the user as logged in within Paper storage before the splash starts. It then
        // builds home from the intent the splash started and keeps its controller.
        Paper.book().write("isUserLogin", true)
        start(SplashActivity::class.java)
        return start(HomeActivity::class.java, started(HomeActivity::class.java))
    }

    /** Taps the comment icon of the list's item at [position]; home goes to the back. */
    private fun openComments(home: ActivityController<HomeActivity>, list: RecyclerView, position: Int): CommentListActivity {
        row(list, position).findViewById<View>(R.id.imgComment).performClick()
        // Home is paused and stopped so that the later restart().resume() calls take it through
        // its return path.
        home.pause().stop()
        return follow(CommentListActivity::class.java)
    }

    private fun send(screen: CommentListActivity, text: String) {
        screen.findViewById<EditText>(R.id.edtComment).setText(text)
        screen.findViewById<View>(R.id.imgSendMessage).performClick()
    }

    /** Taps the bottom-bar item [id] (menu order: home, dm, live, photos, videos). */
    private fun tapTab(home: HomeActivity, id: Int) {
        // The menu child index is the item's place in this list, so the list must keep the menu's
        // order.
        val index = listOf(R.id.home, R.id.dm, R.id.live, R.id.photos, R.id.videos).indexOf(id)
        home.bottomMenu.getChildAt(index).performClick()
        runFor(1)
    }

    /** Opens the photos or videos tab and waits for its [count] items. */
    private fun openTab(home: HomeActivity, id: Int, count: Int): RecyclerView {
        tapTab(home, id)
        // The photos and videos fragments both use rvPhotosView, so one lookup serves either tab.
        val list = shownFragment(home)!!.requireView().findViewById<RecyclerView>(R.id.rvPhotosView)
        runUntil { list.adapter!!.itemCount == count }
        return list
    }

    private fun shownFragment(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * The slider's first child is its ViewPager, and its adapter count is the number of banners.
     */
    private fun slides(feed: View) = (feed.findViewById<ImageSlider>(R.id.imageSlider).getChildAt(0) as ViewPager)

    private fun tapBanner(home: HomeActivity, position: Int) {
        // Waits until all eight banners are in the home fragment's slider. The fragment is looked
        // up again each time because switching tabs replaces it.
        runUntil { shownFragment(home)?.view?.let { slides(it).adapter?.count == 8 } == true }
        val pager = slides(shownFragment(home)!!.requireView())
        pager.setCurrentItem(position, false)
        runFor(1)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }.performClick()
        runFor(1)
    }

    /** The view of the list's item at [position], laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling and then running lets the holder at that position be bound. The !! fails if it
        // was not.
        list.scrollToPosition(position)
        runFor(1)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits for a shown dialog that has the view [id] (the app's dialogs are custom layouts). */
    private fun dialogWith(id: Int): Dialog {
        var dialog: Dialog? = null
        // Dismissed dialogs stay in the shown list, so the check keeps only one still showing that
        // holds the view, taking the latest.
        runUntil { dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }; dialog != null }
        return dialog!!
    }

    /** Waits for the app to start an activity of [type] and returns its intent. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        // Each wait step takes the next started intent and keeps it only if its class matches.
        runUntil { intent = nextStarted()?.takeIf { it.component?.className == type.name }; intent != null }
        return intent!!
    }

    /**
     * Returns null when the document does not exist. The result is read only after the task is
     * complete.
     */
    private fun doc(path: String): Map<String, Any?>? {
        val task = db.document(path).get()
        runUntil { task.isComplete }
        return task.result.data
    }

    private fun docs(collection: String, uid: String? = null, field: String = "uid"): List<DocumentSnapshot> {
        var query: com.google.firebase.firestore.Query = db.collection(collection)
        // With a uid, the query filters on [field], which defaults to uid. Transactions filter on
        // user_id instead.
        if (uid != null) query = query.whereEqualTo(field, uid)
        val task = query.get()
        runUntil { task.isComplete }
        return task.result.documents
    }

    private fun wallet() = doc("wallet/$FAN")!!

    private fun purchases(collection: String) = docs(collection, FAN).map { it.data!! }

    private fun transactions() = docs("userTransactions", FAN, "user_id").map { it.data!! }

    /**
     * Comments sit in a comments subcollection under the photo or video id.
     */
    private fun comments(collection: String) = docs("$collection/comments").map { it.data!! }
}
