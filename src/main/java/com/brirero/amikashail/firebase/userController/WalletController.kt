/*
 * Keeps each user's gem wallet, recharge records and transaction history in Firestore, and mirrors
 * some wallet fields into the Paper local store. Most methods start a Firestore task and call the
 * listener only from its success handler. Their try/catch blocks only cover exceptions thrown
 * while the request is being built, so a failed task gives no callback unless a failure listener
 * is attached. The suspend methods run on Dispatchers.IO, await the task and turn the outcome into
 * a Resource. getWalletTotalCount fills the Paper keys "walletCount", "totalPurchasedGems",
 * "lastRechargeDate" and "noOfGemsperChat", and the wallet writers read those keys back. Calling
 * it first makes their writes carry the server's values.
 */
package com.brirero.amikashail.firebase.userController

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.FreeGemsModel
import com.brirero.amikashail.model.response.RechargeGemsModel
import com.brirero.amikashail.model.response.WalletModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import io.paperdb.Paper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class WalletController {

    /**
     * Wallet documents are keyed by user id, so each user has at most one wallet document here.
     */
    var walletCollection: CollectionReference = AmikaApplication.getInstance().database.collection("wallet")
    /**
     * Holds the registration from the latest gemsPerChatListener call; calling remove() on it
     * stops that document's snapshot updates.
     */
    var gemsPerChatListener: ListenerRegistration? = null
    var userTransactionCollection: CollectionReference = AmikaApplication.getInstance().database.collection("userTransactions")
    var reChargeGemsCollection: CollectionReference = AmikaApplication.getInstance().database.collection("rechargegems")
    var fakeRechargeGemsCollection: CollectionReference = AmikaApplication.getInstance().database.collection("fakeRechargegems")
    private var featuresEnabledCollection: CollectionReference = AmikaApplication.getInstance().database.collection("featuresEnabled")


    /**
     * Creates or overwrites the wallet document named by walletModel.uid. await suspends until the
     * write finishes, and a failed write throws into the catch, which returns Resource.Error with
     * the exception message.
     */
    suspend fun addUserWallet(walletModel: WalletModel): Resource<String> = withContext(Dispatchers.IO) {
        try {
            walletCollection.document(walletModel.uid ?: "").set(walletModel).addOnSuccessListener {
                Resource.Success("Success")
            }.await()
            Resource.Success("")
        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Deletes the whole wallet document and calls the listener with an empty string once the
     * delete succeeds.
     */
    fun removeUserFromWallet(userId: String, listener: ((String) -> Unit)) {
        try {

            walletCollection.document(userId).delete().addOnSuccessListener {
                listener("")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a complete WalletModel from the signed-in user's profile, the given balance and the
     * cached Paper values, then overwrites the whole document with set(). A non-numeric balance
     * throws NumberFormatException at toInt, which is caught, so no request is sent and the
     * listener is never called.
     */
    fun updateUserDetailsInWallet(balance: String, listener: ((String) -> Unit)) {
        try {

            val user = AuthController().userUID
            val userDetail = AuthController().userDetail
            // Read as Long because getWalletTotalCount stores the Firestore number, which arrives
            // as a Long, or 0L.
            val totalPurchasedGems = Paper.book().read<Long>("totalPurchasedGems", 0)
            val lastRechargeDate: Date? = Paper.book().read("lastRechargeDate")
            val walletModel = WalletModel()
            walletModel.balance = balance.toInt()
            walletModel.totalPurchasedGems = totalPurchasedGems.toInt()
            // Read as Number because the cached value can be a Long from Firestore or the Int
            // default. With nothing cached, Constants.noOfGemsPerChat is used.
            walletModel.noOfGemsperChat = Paper.book().read<Number>("noOfGemsperChat", Constants.noOfGemsPerChat)!!.toInt()
            walletModel.name = userDetail.name
            walletModel.email = userDetail.email
            walletModel.mobile = userDetail.mobile
            walletModel.dp = userDetail.urlAvatar
            walletModel.uid = userDetail.idUser
            walletModel.lastRechargeDate = lastRechargeDate
            walletCollection.document(user).set(walletModel).addOnSuccessListener {
                listener("Success")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes one field chosen by the caller and leaves the rest of the document alone. For
     * example, paramName "noOfGemsperChat" with gemsCount "5" sends {noOfGemsperChat: 5}.
     * Firestore's update fails if the document does not exist, and then no callback is made.
     */
    fun updateGemsForChatWallet(paramName: String, userId: String, gemsCount: String, listener: ((String) -> Unit)) {
        try {

            val updateGemsMap = HashMap<String, Any>()
            updateGemsMap[paramName] = gemsCount.toInt()
            walletCollection.document(userId).update(updateGemsMap).addOnSuccessListener {
                listener("Success")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the balance and re-sends the cached purchase total and recharge date. The local
     * "walletCount" is written only after the server accepts the update, so the cache never runs
     * ahead of the server.
     */
    fun updateUserWallet(newGemsBalance: Int, listener: ((String) -> Unit)) {
        try {

            val user = AuthController().userUID
            val lastRechargeDate = Paper.book().read<Date>("lastRechargeDate")
            val totalPurchasedGems = Paper.book().read<Long>("totalPurchasedGems", 0)

            val updateWallet = HashMap<String, Any>()
            updateWallet["balance"] = newGemsBalance
            updateWallet["totalPurchasedGems"] = totalPurchasedGems
            updateWallet["lastRechargeDate"] = lastRechargeDate
            walletCollection.document(user).update(updateWallet).addOnSuccessListener {
                Paper.book().write("walletCount", newGemsBalance.toString())
                listener("Success")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes only the cached balance. A missing document or field caches an empty string, and
     * the listener still receives "Success".
     */
    fun getWalletCountOnly(listener: ((String) -> Unit)) {
        try {

            val user = AuthController().userUID

            walletCollection.document(user).get().addOnSuccessListener {
                val count = it.get("balance")?.toString() ?: ""
                Paper.book().write("walletCount", count)
                listener("Success")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the wallet document into Paper so that other methods can read it without a network
     * call. A missing document gives the listener an empty string and leaves the cache untouched.
     */
    fun getWalletTotalCount(listener: ((String) -> Unit)) {
        try {

            val user = AuthController().userUID

            walletCollection.document(user).get().addOnSuccessListener {
                if (it.exists()) {
                    val count = it.get("balance")?.toString() ?: ""
                    Paper.book().write("walletCount", count)
                    Paper.book().write("totalPurchasedGems", it.get("totalPurchasedGems") ?: 0L)
                    Paper.book().write("dp", it.get("dp") ?: "")
                    Paper.book().write("email", it.get("email") ?: "")
                    // Firestore returns this field as a Timestamp, and the check below replaces
                    // the cached value with a java Date or removes it.
                    Paper.book().write("lastRechargeDate", it.get("lastRechargeDate") ?: "")
                    Paper.book().write("name", it.get("name") ?: "")
                    Paper.book().write("noOfGemsperChat", it.get("noOfGemsperChat") ?: 0)
                    // Converted to Date because updateUserDetailsInWallet and updateUserWallet
                    // read "lastRechargeDate" back as a Date.
                    val date: Date? = if (it.get("lastRechargeDate") != null) {
                        val doc: Timestamp = it.get("lastRechargeDate") as Timestamp
                        doc.toDate()
                    } else {
                        null
                    }
                    if (date != null) Paper.book().write("lastRechargeDate", date) else Paper.book().delete("lastRechargeDate")
                    listener("Success")
                } else {
                    listener("")
                }
            }

        } catch (e: Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    /**
     * Hands the mapped WalletModel and an empty message to the listener, or null with "N/A" when
     * the user has no wallet document.
     */
    fun getUserWalletBal(uId: String, listener: ((WalletModel?, String) -> Unit)) {
        try {
            walletCollection.document(uId).get().addOnSuccessListener {
                if (it.exists()) {
                    listener(it.toObject<WalletModel>(WalletModel::class.java)!!, "")
                } else {
                    listener(null, "N/A")
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With MetadataChanges.INCLUDE the callback also fires on metadata-only changes, such as a
     * local write being confirmed, so the listener can receive the same value more than once.
     */
    fun gemsPerChatListener(uId: String, listener: ((String) -> Unit)) {
        try {
            gemsPerChatListener = walletCollection.document(uId).addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, _ ->
                if (snapshot != null && !snapshot.exists()) {
                    listener("")
                } else {
                    try {
                        val data = snapshot!!.get("noOfGemsperChat")
                        // If the document exists but has no noOfGemsperChat field, the listener is
                        // not called at all.
                        data?.let {
                            listener(it.toString())
                        }
                    } catch (e: Exception) {
                        listener("")
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    /**
     * Always sets the balance, and adds the purchase total and recharge date only when
     * updateAllDate is true. For example, with a cached total of 200 and noGemsPurchase 50, the
     * document gets totalPurchasedGems 250 and lastRechargeDate CM.currentDate(). Paper is not
     * updated here, so the cached total stays at 200 until getWalletTotalCount runs.
     */
    fun updateUserWalletFromRecharge(
        newGemsBalance: Int,
        noGemsPurchase: Int,
        updateAllDate: Boolean,
        listener: ((String) -> Unit)
    ) {
        try {

            val user = AuthController().userUID
            val currentDate = CM.currentDate()
            val totalPurchasedGems = Paper.book().read<Long>("totalPurchasedGems", 0) + noGemsPurchase

            val updateWallet = HashMap<String, Any>()
            updateWallet["balance"] = newGemsBalance
            if (updateAllDate) {
                updateWallet["totalPurchasedGems"] = totalPurchasedGems
                updateWallet["lastRechargeDate"] = currentDate
            }
            walletCollection.document(user).update(updateWallet).addOnSuccessListener {
                listener("Success")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * add() lets Firestore generate the document id, and that id is what the listener receives.
     */
    fun addRechargeGems(rechargeGemsModel: RechargeGemsModel, listener: ((String) -> Unit)) {
        try {

            reChargeGemsCollection.add(rechargeGemsModel).addOnSuccessListener { documentReference ->
                listener(documentReference.id)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works like addRechargeGems but writes to the fakeRechargegems collection.
     */
    fun addFakeRechargeGems(rechargeGemsModel: RechargeGemsModel, listener: ((String) -> Unit)) {
        try {

            fakeRechargeGemsCollection.add(rechargeGemsModel).addOnSuccessListener { documentReference ->
                listener(documentReference.id)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Range query on rechargeDate from CM.firstDateOfMonth() up to CM.currentDate(), both ends
     * inclusive. An empty result gives the listener "N/A".
     */
    fun getMonthUserList(listener: ((ArrayList<RechargeGemsModel>, String) -> Unit)) {
        try {
            reChargeGemsCollection
                .whereLessThanOrEqualTo("rechargeDate", CM.currentDate())
                .whereGreaterThanOrEqualTo("rechargeDate", CM.firstDateOfMonth())
                .get().addOnSuccessListener { snapshot ->
                    if (snapshot != null && snapshot.isEmpty) {
                        listener(arrayListOf(), "N/A")
                    } else {
                        val arrayList: ArrayList<RechargeGemsModel> = arrayListOf()
                        // If mapping to RechargeGemsModel throws, the list is still empty because
                        // addAll was not reached, so the listener gets an empty list with an empty
                        // message rather than "N/A".
                        try {
                            val docsList = snapshot.toObjects(RechargeGemsModel::class.java)
                            Log.e("Response :- ", snapshot.documents.joinToString())
                            arrayList.addAll(docsList)
                            listener(arrayList, "")
                        } catch (e: Exception) {
                            listener(arrayList, "")
                            Log.e("ERROR :- ", e.message.toString())
                        }
                    }
                }
        } catch (e: Exception) {
            listener(arrayListOf(), "N/A")
            e.printStackTrace()
        }
    }

    /**
     * Has only a lower bound of CM.todayDate(), so it matches every record dated from today
     * onward. Unlike getMonthUserList, a synchronous failure here calls no listener.
     */
    fun getTodayUserList(listener: ((ArrayList<RechargeGemsModel>, String) -> Unit)) {
        try {
            reChargeGemsCollection
                .whereGreaterThanOrEqualTo("rechargeDate", CM.todayDate())
                .get().addOnSuccessListener { snapshot ->
                    if (snapshot != null && snapshot.isEmpty) {
                        listener(arrayListOf(), "N/A")
                    } else {
                        val arrayList: ArrayList<RechargeGemsModel> = arrayListOf()
                        try {
                            val docsList = snapshot.toObjects(RechargeGemsModel::class.java)
                            Log.e("Response :- ", snapshot.documents.joinToString())
                            arrayList.addAll(docsList)
                            listener(arrayList, "")
                        } catch (e: Exception) {
                            listener(arrayList, "")
                            Log.e("ERROR :- ", e.message.toString())
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Test users get Success("") without any write.
     */
    suspend fun addUserTransactionOfUserUsingDispatch(userTransaction: UserWalletModel): Resource<String> =
        withContext(Dispatchers.IO) {
            try {
                if (Constants.isTestUser) return@withContext Resource.Success("")

                // The featuresEnabled read is awaited before the add, so if that read fails, no
                // transaction is written and Resource.Error is returned.
                val doc = featuresEnabledCollection.document("freeGemsOnRecharge")
                val snapshot = doc.get().await()

                // Stamps platform and device details onto the caller's own model object before
                // storing it.
                userTransaction.platform = "Android"
                userTransaction.version = Constants.versinCode
                userTransaction.deviceModel = Constants.deviceModel
                userTransaction.brand = Constants.deviceBrand
                userTransaction.deviceOsVersion = Constants.deviceOSVersion
                userTransactionCollection.add(userTransaction).await()
                Resource.Success("Success")

            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }

    /**
     * The callback twin of the method above. It reports "" on success and the error message on
     * failure. Test users also get "" with nothing written, so the caller cannot tell that case
     * apart from a successful write.
     */
    fun addUserTransactionOfUser(userTransaction: UserWalletModel, listener: ((String) -> Unit)) {
        try {
            if (Constants.isTestUser) {
                listener("")
                return
            }
            userTransaction.platform = "Android"
            userTransaction.version = Constants.versinCode
            userTransaction.deviceModel = Constants.deviceModel
            userTransaction.brand = Constants.deviceBrand
            userTransaction.deviceOsVersion = Constants.deviceOSVersion
            userTransactionCollection.add(userTransaction).addOnSuccessListener { listener("") }
                .addOnFailureListener { e -> listener(e.message ?: "An unknown Error Occurred") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pages through the user's transactions, newest first, Constants.dataLimit at a time. Pass
     * null for the first page, then pass the DocumentSnapshot returned by the previous call to
     * continue after it. An empty page returns "N/A" and a null cursor, which marks the end.
     * Filtering on user_id while ordering by transaction_time needs a Firestore composite index.
     */
    fun getWalletList(lastDoc: DocumentSnapshot?, listener: ((ArrayList<UserWalletModel>, String, DocumentSnapshot?) -> Unit)) {
        try {
            val user = AuthController().userUID
            var query = if (lastDoc == null) {
                userTransactionCollection.whereEqualTo("user_id", user).orderBy("transaction_time", Query.Direction.DESCENDING).limit(Constants.dataLimit.toLong())
            } else {
                userTransactionCollection.whereEqualTo("user_id", user).orderBy("transaction_time", Query.Direction.DESCENDING).startAfter(lastDoc).limit(Constants.dataLimit.toLong())
            }
            query.get().addOnSuccessListener { snapshot ->
                if (snapshot != null && snapshot.isEmpty) {
                    listener(arrayListOf(), "N/A", null)
                } else {
                    try {
                        // The last document of this page becomes the startAfter cursor for the
                        // next call.
                        val lastVisible = snapshot.documents[snapshot.size() - 1]
                        val arrayList: ArrayList<UserWalletModel> = arrayListOf()
                        val docsList = snapshot.toObjects(UserWalletModel::class.java)
                        Log.e("Response :- ", snapshot.documents.joinToString())
                        arrayList.addAll(docsList)
                        listener(arrayList, "", lastVisible)
                    } catch (e: Exception) {
                        Log.e("ERROR :- ", e.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the 100 wallets with the highest totalPurchasedGems, in descending order. If mapping
     * fails, the error is only logged and the listener is not called.
     */
    fun getWalletSuperFanList(listener: ((ArrayList<WalletModel>, String) -> Unit)) {
        try {
            val user = AuthController().userUID
            walletCollection.orderBy("totalPurchasedGems", Query.Direction.DESCENDING).limit(100).get().addOnSuccessListener { snapshot ->
                if (snapshot != null && snapshot.isEmpty) {
                    listener(arrayListOf(), "N/A")
                } else {
                    try {
                        val arrayList: ArrayList<WalletModel> = arrayListOf()
                        val docsList = snapshot.toObjects(WalletModel::class.java)
                        Log.e("Response :- ", snapshot.documents.joinToString())
                        arrayList.addAll(docsList)
                        listener(arrayList, "")
                    } catch (e: Exception) {
                        Log.e("ERROR :- ", e.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the whole history for the given user in one query with no page limit, newest first.
     */
    fun getUserTransactionList(userId: String, listener: ((ArrayList<UserWalletModel>, String) -> Unit)) {
        try {
            userTransactionCollection.whereEqualTo("user_id", userId).orderBy("transaction_time", Query.Direction.DESCENDING)
                .get().addOnSuccessListener { snapshot ->
                    if (snapshot != null && snapshot.isEmpty) {
                        listener(arrayListOf(), "N/A")
                    } else {
                        try {
                            val arrayList: ArrayList<UserWalletModel> = arrayListOf()
                            val docsList = snapshot.toObjects(UserWalletModel::class.java)
                            arrayList.addAll(docsList)
                            listener(arrayList, "")
                        } catch (e: Exception) {
                            Log.e("ERROR :- ", e.message.toString())
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * toObject returns null for a missing document, so the result can be Success(null) when the
     * freeGemsOnRecharge document is absent.
     */
    suspend fun getFreeRechargeGems(): Resource<FreeGemsModel> = withContext(Dispatchers.IO) {
        try {

            val doc = featuresEnabledCollection.document("freeGemsOnRecharge")
            val snapshot = doc.get().await()
            val freeGemsModel = snapshot.toObject(FreeGemsModel::class.java)
            Resource.Success(freeGemsModel)

        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    /**
     * Records a purchase in the fakeRechargegems collection using the signed-in user's details.
     * The transaction_failed toast is shown only after that record is stored, so the context must
     * still be usable when the callback runs.
     */
    fun manageFakeRechargeEntry(context: Context, purchaseID: String, purchaseGemsCount: Int, purchaseGemsPrice: Int) {
        val userDetail = AuthController().userDetail
        val rechargeGemsModel = RechargeGemsModel()
        rechargeGemsModel.transcationId = purchaseID
        rechargeGemsModel.amount = purchaseGemsPrice
        rechargeGemsModel.noOfGems = purchaseGemsCount
        rechargeGemsModel.rechargeDate = CM.currentDate()
        rechargeGemsModel.email = userDetail.email
        rechargeGemsModel.user_name = userDetail.name
        rechargeGemsModel.uid = userDetail.idUser
        rechargeGemsModel.image_url = userDetail.urlAvatar
        rechargeGemsModel.mobile = userDetail.mobile
        rechargeGemsModel.platform = "Android"

        addFakeRechargeGems(rechargeGemsModel) {
            Toast.makeText(context, context.getString(R.string.transaction_failed), Toast.LENGTH_SHORT).show()
        }

    }

}
