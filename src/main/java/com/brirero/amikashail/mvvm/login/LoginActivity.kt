/*
 * Login screen offering email/password sign-in and phone sign-in with a one-time code. onCreate
 * connects the data binding to LoginVM and registers this activity with it, and every button click
 * is routed through onClick. The email path validates the fields locally before asking the view
 * model to log in. The phone path sends a code through AuthController, then runs a 60-second
 * resend countdown held on the view model. When the countdown finishes it sets
 * viewModel.isResendOtp, so the next Send OTP tap resends instead of sending fresh. Several
 * buttons share one lastClickTime to ignore rapid repeat taps.
 */
package com.brirero.amikashail.mvvm.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityLoginBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.forgorPassword.ForgotPasswordActivity
import com.brirero.amikashail.mvvm.registration.RegistrationActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.hbb20.CountryCodePicker

class LoginActivity : BaseActivity(), View.OnClickListener, (String) -> Unit {

    lateinit var mLoginBinding: ActivityLoginBinding
    lateinit var context: Context
    lateinit var customLoader: CustomLoaderClass
    lateinit var viewModel: LoginVM
    lateinit var authController: AuthController
    var isResendOtp = false

    /**
     * The view is looked up on first access, which happens from click handling after
     * setContentView has run in onCreate.
     */
    private val countryCodePicker: CountryCodePicker by lazy { findViewById(R.id.countryCodePicker) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[LoginVM::class.java]
        mLoginBinding.loginVM = viewModel
        mLoginBinding.lifecycleOwner = this
        // The view model receives the binding so it can read the entered email, password and code
        // itself.
        viewModel.mLoginBinding = mLoginBinding
        context = this
        viewModel.setListener1(context, this, this)
        context = this
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the device token is set again each time the screen returns to
        // the foreground.
        AuthController().setDeviceToken()
    }

    fun init() {
        customLoader = CustomLoaderClass(context)
        authController = AuthController()
        mLoginBinding.txtCopyRight.text =
            getString(R.string.app_version_1_0_0) + " " + Constants.versinCode
        clickListeners()
    }

    private fun clickListeners() {
        mLoginBinding.btnEmail.setOnClickListener(this)
        mLoginBinding.btnProceed.setOnClickListener(this)
        mLoginBinding.txtForgotPassword.setOnClickListener(this)
        mLoginBinding.txtSignUp.setOnClickListener(this)
        mLoginBinding.btnMobile.setOnClickListener(this)
        mLoginBinding.btnSendOtp.setOnClickListener(this)
        mLoginBinding.btnProceedMobile.setOnClickListener(this)
        mLoginBinding.imgManagePasswordView.setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        // A null view throws here rather than being ignored.
        when (v!!.id) {
            R.id.btnEmail -> {
                viewModel.headerEmailClick()
            }
            R.id.btnMobile -> {
                viewModel.headerMobileClick()
            }
            R.id.btnProceed -> {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                CM.hideKeyboard(this)
                if (checkValidation()) {
                    viewModel.manageUserLoginUsingEmail()
                }
            }
            R.id.btnProceedMobile -> {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }

                lastClickTime = SystemClock.elapsedRealtime()
                CM.hideKeyboard(this)
                // Only emptiness of the code is checked here, and the loader is shown before the
                // view model attempts the login.
                if (mLoginBinding.edtOTP.text.toString().trim().isNotEmpty()) {
                    customLoader.showDialog()
                    viewModel.manageUserLoginUsingPhone()
                } else {
                    manageErrorPopup(
                        getString(R.string.error_title),
                        getString(R.string.empty_otp_validation)
                    )
                }
            }
            R.id.btnSendOtp -> {
                CM.hideKeyboard(this)
                mLoginBinding.edtMobile.clearFocus()
                // The keyboard is hidden and focus cleared before the debounce check, so even a
                // dropped tap closes the keyboard.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The loader is shown before branching, so every failing branch below must dismiss
                // it; the empty-mobile branch does.
                customLoader.showDialog()
                if (viewModel.isResendOtp) {
                    mLoginBinding.edtOTP.clearFocus()
                    // Produces a number such as "+91 9876543210": the picked code with plus, a
                    // space, then the trimmed digits.
                    val phoneNumber =
                        countryCodePicker.getSelectedCountryCodeWithPlus() + " " + mLoginBinding.edtMobile.text.toString()
                            .trim()

                    // Passing false builds a fresh countdown into viewModel.resendTimer without
                    // starting it.
                    manageResendOtpTimer(false)

                    authController.resendOtp(phoneNumber, this)
                } else {
                    CM.hideKeyboard(this)
                    mLoginBinding.edtMobile.clearFocus()

                    if (mLoginBinding.edtMobile.text.toString().trim().isNotEmpty()) {
                        // The code entry card is made visible before the send result arrives.
                        mLoginBinding.neuCardOtp.visibility = View.VISIBLE
                        sendOtpToUserNumber()
                    } else {
                        customLoader.dismissDialog()
                        manageErrorPopup(
                            getString(R.string.error_title),
                            getString(R.string.please_enter_mobile)
                        )
                    }
                }
            }
            R.id.imgManagePasswordView -> {
                managePasswordVisibility()
            }
            R.id.txtForgotPassword -> {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                CM.hideKeyboard(this)
                val intent = Intent(context, ForgotPasswordActivity::class.java)
                CM.startActivity(intent, this)
            }
            R.id.txtSignUp -> {
                CM.hideKeyboard(this)
                val intent = Intent(context, RegistrationActivity::class.java)
                CM.startActivity(intent, this)
            }
        }
    }

    private fun managePasswordVisibility() {

        // Toggles on the current flag. When the flag is true, the password is masked and the
        // "visible" icon shown; the flag is flipped afterwards.
        if (viewModel.isPasswordVisible) // hide password
        {
            mLoginBinding.edtPassword.transformationMethod =
                PasswordTransformationMethod.getInstance()
            mLoginBinding.imgManagePasswordView.setBackgroundResource(R.drawable.password_visible_icon)

        } else { // show password

            mLoginBinding.edtPassword.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mLoginBinding.imgManagePasswordView.setBackgroundResource(R.drawable.password_not_visible)

        }
        viewModel.isPasswordVisible = !viewModel.isPasswordVisible

    }

    private fun sendOtpToUserNumber() {

        try {
            val phoneNumber =
                mLoginBinding.countryCodePicker.getSelectedCountryCodeWithPlus() + " " + mLoginBinding.edtMobile.text.toString()
                    .trim()
            // An empty errorMessage means the code was sent, and verificationId is then kept on
            // the view model for the login step.
            authController.sendVerificationCode(phoneNumber, this) { verificationId, errorMessage ->
                if (errorMessage.isEmpty()) {

                    customLoader.dismissDialog()
                    mLoginBinding.txtReSendOtp.visibility = View.VISIBLE

                    // An existing timer is cancelled and restarted from the full 60 seconds;
                    // otherwise one is created and started.
                    if (viewModel.resendTimer != null) {
                        viewModel.resendTimer!!.cancel()
                        viewModel.resendTimer!!.start()
                    } else {
                        manageResendOtpTimer(true)
                    }

                    viewModel.verificationId = verificationId
                    mLoginBinding.neuCardOtp.visibility = View.VISIBLE
                    // The send button is swapped for the proceed button, so the user can only
                    // continue with the code until the countdown ends.
                    mLoginBinding.btnSendOtp.visibility = View.GONE
                    mLoginBinding.btnProceedMobile.visibility = View.VISIBLE

                } else {

                    // Show error message in popup
                    customLoader.dismissDialog()
                    manageErrorPopup(getString(R.string.error_title), errorMessage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Checks run in order, and the first failure shows its popup and returns false. For example, a
     * valid email with password " abc " trims to length 3 and fails the 6-character rule. The
     * format check uses the untrimmed email text, while the emptiness check trims it.
     */
    private fun checkValidation(): Boolean {
        if (mLoginBinding.edtEmailId.text.toString().trim().isEmpty()) {
            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.enter_email_validation_msg)
            )
            return false
        }
        if (!CM.emailValidator(mLoginBinding.edtEmailId.text.toString())) {
            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.enter_valid_email_validation_msg)
            )
            return false
        }

        if (mLoginBinding.edtPassword.text.toString().trim().isEmpty()) {
            manageErrorPopup(
                getString(R.string.error_title),
                getString(R.string.validate_password_empty_msg)
            )
            return false
        }
        if (mLoginBinding.edtPassword.text.toString().trim().length < 6) {
            manageErrorPopup(
                getString(R.string.error_title), getString(R.string.password_must_contain_6_char)
            )
            return false
        }
        return true
    }

    private fun manageResendOtpTimer(isFromFirstTimeOTP: Boolean) {
        try {
            // Counts 60 s in 1 s ticks. Seconds come from integer division, so 42300 ms remaining
            // shows the label followed by "42".
            viewModel.resendTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val counter =
                        getString(R.string.resend_otp_in) + " " + (millisUntilFinished / 1000).toString()
                    Log.d("Counter :- ", counter)
                    mLoginBinding.txtReSendOtp.text = counter
                }

                // Re-enables sending and marks the next Send OTP tap as a resend.
                override fun onFinish() {
                    viewModel.isResendOtp = true
                    mLoginBinding.txtReSendOtp.visibility = View.GONE
                    mLoginBinding.btnSendOtp.visibility = View.VISIBLE
                }
            }
            // Only the first send starts the timer here. The resend path stores an unstarted one,
            // which sendOtpToUserNumber starts through cancel and start.
            if (isFromFirstTimeOTP) {
                viewModel.resendTimer!!.start()
            }

        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    override fun onDestroy() {
        if (viewModel.resendTimer != null) {
            // Calling onFinish directly sets viewModel.isResendOtp and updates the views before
            // the countdown is cancelled.
            viewModel.resendTimer!!.onFinish()
            viewModel.resendTimer!!.cancel()
        }
        super.onDestroy()

    }

    override fun invoke(event: String) {
        // Events passed back by the view model are ignored here
    }

    /**
     * Starts at 0, and elapsedRealtime counts from boot, so the first tap passes the 1000 ms
     * check.
     */
    private var lastClickTime: Long = 0

    /**
     * Every validation and send error on this screen goes through this one shared error dialog.
     */
    fun manageErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }
}
