/*
 * Stands in for Firebase Authentication (com.google.firebase:firebase-auth): FirebaseAuth,
 * FirebaseUser, AuthResult and SignInMethodQueryResult, with the members the app calls.
 * The accounts live in this process: those of the "accounts" array of the seed file (stubs/seed.json
 * relative to the working directory, or the file named by the system property amikashail.seed) plus
 * the ones created here. Phone sign-in is in PhoneAuthProvider.kt.
 */
package com.google.firebase.auth

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.taskOnMainThread
import java.io.File
import java.security.SecureRandom
import org.json.JSONObject

class FirebaseAuth private constructor() {
    private val accounts = ArrayList<FirebaseUser>()

    /** Verification id of each code sent by PhoneAuthProvider → (phone number, code). */
    private val verifications = HashMap<String, Pair<String, String>>()
    private val lastCodes = HashMap<String, String>()

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    init {
        loadSeed()
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = taskOnMainThread {
        checkEmail(email)
        if (password.length < 6) {
            throw FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]")
        }
        if (findByEmail(email) != null) {
            throw FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        }
        signIn(FirebaseUser(newUid(), email, null, password).also { accounts.add(it) })
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = taskOnMainThread {
        checkEmail(email)
        val user = findByEmail(email) ?: throw userNotFound()
        if (user.password != password) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
        }
        signIn(user)
    }

    /** Signs in the account of the credential's phone number, creating it on first use. */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> = taskOnMainThread {
        val (phone, code) = verifications[credential.verificationId]
            ?: throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID", "The verification ID used to create the phone auth credential is invalid.")
        if (credential.smsCode != code) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code used to create the phone auth credential is invalid.")
        }
        verifications.remove(credential.verificationId)
        signIn(accounts.firstOrNull { it.phoneNumber == phone } ?: FirebaseUser(newUid(), null, phone, null).also { accounts.add(it) })
    }

    /** There is no mail service here: the stand-in checks the account and logs the request. */
    fun signOut() {
        currentUser = null
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = taskOnMainThread {
        checkEmail(email)
        findByEmail(email) ?: throw userNotFound()
        Log.i(TAG, "Password reset email requested for $email")
        null
    }

    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> = taskOnMainThread {
        checkEmail(email)
        val methods = if (findByEmail(email)?.password != null) listOf("password") else emptyList()
        object : SignInMethodQueryResult {
            override val signInMethods = methods
        }
    }

    /** Called on the main thread by PhoneAuthProvider: a random six-digit code, under a new verification id. */
    internal fun sendCode(phone: String): String {
        val verificationId = newUid() + newUid()
        val code = "%06d".format(random.nextInt(1_000_000))
        verifications[verificationId] = phone to code
        lastCodes[phone] = code
        Log.i(TAG, "Verification code for $phone: $code")
        return verificationId
    }

    internal fun lastCodeFor(phone: String): String? = lastCodes[phone]

    internal fun delete(user: FirebaseUser) {
        if (!accounts.remove(user)) throw userNotFound()
        if (currentUser == user) currentUser = null
    }

    private fun signIn(user: FirebaseUser): AuthResult {
        currentUser = user
        return object : AuthResult {
            override val user = user
        }
    }

    private fun findByEmail(email: String) = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun checkEmail(email: String) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) {
            throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        }
    }

    private fun userNotFound() = FirebaseAuthInvalidUserException(
        "ERROR_USER_NOT_FOUND",
        "There is no user record corresponding to this identifier. The user may have been deleted.",
    )

    private fun loadSeed() {
        val file = File(System.getProperty("amikashail.seed") ?: "stubs/seed.json")
        if (!file.isFile) {
            Log.w(TAG, "No seed file at ${file.absolutePath}: no accounts to start with")
            return
        }
        val seeded = JSONObject(file.readText()).optJSONArray("accounts") ?: return
        for (i in 0 until seeded.length()) {
            val account = seeded.getJSONObject(i)
            fun field(name: String) = account.optString(name).ifEmpty { null }
            accounts.add(FirebaseUser(account.getString("uid"), field("email"), field("phone"), field("password")))
        }
    }

    companion object {
        private const val TAG = "FirebaseAuthStub"
        private val random = SecureRandom()
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        /** For tests: signs out, forgets created accounts and codes, and reads the seed again. */
        @JvmStatic
        fun reset() = with(instance) {
            currentUser = null
            accounts.clear()
            verifications.clear()
            lastCodes.clear()
            loadSeed()
        }

        /** A 28-character id like the service's user ids. */
        private fun newUid(): String {
            val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            return (1..28).map { chars[random.nextInt(chars.length)] }.joinToString("")
        }
    }
}

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    val phoneNumber: String?,
    internal val password: String?,
) {
    /** Removes the account and, if it is signed in, signs it out. */
    fun delete(): Task<Void?> = taskOnMainThread {
        FirebaseAuth.getInstance().delete(this)
        null
    }
}

interface AuthResult {
    val user: FirebaseUser?
}

interface SignInMethodQueryResult {
    val signInMethods: List<String>?
}
