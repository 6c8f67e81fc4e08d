/*
 * Lets a user write a shout-out video request, accept the terms, optionally mark it public, and
 * pay for it in gems. onCreate sets the layout, then configures the toolbar, then creates the
 * controllers and the click handler in init. onResume reloads the gem balance each time the screen
 * appears. A tap on the request card runs validation and then a balance check. Confirming the
 * purchase starts three chained callbacks: deduct from the wallet, store the request, then record
 * the wallet transaction. The controllers and the loader are lateinit and assigned only in init,
 * so any code that uses them has to run after onCreate.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.shoutOut.ShoutOutController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.PendingShoutOutModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import soup.neumorphism.NeumorphCardView

class AddShoutOutActivity : BaseActivity() {
    lateinit var authController: AuthController
    /**
     * Set to this in onCreate before setToolbar, because the toolbar's gems click handler builds
     * its Intent from it.
     */
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    private lateinit var shoutOutController: ShoutOutController

    lateinit var walletController: WalletController

    /**
     * Each view is looked up lazily on first access, so none of these properties may be read
     * before setContentView in onCreate.
     */
    private val edtYourMessage: EditText by lazy {
        findViewById(R.id.edtYourMessage)
    }


    private val cbTermsAndCondition: AppCompatCheckBox by lazy {
        findViewById(R.id.cbTermsAndCondition)
    }
    private val cbPublicShoutOut: AppCompatCheckBox by lazy {
        findViewById(R.id.cbPublicShoutOut)
    }
    private val llRequestVideo: NeumorphCardView by lazy {
        findViewById(R.id.llRequestVideo)
    }
    private val txtGemsCountVideo: TextView by lazy {
        findViewById(R.id.txtGemsCountVideo)
    }


    private val llModelCallView: LinearLayout by lazy {
        findViewById(R.id.llModelCallView)
    }

    private val imgDrawer: AppCompatImageView by lazy {
        findViewById(R.id.imgDrawer)
    }
    private val imgBack: AppCompatImageView by lazy {
        findViewById(R.id.imgBack)
    }
    private val imgGems: ImageView by lazy {
        findViewById(R.id.imgGems)
    }
    private val txtGemsCount: TextView by lazy {
        findViewById(R.id.txtGemsCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_shout_out)
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from RechargeGemsActivity, so the toolbar shows
        // the balance after a top-up. The callback reads the count from CM rather than from a
        // callback argument.
        manageWalletCount()
        // The trailing block is empty, so nothing extra runs here once the check completes.
        CM.checkUserNotBlocked(context, this) {

        }
    }

    private fun manageWalletCount() {
        walletController.getWalletCountOnly {
            txtGemsCount.text = CM.getUserGemsCount().toString()
        }
    }

    private fun setToolbar() {

        // On this screen the toolbar shows back navigation and the gem counter in place of the
        // drawer icon.
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.visibility = View.VISIBLE
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
        imgGems.setOnClickListener {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this)
        }
    }


    private fun init() {
        // The numeric price is appended to the end of the string resource to form the label text.
        txtGemsCountVideo.text =
            getString(R.string.request_video_message_now_399) + Constants.shoutoutVideoPrice
        customLoaderClass = CustomLoaderClass(context)
        shoutOutController = ShoutOutController()
        authController = AuthController()
        walletController = WalletController()
        clickListeners()
    }


    private fun clickListeners() {
        try {
            llRequestVideo.setOnClickListener {
                // Both conditions must hold. When Constants.shoutoutEnable is false, a tap does
                // nothing and shows no message.
                if (checkValidation() && Constants.shoutoutEnable) {
                    checkWalletBal()
                }
            }
        } catch (ex: Exception) {
            Log.e("ERROR  :- ", ex.message.toString())
        }
    }

    /**
     * Checks run in order and only the first failure shows a dialog. A message of only spaces
     * counts as empty because it is trimmed. The public checkbox is never required.
     */
    private fun checkValidation(): Boolean {
        return if (edtYourMessage.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(
                this,
                getString(R.string.error_title),
                getString(R.string.please_enter_your_message)
            )
            false
        } else if (!cbTermsAndCondition.isChecked) {
            CM.showCommonErrorDialog(
                this,
                getString(R.string.error_title),
                getString(R.string.terms_validation_msg)
            )
            false
        } else {
            true
        }

    }

    private fun checkWalletBal() {
        try {
            // Test users skip both the balance check and the confirmation dialog and go straight
            // to addShoutOut.
            if (Constants.isTestUser()) {
                addShoutOut()
            } else {
                // Strict comparison, so a balance exactly equal to the price passes. For example,
                // 399 gems against a price of 399 goes to the purchase dialog.
                if (CM.getUserGemsCount() < Constants.shoutoutVideoPrice) {
                    val pendingGemsCount = CM.getPendingGemsCount(
                        CM.getUserGemsCount(),
                        Constants.shoutoutVideoPrice
                    )
                    // Shows the current balance and the shortfall computed by CM. The callback
                    // opens the recharge screen, and no request is created on this path.
                    CM.showPendingGemsAlertDialog(
                        this,
                        this.resources.getString(R.string.insufficient_gems),
                        CM.getUserGemsCount().toString(),
                        pendingGemsCount
                    ) {
                        val intent =
                            Intent(
                                context,
                                RechargeGemsActivity::class.java
                            )
                        startActivity(intent)
                    }
                } else {
                    // addShoutOut runs only from this dialog's confirm callback, so nothing is
                    // charged until the user confirms.
                    CM.showPurchaseContentDialog(
                        this,
                        "Buy for ",
                        Constants.shoutoutVideoPrice.toString()
                    ) {
                        addShoutOut()
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("ERROR : ", ex.message.toString())
        }
    }

    private fun addShoutOut() {
        try {
            // This is the balance after the charge, taken from the locally cached count, and it is
            // later written as the new wallet value. For example, 500 gems and a price of 399 give
            // 101.
            val usedGems = CM.getUserGemsCount() - Constants.shoutoutVideoPrice
            val uid = authController.getUserUID()
            val userDetail = authController.getUserDetail()
            // The loader stays up through all three chained calls and is dismissed only in the
            // innermost callback.
            customLoaderClass.showDialog()

            val pendingShoutOutModel = PendingShoutOutModel()
            pendingShoutOutModel.uid = uid
            // The trimmed text is stored, matching what checkValidation tested.
            pendingShoutOutModel.message = edtYourMessage.text.toString().trim()
            pendingShoutOutModel.noOfGems = Constants.shoutoutVideoPrice
            pendingShoutOutModel.isPublic = cbPublicShoutOut.isChecked
            pendingShoutOutModel.requestedBy = userDetail.name
            pendingShoutOutModel.requestedOn = CM.currentDate()
            pendingShoutOutModel.isTnc = cbTermsAndCondition.isChecked
            pendingShoutOutModel.userImage = userDetail.urlAvatar
            pendingShoutOutModel.platform = "Android"
            pendingShoutOutModel.version = Constants.versinCode
            pendingShoutOutModel.deviceModel = Constants.deviceModel
            pendingShoutOutModel.brand = Constants.deviceBrand
            pendingShoutOutModel.deviceOsVersion = Constants.deviceOSVersion

            // The order matters. The wallet is updated first, and the request is stored only in
            // its callback. The transaction record is written last because it needs the request's
            // document id.
            walletController.updateUserWallet(usedGems) {
                shoutOutController.addShoutOutRequest(pendingShoutOutModel) { docID ->
                    val walletModel = UserWalletModel()
                    walletModel.transaction_gems = Constants.shoutoutVideoPrice
                    // The gem amount is kept positive as a number, while this string form carries
                    // a leading minus to mark it as a debit.
                    walletModel.transaction_gems_string = "-" + Constants.shoutoutVideoPrice
                    // Links the wallet transaction to the stored shout-out request document.
                    walletModel.transaction_ref_id = docID
                    walletModel.transaction_time = CM.currentDate()
                    // The type id and the type name are written together as a fixed pair for this
                    // kind of transaction.
                    walletModel.transaction_type_id = "9"
                    walletModel.transaction_type_name = "shoutout_request"
                    walletModel.user_id = userDetail.idUser
                    walletModel.user_name = userDetail.name
                    walletModel.user_email = userDetail.email

                    walletController.addUserTransactionOfUser(walletModel) {
                        customLoaderClass.dismissDialog()
                        // The screen closes only when the user dismisses the success dialog, not
                        // as soon as the transaction is saved.
                        CM.showCommonSuccessDialog(
                            this,
                            getString(R.string.thank_you),
                            getString(R.string.shout_out_success_msg),
                            getString(R.string.okay)
                        ) {
                            finish()
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            // Only the message is logged. The loader and the screen are left as they are.
            Log.e("ERROR : ", ex.message.toString())
        }
    }

}
