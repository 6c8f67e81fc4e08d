/*
 * Runs the user home screen: it inflates the data-bound layout, fills five horizontal lists
 * (latest content, top photos, top videos, shop items, stories) and sends item clicks to viewers,
 * purchase dialogs or other screens. Data arrives by two paths. getHomeData fills
 * latestContentList directly from HomeController, while homeUserVM holds the other lists and
 * signals changes through invoke with one of its notify keys. Setup must go onCreateView, then
 * onViewCreated (view model, then adapters, then init), because the adapters read the lists, and
 * the controllers and loader must exist before any fetch. Each purchase writes the reduced wallet
 * balance first, then marks the item, then records the purchase and a wallet transaction.
 */
package com.brirero.amikashail.mvvm.home.user.fragment.homeUser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.LatestContentAdapter
import com.brirero.amikashail.adapter.ShopContentAdapter
import com.brirero.amikashail.adapter.StoryListAdapter
import com.brirero.amikashail.adapter.TopPhotosAdapter
import com.brirero.amikashail.adapter.TopVideosAdapter
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.custom.FullImageTransparentActivity
import com.brirero.amikashail.databinding.FragmentHomeBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.BannerModel
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.mvvm.home.user.activities.AddShopActivity
import com.brirero.amikashail.mvvm.home.user.activities.CommentListActivity
import com.brirero.amikashail.mvvm.home.user.activities.GiftMeActivity
import com.brirero.amikashail.mvvm.home.user.activities.ShopListUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.ShoutOutUserSideActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import io.paperdb.Paper
import java.io.Serializable

/**
 * Implements (String) -> Unit so the fragment itself can be handed to homeUserVM as a listener;
 * see invoke.
 */
class HomeFragment : BaseFragment(), (String) -> Unit {
    /**
     * Bound in onCreateView, and every member that touches views assumes it is already set, so
     * none of them may run before the view is inflated.
     */
    lateinit var mHomeUserBinding : FragmentHomeBinding
    lateinit var customLoaderClass : CustomLoaderClass
    lateinit var walletController: WalletController
    lateinit var homeController: HomeController
    lateinit var purchaseController: PurchaseController
    /**
     * Elapsed realtime of the last accepted tap. Both buttons in clickListener share it, so a tap
     * on either one blocks the other for 1000 ms.
     */
    private var lastClickTime : Long = 0
    lateinit var rootView: View
    lateinit var homeUserVM: HomeUserVM
    /**
     * Held by this fragment rather than homeUserVM. LatestContentAdapter keeps a reference to this
     * exact instance, so after manageAdapter its contents must be changed in place instead of
     * assigning a new list.
     */
    var latestContentList : ArrayList<LatestContentModel> = ArrayList()
    lateinit var latestContentAdapter: LatestContentAdapter
    lateinit var topPhotosAdapter: TopPhotosAdapter
    lateinit var topVideosAdapter: TopVideosAdapter
    lateinit var shopContentAdapter: ShopContentAdapter
    lateinit var storyListAdapter : StoryListAdapter
    /* for full image update like */
    var resultLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), object :
        ActivityResultCallback<ActivityResult> {
        // Handles the result from FullImageTransparentActivity started through resultLauncher. The
        // launcher is registered in a field initializer because registration has to happen before
        // the fragment is started. A change is made only for RESULT_OK with isImageLiked true and
        // non-empty imageId and isFromLatestContent extras; any other result leaves the lists as
        // they are.
        override fun onActivityResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                try {
                    // A null data intent makes the !! throw, which lands in the catch below and is
                    // only printed.
                    if (data!!.hasExtra("isImageLiked")) {
                        val isImageLiked = data.getBooleanExtra("isImageLiked", false)
                        if (isImageLiked) {
                            val updateImageId = data.getStringExtra("imageId") ?: ""
                            if (updateImageId.isNotEmpty()) {
                                val isFromLatestContent = data.getStringExtra("isFromLatestContent") ?: ""
                                if (isFromLatestContent.isNotEmpty()) {
                                    if (isFromLatestContent == "latestContent"){
                                        // Finds the liked item by photoId. If nothing matches,
                                        // indexOfFirst returns -1, the index access throws and the
                                        // catch prints it, so no counter changes.
                                        val pos = latestContentList.indexOfFirst { latestContentModel ->
                                            latestContentModel.photoId == updateImageId
                                        }
                                        // A null counter counts as 0, so the first like gives 1,
                                        // and a counter of 4 becomes 5. The count is raised
                                        // locally, not fetched again.
                                        latestContentList[pos].likeCounter =
                                            (latestContentList[pos].likeCounter ?: 0) + 1
                                        latestContentList[pos].checkImageLiked = true
                                        latestContentAdapter.notifyDataSetChanged()
                                    }
                                    else if(isFromLatestContent == "topPhotos"){
                                        // Same update as above, but on homeUserVM.topPhotosList,
                                        // the list that topPhotosAdapter was built on.
                                        val pos = homeUserVM.topPhotosList.indexOfFirst { topPhotoModel ->
                                            topPhotoModel.photoId == updateImageId
                                        }
                                        homeUserVM.topPhotosList[pos].likeCounter =
                                            (homeUserVM.topPhotosList[pos].likeCounter ?: 0) + 1
                                        homeUserVM.topPhotosList[pos].checkImageLiked = true
                                        topPhotosAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    })

    /**
     * Called with one of the notify keys that homeUserVM exposes, after this fragment was passed
     * to setListener1. Each key refreshes only its matching list, and an unknown value does
     * nothing. The lists live in homeUserVM, so the adapters only need to be told to redraw.
     */
    override fun invoke(value: String) {
        if (value == homeUserVM.notifyLatestList){
            latestContentAdapter.notifyDataSetChanged()
        }
        else if (value == homeUserVM.notifyStoryList){
            storyListAdapter.notifyDataSetChanged()
        }
        else if (value == homeUserVM.notifyBannerImages){
            // The banner key replaces the slider images and registers the click listener again
            // each time it arrives.
            mHomeUserBinding.imageSlider.setImageList(homeUserVM.imageBannerList, ScaleTypes.CENTER_CROP)
            mHomeUserBinding.imageSlider.setItemClickListener(object : ItemClickListener {
                override fun onItemSelected(position: Int) {
                    // The slider position is used as an index into allBannerList after banners
                    // with an empty bannerUrl are dropped. It matches only if imageBannerList
                    // holds the same filtered banners in the same order. For example, with banners
                    // [A, empty, B], position 1 maps to B.
                    val bannerModel : BannerModel = homeUserVM.allBannerList.filter { it.bannerUrl!!.isNotEmpty() }[position] as BannerModel
                    manageBannerClick(bannerModel.action)
                }
            })
        }
        else if (value == homeUserVM.notifyTopPhotos){
            topPhotosAdapter.notifyDataSetChanged()
        }
        else if (value == homeUserVM.notifyTopVideos){
            topVideosAdapter.notifyDataSetChanged()
        }
        else if (value == homeUserVM.notifyShopList){
            shopContentAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding gets this fragment as a layout variable so layout expressions can reach its
        // members. userHome is set later, in onViewCreated, once the view model exists.
        mHomeUserBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        rootView = mHomeUserBinding.root
        mHomeUserBinding.homeFragment = this
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its lists outlive a recreated view but
        // not the fragment itself.
        homeUserVM = ViewModelProvider(this, mViewModelProviderFactory)[HomeUserVM::class.java]
        mHomeUserBinding.userHome = homeUserVM
        // Registers this fragment as the (String) -> Unit listener whose invoke refreshes the
        // adapters.
        homeUserVM.setListener1(requireContext(), this)
        // A fresh list is made before manageAdapter so that the adapter is built on the same
        // instance that getHomeData later fills.
        latestContentList = ArrayList()
        // Adapters must exist before init, because the fetch started in init calls
        // latestContentAdapter.notifyDataSetChanged in its callback.
        manageAdapter()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the gem count each time the screen comes back, since purchases or recharges
        // elsewhere can change the stored walletCount. A stored null or the text "null" sets 0;
        // any other value is parsed below.
        if (Paper.book().read("walletCount","")==null||Paper.book().read("walletCount","")=="null"){
            homeUserVM.currentWalletGems = 0
        }else{
            // The stored count is a string that may carry decimals: "120.0" becomes 120 and "12.7"
            // is cut to 12. A non-numeric string would throw here.
            val totalGems : String = Paper.book().read("walletCount","0")
            homeUserVM.currentWalletGems = totalGems.toDouble().toInt()
        }
    }
    /**
     * Everything sits inside one try, so any failure skips all later steps, including the fetch
     * and the click listeners, and is only printed. An unparsable walletCount is one such failure.
     */
    private fun init() {
        try {
            // Same string-to-Int path as onResume, but "0" is the default when nothing is stored.
            val gems: String = Paper.book().read("walletCount","0")
            homeUserVM.currentWalletGems = gems.toDouble().toInt()
            // The loader and controllers are created before getHomeData, which uses
            // customLoaderClass and homeController. Reaching them earlier would throw for an
            // uninitialized lateinit.
            customLoaderClass = CustomLoaderClass(requireContext())
            walletController = WalletController()
            homeController = HomeController()
            purchaseController = PurchaseController()
            // Two loads are started here. The view model loads its own lists and reports back
            // through invoke, while getHomeData loads the latest content into this fragment's
            // list.
            homeUserVM.getHomeData(requireActivity())
            getHomeData()
            clickListener()
            // Constants.shopEnable only decides whether the shop section is visible; the shop
            // adapter is created either way.
            if (Constants.shopEnable){
                mHomeUserBinding.llShopView.visibility = View.VISIBLE
            }
            else{
                mHomeUserBinding.llShopView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both buttons follow the same pattern: ignore taps that come within 1000 ms of the last
     * accepted one, then open the target screen inside the lambda passed to
     * CM.checkUserNotBlocked.
     */
    private fun clickListener() {
        mHomeUserBinding.llShoutOut.setOnClickListener {
            // Example: an accepted tap at 5000 ms of elapsed time and a next tap at 5600 ms give
            // 600, which is under 1000, so the second tap is dropped. Elapsed realtime is used so
            // that wall-clock changes do not affect the check.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime();
            CM.checkUserNotBlocked(requireContext(),requireActivity()){
                val shoutOutIntent = Intent(context, ShoutOutUserSideActivity::class.java)
                startActivity(shoutOutIntent)
            }
        }
        mHomeUserBinding.llNewShop.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            CM.checkUserNotBlocked(requireContext(),requireActivity()){
                val shop = Intent(context, ShopListUserActivity::class.java)
                startActivity(shop)
            }
        }
    }

    /**
     * Maps a banner's action string to a destination: some actions switch the bottom menu tab in
     * mHomeActivity, others start an activity. Matching is exact and case-sensitive, and a null or
     * unknown action does nothing. Unlike the buttons, these actions are not debounced and not
     * wrapped in CM.checkUserNotBlocked.
     */
    private fun manageBannerClick(title: String?) {
        when (title) {
            "photos" -> {
                mHomeActivity.bottomMenu.setItemSelected(R.id.photos,true)
            }
            "videos" -> {
                mHomeActivity.bottomMenu.setItemSelected(R.id.videos,true)
            }
            "shoutout" -> {
                val shoutOut = Intent(context, ShoutOutUserSideActivity::class.java)
                startActivity(shoutOut)
            }
            "DM" -> {
                mHomeActivity.bottomMenu.setItemSelected(R.id.dm,true)
            }
            "gift" -> {
                val giftMe = Intent(context, GiftMeActivity::class.java)
                startActivity(giftMe)
            }
            "liveStreaming" -> {
                mHomeActivity.bottomMenu.setItemSelected(R.id.live,true)
            }
            "videoCall" -> {
                val videoCall = Intent(context, VideoCallUserActivity::class.java)
                startActivity(videoCall)
            }
            "rechargeGems" -> {
                val recharge = Intent(context, RechargeGemsActivity::class.java)
                startActivity(recharge)
            }
        }
    }

    /**
     * Shows the loader and asks homeController for the latest content. The callback replaces the
     * list contents and hides the loader.
     */
    private fun getHomeData() {
        try {
            customLoaderClass.showDialog()
            homeController.getHomeLatestContentList(requireActivity()) { latestList ->
                latestContentList.clear()
                // clear and addAll change the list the adapter already holds instead of replacing
                // it, so the following notifyDataSetChanged shows the new items. A null latestList
                // makes the !! throw.
                latestContentList.addAll(latestList!!)
                latestContentAdapter.notifyDataSetChanged()
                customLoaderClass.dismissDialog()
            }
        } catch (e: Exception) {
            // If starting the request throws, the loader is hidden here so it does not stay on
            // screen.
            customLoaderClass.dismissDialog()
            Log.e("ERROR :- ",e.message.toString())
        }
    }

    /**
     * Builds one horizontal LinearLayoutManager per list, because a layout manager can belong to
     * only one RecyclerView. It then creates each adapter with its click callback. The adapters
     * wrap homeUserVM's lists and latestContentList by reference, which is why later updates only
     * call notifyDataSetChanged.
     */
    private fun manageAdapter(){
        val layoutLatest = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutPhotos = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutVideos = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutShop = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val layoutStory = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        mHomeUserBinding.rvLatestContent.layoutManager = layoutLatest
        mHomeUserBinding.rvTopPhotos.layoutManager = layoutPhotos
        mHomeUserBinding.rvTopVideos.layoutManager = layoutVideos
        mHomeUserBinding.rvShopContent.layoutManager = layoutShop
        mHomeUserBinding.rvStoryView.layoutManager = layoutStory
        // The callback gets the position, a URL (image or video), whether the item is a photo, and
        // a click name that chooses the action.
        latestContentAdapter = LatestContentAdapter((mHomeActivity as FragmentActivity), latestContentList) { position, images, isPhoto, name ->
            CM.checkUserNotBlocked(requireContext(),requireActivity()){
                // The gem count is read again through CM.getUserGemsCount before comparing. The
                // check and the later deduction in managePurchaseContent or
                // managePurchaseVideoContent therefore start from this fresh value, not the one
                // set in init or onResume.
                homeUserVM.currentWalletGems = CM.getUserGemsCount()
                // A null noOfGems on the tapped item throws here, before any branch runs.
                val amountToSpend = latestContentList[position].noOfGems!!
                if (isPhoto) {
                    if (name == "viewImageClick") {
                        val view = Intent(context, FullImageTransparentActivity::class.java)
                        view.putExtra("imageURL", images)
                        view.putExtra("imageId", latestContentList[position].photoId)
                        view.putExtra("isImageLiked", latestContentList[position].checkImageLiked as Serializable?)
                        view.putExtra("imgName", latestContentList[position].desc)
                        // Tags the source list so that onActivityResult knows which list and
                        // adapter to update when a like comes back.
                        view.putExtra("isFromLatestContent","latestContent")
                        resultLauncher.launch(view)
                    }
                    else if (name == "purchaseContentClick") {
                        // Example: 15 gems in the wallet and a price of 20 fail the check, so the
                        // insufficient-gems dialog with its recharge action appears. With exactly
                        // 20 the purchase dialog is shown, since only a strictly smaller balance
                        // is turned away.
                        if (homeUserVM.currentWalletGems < latestContentList[position].noOfGems!!){
                            val pendingCoins = CM.getPendingGemsCount(homeUserVM.currentWalletGems, amountToSpend)
                            CM.showPendingGemsAlertDialog(mHomeActivity,getString(R.string.insufficient_gems),homeUserVM.currentWalletGems.toString(),pendingCoins){
                                val rechargeGems = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(rechargeGems)
                            }
                        }
                        else {
                            // The purchase runs only from the dialog's callback. Passing true
                            // marks the item as latest content, so latestContentAdapter is the one
                            // refreshed.
                            CM.showPurchaseContentDialog(mHomeActivity, "Buy for ", amountToSpend.toString()) {
                                managePurchaseContent(latestContentList[position],true)
                            }
                        }
                    }
                }
                else {
                    if (name == "playVideoClick") {
                        // A null checkPortrait is treated as landscape.
                        val portrait = latestContentList[position].checkPortrait ?: false
                        val customVideoPlayer = Intent(context, CustomVideoPlayerActivity::class.java)
                        customVideoPlayer.putExtra("videoURL", images)
                        customVideoPlayer.putExtra("isPortrait",portrait)
                        startActivity(customVideoPlayer)
                    }
                    else if (name == "purchaseContentClick") {
                        if (homeUserVM.currentWalletGems < latestContentList[position].noOfGems!!){
                            val pendingCoins = CM.getPendingGemsCount(homeUserVM.currentWalletGems, amountToSpend)
                            CM.showPendingGemsAlertDialog(mHomeActivity,getString(R.string.insufficient_gems),homeUserVM.currentWalletGems.toString(),pendingCoins){
                                val rechargeGems = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(rechargeGems)
                            }
                        }
                        else if (name == "commentClick") {
                            val comment = Intent(context, CommentListActivity::class.java)
                            comment.putExtra("imageId", images)
                            comment.putExtra("isFromImage", true)
                            comment.putExtra("tableName", "/photocomments/")
                            startActivity(comment)
                        }
                        else {
                            // Passing true tells managePurchaseVideoContent to refresh
                            // latestContentAdapter instead of topVideosAdapter.
                            CM.showPurchaseContentDialog(mHomeActivity, "Buy for ", amountToSpend.toString()) {
                                managePurchaseVideoContent(true,latestContentList[position])
                            }
                        }
                    }
                }
            }
        }
        // Top-photo clicks follow the latest-content photo path, but they index
        // homeUserVM.topPhotosList and pass false, so topPhotosAdapter is refreshed after a
        // purchase. Here the second argument is the image URL and the third is the click name.
        topPhotosAdapter = TopPhotosAdapter(requireContext(), homeUserVM.topPhotosList) { position, name, category ->
            CM.checkUserNotBlocked(requireContext(),requireActivity()){
                homeUserVM.currentWalletGems = CM.getUserGemsCount()
                val amountToSpend = homeUserVM.topPhotosList[position].noOfGems!!
                if (category == "viewImageClick") {
                    val view = Intent(context, FullImageTransparentActivity::class.java)
                    view.putExtra("imageURL", name)
                    view.putExtra("imageId", homeUserVM.topPhotosList[position].photoId)
                    view.putExtra("isImageLiked", homeUserVM.topPhotosList[position].checkImageLiked as Serializable?)
                    view.putExtra("imgName", homeUserVM.topPhotosList[position].desc)
                    view.putExtra("isFromLatestContent","topPhotos") //latestContent,topPhotos
                    resultLauncher.launch(view)
                }
                else if (category == "purchaseContentClick") {
                    if (homeUserVM.currentWalletGems < homeUserVM.topPhotosList[position].noOfGems!!){
                        val pendingCoins = CM.getPendingGemsCount(homeUserVM.currentWalletGems, amountToSpend)
                        CM.showPendingGemsAlertDialog(mHomeActivity,getString(R.string.insufficient_gems),homeUserVM.currentWalletGems.toString(),pendingCoins){
                            val rechargeGems = Intent(context, RechargeGemsActivity::class.java)
                            startActivity(rechargeGems)
                        }
                    }
                    else {
                        CM.showPurchaseContentDialog(mHomeActivity, "Buy for ", amountToSpend.toString()) {
                            managePurchaseContent(homeUserVM.topPhotosList[position],false)
                        }
                    }
                }
            }
        }
        // For top videos, an empty URL ignores the click entirely. "playVideoClick" plays the
        // video, and any other click name is handled as a purchase attempt.
        topVideosAdapter = TopVideosAdapter(requireContext(),homeUserVM.topVideosList){
            position, name, category ->
            CM.checkUserNotBlocked(requireContext(),requireActivity()){
                homeUserVM.currentWalletGems = CM.getUserGemsCount()
                val amountToSpend = homeUserVM.topVideosList[position].noOfGems!!
                if (name.isNotEmpty()) {
                    val portrait = homeUserVM.topVideosList[position].checkPortrait ?: false
                    if (category == "playVideoClick") {
                        val customVideoPlayer = Intent(context, CustomVideoPlayerActivity::class.java)
                        customVideoPlayer.putExtra("videoURL", name)
                        customVideoPlayer.putExtra("isPortrait",portrait)
                        startActivity(customVideoPlayer)
                    }
                    else {
                        if (homeUserVM.currentWalletGems < homeUserVM.topVideosList[position].noOfGems!!){
                            val pendingCoins = CM.getPendingGemsCount(homeUserVM.currentWalletGems, amountToSpend)
                            CM.showPendingGemsAlertDialog(mHomeActivity,getString(R.string.insufficient_gems),homeUserVM.currentWalletGems.toString(),pendingCoins){
                                val rechargeGems = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(rechargeGems)
                            }
                        }
                        else {
                            CM.showPurchaseContentDialog(mHomeActivity, "Buy for ", amountToSpend.toString()) {
                                managePurchaseVideoContent(false,homeUserVM.topVideosList[position])
                            }
                        }
                    }
                }
            }
        }
        shopContentAdapter = ShopContentAdapter(requireContext(),homeUserVM.shopContentList){
            position, category ->
            CM.checkUserNotBlocked(requireContext(),requireActivity()){
                val addShop = Intent(context, AddShopActivity::class.java)
                // The shop item is handed to AddShopActivity as a Serializable extra; the cast
                // throws at runtime if the model is not Serializable.
                addShop.putExtra("shopData", homeUserVM.shopContentList[position] as Serializable)
                startActivity(addShop)
            }
        }
        storyListAdapter = StoryListAdapter(requireContext(),homeUserVM.storyContentList,true){
            position, category ->
            CM.checkUserNotBlocked(requireContext(),requireActivity()){
                val intent = Intent(context, FullImageTransparentActivity::class.java)
                // For stories, the second callback argument is used as the image URL. No like
                // result is awaited, so a plain startActivity is used rather than resultLauncher.
                intent.putExtra("imageURL", category)
                startActivity(intent)
            }
        }
        // Adapters are attached only after all five exist, and each RecyclerView already has its
        // layout manager at that point.
        mHomeUserBinding.rvLatestContent.adapter = latestContentAdapter
        mHomeUserBinding.rvTopPhotos.adapter = topPhotosAdapter
        mHomeUserBinding.rvTopVideos.adapter = topVideosAdapter
        mHomeUserBinding.rvShopContent.adapter = shopContentAdapter
        mHomeUserBinding.rvStoryView.adapter = storyListAdapter
    }

    /**
     * Spends the item's gems on a photo, and each step waits for the one before. The reduced
     * balance is written first. Only in that callback is the item marked purchased and the
     * purchase record added. Only after the purchase record's callback is the wallet transaction
     * logged and the toast shown.
     */
    fun managePurchaseContent(latestContentModel: LatestContentModel, isFromLatest: Boolean) {
        // Example: 50 gems and a price of 20 give 30, which is written to the wallet and also
        // shown through mHomeActivity.updateWalletBal. The balance comes from the value read
        // before the dialog; it is not read again here.
        val remainingWalletCount : Int  = homeUserVM.currentWalletGems - latestContentModel.noOfGems!!
        walletController.updateUserWallet(remainingWalletCount) {
            mHomeActivity.updateWalletBal(remainingWalletCount.toString())
            // Sets purchased on the shared model object, so the adapter that owns it shows the new
            // state once notified.
            latestContentModel.purchased = true
            if (isFromLatest) {
                latestContentAdapter.notifyDataSetChanged()
            } else {
                topPhotosAdapter.notifyDataSetChanged()
            }
            purchaseController.addPurchasePhotosDetails(latestContentModel) {
                val userData = AuthController().userDetail
                val userWalletModel = UserWalletModel()
                // Photo purchases use type id "1" and name "photo_purchase"; videos use "2" and
                // "video_purchase".
                userWalletModel.transaction_type_id = "1"
                userWalletModel.transaction_type_name = "photo_purchase"
                userWalletModel.purchased_media_title = latestContentModel.title
                userWalletModel.purchased_media_description = latestContentModel.desc
                userWalletModel.purchased_media_url = latestContentModel.photoUrl
                userWalletModel.transaction_gems = latestContentModel.noOfGems
                // The amount is stored both as a number and as a signed string, so a price of 20
                // is logged as "-20".
                userWalletModel.transaction_gems_string = "-" + latestContentModel.noOfGems
                userWalletModel.transaction_time = CM.currentDate()
                userWalletModel.transaction_ref_id = latestContentModel.photoId
                userWalletModel.user_id = userData.idUser
                userWalletModel.user_name = userData.name
                userWalletModel.user_email = userData.email
                // The callback is empty, so the toast below does not wait for the transaction
                // write.
                walletController.addUserTransactionOfUser(userWalletModel) {}
                Toast.makeText(activity, getString(R.string.photo_purchse_successfully), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Follows the same order of steps as managePurchaseContent, but for videos. The purchase goes
     * through addPurchaseVideosDetails, the toast appears first in its callback, and the
     * transaction refers to the video by vdoId.
     */
    fun managePurchaseVideoContent(isFromLatestVideo: Boolean, latestVideosModel: LatestContentModel) {
        val remainingWalletCount : Int  = homeUserVM.currentWalletGems - latestVideosModel.noOfGems!!
        walletController.updateUserWallet(remainingWalletCount) {
            mHomeActivity.updateWalletBal(remainingWalletCount.toString())
            latestVideosModel.purchased = true
            // true refreshes latestContentAdapter and false refreshes topVideosAdapter; only the
            // chosen adapter is notified.
            if (isFromLatestVideo) {
                latestContentAdapter.notifyDataSetChanged()
            } else {
                topVideosAdapter.notifyDataSetChanged()
            }
            purchaseController.addPurchaseVideosDetails(latestVideosModel) {
                Toast.makeText(activity, getString(R.string.video_purchase_success), Toast.LENGTH_SHORT).show()
                val userData = AuthController().userDetail
                val userWalletModel = UserWalletModel()
                userWalletModel.transaction_type_id = "2"
                userWalletModel.transaction_type_name = "video_purchase"
                userWalletModel.purchased_media_title = latestVideosModel.title
                userWalletModel.purchased_media_description = latestVideosModel.desc
                // The thumbnail URL, not the video URL, is recorded as the purchased media URL.
                userWalletModel.purchased_media_url = latestVideosModel.thumbUrl
                userWalletModel.transaction_gems = latestVideosModel.noOfGems
                userWalletModel.transaction_gems_string = "-" + latestVideosModel.noOfGems
                userWalletModel.transaction_time = CM.currentDate()
                userWalletModel.transaction_ref_id = latestVideosModel.vdoId
                userWalletModel.user_id = userData.idUser
                userWalletModel.user_name = userData.name
                userWalletModel.user_email = userData.email
                walletController.addUserTransactionOfUser(userWalletModel) {}
            }
        }
    }
}
