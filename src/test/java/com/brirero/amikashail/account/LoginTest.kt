/*
 * Drives the login, registration and password-reset screens from the splash screen under
 * Robolectric, then checks the Firestore documents, the Firebase Auth user and the Paper login
 * flag that each flow leaves behind. Screens are reached through private helpers: openLogin starts
 * at the splash and follows it to the login activity, openRegistration taps sign-up from there,
 * and fillRegistration with pickBirthDate fills the form. tap and pickBirthDate call runFor(1)
 * after each click, so queued work has run before the next step reads the screen. read and query
 * turn Firestore's listener callbacks into return values by calling runUntil until the success
 * listener has stored a result. OTP codes come from PhoneAuthProvider.lastCodeFor, keyed by the
 * full number with its country code.
 */
package com.brirero.amikashail.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.forgorPassword.ForgotPasswordActivity
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.login.LoginActivity
import com.brirero.amikashail.mvvm.registration.RegistrationActivity
import com.brirero.amikashail.mvvm.splash.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.hbb20.CountryCodePicker
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** A2–A5: registering, logging in by email or phone, and resetting the password. */
class LoginTest : AppTest() {

    /**
     * A getter rather than a stored value, so getInstance is called again on every use.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Test
    fun newFanRegistersWithPhoneOtpAndEntersHome() {
        val form = openRegistration()
        fillRegistration(form, "newfan@amikashail.test", 1995)
        tap(form, R.id.btnSendOtp)
        // The OTP section only becomes visible after a send, so the code is typed only once it
        // shows.
        runUntil { form.findViewById<View>(R.id.llOtpView).visibility == View.VISIBLE }
        // The key is "+91" from fillRegistration's country code joined to its mobile 9800000077;
        // the !! fails the test if no code was issued for that number.
        type(form, R.id.edtOTP, PhoneAuthProvider.lastCodeFor("+919800000077")!!)
        tap(form, R.id.btnProceed)
        follow(HomeActivity::class.java)

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = read("users/$uid")
        assertEquals("Neha Rao", user["name"])
        assertEquals("newfan@amikashail.test", user["email"])
        // The stored mobile puts a space between the country code and the number, unlike the
        // "+919800000077" key used for the OTP.
        assertEquals("+91 9800000077", user["mobile"])
        // From pickBirthDate: month 4 in updateDate is May (months count from zero), day 10,
        // stored as day-month-year.
        assertEquals("10-05-1995", user["dob"])
        assertEquals(0L, read("wallet/$uid")["balance"])
        assertEquals("Neha Rao", read("newChats/$uid")["name"])
        assertEquals("Neha Rao", read("newHnSChats/$uid")["name"])
        // single() also asserts there is exactly one gift record and one transaction for the new
        // uid.
        val gift = query("trackGiftedGemsForTheUser", "uid", uid).single()
        val entry = query("userTransactions", "user_id", uid).single()
        assertEquals("4", entry["transaction_type_id"])
        // The type "4" transaction points at the gift record through its document id.
        assertEquals(gift.id, entry["transaction_ref_id"])
        assertTrue(Paper.book().read("isUserLogin", false)!!)
    }

    @Test
    fun registrationRefusesAMinorAndAnEmailAlreadyInUse() {
        val form = openRegistration()
        // 10 May of the year 17 years back gives an age of 16 or 17, depending on today's date.
        fillRegistration(form, "fan@amikashail.test", Calendar.getInstance().get(Calendar.YEAR) - 17)
        // The refusal appears as soon as the date is picked, before any tap on send.
        assertEquals(form.getString(R.string.year_validation_msg), dialogMessage())
        tap(form, R.id.btnSendOtp)
        // Sending after the refused date shows the select-date message, so the refused date was
        // not kept in the form.
        assertEquals(form.getString(R.string.selct_DOB_validation_msg), dialogMessage())

        pickBirthDate(form, 1995)
        tap(form, R.id.btnSendOtp)
        // Matched with contains because the dialog text holds more than the string resource.
        runUntil { dialogMessage().contains(form.getString(R.string.already_email_used)) }
        // An extra round of queued work before checking that no OTP was sent for the new number.
        runFor(1)
        assertNull(PhoneAuthProvider.lastCodeFor("+919800000077"))
        assertEquals(View.GONE, form.findViewById<View>(R.id.llOtpView).visibility)
    }

    @Test
    fun fanLogsInWithEmailAndPassword() {
        val login = openLogin()
        type(login, R.id.edtEmailId, "fan@amikashail.test")
        type(login, R.id.edtPassword, "Fan@1234")
        tap(login, R.id.btnProceed)
        follow(HomeActivity::class.java)
        assertEquals(FAN, FirebaseAuth.getInstance().currentUser!!.uid)
        assertTrue(Paper.book().read("isUserLogin", false)!!)
    }

    @Test
    fun wrongPasswordAndBlockedFanAreKeptOut() {
        val login = openLogin()
        type(login, R.id.edtEmailId, "fan@amikashail.test")
        type(login, R.id.edtPassword, "Wrong@123")
        tap(login, R.id.btnProceed)
        // Matched by substring against the sign-in error text shown in the dialog.
        runUntil { dialogMessage().contains("password is invalid") }
        assertNull(FirebaseAuth.getInstance().currentUser)

        // The block is written straight to the fan's user document while the login screen stays
        // open; runFor(1) lets the update land.
        db.collection("users").document(FAN).update(mapOf("blocked" to true))
        runFor(1)
        // The email field still holds the earlier text, so only the password is retyped.
        type(login, R.id.edtPassword, "Fan@1234")
        tap(login, R.id.btnProceed)
        runUntil { dialogMessage() == login.getString(R.string.block_user_warning_message) }
        // Two more rounds before checking that the warning led to no new screen and left
        // isUserLogin false.
        runFor(2)
        assertNull(nextStarted())
        assertFalse(Paper.book().read("isUserLogin", false)!!)
    }

    @Test
    fun fanLogsInWithPhoneOtpButAnUnknownNumberIsRefused() {
        val login = openLogin()
        // 9800000099 has no account, so verifying its OTP ends in the user-not-exist dialog.
        sendLoginOtp(login, "9800000099")
        tap(login, R.id.btnProceedMobile)
        runUntil { dialogMessage() == login.getString(R.string.user_not_exist) }
        runFor(2)
        assertNull(nextStarted())

        // A new login screen is opened for the second attempt, with the fan's own number.
        val again = openLogin()
        sendLoginOtp(again, "9800000002")
        tap(again, R.id.btnProceedMobile)
        follow(HomeActivity::class.java)
        assertEquals(FAN, FirebaseAuth.getInstance().currentUser!!.uid)
    }

    @Test
    fun forgottenPasswordSendsAResetEmailOnlyForAKnownAccount() {
        val login = openLogin()
        tap(login, R.id.txtForgotPassword)
        val forgot = follow(ForgotPasswordActivity::class.java)
        type(forgot, R.id.edtEmailId, "nobody@amikashail.test")
        tap(forgot, R.id.btnSubmit)
        // Substring of the sign-in error returned for an unknown email.
        runUntil { dialogMessage().contains("no user record") }

        type(forgot, R.id.edtEmailId, "fan@amikashail.test")
        tap(forgot, R.id.btnSubmit)
        runUntil { dialogMessage() == forgot.getString(R.string.email_sent_to_mail) }
        // A successful send clears the email field.
        assertEquals("", forgot.findViewById<TextView>(R.id.edtEmailId).text.toString())
    }

    private fun openLogin(): LoginActivity {
        start(SplashActivity::class.java)
        // One more round after following so the login screen's startup work has run.
        return follow(LoginActivity::class.java).also { runFor(1) }
    }

    private fun openRegistration(): RegistrationActivity {
        tap(openLogin(), R.id.txtSignUp)
        return follow(RegistrationActivity::class.java)
    }

    private fun fillRegistration(form: Activity, email: String, birthYear: Int) {
        type(form, R.id.edtName, "Neha Rao")
        type(form, R.id.edtInstaId, "neha.rao")
        // The country is set before the number is typed, so the number is read as "+91" plus the
        // ten digits.
        form.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(91)
        type(form, R.id.edtMobile, "9800000077")
        type(form, R.id.edtEmailId, email)
        form.findViewById<CheckBox>(R.id.cbTermsAndCondition).isChecked = true
        pickBirthDate(form, birthYear)
    }

    /** Taps the birth-date field and sets 10 May of [year] in the picker it opens. */
    private fun pickBirthDate(form: Activity, year: Int) {
        tap(form, R.id.txtDateOfBirth)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 4 is May, since DatePicker months count from zero.
        picker.updateDate(year, 4, 10)
        // Pressing the positive button, rather than setting the field's text, goes through the
        // screen's date listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runFor(1)
    }

    private fun sendLoginOtp(login: LoginActivity, number: String) {
        tap(login, R.id.btnMobile)
        login.findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForPhoneCode(91)
        type(login, R.id.edtMobile, number)
        tap(login, R.id.btnSendOtp)
        // The proceed button turning visible is taken as the sign that the code was sent.
        runUntil { login.findViewById<View>(R.id.btnProceedMobile).visibility == View.VISIBLE }
        type(login, R.id.edtOTP, PhoneAuthProvider.lastCodeFor("+91$number")!!)
        runFor(1)
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        runFor(1)
    }

    /**
     * Unlike tap, this runs no queued work after setting the text.
     */
    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

    /** The message of the app's latest common dialog, or "" when none is showing. */
    private fun dialogMessage(): String {
        // takeIf makes a dismissed dialog count the same as no dialog.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return ""
        // Only the txtDisc view is read; a dialog without it also gives "".
        return dialog.findViewById<TextView>(R.id.txtDisc)?.text?.toString() ?: ""
    }

    private fun query(collection: String, field: String, value: String): List<DocumentSnapshot> {
        var docs: List<DocumentSnapshot>? = null
        // Only the success listener stores a result; runUntil keeps going until it has.
        db.collection(collection).whereEqualTo(field, value).get().addOnSuccessListener { docs = it.documents }
        runUntil { docs != null }
        return docs!!
    }

    private fun read(path: String): DocumentSnapshot {
        var doc: DocumentSnapshot? = null
        db.document(path).get().addOnSuccessListener { doc = it }
        runUntil { doc != null }
        return doc!!
    }
}
