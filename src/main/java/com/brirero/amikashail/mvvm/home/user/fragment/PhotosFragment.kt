/*
 * Shows a paged vertical list of photos, and keeps a shared cache in Constants so that a recreated
 * fragment shows earlier items before its first page arrives. onCreateView calls init, which
 * builds the controllers, wires the adapter and the endless scroll listener, and then requests the
 * first page with a null cursor; later pages pass lastDocument. The adapter's click callback
 * dispatches on an event string to full-image viewing, gem purchases, comments or likes. Results
 * come back through resultLauncher (likes made in the full-image screen) and through onResume
 * (comment counts flagged in Constants), and both patch photosList entries by index.
 */
package com.brirero.amikashail.mvvm.home.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.PhotoListAdapter
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.custom.FullImageTransparentActivity
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.PhotoController
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.mvvm.home.user.activities.CommentListActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot

class PhotosFragment : BaseFragment() {
    lateinit var customLoader: CustomLoaderClass
    lateinit var walletController: WalletController
    lateinit var photoController: PhotoController
    lateinit var commonController: CommonController
    lateinit var rvPhotosView: RecyclerView
    lateinit var photoListAdapter: PhotoListAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * The adapter is built from this list, so every add or clear here must be followed by an
     * adapter notify call.
     */
    var photosList = ArrayList<LatestContentModel>()
    /**
     * Set when a photo is opened full screen.
     */
    var selectedIndex = 0
    /**
     * Row whose comment counter manageCommentEvent overwrites when the fragment resumes after a
     * comment was added.
     */
    var selectedCommentIndex = 0
    private var currentPage = 0
    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    /**
     * Paging cursor for the next request; it is only replaced when a response carries a non-null
     * document, so a null response keeps the previous cursor.
     */
    var lastDocument: DocumentSnapshot? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_photos, container, false)
        init(view)
        return view
    }

    private fun init(view: View?) {
        // Must be created before manageAdapter, because that method hands this instance to the
        // adapter.
        photosList = ArrayList<LatestContentModel>()
        rvPhotosView = view!!.findViewById(R.id.rvPhotosView)
        commonController = CommonController()
        walletController = WalletController()
        photoController = PhotoController()
        customLoader = CustomLoaderClass(context!!)
        manageAdapter()
        // A null cursor marks this as the first-page request.
        getHomeData(null)
    }

    /**
     * Requests one page after doc, or the first page when doc is null. The loader is shown only
     * for a first page with an empty cache. If the cache already holds 10 items, they stay on
     * screen with no loader until the response clears and replaces them.
     */
    private fun getHomeData(doc: DocumentSnapshot?) {
        if (doc == null && Constants.cashedPhotosList.isEmpty())
            customLoader.showDialog()
        photoController.getTopPhotosList(activity!!, doc) { contentModelList, message, lastDocument ->
            try {
                // Clearing happens inside the callback rather than before the request, so cached
                // items stay visible until fresh data replaces them.
                if (doc == null) {
                    Constants.cashedPhotosList.clear()
                    photosList.clear()
                    photoListAdapter.notifyDataSetChanged()
                }

                if (lastDocument != null) {
                    this.lastDocument = lastDocument
                }

                // An empty message means success. Any other message appends nothing and steps
                // currentPage back, and the loader is dismissed either way.
                if (message.isEmpty()) {
                    Constants.cashedPhotosList.addAll(contentModelList)
                    photosList.addAll(contentModelList)
                    photoListAdapter.notifyDataSetChanged()
                } else {
                    currentPage -= 1
                }
                customLoader.dismissDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * Seeds photosList from the cache, then attaches the layout manager, the adapter and the
     * paging listener.
     */
    private fun manageAdapter() {
        if (Constants.cashedPhotosList.isNotEmpty()) {
            photosList.clear()
            photosList.addAll(Constants.cashedPhotosList)
        }
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPhotosView.layoutManager = linearLayoutManager
        (rvPhotosView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The callback gets the row index, a url string and an event name. Each click first passes
        // through CM.checkUserNotBlocked, and any exception inside is logged rather than thrown.
        photoListAdapter = PhotoListAdapter(mHomeActivity, photosList) { index: Int, url: String, clickEvent: String ->
            CM.checkUserNotBlocked(context!!, activity!!){ isBlocked ->
                try {
                    // A null noOfGems throws here, so that row's clicks all end in the catch
                    // below.
                    val contentGems = photosList[index].noOfGems!!
                    if (clickEvent == "viewImageClick") {
                        selectedIndex = index
                        selectedCommentIndex = index
                        val intent = Intent(context, FullImageTransparentActivity::class.java)
                        intent.putExtra("imageURL", url)
                        intent.putExtra("imageId", photosList[index].photoId)
                        intent.putExtra("isImageLiked", photosList[index].checkImageLiked)
                        intent.putExtra("imgName", photosList[index].desc)
                        resultLauncher.launch(intent)
                    } else if (clickEvent == "purchaseContentClick") {
                        // A balance that is strictly lower than the price opens the shortfall
                        // dialog, which offers recharging. An equal balance goes on to the
                        // purchase confirmation.
                        if (CM.userGemsCount < photosList[index].noOfGems!!) {
                            val gemsNeeded = CM.getPendingGemsCount(CM.userGemsCount, contentGems)
                            CM.showPendingGemsAlertDialog(mHomeActivity as Activity, resources.getString(R.string.insufficient_gems), CM.userGemsCount.toString(), gemsNeeded) {
                                val intent = Intent(context, RechargeGemsActivity::class.java)
                                startActivity(intent)
                            }
                        } else {
                            CM.showPurchaseContentDialog(mHomeActivity as Activity, "Buy for ", contentGems.toString()) {
                                managePurchaseContent(index)
                            }
                        }
                    } else if (clickEvent == "commentClick") {
                        selectedCommentIndex = index
                        val intent = Intent(context, CommentListActivity::class.java)
                        intent.putExtra("imageId", url)
                        intent.putExtra("tableName", "/photocomments/")
                        intent.putExtra("isFromImage", true)
                        intent.putExtra("commentCount", photosList[index].commentCounter)
                        startActivity(intent)
                    } else if (clickEvent == "likeClick") {
                        // The server like count is sent as the current count plus one. The local
                        // row changes only after addImageLiked calls back.
                        photoController.updateLikeCount(activity!!, photosList[index].photoId ?: "", photosList[index].likeCounter!! +1)
                        commonController.addImageLiked("photos", photosList[index].photoId ?: "") {
                            manageImageLikedEvent(index)
                        }
                    }
                }catch (e:Exception){
                    Log.e("ERROR ",e.message.toString())
                }
            }
        }
        rvPhotosView.adapter = photoListAdapter

        // Each onLoadMore triggers a single cursor-based request through loadMoreData.
        scrollListener = object : EndlessRecyclerOnScrollListener(linearLayoutManager, 4) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                Log.e("Scroll", "scroll")
                loadMoreData()
            }
        }
        rvPhotosView.addOnScrollListener(scrollListener as EndlessRecyclerOnScrollListener)
    }



    /**
     * Computes the new balance from the balance at the time of the click. For example, 20 gems and
     * a price of 5 write 15 to the wallet and show 15 in the home activity.
     */
    fun managePurchaseContent(index: Int) {
        val remainingGemsCount = CM.userGemsCount - photosList[index].noOfGems!!
        val userInfo = AuthController().userDetail
        val walletModel = UserWalletModel()
        walletModel.purchased_media_title = photosList[index].title
        walletModel.purchased_media_description = photosList[index].desc
        walletModel.purchased_media_url = photosList[index].photoUrl
        walletModel.transaction_gems = photosList[index].noOfGems
        // Stored with a leading minus sign, so a price of 5 is recorded as "-5".
        walletModel.transaction_gems_string = "-"+photosList[index].noOfGems.toString()
        walletModel.transaction_ref_id = photosList[index].photoId
        walletModel.transaction_time = CM.currentDate()
        walletModel.transaction_type_id = "1"
        walletModel.transaction_type_name = "photo_purchase"
        walletModel.user_id = userInfo.idUser
        walletModel.user_name = userInfo.name
        walletModel.user_email = userInfo.email
        // The transaction record is written without waiting for, or reacting to, its completion.
        walletController.addUserTransactionOfUser(walletModel){

        }

        // The row is marked purchased, redrawn and recorded in the purchase details only once the
        // wallet update calls back.
        walletController.updateUserWallet(remainingGemsCount){
            mHomeActivity.updateWalletBal(remainingGemsCount.toString())
            photosList[index].purchased = true
            photoListAdapter.notifyItemChanged(index)
            val purchaseController = PurchaseController()
            purchaseController.addPurchasePhotosDetails(photosList[index]){
                Toast.makeText(activity,getString(R.string.photo_purchse_successfully),Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Does nothing until a response has set lastDocument, so scrolling before the first page
     * arrives loads nothing.
     */
    private fun loadMoreData() {
        try {
            lastDocument?.let { getHomeData(it) }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        if(Constants.newCommentAdded) {
            // The flag is reset first, so each added comment is applied only once.
            Constants.newCommentAdded = false
            manageCommentEvent()
        }
    }

    private fun manageCommentEvent(){
        // Applies the cached comment count to the row that last opened the comment screen, then
        // redraws the whole list.
        photosList[selectedCommentIndex].commentCounter = Constants.photoCommentCountCashed
        photoListAdapter.notifyDataSetChanged()
    }

    /**
     * Registered in the field initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                try {
                    // Reacts only to RESULT_OK data whose isImageLiked extra is true and whose
                    // imageId is non-empty.
                    if (data!!.hasExtra("isImageLiked")) {
                        val isImageLiked = data.getBooleanExtra("isImageLiked", false)
                        if (isImageLiked) {
                            val imageId = data.getStringExtra("imageId")?:""

                            if (imageId.isNotEmpty()) {
                                // The row is looked up by photo id rather than by selectedIndex,
                                // so it is found even if the list was reloaded meanwhile.
                                val likeIndex = photosList.indexOfFirst { it.photoId == imageId }
                                manageImageLikedEvent(likeIndex)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }



    /**
     * Shared by the like button and the full-image result. It marks the row liked, adds one to its
     * local counter and redraws only that row.
     */
    fun manageImageLikedEvent(index: Int) {
        photosList[index].checkImageLiked = true
        photosList[index].likeCounter = photosList[index].likeCounter!!.plus(1)
        photoListAdapter.notifyItemChanged(index)
    }


}
