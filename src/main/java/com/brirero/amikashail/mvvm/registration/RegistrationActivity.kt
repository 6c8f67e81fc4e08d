/*
 * Runs the registration screen: it inflates the layout, binds a RegistrationVM to it and gives
 * that view model the binding and this activity, so the view model can read and change the views.
 * The activity validates the details form before it asks the view model to check whether the email
 * already exists. It also switches between the details form and the OTP form, and it creates a
 * 60-second resend-OTP countdown that it stores on the view model. init must create that timer
 * before the edit-details path uses viewModel.resendTimer with !!.
 */
package com.brirero.amikashail.mvvm.registration

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityRegistrationBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.utils.CM

/**
 * Besides handling clicks, the activity is also a (String) -> Unit, so it can be handed where a
 * String callback is expected.
 */
class RegistrationActivity : BaseActivity(), View.OnClickListener,
    (String) -> Unit {
    lateinit var viewModel: RegistrationVM
    lateinit var mRegistrationBinding: ActivityRegistrationBinding
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and returns its binding, so this must run before
        // any access to mRegistrationBinding.
        mRegistrationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_registration)

        viewModel =
            ViewModelProvider(this, mViewModelProviderFactory).get(RegistrationVM::class.java)
        mRegistrationBinding.registrationVM = viewModel
        // With a lifecycle owner set, LiveData used in the layout's binding expressions refreshes
        // the views on its own.
        mRegistrationBinding.lifecycleOwner = this
        viewModel.mRegistrationBinding = mRegistrationBinding
        context = this
        // Runs before init, so the view model already has the context and listeners when initData
        // is called.
        viewModel.setListener1(context, this, this)

        context = this
        init()
    }

    override fun onResume() {
        super.onResume()
        // Each resume builds a new AuthController and sets the device token again.
        AuthController().setDeviceToken()
    }

    /**
     * The order is click listeners, then the view model's data, then the timer. The timer is only
     * created here; nothing in this class starts it.
     */
    fun init() {
        clickListeners()
        viewModel.initData()
        manageResendOtpTimer()
    }

    /* sething click listeners */
    private fun clickListeners() {
        mRegistrationBinding.apply {
            txtDateOfBirth.setOnClickListener(this@RegistrationActivity)
            btnProceed.setOnClickListener(this@RegistrationActivity)
            txtTermConditions.setOnClickListener(this@RegistrationActivity)
            btnSendOtp.setOnClickListener(this@RegistrationActivity)
            btnReSendOtp.setOnClickListener(this@RegistrationActivity)
            btnBackToLogin.setOnClickListener(this@RegistrationActivity)
            btnEditDetails.setOnClickListener(this@RegistrationActivity)
            llUserDetailView.setOnClickListener(this@RegistrationActivity)
            llOtpView.setOnClickListener(this@RegistrationActivity)
            // The country code picker only logs the clicked view and does not go through onClick.
            countryCodePicker.setOnClickListener {
                Log.d("Selected Value", it.toString())
            }
        }
    }

    /* perform functionality according to click event */
    override fun onClick(view: View?) {
        // llUserDetailView and llOtpView have listeners but no branch here, so taps on them do
        // nothing.
        when (view!!.id) {
            R.id.btnSendOtp -> {
                CM.hideKeyboard(this)
                mRegistrationBinding.edtMobile.clearFocus()
                // The email check in the view model runs only when every field passes local
                // validation.
                if (this.checkValidation()) {
                    viewModel.checkEmailAlreadyExist()
                }
            }
            R.id.btnEditDetails -> {
                mRegistrationBinding.edtOTP.text?.clear()
                // onFinish hides the countdown text and shows the resend button, and cancel stops
                // further ticks, so the timer is reset before the form is shown again.
                viewModel.resendTimer!!.onFinish()
                viewModel.resendTimer!!.cancel()
                manageFormView(false)
            }
            R.id.btnReSendOtp -> {
                viewModel.resendOTPProcess()
            }
            R.id.btnProceed -> {
                CM.hideKeyboard(this)
                viewModel.proceedToCreateNewUser()
            }
            R.id.txtTermConditions -> {
                viewModel.termsBottomSheetDialog.show()
            }
            R.id.btnBackToLogin -> {
                finish()
            }
            R.id.txtDateOfBirth -> {
                CM.hideKeyboard(this)
                viewModel.registerDatePickerDialog.show()
            }
        }
    }

    /*managing form view wheather it is OTP or User Details view*/
    fun manageFormView(visibleOtpView: Boolean){
        // Exactly one of the two layouts is visible: true shows the OTP view, and false shows the
        // details form.
        if (visibleOtpView){
            mRegistrationBinding.llOtpView.visibility = View.VISIBLE
            mRegistrationBinding.llUserDetailView.visibility = View.GONE
        }else{
            mRegistrationBinding.llOtpView.visibility = View.GONE
            mRegistrationBinding.llUserDetailView.visibility = View.VISIBLE
        }
    }

    /* Checking validation for user details form */
    private fun checkValidation(): Boolean {
        // The checks run in order, and the first one that fails shows its popup and returns false.
        // For example, if both name and email are empty, only the name message appears.
        if (mRegistrationBinding.edtName.text.toString().trim().isEmpty()) {
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.enter_name_validation_msg)
            manageErrorPopup(errorTitle, errorMsg)
            return false
        }
        if (mRegistrationBinding.edtMobile.text.toString().trim().isEmpty()) {
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.please_enter_mobile)
            manageErrorPopup(errorTitle, errorMsg)
            return false
        }
        if (mRegistrationBinding.edtEmailId.text.toString().trim().isEmpty()) {
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.enter_email_validation_msg)
            manageErrorPopup(errorTitle, errorMsg)
            return false
        }
        // The format check runs only after the empty check and uses the untrimmed text.
        if (!CM.emailValidator(mRegistrationBinding.edtEmailId.text.toString())) {
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.enter_valid_email_validation_msg)
            manageErrorPopup(errorTitle, errorMsg)
            return false
        }
        if (mRegistrationBinding.txtDateOfBirth.text.toString().trim().isEmpty()) {
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.selct_DOB_validation_msg)
            manageErrorPopup(errorTitle, errorMsg)
            return false
        }
        if (!mRegistrationBinding.cbTermsAndCondition.isChecked) {
            val errorTitle = getString(R.string.error_title)
            val errorMsg = getString(R.string.select_terms_condition)
            manageErrorPopup(errorTitle, errorMsg)
            return false
        }
        return true
    }

    /*managing resend otp counter*/
    private fun manageResendOtpTimer() {
        try {
            // The timer runs 60000 ms with a tick every 1000 ms. The label shows whole seconds by
            // integer division, so 59400 ms remaining shows 59.
            viewModel.resendTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val count =
                        getString(R.string.resend_otp_in) + " " + (millisUntilFinished / 1000)
                    Log.d("Counter :- ", count)
                    mRegistrationBinding.txtReSendOtp.text = count
                }

                override fun onFinish() {
                    mRegistrationBinding.txtReSendOtp.visibility = View.GONE
                    mRegistrationBinding.btnReSendOtp.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // If building the timer throws, the error is only logged and resendTimer keeps
            // whatever value it had before.
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    /* show error popup */
    fun manageErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }

    /**
     * Strings passed to this callback are not acted on.
     */
    override fun invoke(event: String) {

    }

    override fun onDestroy() {
        // resendTimer may be null here, so the null check guards the calls. cancel stops any tick
        // from touching the views after this activity is destroyed.
        viewModel.resendTimer.apply{
            if(this !=null) {
                onFinish()
                cancel();
            }
        }
        super.onDestroy()
    }

}
