/*
 * Shows one shop item passed in the launching intent and lets the user buy it with gems. onCreate
 * builds the controllers, sets up the toolbar, reads the item from the "shopData" extra and then
 * fills the screen, so the item has to be loaded before init reads it. Buy Now checks that the
 * user is not blocked, validates the contact fields and compares CM.userGemsCount with the item
 * price. It then either offers the recharge screen or asks the user to confirm the purchase.
 * managePurchaseContent chains callbacks: it writes the reduced balance, fetches a token, stores
 * the order, records a wallet transaction and finally shows a success dialog that closes the
 * screen.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.ShopContentModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.ByteArrayOutputStream
import java.io.IOException

class AddShopActivity : BaseActivity() {

    /**
     * Views are looked up lazily on first access, so none of these may be touched before
     * setContentView runs in onCreate.
     */
    private val imgShop: ImageView by lazy { findViewById(R.id.imgShop) }
    /**
     * Set only by loadBundle, and only when the intent carries "shopData"; init and
     * managePurchaseContent both read it.
     */
    lateinit var shopContentModel: ShopContentModel
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var walletController: WalletController
    lateinit var commonController: CommonController
    lateinit var authController: AuthController
    /**
     * Assigned to this activity at the start of onCreate, before setToolbar and init use it for
     * dialogs, intents and Glide.
     */
    lateinit var context: Context
    private val txtItemName: TextView by lazy { findViewById(R.id.txtItemName) }
    private val txtTermsAndConditions: TextView by lazy { findViewById(R.id.txtTermsAndConditions) }
    private val txtItemGemsCount: TextView by lazy { findViewById(R.id.txtItemGemsCount) }
    internal val edtUserName: EditText by lazy { findViewById(R.id.edtUserName) }
    internal val edtMobile: EditText by lazy { findViewById(R.id.edtMobile) }
    internal val edtEmailId: EditText by lazy { findViewById(R.id.edtEmailId) }
    private val btnBuyNow: Button by lazy { findViewById(R.id.btnBuyNow) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    /**
     * Filled in init from the signed-in user's idUser, or an empty string when that is null, and
     * sent as "uid" in the order map.
     */
    var userId = ""

    /**
     * Holds the elapsedRealtime of the last Buy Now tap that was accepted; at 0 the first tap
     * always passes the one-second check.
     */
    var lastClickTime: Long = 0

    private lateinit var termsBottomSheetDialog: BottomSheetDialog

    /**
     * Order matters: the controllers must exist before setToolbar calls manageWalletCount, and
     * loadBundle must run before init reads shopContentModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_shop)
        context = this
        walletController = WalletController()
        commonController = CommonController()
       authController = AuthController()
        setToolbar()
        loadBundle()
        init()
    }

    /**
     * Redraws the gem counter whenever the screen returns, for example after RechargeGemsActivity;
     * on first launch it runs after setToolbar has already requested it once.
     */
    override fun onResume() {
        super.onResume()
        manageWalletCount()
    }

    private fun manageWalletCount() {
        // The callback ignores its argument and shows CM.userGemsCount, so the counter is only as
        // current as that shared value.
        walletController.getWalletCountOnly {
            txtGemsCount.text = CM.userGemsCount.toString()
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        manageWalletCount()
        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.visibility = View.VISIBLE
        // The video call screen opens only if CM.checkUserNotBlocked calls back its lambda.
        llModelCallView.setOnClickListener {
            CM.checkUserNotBlocked(context, this) {
                val intent = Intent(this, VideoCallUserActivity::class.java)
                CM.startActivity(intent, this)
            }
        }


        // The wallet list opens under the same not-blocked check as the video call view.
        imgGems.setOnClickListener {
            CM.checkUserNotBlocked(context, this) {
                val intent = Intent(context, WalletListActivity::class.java)
                CM.startActivity(intent, this)
            }


        }

    }

    private fun loadBundle() {
        try {
            if (intent.hasExtra("shopData")) {
                // A failed cast is caught and printed here, which leaves shopContentModel unset.
                shopContentModel = intent.getSerializableExtra("shopData") as ShopContentModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        try {
            customLoaderClass = CustomLoaderClass(context)
            // Glide shows the placeholder drawable until the item image has loaded.
            Glide.with(context).load(shopContentModel.pImageUrl).skipMemoryCache(false)
                .placeholder(R.drawable.place_holder).into(imgShop)
            txtItemName.text = shopContentModel.pName ?: ""
            // A null price is shown as 0.
            txtItemGemsCount.text = (shopContentModel.noOfGems ?: 0).toString()
            val userDetail = authController.userDetail
            userId=userDetail.idUser?:""

            // The contact fields are prefilled from the stored user detail, but the order uses
            // whatever text they hold when Buy Now is confirmed.
            edtEmailId.setText(userDetail.email?:"")
            edtUserName.setText(userDetail.name ?: "")
            edtMobile.setText(userDetail.mobile?:"")


            // The terms sheet is built once here; the click listener below only shows it again.
            termsAndConditionBottomSheet()
            txtTermsAndConditions.setOnClickListener {
                termsBottomSheetDialog.show()
            }
            btnBuyNow.setOnClickListener {
                //prevent multiple clicks----------
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    // Example: if the last accepted tap was at 5000 ms, a tap at 5600 ms is
                    // ignored because 600 < 1000, while a tap at 6100 ms is accepted.
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                CM.checkUserNotBlocked(context, this) {
                    if (checkValidation()) {
                        //check no of gems is sufficient or not. If not open dialog open gems page..
                        if (CM.userGemsCount < (shopContentModel.noOfGems ?: 0)) {
                            // Reached only when the balance is below the price; the alert's
                            // callback opens the recharge screen rather than buying anything.
                            val pendingGemsCount =
                                CM.getPendingGemsCount(CM.userGemsCount, shopContentModel.noOfGems!!)
                            CM.showPendingGemsAlertDialog(
                                this,
                                resources.getString(R.string.insufficient_gems),
                                CM.userGemsCount.toString(),
                                pendingGemsCount
                            ) {
                                //open gems page
                                startActivity(Intent(context, RechargeGemsActivity::class.java))
                            }
                        } else {
                            // The purchase runs only from this confirmation dialog's callback,
                            // which shows "Buy for " followed by the price.
                            CM.showPurchaseContentDialog(
                                this,
                                "Buy for ", shopContentModel.noOfGems.toString()
                            ) {
                                managePurchaseContent()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during setup is only logged, and listeners that would have been
            // attached after the failing statement stay unset.
            Log.e("ERROR", e.message.toString())
        }

    }

    //--------Check validation---------------
    internal fun checkValidation(): Boolean {
        // The checks run in order: name, mobile, email present, then email format. The first
        // failure shows its dialog and returns false, so only one error appears at a time.
        if (edtUserName.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(
                this, getString(R.string.error_title),
                "Please enter name"
            )
            return false
        } else if (edtMobile.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(
                this, getString(R.string.error_title),
                getString(R.string.please_enter_mobile)
            )
            return false
        } else if (edtEmailId.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(
                this, getString(R.string.error_title),
                getString(R.string.enter_email_validation_msg)
            )
            return false
        } else if (!CM.emailValidator(edtEmailId.text.toString())) {
            CM.showCommonErrorDialog(
                this, getString(R.string.error_title),
                getString(R.string.enter_valid_email_validation_msg)
            )
            return false
        }
        return true
    }

    private fun termsAndConditionBottomSheet() {

        // The bottom sheet's content view is inflated without a parent.
        val sheetView = layoutInflater.inflate(R.layout.terms_and_condition_view_bottom, null)

        termsBottomSheetDialog = BottomSheetDialog(context)

        termsBottomSheetDialog.setContentView(sheetView)
        // BottomSheetBehavior.from needs the container that setContentView placed sheetView into,
        // because that container carries the behavior, not sheetView itself.
        val parentView = sheetView.parent as View

        val behavior = BottomSheetBehavior.from(parentView)
        // The peek height is set to the full device height that CM returns.
        behavior.peekHeight = CM.getDeviceFullHeight(this as Activity)
        // The !! throws if the sheet layout lacks either id.
        val txtClose = termsBottomSheetDialog.findViewById<TextView>(R.id.txtClose)!!
        val txtFileView = termsBottomSheetDialog.findViewById<TextView>(R.id.txtFileView)!!
        txtClose.setOnClickListener {
            termsBottomSheetDialog.dismiss()

        }
        try {
            // The terms raw resource is copied one byte at a time until read returns -1.
            // ByteArrayOutputStream.toString then decodes the bytes with the platform default
            // charset.
            val inputStream = resources.openRawResource(R.raw.terms)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            try {
                i = inputStream.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = inputStream.read()
                }
                inputStream.close()
            } catch (e: IOException) {
                // If reading fails partway, the error is logged and the bytes read so far are
                // still shown.
                Log.e("Error", e.message.toString())
                e.printStackTrace()
            }
            txtFileView!!.text = byteArrayOutputStream.toString()
        } catch (e: IOException) {
            Log.e("Error", e.message.toString())
            e.printStackTrace()
        }


    }

    //--------to confirm purchase-----------------
    internal fun managePurchaseContent() {
        // The loader stays visible until addNewOrderFromUser calls back.
        customLoaderClass.showDialog()
        // The new balance comes from the locally held count. Example: a balance of 500 and a price
        // of 120 write 380 to the wallet.
        val gemsCount = CM.userGemsCount - (shopContentModel.noOfGems ?: 0)
        val userDetail = authController.userDetail

        // Each later step runs inside the previous step's callback, so the token fetch, the order
        // write and the transaction write happen strictly in that order.
        walletController.updateUserWallet(gemsCount) { updated ->
            commonController.getModelClientFCMToken { modelFcmToken ->
                val shopOrderRequestModel: HashMap<String, Any> = HashMap()
                // The keys are the field names of the stored order. A null noOfGems or pQuantity
                // is sent as an empty string rather than 0.
                shopOrderRequestModel["modelFcmToken"] = modelFcmToken
                shopOrderRequestModel["uid"] = userId
                shopOrderRequestModel["pName"] = shopContentModel.pName ?: ""
                shopOrderRequestModel["pDesc"] = shopContentModel.pDesc ?: ""
                shopOrderRequestModel["pImageUrl"] = shopContentModel.pImageUrl ?: ""
                shopOrderRequestModel["noOfGems"] = shopContentModel.noOfGems ?: ""
                shopOrderRequestModel["pQuantity"] = shopContentModel.pQuantity ?: ""
                shopOrderRequestModel["orderedOn"] = CM.currentDate()
                shopOrderRequestModel["contactName"] = edtUserName.text.toString()
                shopOrderRequestModel["contactPhone"] = edtMobile.text.toString()
                shopOrderRequestModel["contactEmail"] = edtEmailId.text.toString()
                // Every new order starts with the status "Processing" and is tagged with the
                // platform, app version and device details.
                shopOrderRequestModel["orderStatus"] = "Processing"
                shopOrderRequestModel["platform"] = "Android"
                shopOrderRequestModel["version"] = Constants.versinCode
                shopOrderRequestModel["deviceModel"] = Constants.deviceModel
                shopOrderRequestModel["brand"] = Constants.deviceBrand
                shopOrderRequestModel["deviceOsVersion"] = Constants.deviceOSVersion

                //add order to db--
                commonController.addNewOrderFromUser(shopOrderRequestModel) { shopDocId: String ->
                    customLoaderClass.dismissDialog()
                    // This ledger entry links the purchase to the stored order through shopDocId.
                    val entityUserWalletModel = UserWalletModel()
                    entityUserWalletModel.purchased_product_title = shopContentModel.pName ?: ""
                    entityUserWalletModel.purchased_product_description = shopContentModel.pDesc ?: ""
                    entityUserWalletModel.transaction_gems = shopContentModel.noOfGems ?: 0
                    // transaction_gems keeps the positive price, while the display string carries
                    // a minus sign; a price of 120 gives "-120".
                    entityUserWalletModel.transaction_gems_string = "-" + shopContentModel.noOfGems
                    entityUserWalletModel.transaction_ref_id = shopDocId
                    entityUserWalletModel.transaction_time = CM.currentDate()
                    entityUserWalletModel.transaction_type_id = "10" //10 as shop items purchased
                    entityUserWalletModel.transaction_type_name = "shop_item_purchased"
                    entityUserWalletModel.user_id = userDetail.idUser
                    entityUserWalletModel.user_name = userDetail.name
                    entityUserWalletModel.user_email = userDetail.email

                    //add user transaction for my purchase
                    walletController.addUserTransactionOfUser(entityUserWalletModel) {
                        // The success dialog appears only when the order call returned a non-empty
                        // document id, and its button closes this screen.
                        if (shopDocId.isNotEmpty()) {
                            CM.showCommonSuccessDialog(
                                context as Activity,
                                context!!.resources.getString(R.string.thank_you),
                                "Order Placed.\nYou will receive a call shortly",
                                context!!.resources.getString(R.string.okay)
                            ) {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
