/*
 * Runs one live session for either the host model or a fan, chosen by the "isFromModel" extra.
 * onCreate copies the intent extras into LiveStreamVM and registers the screen as its (String,
 * String) -> Unit listener. init then builds the controls for that role, listens to the session
 * document and starts the view model's loads and timer. The view model reports changes by event
 * name to invoke, which redraws the matching adapter, refreshes the token or closes the screen.
 * Paid actions check the gem balance from CM, confirm, update the wallet and continue in a
 * callback object. onDestroy removes the listeners started here and in the view model.
 */
package com.brirero.amikashail.mvvm.liveStream

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.GifListAdapter
import com.brirero.amikashail.adapter.LiveCommentListAdapter
import com.brirero.amikashail.adapter.LiveStreamJoinedUserList
import com.brirero.amikashail.databinding.ActivityLiveStreamBinding
import com.brirero.amikashail.databinding.DialogLiveUserListPopupViewBinding
import com.brirero.amikashail.databinding.GifListViewBottomBinding
import com.brirero.amikashail.databinding.PuchaseGemsViewBottomBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.LiveController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.inAppController.IAPHelper
import com.brirero.amikashail.model.response.GemsListModel
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.model.response.LiveCommentModel
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The live stream screen. The model hosts it (timer, viewers and what each spent, gifts received,
 * income, token refresh, ending with the session's revenue); a fan watches, comments, sends gifts
 * and recharges gems. The video area stays a plain view: the app carries no real-time video SDK.
 */
class LiveStreamActivity : BaseActivity(), (String, String) -> Unit {

    lateinit var viewModel: LiveStreamVM
    lateinit var mLiveStreamBinding: ActivityLiveStreamBinding
    lateinit var walletController: WalletController
    lateinit var liveController: LiveController
    lateinit var authController: AuthController
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context
    lateinit var gemsPurchaseBottomSheetDialog: BottomSheetDialog
    lateinit var gifBottomSheetDialog: BottomSheetDialog
    lateinit var gifListAdapter: GifListAdapter
    lateinit var liveCommentListAdapter: LiveCommentListAdapter
    lateinit var liveUserDialog: Dialog
    lateinit var liveUserBinding: DialogLiveUserListPopupViewBinding
    lateinit var liveUserAdapter: LiveStreamJoinedUserList
    var gifList = ArrayList<GiftedGemsModel>()
    var gemsList = ArrayList<GemsListModel>()
    var newGemsCount = 0
    var freeRechangeGems = 0
    /**
     * Starts as the "accessToken" extra and is replaced when the view model reports a new token.
     */
    var accessToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveStreamBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_stream)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[LiveStreamVM::class.java]
        mLiveStreamBinding.liveStreamVM = viewModel
        mLiveStreamBinding.lifecycleOwner = this
        context = this
        walletController = WalletController()
        liveController = LiveController()
        authController = AuthController()
        customLoaderClass = CustomLoaderClass(context)
        loadBundle()
        // The extras are copied first so the view model knows the role and session before anything
        // uses them; the listener is set before init because init's loads report back through
        // invoke.
        viewModel.setListener1(context, this)
        init()
    }

    private fun loadBundle() {
        viewModel.isFromModel = intent.getBooleanExtra("isFromModel", false)
        viewModel.liveSessionId = intent.getStringExtra("liveSessionId") ?: ""
        viewModel.liveStreamCharge = intent.getIntExtra("liveSessionCharge", 0)
        accessToken = intent.getStringExtra("accessToken") ?: ""
    }

    private fun init() {
        // The stickers a fan can send come from the Paper cache under "gifList"; an absent entry
        // gives an empty list.
        gifList = Paper.book().read("gifList") ?: arrayListOf()
        // A fresh list is set before the adapter is made, because the adapter keeps that list
        // instance and later comments must go into it.
        viewModel.commentList = ArrayList()
        manageCommentAdapter()
        gifBottomSheet()
        if (viewModel.isFromModel) {
            mLiveStreamBinding.edtTypeMessage.visibility = View.GONE
            mLiveStreamBinding.imgSendMessage.visibility = View.GONE
            mLiveStreamBinding.imgRecharge.visibility = View.GONE
            // Only the model gets the viewer popup, so liveUserAdapter exists only for her, and
            // the invoke branch that uses it checks the role.
            liveUserPopup()
            mLiveStreamBinding.llLiveUserCount.setOnClickListener { liveUserDialog.show() }
        } else {
            mLiveStreamBinding.txtTotalGems.visibility = View.GONE
            gemsPurchaseBottomSheet()
            mLiveStreamBinding.imgSendMessage.setOnClickListener { sendComment() }
            mLiveStreamBinding.imgRecharge.setOnClickListener { gemsPurchaseBottomSheetDialog.show() }
        }
        mLiveStreamBinding.imgGift.setOnClickListener { gifBottomSheetDialog.show() }
        mLiveStreamBinding.imgCloseLive.setOnClickListener { exitLive() }

        // Each snapshot of the session document is first passed, with its id, to
        // CommentChargeCallback and then applied to the screen.
        liveController.getLiveDetailsSnapShot { details, documentId ->
            CommentChargeCallback(this)(details, documentId)
            manageLiveDetail(details)
        }
        // The start time is recorded before the loads and the timer begin.
        viewModel.liveStreamStartTime = CM.currentDate()
        viewModel.manageAllData()
        viewModel.runTimer()
    }

    private fun manageLiveDetail(details: LiveSessionModel) {
        // A missing flag counts as comments off; the value is kept in Constants, where other code
        // reads it.
        Constants.isCommentEnabled = details.enableCommentsInLiveStreaming ?: false
        if (!viewModel.isFromModel) {
            val commentVisibility = if (Constants.isCommentEnabled) View.VISIBLE else View.GONE
            mLiveStreamBinding.edtTypeMessage.visibility = commentVisibility
            mLiveStreamBinding.imgSendMessage.visibility = commentVisibility
            // isFinishing stops later snapshots of the finished session from showing the toast and
            // finishing a second time.
            if (details.state == "finished" && !isFinishing) {
                CM.showToast(context, "The live stream has ended")
                finish()
            }
        }
    }

    override fun invoke(event: String, value: String) {
        when (event) {
            viewModel.notifyLiveUserCount -> {
                mLiveStreamBinding.txtLiveUserCount.text = viewModel.totalNoOfUserWhoJoinLive
            }
            viewModel.notifyCommentList -> {
                liveCommentListAdapter.notifyDataSetChanged()
            }
            viewModel.notifyGiftList -> {
                // The model's sticker sheet shows the view model's addedGiftGifList, while a fan's
                // comes from the cache, so only the model redraws.
                if (viewModel.isFromModel) gifListAdapter.notifyDataSetChanged()
            }
            viewModel.notifyLivePopupCalculation -> {
                if (viewModel.isFromModel) liveUserAdapter.notifyDataSetChanged()
            }
            viewModel.notifyNewTokenUpdate -> {
                // A missing token in the fetched details becomes an empty string.
                liveController.getLiveStreamDetail { details, _ -> accessToken = details.accessToken ?: "" }
            }
            viewModel.notifyEndLiveStatus -> {
                // Dismisses the loader shown when the model confirmed the end.
                customLoaderClass.dismissDialog()
                finish()
            }
        }
    }

    private fun manageCommentAdapter() {
        // reverseLayout is true, so the first comment in the list sits at the bottom and the list
        // grows upward.
        mLiveStreamBinding.rvLiveComments.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        liveCommentListAdapter = LiveCommentListAdapter(context, viewModel.commentList)
        mLiveStreamBinding.rvLiveComments.adapter = liveCommentListAdapter
    }

    /**
     * Fans pick a sticker to send; the model sees the stickers received in this live.
     */
    private fun gifBottomSheet() {
        val sheet = GifListViewBottomBinding.inflate(layoutInflater)
        gifBottomSheetDialog = BottomSheetDialog(context)
        gifBottomSheetDialog.setContentView(sheet.root)
        sheet.rvGifList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        gifListAdapter = if (viewModel.isFromModel) {
            // The model's sheet only displays the stickers she received, so taps do nothing.
            GifListAdapter(context, viewModel.addedGiftGifList, true) { _, _ -> }
        } else {
            GifListAdapter(context, gifList, false) { index, _ ->
                gifBottomSheetDialog.dismiss()
                sendGift(index)
            }
        }
        sheet.rvGifList.adapter = gifListAdapter
    }

    private fun sendGift(index: Int) {
        val userDetail = authController.getUserDetail()
        val giftSendCallback = GiftSendCallback(authController.getUserUID(), this, index, userDetail)
        // Test users skip the price check and the wallet and go straight to the callback with an
        // empty value.
        if (Constants.isTestUser()) {
            giftSendCallback("")
            return
        }
        // A sticker with no gem count is free. With a price of 50 and a balance of 30 the
        // insufficient-gems dialog opens; with a balance of 100 the wallet is set to 50 once the
        // fan confirms, and GiftSendCallback continues.
        val price = gifList[index].noOfGems ?: 0
        val balance = CM.getUserGemsCount()
        if (price > balance) {
            showInsufficientGems(balance, price)
        } else {
            CM.showPurchaseContentDialog(this, "Send gift for ", price.toString()) {
                walletController.updateUserWallet(balance - price, giftSendCallback)
            }
        }
    }

    private fun sendComment() {
        // Blank or whitespace-only text sends nothing and charges nothing.
        if (mLiveStreamBinding.edtTypeMessage.text.toString().trim().isEmpty()) return
        CM.hideKeyboard(this)
        if (Constants.isTestUser()) {
            addCommentByUserOnLive()
            return
        }
        val price = viewModel.commentSendCharge
        val balance = CM.getUserGemsCount()
        if (price > balance) {
            showInsufficientGems(balance, price)
        } else {
            // Once the fan confirms, the wallet is set to balance minus price and
            // AddCommentCallback continues.
            CM.showPurchaseContentDialog(this, "Comment for ", price.toString()) {
                walletController.updateUserWallet(balance - price, AddCommentCallback(this))
            }
        }
    }

    /**
     * Reads the message from the input at the moment it runs, so the field must still hold the
     * text when this is reached after the wallet update.
     */
    fun addCommentByUserOnLive() {
        val userDetail = authController.getUserDetail()
        val comment = LiveCommentModel()
        comment.idUser = userDetail.idUser
        comment.name = userDetail.name
        comment.urlAvatar = userDetail.urlAvatar
        comment.chatMessage = mLiveStreamBinding.edtTypeMessage.text.toString().trim()
        // Test users' comments record no gem charge.
        comment.noOfGemsPerComments = if (Constants.isTestUser()) 0 else viewModel.commentSendCharge
        comment.createdAt = CM.currentDate()
        // The comment goes into the session named by liveSessionId; AddCommentTransactionCallback
        // gets the user id, or an empty string if it is missing.
        liveController.addCommentInLive(
            viewModel.liveSessionId,
            comment,
            AddCommentTransactionCallback(this, userDetail.idUser ?: "", userDetail)
        )
    }

    private fun showInsufficientGems(balance: Int, price: Int) {
        // The dialog shows the balance and the shortfall from CM.getPendingGemsCount, with
        // GemsSheetShowCallback as its follow-up.
        CM.showPendingGemsAlertDialog(
            this,
            getString(R.string.insufficient_gems),
            balance.toString(),
            CM.getPendingGemsCount(balance, price),
            GemsSheetShowCallback(this)
        )
    }

    /**
     * The recharge sheet offers the first five gem packs, fewest gems first.
     */
    private fun gemsPurchaseBottomSheet() {
        val sheet = PuchaseGemsViewBottomBinding.inflate(layoutInflater)
        gemsPurchaseBottomSheetDialog = BottomSheetDialog(context)
        gemsPurchaseBottomSheetDialog.setContentView(sheet.root)
        // The packs come from the Paper cache under "inAppProductList"; an absent entry gives an
        // empty list.
        gemsList = Paper.book().read("inAppProductList") ?: arrayListOf()
        gemsList.sortWith(GemsByGemsComparator())
        val packViews = listOf(
            Triple(sheet.llPurchaseView1, sheet.txtGemsCount1, sheet.txtGemsPrice1),
            Triple(sheet.llPurchaseView2, sheet.txtGemsCount2, sheet.txtGemsPrice2),
            Triple(sheet.llPurchaseView3, sheet.txtGemsCount3, sheet.txtGemsPrice3),
            Triple(sheet.llPurchaseView4, sheet.txtGemsCount4, sheet.txtGemsPrice4),
            Triple(sheet.llPurchaseView5, sheet.txtGemsCount5, sheet.txtGemsPrice5)
        )
        // Each of the five slots takes the pack at its own index, so with three packs slots four
        // and five are hidden. Each click handler captures its index and buys the pack shown in
        // that slot.
        packViews.forEachIndexed { index, (packView, txtCount, txtPrice) ->
            if (index < gemsList.size) {
                txtCount.text = (gemsList[index].gems ?: 0).toString()
                txtPrice.text = "Rs " + gemsList[index].price
                packView.setOnClickListener { purchaseGems(gemsList[index]) }
            } else {
                packView.visibility = View.GONE
            }
        }
        sheet.txtCloseStatus.setOnClickListener { gemsPurchaseBottomSheetDialog.dismiss() }
    }

    private fun purchaseGems(pack: GemsListModel) {
        gemsPurchaseBottomSheetDialog.dismiss()
        val purchaseGemsCount = pack.gems ?: 0
        if (Constants.isTestUser()) {
            // Test users get the gems added to their current balance with no purchase, and then
            // the wallet count is fetched again.
            walletController.updateUserWalletFromRecharge(CM.getUserGemsCount() + purchaseGemsCount, 0, false) {
                walletController.getWalletCountOnly { }
            }
            return
        }
        // The purchase only starts when recharge is enabled; otherwise nothing happens and no
        // loader is shown.
        authController.checkRechargeGemsEnabled {
            if (it) {
                customLoaderClass.showDialog()
                // The product id is lowercased, and a missing one becomes empty;
                // GemsPurchaseResultCallback receives the pack's gem count and price.
                IAPHelper().startInAppPurchaseWith(
                    this,
                    context,
                    (pack.product_id ?: "").lowercase(),
                    false,
                    GemsPurchaseResultCallback(this, purchaseGemsCount, pack.price ?: 0)
                )
            }
        }
    }

    /**
     * Adds the free gems of an offer running today, then credits the purchase.
     */
    fun getDateBetweenOffer(purchaseID: String, count: Int, price: Int) {
        // lifecycleScope ties the coroutine to this activity, so it is cancelled when the screen
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            walletController.getFreeRechargeGems().data?.let {
                // An offer must carry both dates, and its free gems are kept only when the current
                // date falls within them.
                if (CM.isWithinRange(CM.currentDate(), it.fromDate!!, it.tillDate!!)) {
                    freeRechangeGems = it.noOfGems ?: 0
                }
            }
            // The wallet update runs after the offer check in the same coroutine, whether or not
            // an offer applied.
            walletController.updateUserWalletFromRecharge(
                newGemsCount,
                count,
                true,
                UpdateWalletCallback(purchaseID, price, count, this@LiveStreamActivity)
            )
        }
    }

    /**
     * The model's list of viewers with what each spent, highest or lowest first, and the income.
     */
    private fun liveUserPopup() {
        liveUserBinding = DialogLiveUserListPopupViewBinding.inflate(layoutInflater)
        liveUserDialog = Dialog(context)
        liveUserDialog.setContentView(liveUserBinding.root)
        liveUserBinding.rvUserJoinedListPopup.layoutManager = LinearLayoutManager(context)
        liveUserAdapter = LiveStreamJoinedUserList(context, viewModel.liveJoinedUserList, Constants.isCommentEnabled)
        liveUserBinding.rvUserJoinedListPopup.adapter = liveUserAdapter
        // The switch is set before its listener is attached, so restoring the choice kept in the
        // view model does not trigger a reorder.
        liveUserBinding.switchLiveSort.isChecked = viewModel.livePopUpSortEnable
        liveUserBinding.txtSortingType.text = if (viewModel.livePopUpSortEnable) "Highest first" else "Lowest first"
        liveUserBinding.switchLiveSort.setOnCheckedChangeListener { _, isChecked ->
            viewModel.livePopUpSortEnable = isChecked
            liveUserBinding.txtSortingType.text = if (isChecked) "Highest first" else "Lowest first"
            // The view model reorders its viewer list, which is the same list the adapter was
            // given.
            viewModel.manageLiveCalculationDataOrder()
        }
        liveUserBinding.imgClosePopup.setOnClickListener { liveUserDialog.dismiss() }
        // The observer follows this activity's lifecycle and is removed when the activity is
        // destroyed.
        viewModel.liveStreamTotalIncomeOfGemsCount.observe(this) {
            liveUserBinding.txtTotalIncomeLiveStream.text = "Total: $it"
        }
    }

    private fun exitLive() {
        if (viewModel.isFromModel) {
            CM.confirmationPopup(this, "", "Do you want to end the live stream?") {
                // The loader stays up until the view model reports notifyEndLiveStatus after it
                // has calculated the session's figures.
                customLoaderClass.showDialog()
                viewModel.calculateLiveSessionDetails()
            }
        } else {
            // A fan leaving only needs confirmation; ToolbarExitCallback takes over from there.
            CM.confirmationPopup(this, "", "Do you want to leave the live stream?", ToolbarExitCallback(this))
        }
    }

    /**
     * super is never called, so the back key alone never closes the screen without a confirmation.
     */
    override fun onBackPressed() {
        if (viewModel.isFromModel) {
            exitLive()
        } else {
            CM.confirmationPopup(this, "", "Do you want to leave the live stream?", BackPressedExitCallback(this))
        }
    }

    override fun onDestroy() {
        // Clears every pending message and callback on the view model's handler, so nothing queued
        // there runs after the screen is gone.
        viewModel.mainHandler.removeCallbacksAndMessages(null)
        // The session, viewer, comment and gift listeners started in onCreate go with this screen.
        liveController.liveDetailsListener?.remove()
        // These three listeners belong to the view model's own LiveController, which is a separate
        // instance from the one this screen used for the session details.
        viewModel.liveController.liveUserCountListener?.remove()
        viewModel.liveController.commentListener?.remove()
        viewModel.liveController.giftedGemsListener?.remove()
        // The loader is dismissed so that its dialog does not outlive the activity.
        customLoaderClass.dismissDialog()
        super.onDestroy()
    }
}
