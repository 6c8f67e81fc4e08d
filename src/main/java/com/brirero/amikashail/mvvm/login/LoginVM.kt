/*
 * Runs the login screen, switching between an email form and a mobile OTP form, and signing the
 * user in through AuthController. After sign-in, a chain of callbacks runs: a model or block
 * check, then loading the user's data, then the app-version check, and finally opening
 * HomeActivity. The caller must call setListener1 and assign mLoginBinding before any handler
 * runs, because the context, activity, loader and binding are lateinit. The loader is shown when
 * sign-in starts and dismissed wherever the chain stops or hands off. The userId stored on sign-in
 * is the state every later step reads.
 */
package com.brirero.amikashail.mvvm.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityLoginBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.mvvm.UnAuthorizedUserActivity
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginVM : ViewModel() {
    var homeController = HomeController()
    var walletController = WalletController()
    var authController = AuthController()
    var isResendOtp = false
    var commonController = CommonController()
    var purchaseController = PurchaseController()
    /**
     * Never assigned here, so the activity must set it before any header click or login call.
     */
    lateinit var mLoginBinding: ActivityLoginBinding
    var isPasswordVisible = false
    /**
     * Stays empty until a sign-in callback stores the returned id.
     */
    var userId = ""
    /**
     * Sent with the OTP to loginUserWithMobile, and never set here, so it must be assigned from
     * outside before the phone login.
     */
    var verificationId = ""
    lateinit var context : Context
    lateinit var customLoaderClass: CustomLoaderClass
    var lastClickTime: Long = 0
    lateinit var listener: (type: String) -> Unit
    var resendTimer: CountDownTimer? = null
    /**
     * True while the email form is shown. Both header handlers check it, so clicking the tab that
     * is already active does nothing.
     */
    var isEmailLoginSelected = true
    lateinit var activity: LoginActivity

    /**
     * Must run first, since it fills the lateinit context and activity and builds the loader from
     * the given context.
     */
    fun setListener1(ctx: Context, listener: (type: String) -> Unit, loginActivity: LoginActivity) {
        this.listener = listener
        context = ctx
        activity = loginActivity
        customLoaderClass = CustomLoaderClass(context)
    }

    fun headerEmailClick() {
        if (!isEmailLoginSelected) {
            mLoginBinding.llEmailBtnView.background = ContextCompat.getDrawable(context, R.drawable.light_background)
            mLoginBinding.llMobileBtnView.background = ContextCompat.getDrawable(context, R.drawable.purple_border)
            isEmailLoginSelected = true
            // Show email container, hide mobile container
            mLoginBinding.llEmailView.visibility = View.VISIBLE
            mLoginBinding.llMobileView.visibility = View.GONE
            // Leaving mobile mode wipes the number, the OTP and the resend state, so the next
            // switch to mobile starts from a blank form.
            mLoginBinding.edtMobile.text?.clear()
            mLoginBinding.edtOTP.text?.clear()
            mLoginBinding.neuCardOtp.visibility = View.GONE
            isResendOtp = false
            if (resendTimer != null) {
                // CountDownTimer.cancel does not call onFinish, so onFinish is called by hand
                // first to run its end-of-timer handling at once.
                resendTimer?.onFinish()
                resendTimer?.cancel()
            }
            mLoginBinding.txtReSendOtp.visibility = View.GONE
        }
    }

    fun headerMobileClick() {
        if (isEmailLoginSelected) {
            mLoginBinding.llEmailBtnView.background = ContextCompat.getDrawable(context, R.drawable.purple_border)
            mLoginBinding.llMobileBtnView.background = ContextCompat.getDrawable(context, R.drawable.light_background)
            isEmailLoginSelected = false
            // Show mobile container, hide email container
            mLoginBinding.llEmailView.visibility = View.GONE
            mLoginBinding.llMobileView.visibility = View.VISIBLE
            // The mobile proceed button starts hidden each time mobile mode is opened.
            mLoginBinding.btnProceedMobile.visibility = View.GONE
        }
    }

    fun manageUserLoginUsingEmail() {
        try {
            customLoaderClass.showDialog()
            authController.loginUserWithEmail(
                mLoginBinding.edtEmailId.text.toString(),
                mLoginBinding.edtPassword.text.toString(),
                activity
            ) { message, userID ->
                mLoginBinding.edtPassword.clearFocus()
                CM.hideKeyboard(activity) // Hide the keyboard
                // Only the exact string "Success" continues to the block check. Any other message
                // just closes the loader.
                if (message == "Success") {
                    userId = userID
                    checkUserBlock()
                } else {
                    customLoaderClass.dismissDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Function to manage user login using phone
    fun manageUserLoginUsingPhone() {
        try {
            customLoaderClass.showDialog()
            authController.loginUserWithMobile(
                mLoginBinding.edtOTP.text.toString(),
                verificationId,
                activity
            ) { message, userID ->
                if(message.isNotEmpty()){
                    authController.checkUserExists(userID){isUserExist ->
                        if (isUserExist){
                            userId = userID
                            checkUserBlock()
                        }else{
                            customLoaderClass.dismissDialog()
                            val strTitle =
                                context.getString(R.string.app_name)
                            val strMessage =
                                context.getString(R.string.user_not_exist)
                            activity.manageErrorPopup(strTitle, strMessage)
                        }
                    }
                }else{
                    customLoaderClass.dismissDialog()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkUserBlock() {
        // Runs on the IO dispatcher. After the model list loads, a model account skips the block
        // check and data loading and goes straight to the version check once its device token is
        // saved.
        viewModelScope.launch(Dispatchers.IO) {
            authController.getModelListData()
            if(CM.checkModelLoggedIn(userId)) {
                commonController.setModelDeviceToken(userId) {
                    checkAppVersion()
                }
            }else{
                authController.checkBlockedUserQuery(userId) {
                    // Compared with true, so a null blocked value counts as not blocked.
                    if (it.blocked == true) {
                        customLoaderClass.dismissDialog()
                        val strTitle = context.getString(R.string.app_name)
                        val strMessage = context.getString(R.string.block_user_warning_message)
                        activity.manageErrorPopup(strTitle, strMessage)
                    } else {
                        manageLoggedInUserData()
                    }
                }
            }
        }
    }

    fun manageLoggedInUserData() {
        // The three purchase fetches are nested, so each starts only after the one before it calls
        // back. setUserDetail is not awaited before checkAppVersion.
        viewModelScope.launch(Dispatchers.Main){
            CM.addStickersToLocalArray()
            homeController.getTestUserData()
            homeController.checkShopEnabled()
            CM.checkIsTestUser(userId)
            commonController.setUserDeviceToken(userId)
            walletController.getWalletTotalCount { count ->
                if (count.isNotEmpty()) {
                    purchaseController.getPurchasedImageContentList {
                        purchaseController.getPurchasedVideoContentList {
                            purchaseController.getMyOrderList {
                                authController.setUserDetail {}
                                checkAppVersion()
                            }
                        }
                    }
                } else {
                    customLoaderClass.dismissDialog()
                    val strTitle = context.getString(R.string.app_name)
                    val strMessage = "Document not found"
                    activity.manageErrorPopup(strTitle, strMessage)
                }
            }
        }
    }

    fun checkAppVersion() {
        // The logged-in flag is written before the version result is known. It stays set even when
        // the version is too old or the details are null.
        Paper.book().write("isUserLogin", true)
        val versionCode = Constants.versinCode
        commonController.getAppVersionDetails {
            if (it != null) {
                // versionCode and minVersion are compared part by part as numbers.
                if (CM.compareVersions(versionCode, it.minVersion.toString()) >= 0) {
                    gotoNextScreen()
                } else {
                    customLoaderClass.dismissDialog()
                    // Below the minimum, the user is sent to the blocking screen with the server's
                    // message and app URL instead of to home.
                    val intent = Intent(context, UnAuthorizedUserActivity::class.java)
                    intent.putExtra("isFromAuth", it.message)
                    intent.putExtra("appUrl", it.appURL)
                    CM.startActivity(intent, activity)
                }
            } else {
                // With no version details, only the loader closes and the user stays on the login
                // screen.
                customLoaderClass.dismissDialog()
            }
        }
    }

    fun gotoNextScreen() {
        // Waits 1000 ms on the main looper before closing the loader and leaving, so the UI work
        // runs on the main thread whatever thread called this.
        Handler(Looper.getMainLooper()).postDelayed({
            customLoaderClass.dismissDialog()
            val intent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TASK with NEW_TASK empties the task, so pressing back from home cannot return
            // to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            CM.startActivity(intent, activity)
        }, 1000)
    }



}
