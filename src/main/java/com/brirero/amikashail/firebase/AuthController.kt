/*
 * Wraps Firebase Authentication, the Firestore "users" collection and the "featuresEnabled"
 * configuration collection in methods that screens call. Callback methods report through lambdas
 * that take status strings such as "Success", "Failure", "" or an error message. Suspend methods
 * switch to Dispatchers.IO, await the Task and return Resource.Success or Resource.Error. Several
 * methods cache results in Paper's default book under "userDetails", "DeviceToken", "modelList"
 * and "inAppProductList", and getUserDetail and getDeviceToken read two of those keys back, so
 * setUserDetail and setDeviceToken should have stored a value first. Phone sign-in runs in order:
 * sendVerificationCode installs the shared callbacks, resendOtp reuses them, and
 * loginUserWithMobile takes the verification ID they delivered.
 */
package com.brirero.amikashail.firebase

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.R
import com.brirero.amikashail.model.response.GemsListModel
import com.brirero.amikashail.model.response.ModelList
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.mvvm.UnAuthorizedUserActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import io.paperdb.Paper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Holds only the configuration collection reference and the phone credential; every other call
 * goes through the AmikaApplication.instance auth and database objects.
 */
class AuthController {

    /**
     * Resolved when the controller is constructed, so AmikaApplication.instance.database must
     * already be set up by then.
     */
    private val featuresEnabledCollection = AmikaApplication.instance.database.collection("featuresEnabled")

    /**
     * Assigned only in onVerificationCompleted, so reading it before automatic verification has
     * completed throws UninitializedPropertyAccessException.
     */
    lateinit var credential: PhoneAuthCredential

    /**
     * Passes the new account's uid to listener on success and an empty string on failure; the
     * activity-scoped listener is dropped when the activity stops.
     */
    fun createNewUser(email : String, password: String, activity: Activity, listener: (String) -> Unit) {
        try {
            AmikaApplication.instance.firebaseAuth
                .createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(activity){
                    if (it.isSuccessful){
                        Log.d("Auth", "User authentication successful.")
                        // After a successful create, Firebase has signed in the new account, so
                        // currentUser is that user.
                        val uid: String = AmikaApplication.instance.firebaseAuth.currentUser!!.uid
                        listener(uid)
                    } else {
                        // Callers treat an empty uid as the failure signal, and the error dialog
                        // is shown in addition.
                        listener("")
                        Log.d("Auth", "User authentication failed.")
                        CM.showCommonErrorDialog(
                            activity,
                            activity.getString(R.string.error_title),
                            "User authentication failed. Please try again.",
                        )
                    }
                }
        }catch (e : java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * The listener gets ("Success", uid) or ("Failure", ""); the catch reports synchronous
     * exceptions from starting the sign-in the same way as an asynchronous failure.
     */
    fun loginUserWithEmail(email: String, password: String, activity: Activity, listener: (String, String) -> Unit){
        try {
            AmikaApplication.instance.firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnSuccessListener {
                    Log.d("Auth", "User authentication successful.")
                    val uid: String = it.user!!.uid
                    listener("Success", uid)
                }.addOnFailureListener {
                    listener("Failure", "")
                    Log.d("Auth", it.message.toString())
                    CM.showCommonErrorDialog(
                        activity,
                        activity.getString(R.string.app_name),
                        it.message.toString(),
                    )
                }
        }catch (e : java.lang.Exception){
            listener("Failure", "")
            Log.d("Auth", e.message.toString())
            CM.showCommonErrorDialog(
                activity,
                activity.getString(R.string.app_name),
                e.message.toString(),
            )
        }
    }

    /**
     * On failure the first argument is "" rather than "Failure", so callers should test for
     * "Success" instead of a particular failure word.
     */
    fun loginUserWithMobile(otpCode: String, storedVerificationId: String, activity: Activity, listener: (String, String) -> Unit){
        // Combines the verification ID that onCodeSent delivered with the code the user typed.
        val credential: PhoneAuthCredential = PhoneAuthProvider.getCredential(storedVerificationId, otpCode)
        AmikaApplication.instance.firebaseAuth.signInWithCredential(credential)
            .addOnSuccessListener {
                val uid: String = it.user!!.uid
                listener("Success", uid)
            }.addOnFailureListener {
                listener("", "")
                CM.showCommonErrorDialog(
                    activity,
                    activity.getString(R.string.app_name),
                    it.message.toString(),
                )
            }
    }

    /**
     * Listener receives (verificationId, "") when the SMS is sent and ("", message) when
     * verification fails. Instant or automatic verification only stores the credential field and
     * does not call listener.
     */
    fun sendVerificationCode(number: String, activity: Activity, listener: (String, String) -> Unit) {
        // Stored on the application object so that resendOtp can send a new code through the same
        // callbacks and the same listener.
        AmikaApplication.instance.callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(
                s: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken,
            ) {
                Log.d("GFG", "onCodeSent: $s")
                listener(s, "")
            }

            override fun onVerificationCompleted(credentials: PhoneAuthCredential) {
                credential = credentials
                Log.d("GFG", "onVerificationCompleted Success")
            }

            override fun onVerificationFailed(e: FirebaseException) {
                listener("", e.message.toString())
                Log.d("GFG", "onVerificationFailed  $e")
            }
        }
        // The timeout is Constants.otpTime seconds and is measured in TimeUnit.SECONDS.
        val options = PhoneAuthOptions.newBuilder(AmikaApplication.instance.firebaseAuth)
            .setPhoneNumber(number)
            .setTimeout(Constants.otpTime, TimeUnit.SECONDS)
            .setActivity(activity)
            .setCallbacks(AmikaApplication.instance.callbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * No resend token is passed, so this starts a fresh verification. The new verification ID
     * reaches the listener given to the last sendVerificationCode call.
     */
    fun resendOtp(number: String, activity: Activity){
        try {
            val options = PhoneAuthOptions.newBuilder(AmikaApplication.instance.firebaseAuth)
                .setPhoneNumber(number)
                .setTimeout(Constants.otpTime, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(AmikaApplication.instance.callbacks)
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }catch (e: java.lang.Exception){
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    /**
     * Stamps platform, version and device metadata onto userData, then writes the whole object to
     * users/{idUser}. set() replaces any document already stored under that ID.
     */
    fun addNewUserData(userData: NewUserClass, activity: Activity, listener: (String) -> Unit){
        try {
            userData.platform = "Android"
            userData.version = Constants.versinCode
            userData.deviceModel = Constants.deviceModel
            userData.brand = Constants.deviceBrand
            userData.deviceOsVersion =Constants.deviceOSVersion
            // A null idUser makes the !! below throw, and the catch then reports listener("").
            AmikaApplication.instance.database.collection("users")
                .document(userData.idUser!!)
                .set(userData)
                .addOnCompleteListener(activity) {
                    if (it.isSuccessful) {
                        Log.d("Auth", "User authentication successful.")
                        listener("Success")
                    } else {
                        listener("")
                        Log.d("Auth", "User authentication failed.")
                        CM.showCommonErrorDialog(
                            activity,
                            activity.getString(R.string.error_title),
                            "User authentication failed. Please try again.",
                        )
                    }
                }
        }catch (e: java.lang.Exception){
            listener("")
            e.printStackTrace()
        }
    }

    /**
     * Uses the opposite convention to the login methods: an empty string means the email was sent,
     * and any other value is the failure message.
     */
    fun forgotPasswordEmailSend(email: String, listener: (String) -> Unit){
        AmikaApplication.instance.firebaseAuth
            .sendPasswordResetEmail(email).addOnSuccessListener {
                listener("")
            }.addOnFailureListener {
                listener(it.message.toString())
            }
    }

    /**
     * Each read calls the matching function again. The JvmName annotations avoid a JVM signature
     * clash between these getters and the explicit getUserUID, getUserDetail and getDeviceToken
     * functions.
     */
    val userUID: String @JvmName("userUID") get() = getUserUID()
    val userDetail: NewUserClass @JvmName("userDetail") get() = getUserDetail()
    val deviceToken: String @JvmName("deviceToken") get() = getDeviceToken()

    /**
     * Returns an empty string when no user is signed in.
     */
    fun getUserUID(): String{
        var userUid = ""
        if (AmikaApplication.instance.firebaseAuth.currentUser != null){
            userUid = AmikaApplication.instance.firebaseAuth.currentUser!!.uid
        }
        return userUid
    }

    /**
     * Success(true) only when Firebase returns a non-empty list of sign-in methods. A null list
     * and an empty list both give Success(false), and exceptions become Error.
     */
    suspend fun checkEmailAlreadyExist(email: String): Resource<Boolean> = withContext(Dispatchers.IO){
        try {
            val result = AmikaApplication.instance.firebaseAuth.fetchSignInMethodsForEmail(email).await()
            val isUsedEmail = result.signInMethods
            if (isUsedEmail != null){
                 if (isUsedEmail.isEmpty()){
                    return@withContext Resource.Success(false)
                }else{
                    return@withContext Resource.Success(true)
                }
            }else{
                return@withContext Resource.Success(false)
            }
        }catch (e : Exception){
            return@withContext Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Fetches users/{uid} and caches it under "userDetails". If the document does not map to an
     * object, the !! throws, and the catch returns that as Resource.Error.
     */
    suspend fun setUserDetail(): Resource<Boolean>  = withContext(Dispatchers.IO){
        try {
            val userData = AmikaApplication.instance.database
                .collection("users")
                .document(getUserUID())
                .get().await()

            val user = userData.toObject(NewUserClass::class.java)!!
            Paper.book().write("userDetails", user )
            return@withContext Resource.Success(true)
        }catch (e : Exception){
            return@withContext Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Callback overload of the suspend setUserDetail; both write the same cache key.
     */
    fun setUserDetail(callback: (Boolean) -> Unit){
        try {
            AmikaApplication.instance.database
                .collection("users")
                .document(getUserUID())
                .get()
                .addOnSuccessListener {
                    // The callback gets true only when the read succeeds and the document maps to
                    // a user.
                    val user = it.toObject(NewUserClass::class.java) ?: return@addOnSuccessListener callback(false)
                    // The same key that getUserDetail reads back.
                    Paper.book().write("userDetails", user )
                    callback(true)
                }
                .addOnFailureListener { callback(false) }
        }catch (e : Exception){
            callback(false)
            e.printStackTrace()
        }
    }

    /**
     * Listener is called only when the document exists and maps to a NewUserClass. A missing
     * document or a failed read produces no call, only a log line.
     */
    fun checkBlockedUserQuery(userId : String , listener: (NewUserClass) -> Unit){
        try {
            AmikaApplication.instance.database
                .collection("users")
                .document(userId)
                .get()
                .addOnSuccessListener {
                    val user = it.toObject(NewUserClass::class.java) ?: return@addOnSuccessListener
                    listener(user)
                }
                .addOnFailureListener{
                    Log.e("ERROR", it.message.toString())
                }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * update() changes only the keys in userDataMap and fails if the document does not exist.
     * Listener gets "" on success and the error message on failure.
     */
    fun updateUserDetails(userDataMap: Map<String, Any>, listener: (String) -> Unit){
        try {
            AmikaApplication.instance.database
                .collection("users")
                .document(getUserUID())
                .update(userDataMap)
                .addOnSuccessListener {
                    listener("")
                }.addOnFailureListener{
                    listener(it.message.toString())
                }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Listener gets "" once users/{userId} is gone; in Firestore, deleting a document that does
     * not exist also succeeds.
     */
    fun removeUserDetails(userId: String ,listener: (String) -> Unit){
        try {
            AmikaApplication.instance.database
                .collection("users")
                .document(userId)
                .delete()
                .addOnSuccessListener {
                    listener("")
                }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Listener(false) covers both a missing document and a failed read, so callers cannot tell the
     * two apart.
     */
    fun checkUserExists(userId : String, listener: (Boolean) -> Unit){
        try {
            AmikaApplication.instance.database
                .collection("users")
                .document(userId)
                .get()
                .addOnSuccessListener {
                    Log.e("Check USer", it.exists().toString())
                    listener(it.exists())
                }.addOnFailureListener{
                    listener(false)
                }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Users whose [field] equals [value], e.g. "searchKey" (a name's first letter) or "email".
     */
    fun searchUsers(field: String, value: String, listener: (ArrayList<NewUserClass>) -> Unit){
        try {
            AmikaApplication.instance.database
                .collection("users")
                .whereEqualTo(field, value)
                .get()
                .addOnSuccessListener {
                    // An empty match set gives an empty list, the same value the failure branch
                    // sends.
                    listener(ArrayList(it.toObjects(NewUserClass::class.java)))
                }.addOnFailureListener{
                    listener(arrayListOf())
                }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * Deletes only the Firebase Auth account, not the Firestore document. Listener gets "Done" or
     * "Fail", and with no signed-in user nothing is called at all.
     */
    fun deleteUserFromFirebase(listener: (String) -> Unit){
        val user = AmikaApplication.instance.firebaseAuth.currentUser
        user?.delete()
            ?.addOnSuccessListener {
                listener("Done")
            }
            ?.addOnFailureListener{
                listener("Fail")
            }
    }

    /**
     * Returns the copy cached by setUserDetail under "userDetails", not a fresh database read.
     */
    fun getUserDetail(): NewUserClass{
        val userDetail: NewUserClass = Paper.book().read("userDetails")
        return userDetail
    }

    /**
     * Asynchronous: the token lands in Paper only when the task completes. A failed fetch leaves
     * any previously stored token in place.
     */
    fun setDeviceToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TOKEN :- ", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }
                val token = task.result
                Paper.book().write("DeviceToken", token)
            },
        )
    }

    /**
     * Reads the value written by setDeviceToken under "DeviceToken".
     */
    fun getDeviceToken(): String{
        val token: String = Paper.book().read("DeviceToken")
        return token
    }

    /**
     * Returns true when the installed package name equals the literal. Otherwise it opens
     * UnAuthorizedUserActivity with empty "isFromAuth" and "appUrl" extras and returns false.
     */
    fun checkAuthorizedApplication(activity: Activity): Boolean{
        return if (Constants.installedAppPackageName == "com.brirero.amikashail") {
            true
        }else{
            val intent = Intent(activity, UnAuthorizedUserActivity::class.java)
            intent.putExtra("isFromAuth", "")
            intent.putExtra("appUrl", "")
            CM.startActivity(intent, activity)
            false
        }
    }

    /**
     * Reads featuresEnabled/contentAsPerPolicy and sets Constants.verifyLiveUser from its
     * versionAndroid field before reporting through listener.
     */
    fun getContentAsPerPolicy(listener: (Boolean) -> Unit){
        try {
            val versionCode = Constants.versinCode
            featuresEnabledCollection
                .document("contentAsPerPolicy")
                .get().addOnSuccessListener {
                    try {
                        if (it.get("versionAndroid").toString().isNotEmpty()){
                            val version = it.get("versionAndroid").toString()
                            // Flag is true when the installed version differs from the configured
                            // one. For example, local "12" against remote "13" gives true, and
                            // equal strings give false.
                            Constants.verifyLiveUser = versionCode != version
                            // Listener(true) means the field had a non-empty string form, not that
                            // the versions matched.
                            listener(true)
                        }else{
                            listener(false)
                        }
                    }catch (e: java.lang.Exception){
                        // An exception in this handler is only printed, so listener is not called
                        // on that path.
                        e.printStackTrace()
                    }
                }.addOnFailureListener {
                    listener(false)
                }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reads featuresEnabled/rechargeGems and reports whether androidEnable is switched on.
     */
    fun checkRechargeGemsEnabled(listener: (Boolean) -> Unit){
        try {
            featuresEnabledCollection
                .document("rechargeGems")
                .get()
                .addOnSuccessListener {
                        try {
                            if (it.get("androidEnable") != null){
                                // Only a stored Boolean true passes. For example, the string
                                // "true" is not equal to Boolean true and gives false.
                                if (it.get("androidEnable") == true){
                                    listener(true)
                                }else{
                                    listener(false)
                                }
                            }else{
                                listener(false)
                            }

                        }catch (e: java.lang.Exception){
                            e.printStackTrace()
                        }
                    }.addOnFailureListener{
                    listener(false)
                }
        }catch (e: java.lang.Exception){
            listener(false)
            e.printStackTrace()
        }
    }

    fun addProduct(gemsList: GemsListModel){
        try {
            featuresEnabledCollection
                .document("rechargeItems")
                .collection("androidInAppProduct")
                .add(gemsList).addOnSuccessListener {

                }.addOnFailureListener{

                }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Copies five commission and tax percentages into Constants. Each value goes through
     * toString().toInt(), so a missing or non-integer field throws and returns Error.
     */
    suspend fun storeCommissionsAndTaxPercentage(): Resource<String>  = withContext(Dispatchers.IO){
        try {
            val documentData = featuresEnabledCollection
                    .document("storeCommissionsAndTaxPercentage")
                    .get()
                    .await()
                // The fields are assigned one at a time, so a conversion failure part-way through
                // keeps the fields already set and leaves the later ones unchanged.
                Constants.applePercentage = documentData.get("Apple").toString().toInt()
                Constants.googlePercentage = documentData.get("Google").toString().toInt()
                Constants.tdsPercentage = documentData.get("TDS").toString().toInt()
                Constants.otherPercentage = documentData.get("OtherCommission").toString().toInt()
                Constants.gstPercentage = documentData.get("GST").toString().toInt()
            return@withContext Resource.Success("")
        }catch (e : Exception){
            return@withContext Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Success carries the string form of the Android field, for example 50 becomes "50".
     * Success("") means the field is absent.
     */
    suspend fun liveStreamCommentLimit(): Resource<String>  = withContext(Dispatchers.IO){
        try {
            val documentData = featuresEnabledCollection
                .document("liveStreamingCommentsLimitation")
                .get()
                .await()
            if (documentData.get("Android") != null) {
                return@withContext Resource.Success(documentData.get("Android").toString())
            }else{
                return@withContext Resource.Success("")
            }
        }catch (e : Exception){
            return@withContext Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * The Android field counts as true only if its string form is "true", ignoring case. Boolean
     * true qualifies, and an absent field gives false.
     */
    suspend fun liveStreamingUsersListForRevenue(): Resource<Boolean>  = withContext(Dispatchers.IO){
        try {
            val documentData = featuresEnabledCollection
                .document("liveStreamingUsersListForRevenue")
                .get()
                .await()
            if (documentData.get("Android") != null) {
                return@withContext Resource.Success(documentData.get("Android").toString().toBoolean())
            }else{
                return@withContext Resource.Success(false)
            }
        }catch (e : Exception){
            return@withContext Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Returns true only when Constants.verifyLiveUser is set and the current uid is not one of the
     * listed accounts.
     */
    fun verifyLiveUser(activity: Activity): Boolean{
        val userUID = getUserUID()
        return if (Constants.verifyLiveUser){
            // the listed accounts are exempt from live user verification
            if (userUID == "USER_UID_PLACEHOLDER_1" || userUID == "USER_UID_PLACEHOLDER_2" || userUID == "USER_UID_PLACEHOLDER_3"){
                false
            }else{
                true
            }
        }else{
            // This branch is reached only when the flag is false, so the result here is always
            // false.
            Constants.verifyLiveUser
        }
    }

    /**
     * Sets only the "blocked" field of users/{userId}. Callback reports true or false for the
     * asynchronous result, while a synchronous exception is only printed.
     */
    fun blockUserByModel(userId: String, setBlockValue: Boolean, callback: (Boolean) -> Unit){
        try {
            val userData: MutableMap<String, Any> = HashMap()
            userData["blocked"] = setBlockValue
            AmikaApplication.instance.database.collection("users")
                .document(userId)
                .update(userData)
                .addOnSuccessListener { _ ->
                    callback(true)
                }.addOnFailureListener{
                    callback(false)
                }
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Replaces the "modelList" cache with every document in featuresEnabled/modelUser/modelData.
     * An empty collection caches an empty list.
     */
    suspend fun getModelListData(): Resource<String>  = withContext(Dispatchers.IO){
        try {
            val snapshot = featuresEnabledCollection
                .document("modelUser")
                .collection("modelData")
                .get().await()
            val modelList = ArrayList<ModelList>()
            val model = snapshot.toObjects(ModelList::class.java)
            modelList.addAll(model)
            Paper.book().write("modelList", modelList)
            return@withContext Resource.Success("")
        }catch (e : Exception){
            return@withContext Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Caches every product document under "inAppProductList" and replaces the previous list each
     * time.
     */
    suspend fun getInAppProductList(): Resource<String>  = withContext(Dispatchers.IO){
        try {
            val documentData = featuresEnabledCollection
                .document("rechargeItems")
                .collection("androidInAppProduct")
                .get()
                .await()
            val productList = ArrayList< GemsListModel>()
            val pList = documentData.toObjects(GemsListModel::class.java)
            productList.addAll(pList)
            Paper.book().write("inAppProductList", productList)
            return@withContext Resource.Success("")
        }catch (e : Exception){
            return@withContext Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }
}
