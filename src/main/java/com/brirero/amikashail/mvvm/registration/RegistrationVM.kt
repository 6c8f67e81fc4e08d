/*
 * Runs phone-number sign-up for the registration screen: it checks that the email is unused, sends
 * an SMS code, signs in with that code, stores the new profile and wallet, then opens the home
 * screen or a blocking screen depending on the app version. setListener1 must run before initData
 * and every other method, because they all use the stored context, activity and loader. The
 * binding must also be assigned before any form method runs. Between calls the shared state is
 * verificationId, which links the send step to the sign-in step, and the chosen birth date. The
 * loader shown at the start of a step stays visible until a failure or the final navigation
 * dismisses it.
 */
package com.brirero.amikashail.mvvm.registration

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityRegistrationBinding
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.ChatController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.model.response.WalletModel
import com.brirero.amikashail.mvvm.UnAuthorizedUserActivity
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.paperdb.Paper
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Locale

/**
 * Most fields are lateinit, so reading one before its setter or initData runs throws
 * UninitializedPropertyAccessException.
 */
class RegistrationVM : ViewModel() {

    lateinit var termsBottomSheetDialog: BottomSheetDialog
    lateinit var mRegistrationBinding: ActivityRegistrationBinding
    lateinit var registerDatePickerDialog: DatePickerDialog
    var selectedDateOfBirth = ""
    /**
     * Stays empty until a code is sent, and registerUserViaPhoneNumber passes it back with the
     * typed code.
     */
    var verificationId = ""
    lateinit var context: Context
    lateinit var activity: RegistrationActivity
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var listener: (String) -> Unit
    private lateinit var dobregisterStart: Calendar

    var homeController: HomeController = HomeController()
    var authController: AuthController = AuthController()
    var commonController: CommonController = CommonController()
    var walletController: WalletController = WalletController()

    /**
     * Stores the callback, context and activity, and builds the loader that the later steps show
     * and dismiss.
     */
    fun setListener1(
        ctx: Context,
        listener: (String) -> Unit,
        registrationActivity: RegistrationActivity
    ) {
        this.listener = listener
        this.context = ctx
        this.activity = registrationActivity
        customLoaderClass = CustomLoaderClass(ctx)
    }

    /**
     * After each successful send it is cancelled and then started, so the countdown always
     * restarts from its full length.
     */
    var resendTimer: CountDownTimer? = null

    /*
    initialize necessary data that needed while opening screen
    */
    fun initData() {
        termsAndConditionBottomSheet()
        // Holds today's date until the user picks a valid birth date, which then overwrites it.
        dobregisterStart = Calendar.getInstance(Locale.US)
        val year = dobregisterStart.get(Calendar.YEAR)
        val month = dobregisterStart.get(Calendar.MONTH)
        val day = dobregisterStart.get(Calendar.DAY_OF_MONTH)
        registerDatePickerDialog =
            DatePickerDialog(context, registerDatePickerListenerDialog, year, month, day)
        // Caps the picker at the current time so that no future date can be chosen.
        registerDatePickerDialog.datePicker.maxDate = System.currentTimeMillis()

    }

    /*
    check given email already used or not
    */

    fun checkEmailAlreadyExist() {
        customLoaderClass.showDialog()
        // The loader shown above is dismissed here only when the email is taken; otherwise it
        // stays up through the OTP send.
        viewModelScope.launch {
            val email = mRegistrationBinding.edtEmailId.text.toString()
            val response = authController.checkEmailAlreadyExist(email)
            // A false response means no account uses this email, so the flow continues to the SMS
            // step.
            if (!response.data!!) {
                sendOtpToUserNumber()
            } else {
                customLoaderClass.dismissDialog()
                val errMsg =
                    mRegistrationBinding.edtEmailId.text.toString() + " " + context.resources.getString(
                        R.string.already_email_used
                    )
                val errorTitle = context.getString(R.string.error_title)
                activity.manageErrorPopup(errorTitle, errMsg)
            }
        }
    }

    /*
    Send otp to the user for phone number authentication
    */

    private fun sendOtpToUserNumber() {
        try {
            // The number is built as the plus-prefixed country code, a space, then the trimmed
            // digits. resendOTPProcess and createNewUser build it the same way, so all three use
            // an identical string.
            val number =
                mRegistrationBinding.countryCodePicker.selectedCountryCodeWithPlus + " " + mRegistrationBinding.edtMobile.text.toString()
                    .trim()
            val content = "${context.getString(R.string.verification_code_sent)}\n $number"
            mRegistrationBinding.txtSendNumber.text = content
            mRegistrationBinding.txtReSendOtp.visibility = View.VISIBLE
            mRegistrationBinding.btnReSendOtp.visibility = View.GONE
            // An empty errorMsg means the send succeeded, and result is then the verification ID
            // needed for sign-in.
            authController.sendVerificationCode(number, activity) { result: String, errorMsg: String ->
                if (errorMsg.isEmpty()) {
                    customLoaderClass.dismissDialog()
                    verificationId = result
                    activity.manageFormView(true)
                    mRegistrationBinding.txtReSendOtp.visibility = View.VISIBLE
                    resendTimer!!.cancel()
                    resendTimer!!.start()
                } else {
                    customLoaderClass.dismissDialog()
                    // The error popup is skipped if the screen was destroyed while the code was
                    // being sent.
                    if (!activity.isDestroyed) {
                        val errorTitle = context.getString(R.string.error_title)
                        activity.manageErrorPopup(
                            errorTitle,
                            errorMsg
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the resend button straight away so that it cannot be tapped twice while a resend is
     * running.
     */
    fun resendOTPProcess() {
        customLoaderClass.showDialog()
        mRegistrationBinding.btnReSendOtp.visibility = View.GONE
        val number = mRegistrationBinding.countryCodePicker.selectedCountryCodeWithPlus + " " + mRegistrationBinding.edtMobile.text.toString()
            .trim()
        authController.resendOtp(number, activity)
    }

    /**
     * Assigned when the ViewModel is constructed, so it already exists when initData passes it to
     * the picker.
     */
    var registerDatePickerListenerDialog: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
            try {
                val year = selectedYear
                // The picker reports months from 0, so one is added for display. For example, day
                // 5 with selectedMonth 2 gives "05-03-" followed by the year.
                val month = selectedMonth + 1
                val day = selectedDay
                val date: String = (if (day < 10) "0$day" else day).toString() + "-" +
                        (if (month < 10) "0$month" else month) + "-" + year
                Log.e("18 +  ", getUserYears(year, selectedMonth, selectedDay).toString())
                // The zero-based month is passed here because getUserYears feeds it straight into
                // Calendar. Under 18 shows an error and keeps the previous date.
                if (getUserYears(year, selectedMonth, selectedDay) >= 18) {
                    mRegistrationBinding.txtDateOfBirth.setText(date)
                    selectedDateOfBirth = mRegistrationBinding.txtDateOfBirth.text.toString()

                    Log.e("Date of Birth ", selectedDateOfBirth)
                    // The chosen date is kept with its zero-based month, as Calendar expects.
                    dobregisterStart.set(Calendar.YEAR, selectedYear)
                    dobregisterStart.set(Calendar.MONTH, selectedMonth)
                    dobregisterStart.set(Calendar.DAY_OF_MONTH, selectedDay)
                } else {
                    val errorTitle = context.getString(R.string.error_title)
                    activity.manageErrorPopup(
                        errorTitle,
                        context.getString(R.string.year_validation_msg)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    private fun getUserYears(year: Int, month: Int, day: Int): Int {

        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(year, month, day, hour, minute), so this
        // sets the birth date at 00:00.
        dob[year, month, day, 0] = 0
        // Starts from the difference in years and subtracts one if the birthday has not yet come
        // this year. For example, with a birth month of 7 and a current month of 5, a year
        // difference of 18 becomes 17.
        var years = today[Calendar.YEAR] - dob[Calendar.YEAR]
        if (dob[Calendar.MONTH] > today[Calendar.MONTH]
            || (dob[Calendar.MONTH] == today[Calendar.MONTH]
                    && dob[Calendar.DATE] > today[Calendar.DATE])
        ) {
            years--
        }
        return years
    }

    private fun termsAndConditionBottomSheet() {
        @SuppressLint("InflateParams") val view: View = activity.layoutInflater.inflate(
            R.layout.terms_and_condition_view_bottom,
            null
        )
        termsBottomSheetDialog = BottomSheetDialog(context)
        termsBottomSheetDialog.setContentView(view)
        // Only after setContentView does the inflated view have a parent, which is the container
        // whose behavior controls the sheet's height.
        val bottomsheetLayout = view.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomsheetLayout)
        behavior.peekHeight = CM.getDeviceFullHeight(activity)
        // The close link and the text view come from the inflated layout, and the non-null
        // assertions fail if either id is missing.
        val bottomDialogCloseComment = termsBottomSheetDialog.findViewById<TextView>(R.id.txtClose)!!
        val txtDescription =
            termsBottomSheetDialog.findViewById<TextView>(R.id.txtFileView)!!

        bottomDialogCloseComment.setOnClickListener {
            termsBottomSheetDialog.dismiss()
        }
        try {
            // read the raw terms text byte by byte into the sheet
            val stream: InputStream = context.resources.openRawResource(R.raw.terms)

            val out = ByteArrayOutputStream()
            try {
                var i = stream.read()
                while (i != -1) {
                    out.write(i)
                    i = stream.read()
                }
                stream.close()
            } catch (e: IOException) {
                Log.e("Error", e.message.toString())
                e.printStackTrace()
            }
            // ByteArrayOutputStream.toString() decodes the bytes with the platform's default
            // charset.
            txtDescription.text = out.toString()
        } catch (e: IOException) {
            Log.e("Error", e.message.toString())
            e.printStackTrace()
        }
    }


    fun proceedToCreateNewUser() {
        // Only checks that the trimmed code is not blank; whether it is correct is decided at
        // sign-in.
        if (mRegistrationBinding.edtOTP.text.toString().trim().isNotEmpty()) {
            customLoaderClass.showDialog()
            registerUserViaPhoneNumber()
        } else {
            val errorTitle = context.getString(R.string.error_title)
            activity.manageErrorPopup(errorTitle, "Please enter otp code")
        }
    }


    private fun registerUserViaPhoneNumber() {

        val otp: String = mRegistrationBinding.edtOTP.text.toString()
        // A non-empty message means sign-in succeeded, and uid then identifies the new account.
        // The login flag is set before the profile is stored and is cleared again if storing
        // fails.
        authController.loginUserWithMobile(otp, verificationId, activity) { message, uid ->
            if (message.isNotEmpty()) {
                Paper.book().write("isUserLogin", true)
                createNewUser(uid)
            } else {
                customLoaderClass.dismissDialog()
            }
        }
    }

    private fun createNewUser(uid: String) {
        val email: String = mRegistrationBinding.edtEmailId.text.toString()
        val name: String = mRegistrationBinding.edtName.text.toString()
        val instaGramId: String = mRegistrationBinding.edtInstaId.text.toString()
        val dateOfBirth: String = mRegistrationBinding.txtDateOfBirth.text.toString()
        val mobile =
            mRegistrationBinding.countryCodePicker.selectedCountryCodeWithPlus + " " + mRegistrationBinding.edtMobile.text.toString()
                .trim()
        insertUserData(email, name, instaGramId, dateOfBirth, uid, mobile)
    }

    private fun insertUserData(
        email: String,
        name: String,
        instaGramId: String,
        dateOfBirth: String,
        uid: String,
        mobile: String
    ) {

        val newUserClass = NewUserClass()
        newUserClass.idUser = uid
        newUserClass.name = name
        newUserClass.email = email
        newUserClass.instagramId = instaGramId
        newUserClass.dob = dateOfBirth
        newUserClass.mobile = mobile
        newUserClass.notificationStatus = true
        newUserClass.accountCreatedOn = CM.currentDate()
        // The search key is the name's first character, so "Asha" gives "A".
        newUserClass.searchKey = name.first().toString()
        newUserClass.urlAvatar =
            "https://imagedelivery.net/ACCOUNT_HASH_PLACEHOLDER/6769b712-0f0e-48c3-0db2-db9ebd2c2900/public"

        // A non-empty callback value means the profile was stored, and only then is a wallet
        // created.
        authController.addNewUserData(newUserClass, activity) {
            if (it.isNotEmpty()) {
                // A new wallet starts with zero balance and zero purchased gems, and takes its
                // gems-per-chat from Constants.
                val model = WalletModel()
                model.balance = 0
                model.totalPurchasedGems = 0
                model.noOfGemsperChat = Constants.noOfGemsPerChat
                model.name = newUserClass.name
                model.email = newUserClass.email
                model.mobile = newUserClass.mobile
                model.dp = newUserClass.urlAvatar
                model.uid = newUserClass.idUser
                model.lastRechargeDate = CM.currentDate()

                // Starts the wallet, user-data, gift-tracking, chat-document and device-token
                // calls in the order written, and then schedules the login handling.
                viewModelScope.launch {
                    WalletController().addUserWallet(model)
                    homeController.getTestUserData()
                    authController.setUserDetail()
                    commonController.trackGiftedGemsForTheUser(uid)
                    // Two chat documents are created for the user, one under "newChats" and one
                    // under "newHnSChats".
                    ChatController().createDocumentForNewUser(
                        newUserClass,
                        "newChats",
                        uid
                    )
                    ChatController().createDocumentForNewUser(
                        newUserClass,
                        "newHnSChats",
                        uid
                    )
                    commonController.setUserDeviceToken(uid)
                    // Runs manageLoggedInUserData on the main thread 300 ms after the setup calls
                    // above.
                    Handler(Looper.getMainLooper()).postDelayed({
                        manageLoggedInUserData()
                    }, 300)
                }
            } else {
                Paper.book().write("isUserLogin", false)
                customLoaderClass.dismissDialog()
            }
        }
    }

    /*
    after user created and login success fully, it navigates to the home screen
    */

    internal fun manageLoggedInUserData() {
        // Sets the flag again because this method is internal and can be entered without going
        // through registerUserViaPhoneNumber.
        Paper.book().write("isUserLogin", true)
        CM.addStickersToLocalArray()
        Handler(Looper.getMainLooper()).postDelayed({
            authController.getUserUID()
            // The version check runs only inside the wallet-count callback, so navigation waits
            // for that count.
            walletController.getWalletTotalCount {
                checkAppVersion()
            }
        }, 300)
    }

    internal fun checkAppVersion() {
        val versinCode = Constants.versinCode
        // A null result dismisses the loader and leaves the user on this screen without
        // navigating.
        commonController.getAppVersionDetails { versionDetailModel ->
            if (versionDetailModel != null) {
                // Versions compare part by part as numbers, so "1.10" is above "1.9". Any value at
                // or above minVersion goes home.
                if (CM.compareVersions(versinCode, versionDetailModel.minVersion.toString()) >= 0) {
                    // On success the loader is not dismissed; finishing the activity ends the
                    // screen instead.
                    val intent = Intent(context, HomeActivity::class.java)
                    CM.startActivity(intent, activity)
                    activity.finish()
                } else {
                    customLoaderClass.dismissDialog()
                    // The registration activity is not finished here, so pressing back returns to
                    // it. The extras pass the server's message and app URL.
                    val intent = Intent(context, UnAuthorizedUserActivity::class.java)
                    intent.putExtra("isFromAuth", versionDetailModel.message)
                    intent.putExtra("appUrl", versionDetailModel.appURL)
                    CM.startActivity(intent, activity)
                }
            } else {
                customLoaderClass.dismissDialog()
            }
        }
    }
}
