/*
 * Stands in for phone sign-in of Firebase Authentication (com.google.firebase:firebase-auth):
 * PhoneAuthProvider, PhoneAuthOptions and PhoneAuthCredential. No SMS is sent: verifyPhoneNumber
 * makes a random six-digit code, logs it (tag "FirebaseAuthStub") and keeps it for
 * PhoneAuthProvider.lastCodeFor(phone); a credential with that code signs in through
 * FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.util.concurrent.TimeUnit

class PhoneAuthProvider private constructor() {

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        open fun onCodeSent(verificationId: String, forceResendingToken: ForceResendingToken) {}

        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(exception: FirebaseException)
    }

    companion object {
        /**
         * Sends a code to the options' number: later, on the main thread, onCodeSent gets a new
         * verification id, or onVerificationFailed a number that is not in E.164 form. Nothing is
         * reported once the options' activity is destroyed. There is no SMS to read automatically,
         * so onVerificationCompleted is never called.
         */
        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            Handler(Looper.getMainLooper()).post {
                if (options.activity?.isDestroyed == true) return@post
                val phone = options.phoneNumber.filterNot { it in " -()" }
                if (!Regex("\\+[1-9][0-9]{6,14}").matches(phone)) {
                    options.callbacks.onVerificationFailed(
                        FirebaseAuthInvalidCredentialsException(
                            "ERROR_INVALID_PHONE_NUMBER",
                            "The format of the phone number provided is incorrect: it must be in E.164 format.",
                        ),
                    )
                } else {
                    options.callbacks.onCodeSent(options.auth.sendCode(phone), ForceResendingToken())
                }
            }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)

        /** For tests: the last code sent to [phone] (E.164, e.g. "+919800000001"), or null. */
        @JvmStatic
        fun lastCodeFor(phone: String): String? = FirebaseAuth.getInstance().lastCodeFor(phone)
    }
}

class PhoneAuthCredential internal constructor(internal val verificationId: String, internal val smsCode: String)

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val activity: Activity?,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks,
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber: String? = null
        private var activity: Activity? = null
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null

        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }

        /** The wait for an SMS to be read automatically; no SMS is read here, so it is not used. */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this

        fun setActivity(activity: Activity) = apply { this.activity = activity }

        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }

        fun build() = PhoneAuthOptions(
            auth,
            checkNotNull(phoneNumber) { "You must specify a phone number" },
            activity,
            checkNotNull(callbacks) { "You must specify callbacks on your PhoneAuthOptions" },
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}
