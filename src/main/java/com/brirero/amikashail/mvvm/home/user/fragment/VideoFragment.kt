/*
 * Shows a vertical list of videos that is loaded page by page through VideoController, and handles
 * the play, like, comment and purchase actions raised by each row. onCreateView calls init, which
 * creates the controllers, wires the adapter and the endless scroll listener, and then requests
 * the first page. Each page callback appends to videoList and stores the returned DocumentSnapshot
 * as a cursor, which the scroll listener passes back to fetch the next page. The adapter, the
 * action handlers and the purchase flow all read videoList by row position. A purchase first
 * writes the new wallet balance, then records the purchase and finally logs a wallet transaction.
 */
package com.brirero.amikashail.mvvm.home.user.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.adapter.VideoListAdapter
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.firebase.userController.VideoController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.mvvm.home.user.activities.CommentListActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot

class VideoFragment : BaseFragment() {

    /**
     * Pagination cursor for the next page. While it is null, loadMoreData does nothing. A page
     * that returns no snapshot leaves the previous cursor in place, so the next scroll asks for
     * the same page again.
     */
    var lastDocument: DocumentSnapshot? = null

    lateinit var videoController: VideoController
    lateinit var commonController: CommonController
    lateinit var walletController: WalletController
    /**
     * This list is shared with videoListAdapter by reference. Replace it only before manageAdapter
     * runs, otherwise the adapter keeps showing the old list.
     */
    var videoList = ArrayList<LatestContentModel>()
    lateinit var videoListAdapter: VideoListAdapter
    /**
     * Row whose comment screen was last opened. onResume uses it to know which item's comment
     * count to update.
     */
    var selectedCommentIndex = 0

    private var scrollListener: EndlessRecyclerOnScrollListener? = null
    private var currentPage = 0

    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var rvPhotosView: RecyclerView


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_video, container, false)
        // init needs an attached context and activity because it dereferences them with !!, so it
        // must run here and not in the constructor.
        init(view)
        return view
    }

    fun init(view: View?) {
        // A fresh list is created before manageAdapter so that the adapter and the page callbacks
        // share this same instance.
        videoList = ArrayList()
        customLoaderClass = CustomLoaderClass(context!!)
        videoController = VideoController()
        commonController = CommonController()
        walletController = WalletController()
        rvPhotosView = view!!.findViewById(R.id.rvPhotosView)
        manageAdapter()
        // A null cursor means the first page, which also shows the blocking loader.
        getHomeData(null)
    }

    private fun getHomeData(doc: DocumentSnapshot?) {
        // Only the first load shows the loader, so loading more rows while scrolling does not
        // block the screen.
        if (doc == null) {
            customLoaderClass.showDialog()
        }
        // The callback returns the page's items, an error message, and the snapshot to continue
        // from.
        videoController.getTopVideosList(
            activity!!,
            doc
        ) { contentList: ArrayList<LatestContentModel>, message: String, doc: DocumentSnapshot? ->
            if (doc != null) {
                lastDocument = doc
            }
            // An empty message means success. The items are appended and the whole list is
            // redrawn.
            if (message.isEmpty()) {
                videoList.addAll(contentList)
                videoListAdapter.notifyDataSetChanged()
            } else {
                currentPage--
            }
            // The loader is dismissed on success and on failure alike, including for scroll loads
            // that never showed it.
            customLoaderClass.dismissDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Constants.newCommentAdded) {
            // The flag is cleared before the update, so one added comment refreshes the count only
            // once.
            Constants.newCommentAdded = false
            manageCommentEvent()
        }
    }

    private fun manageCommentEvent() {
        // The cached count replaces the value of the row stored by commentClick.
        videoList[selectedCommentIndex].commentCounter = Constants.photoCommentCountCashed
        videoListAdapter.notifyDataSetChanged()
    }

    private fun manageAdapter() {

        val linearLayoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvPhotosView.layoutManager = linearLayoutManager

        videoListAdapter = VideoListAdapter(
            mHomeActivity,
            videoList
        ) { position: Int, json: String, action: String ->

            CM.checkUserNotBlocked(context!!, activity!!) { status ->
                try {
                    // This is read for every action, so a null noOfGems throws before any branch
                    // runs and the catch below logs it.
                    val gemsRequired = videoList[position].noOfGems!!
                    when (action) {
                        "playVideoClick" -> {
                            // A missing checkPortrait value is treated as landscape.
                            val isPortrait = videoList[position].checkPortrait ?: false
                            val customVideoPlayerIntent = Intent(
                                context, CustomVideoPlayerActivity::class.java
                            )
                            // For play the json argument is passed on as the video URL. For
                            // commentClick it is passed as imageId.
                            customVideoPlayerIntent.putExtra("videoURL", json)
                            customVideoPlayerIntent.putExtra("isPortrait", isPortrait)
                            startActivity(customVideoPlayerIntent)
                        }

                        "likeClick" -> {

                            // The server is sent the local count plus one, for example 7 becomes
                            // 8. The local row changes only in the addImageLiked callback below,
                            // so both end at 8.
                            videoController.updateLikeCount(
                                activity!!,
                                videoList[position].vdoId ?: "",
                                videoList[position].likeCounter!! + 1
                            )

                            commonController.addImageLiked(
                                "videos",
                                videoList[position].vdoId ?: ""
                            ) { task ->
                                videoList[position].checkImageLiked = true
                                videoList[position].likeCounter = videoList[position].likeCounter!! + 1
                                videoListAdapter.notifyDataSetChanged()
                            }
                        }


                        "commentClick" -> {
                            // The row is remembered so that onResume can apply the new comment
                            // count to it.
                            selectedCommentIndex = position
                            val commentListIntent =
                                Intent(context, CommentListActivity::class.java)
                            commentListIntent.putExtra("imageId", json)
                            commentListIntent.putExtra(
                                "tableName",
                                "/vdocomments/"
                            )
                            commentListIntent.putExtra("isFromImage", false)
                            startActivity(commentListIntent)
                        }

                        "purchaseContentClick" -> {
                            val userGemsCount = CM.getUserGemsCount()
                            val gemsValue = videoList[position].noOfGems!!
                            // Example: with 30 gems against a 50-gem video, the shortfall dialog
                            // appears, using CM.getPendingGemsCount(30, 50). With exactly 50 gems
                            // the purchase path is taken.
                            if (userGemsCount < gemsValue) {
                                val pendingGemsCount =
                                    CM.getPendingGemsCount(
                                        CM.getUserGemsCount(),
                                        gemsRequired
                                    )
                                val message = resources.getString(R.string.insufficient_gems)
                                CM.showPendingGemsAlertDialog(
                                    mHomeActivity, message,
                                    CM.getUserGemsCount().toString(),
                                    pendingGemsCount
                                ) {
                                    //do naviagation
                                    val openRechargeGemsActivity = Intent(
                                        context,
                                        RechargeGemsActivity::class.java
                                    )
                                    // The recharge screen opens only from the dialog's confirm
                                    // callback.
                                    startActivity(openRechargeGemsActivity)
                                }
                            } else {
                                CM.showPurchaseContentDialog(
                                    mHomeActivity, "Buy for ",
                                    gemsRequired.toString()
                                ) {
                                    // A purchase starts only after the user confirms the dialog.
                                    managePurchaseContent(
                                        position
                                    )
                                }
                            }
                        }

                    }
                } catch (err: Exception) {
                    // Only exceptions thrown synchronously in this block are caught and logged.
                    // Exceptions from later asynchronous callbacks are not caught here.
                    Log.e("ERROR :- ", err.message.toString())
                }
            }
        }

        rvPhotosView.adapter = videoListAdapter

        scrollListener = object : EndlessRecyclerOnScrollListener(linearLayoutManager, 4) {
            override fun onLoadMore(
                currentPage: Int,
                totalItemsCount: Int,
                recyclerView: RecyclerView
            ) {
                Log.e("Scroll", "scroll")
                // The page arguments are ignored. Loading always continues from lastDocument.
                loadMoreData()
            }
        }

        rvPhotosView.addOnScrollListener(scrollListener!!)
    }


    fun managePurchaseContent(position: Int) {
        // The new balance is absolute, not a delta. For example 80 cached gems minus a 50-gem
        // price writes 30.
        val remainingBal = CM.getUserGemsCount() - videoList[position].noOfGems!!

        // Each later step runs inside the previous callback: wallet update, then UI refresh, then
        // purchase record, then toast, then transaction log. If the wallet callback never fires,
        // nothing else is recorded.
        walletController.updateUserWallet(remainingBal) {
            //updated Successfully
            mHomeActivity.updateWalletBal(remainingBal.toString())
            videoList[position].purchased = true
            videoListAdapter.notifyDataSetChanged()

            val purchaseController = PurchaseController()
            purchaseController.addPurchaseVideosDetails(videoList[position]) {
                Toast.makeText(
                    activity,
                    getString(R.string.video_purchase_success),
                    Toast.LENGTH_SHORT
                ).show()

                //add transaction details into the database
                val userDetails = AuthController().userDetail

                val userWalletModel = UserWalletModel()
                userWalletModel.purchased_media_title = videoList[position].title
                userWalletModel.purchased_media_description = videoList[position].desc
                userWalletModel.purchased_media_url = videoList[position].thumbUrl
                userWalletModel.transaction_gems = videoList[position].noOfGems
                // Written with a leading minus, for example "-50", while transaction_gems keeps
                // the unsigned value.
                userWalletModel.transaction_gems_string = "-${videoList[position].noOfGems}"
                userWalletModel.transaction_ref_id = videoList[position].vdoId
                userWalletModel.transaction_time = CM.currentDate()
                // Type id "2" is always paired with the name "video_purchase" in this flow.
                userWalletModel.transaction_type_id = "2"
                userWalletModel.transaction_type_name = "video_purchase"
                userWalletModel.user_id = userDetails.idUser
                userWalletModel.user_name = userDetails.name
                userWalletModel.user_email = userDetails.email

                // The completion callback is empty, so the result of the transaction write is not
                // acted on.
                walletController.addUserTransactionOfUser(userWalletModel) {

                }

            }
        }

    }

    private fun loadMoreData() {
        // Until a page has returned a snapshot, scrolling to the end triggers no request.
        if (lastDocument != null) {
            getHomeData(lastDocument!!)
        }
    }


}
