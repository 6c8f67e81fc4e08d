/*
 * A signed-in user fills in and sends a gift request from this screen. onCreate sets up the
 * toolbar, fills name, email and mobile from AuthController's stored user detail, and builds the
 * terms bottom sheet once. onResume re-runs the block check and reloads the gem count each time
 * the screen returns. Sending runs the block check, then validation, then builds a field map for
 * CommonController.addNewGiftRequest. Its callback shows a thank-you dialog whose action closes
 * the screen.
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
import androidx.appcompat.widget.AppCompatImageView
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

class GiftMeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned first in onCreate, because setToolbar, init and the bottom sheet all read it; any
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * These lazy lookups run on first access, so none may be touched before setContentView; after
     * that each view is found once and cached.
     */
    private val edtUserName by lazy { findViewById<EditText>(R.id.edtUserName) }
    private val edtEmailId by lazy { findViewById<EditText>(R.id.edtEmailId) }
    private val edtMobileNumber by lazy { findViewById<EditText>(R.id.edtMobileNumber) }

    /**
     * Assigned only in termsAndConditionBottomSheet, which init calls, so it exists before any
     * terms click is delivered.
     */
    private lateinit var termsBottomSheetDialog: BottomSheetDialog
    private val txtTermsAndConditions by lazy { findViewById<TextView>(R.id.txtTermsAndConditions) }
    private val btnSendRequest by lazy { findViewById<TextView>(R.id.btnSendRequest) }


    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_me)
        context = this@GiftMeActivity
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // The block runs on every resume, including a return from the wallet or call screens; the
        // callback is empty, so nothing follows the check here.
        CM.checkUserNotBlocked(context, this@GiftMeActivity) {
        }
        manageWalletCount()
    }

    private fun manageWalletCount() {
        // The callback reads the shared CM.userGemsCount rather than a callback argument, so the
        // label shows whatever that field holds when the callback fires.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = CM.userGemsCount.toString()
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        imgGems.setOnClickListener {
            CM.startActivity(Intent(context, WalletListActivity::class.java), this)
        }
        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.setOnClickListener {
            CM.startActivity(
                Intent(
                    this, VideoCallUserActivity::class.java
                ), this
            )
        }

    }

    fun init() {
        val userDetails = AuthController().getUserDetail()
        // Null fields become empty strings; the user may edit these values, and the request map
        // reads the fields, not userDetails.
        edtUserName.setText(userDetails.name ?: "")
        edtEmailId.setText(userDetails.email ?: "")
        edtMobileNumber.setText(userDetails.mobile ?: "")

        btnSendRequest.setOnClickListener(this)
        txtTermsAndConditions.setOnClickListener(this)

        termsAndConditionBottomSheet()
    }

    override fun onClick(view: View?) {
        // A null view throws here; only the two views registered in init reach this handler.
        when (view!!.id) {
            R.id.btnSendRequest -> {
                // Validation and submission run only inside the block-check callback, so nothing
                // is sent unless that callback fires.
                CM.checkUserNotBlocked(context, this) {
                    if (checkValidation()) {
                        val userUID = AuthController().getUserUID()

                        // Values are the raw field text: validation trims only to test emptiness,
                        // so a name typed as " Ann " is stored with its spaces.
                        val insertDataMap: MutableMap<String, Any?> = HashMap()
                        insertDataMap["uid"] = userUID
                        insertDataMap["name"] = edtUserName.text.toString()
                        insertDataMap["email"] = edtEmailId.text.toString()
                        insertDataMap["phone"] = edtMobileNumber.text.toString()
                        // Every new request is written with the status "processing".
                        insertDataMap["giftRequestStatus"] = "processing"
                        insertDataMap["createdAt"] = CM.currentDate()
                        insertDataMap["platform"] = "Android"
                        insertDataMap["version"] = Constants.versinCode
                        insertDataMap["deviceModel"] = Constants.deviceModel
                        insertDataMap["brand"] = Constants.deviceBrand
                        insertDataMap["deviceOsVersion"] = Constants.deviceOSVersion


                        // The thank-you dialog appears only when addNewGiftRequest invokes its
                        // completion callback; View.GONE is passed to the dialog, and its action
                        // finishes the activity.
                        CommonController().getModelClientFCMToken { modelFcmToken ->
                            insertDataMap["modelFcmToken"] = modelFcmToken
                            CommonController().addNewGiftRequest(insertDataMap) {
                                CM.showCommonErrorDialog(
                                    this,
                                    getString(R.string.thank_you),
                                    getString(R.string.gift_request_msg),
                                    View.GONE
                                ) {
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
            R.id.txtTermsAndConditions -> {
                termsBottomSheetDialog.show()
            }
        }
    }

    /**
     * Checks run in order (name, email empty, email format, mobile empty) and stop at the first
     * failure, so a blank name plus a malformed email shows only the name dialog. Each branch
     * returns from the function directly.
     */
    private fun checkValidation(): Boolean {
        return if (edtUserName.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(this,
                getString(R.string.dialog_title),
                "Please enter user name"
            )
            return false
        } else if (edtEmailId.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(this,
                getString(R.string.app_name),
                getString(R.string.enter_email_validation_msg)
            )
            return false
        } else if (!CM.emailValidator(edtEmailId.text.toString())) {
            CM.showCommonErrorDialog(this,
                getString(R.string.dialog_title),
                getString(R.string.enter_valid_email_validation_msg)
            )
            return false
        } else if (edtMobileNumber.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(this,
                getString(R.string.dialog_title),
                "Please enter valid mobile number"
            )
            return false
        } else {
            return true
        }
    }

    private fun termsAndConditionBottomSheet() {
        val layoutInflater = layoutInflater
        // The view is inflated with no parent; setContentView on the dialog attaches it, which is
        // what lets sheetView.parent be used for the behavior below.
        val sheetView = layoutInflater.inflate(R.layout.terms_and_condition_view_bottom, null)
        termsBottomSheetDialog = BottomSheetDialog(context)
        termsBottomSheetDialog.setContentView(sheetView)
        val bottomSheetBehavior = BottomSheetBehavior.from(sheetView.parent as View)
        // A peek height equal to the full device height makes the sheet open at full height
        // instead of partly peeking.
        bottomSheetBehavior.peekHeight = CM.getDeviceFullHeight(this)

        // These non-null assertions throw if the inflated layout lacks either id.
        val txtClose = termsBottomSheetDialog.findViewById<TextView>(R.id.txtClose)!!
        val txtFileView = termsBottomSheetDialog.findViewById<TextView>(R.id.txtFileView)!!

        txtClose.setOnClickListener { termsBottomSheetDialog.dismiss() }

        // The raw resource is copied one byte at a time until read returns -1. If the inner read
        // fails, the error is logged and whatever bytes were already copied are still shown. The
        // stream is closed only when reading finishes.
        try {
            val `is`: InputStream = resources.openRawResource(R.raw.terms)
            val baos = ByteArrayOutputStream()
            var i: Int
            try {
                i = `is`.read()
                while (i != -1) {
                    baos.write(i)
                    i = `is`.read()
                }
                `is`.close()
            } catch (e: IOException) {
                Log.e("Error", e.message.toString())
                e.printStackTrace()
            }
            // ByteArrayOutputStream.toString decodes the bytes with the platform default charset.
            txtFileView.text = baos.toString()
        } catch (e: IOException) {
            Log.e("Error", e.message.toString())
            e.printStackTrace()
        }
    }
}
