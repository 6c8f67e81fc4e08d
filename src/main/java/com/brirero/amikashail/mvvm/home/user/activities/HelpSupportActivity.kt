/*
 * Shows a help-and-support form, fills in the name, email and mobile from the stored user details,
 * and sends a checked request through HelpAndSupportController, then shows the result in a dialog.
 * The views are looked up lazily, so they must only be touched after setContentView in onCreate,
 * which then calls setToolbar and init in that order. Submitting and opening the team chat both
 * pass through a shared one-second tap guard and CM.checkUserNotBlocked. Each time the screen
 * resumes, the gem count in the toolbar is refreshed.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.HelpAndSupportController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.HelpAndSupportModel
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import io.paperdb.Paper

class HelpSupportActivity : BaseActivity() {
    lateinit var context: Context
    lateinit var authController: AuthController
    lateinit var helpAndSupportController: HelpAndSupportController
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Shared by both the submit and chat buttons, so a tap on either is ignored within 1000 ms of
     * the last accepted tap on either: a submit at 5000 ms followed by a chat tap at 5600 ms gives
     * 600 < 1000, so the chat tap is dropped.
     */
    private var lastClickTime: Long = 0
    private val llChatWithTeam: LinearLayout by lazy {
        findViewById(R.id.llChatWithTeam)
    }
    private val btnSubmit: LinearLayout by lazy {
        findViewById(R.id.btnSubmit)
    }
    private val edtName: AppCompatEditText by lazy {
        findViewById(R.id.edtName)
    }

    private val edtEmail: AppCompatEditText by lazy {
        findViewById(R.id.edtEmail)
    }
    private val edtMobileNumber: AppCompatEditText by lazy {
        findViewById(R.id.edtMobileNumber)
    }
    private val edtSubject: AppCompatEditText by lazy {
        findViewById(R.id.edtSubject)
    }
    private val edtMessage: AppCompatEditText by lazy {
        findViewById(R.id.edtMessage)
    }
    /**
     * Set by manageUserData and sent to the chat screen as the "name" extra; it stays empty when
     * the stored name is null.
     */
    var userName: String = ""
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
        setContentView(R.layout.activity_help_support)
        this.context = this
        setToolbar()
        init()
    }

    /**
     * Runs on every return to the foreground, so the gem count reflects changes made on other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        manageWalletCount()
    }

    private fun manageWalletCount() {
        val walletController = WalletController()
        // The label is set from the Paper book key "walletCount" read when the callback fires, not
        // from any value the callback receives.
        walletController.getWalletCountOnly {
            txtGemsCount.text = Paper.book().read<String>("walletCount")
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        // The back arrow only closes this screen; the drawer icon is hidden so it cannot be
        // tapped.
        imgBack.setOnClickListener { finish() }

        llModelCallView.visibility = View.VISIBLE
        // This shortcut launches VideoCallUserActivity through CM.startActivity rather than this
        // activity's own startActivity.
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {
        // The controllers and loader must exist before the listeners can run, and before
        // manageUserData, which reads from authController.
        authController = AuthController()
        helpAndSupportController = HelpAndSupportController()
        customLoaderClass = CustomLoaderClass(context)
        btnSubmit.setOnClickListener {
            // elapsedRealtime is used because it always moves forward, even if the wall clock is
            // changed.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            // The time is stored before the blocked-user check, so a tap that the check turns away
            // still starts a new one-second window.
            lastClickTime = SystemClock.elapsedRealtime()
            // Validation and submission run only inside this callback, so nothing is sent until
            // CM.checkUserNotBlocked calls back.
            CM.checkUserNotBlocked(context, this) { isUnblock ->
                if (checkValidation()) {
                    //api
                    submitHelpToSupport()
                }
            }

        }
        llChatWithTeam.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            CM.checkUserNotBlocked(context, this) { isUnblock ->
                val intent = Intent(context, ChatModelActivity::class.java)
                // The chat screen receives the "userSide" marker together with the current UID and
                // display name as string extras.
                intent.putExtra("isFromHelpChat", "userSide")
                intent.putExtra("userId", authController.getUserUID())
                intent.putExtra("name", userName)
                startActivity(intent)
            }

        }
        manageUserData()
    }


    /**
     * The name and mobile fall back to empty text when null, but the email is passed as it is; the
     * user can still edit all three before submitting.
     */
    private fun manageUserData() {
        val userDetail: NewUserClass = authController.getUserDetail()
        userName = userDetail.name ?: ""
        edtName.setText(userDetail.name)
        edtEmail.setText(userDetail.email)
        edtMobileNumber.setText(userDetail.mobile ?: "")
    }

    //api
    internal fun submitHelpToSupport() {
        // The loader is shown before the request and dismissed only in the controller callback, so
        // that callback must run for the dialog to go away.
        customLoaderClass.showDialog()
        CM.hideKeyboard(this)
        edtMessage.clearFocus()

        val helpAndSupportModel = HelpAndSupportModel()
        helpAndSupportModel.setEmail(edtEmail.text.toString())
        helpAndSupportModel.setName(edtName.text.toString())
        helpAndSupportModel.setMobile(edtMobileNumber.text.toString())
        helpAndSupportModel.setSuject(edtSubject.text.toString())
        helpAndSupportModel.setMessage(edtMessage.text.toString())
        helpAndSupportModel.setUid(authController.getUserUID())
        helpAndSupportModel.setCreatedAt(CM.currentDate())
        // Every new request starts with status false and platform "Android", followed by the app
        // version and the device details from Constants.
        helpAndSupportModel.setStatus(false)
        helpAndSupportModel.setPlatform("Android")
        helpAndSupportModel.setVersion(Constants.versinCode)
        helpAndSupportModel.setDeviceModel(Constants.deviceModel)
        helpAndSupportModel.setBrand(Constants.deviceBrand)
        helpAndSupportModel.setDeviceOsVersion(Constants.deviceOSVersion)
        helpAndSupportController.addHelpAndSupportRequest(helpAndSupportModel) {
            customLoaderClass.dismissDialog()
            // The result must match "Success" exactly; any other string, including a different
            // case, shows the generic error.
            when (it) {
                "Success" -> {
                    val title = context.getString(R.string.request_added)
                    val message = context.getString(R.string.will_get_back)
                    // Passing true makes the dialog close this activity once it is dismissed.
                    manageErrorPopup(title, message, true)
                }

                else -> {
                    val title = getString(R.string.error_title)
                    manageErrorPopup(title, "Something went wrong. Please try again later!", false)
                }
            }
        }
    }

    /**
     * The fields are checked in order: email empty, email format, name, mobile empty, mobile
     * length, subject, message; only the first failure shows a popup and makes it return false.
     * The emptiness checks trim the text, but the email format check gets the untrimmed text.
     */
    fun checkValidation(): Boolean {
        if (edtEmail.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.enter_email_validation_msg)
            manageErrorPopup(title, message, false)

        } else if (!CM.emailValidator(edtEmail.text.toString())) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.enter_valid_email_validation_msg)
            manageErrorPopup(title, message, false)
        } else if (edtName.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            manageErrorPopup(title, "Please enter name", false)
        } else if (edtMobileNumber.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            val message = getString(R.string.please_enter_mobile)
            manageErrorPopup(title, message, false)
        } else if ((edtMobileNumber.text.toString().trim()).length < 10) {
            val title = getString(R.string.error_title)
            manageErrorPopup(title, "Mobile must contain minimum 10 character", false)
        } else if (edtSubject.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            manageErrorPopup(title, "Please enter your subject", false)
        } else if (edtMessage.text.toString().trim().isEmpty()) {
            val title = getString(R.string.error_title)
            manageErrorPopup(title, "Please enter your message", false)
        }else{
            return true
        }
        return false
    }


    /**
     * The dismiss callback always runs, but it finishes the activity only for a success message;
     * error popups leave the form open so the user can correct it.
     */
    private fun manageErrorPopup(title: String, message: String, isFromSuccess: Boolean) {
        CM.showCommonErrorDialog(this, title, message, View.GONE) {
            if (isFromSuccess) {
                finish()
            }
        }
    }
}
