/*
 * Wraps the app's Firestore reads and writes for gifted-gem tracking, device tokens, image
 * comments and likes, orders, gifts, broadcasts, promoted content, version details and
 * notifications. Each method queries or writes one collection reference, most of them fields
 * resolved from the application's database when the controller is constructed. Results come back
 * either through a callback registered on the Firestore task or, in the suspend functions, by
 * awaiting the task and returning a Resource success or error. Callback methods mostly signal
 * failure with an empty string, an empty list or false rather than an exception. Several methods
 * read the signed-in user's id and details from a new AuthController and stamp documents with
 * CM.currentDate().
 */
package com.brirero.amikashail.firebase

import android.util.Log
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.BroadCastModel
import com.brirero.amikashail.model.response.CommentContentModel
import com.brirero.amikashail.model.response.GiftListModel
import com.brirero.amikashail.model.response.MyOrderModel
import com.brirero.amikashail.model.response.NotificationModel
import com.brirero.amikashail.model.response.PromotedContentModel
import com.brirero.amikashail.model.response.VersionDetailModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class CommonController {

    /**
     * Every collection field is resolved once per controller instance from the shared application
     * database, so a new CommonController is cheap to create and each method still targets the
     * same named collections.
     */
    var giftCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("mygifts")

    var promoteContentCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("promoteContent")

    var modelFcmTokenCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("modelDeviceFcmToken")

    var deviceTokenCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("devicetokens")

    /**
     * Holds one counter document per user, located by its "uid" field rather than by document id,
     * so every reader and writer of it has to query on "uid".
     */
    var trackGiftedGemsForTheUserCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("trackGiftedGemsForTheUser")

    var orderCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("orders")

    var generalNotificationCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("generalnotification")

    private val featuresEnabledCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("featuresEnabled")

    private val broadcastMessagesCollection: CollectionReference =
        AmikaApplication.getInstance().database.collection("broadcastMessages")

    /* Track gifted gems for the user collection*/
    suspend fun trackGiftedGemsForTheUser(userId: String): Resource<String> {
        // The Firestore task is awaited inside the IO context, so the caller suspends until the
        // document exists instead of getting a callback.
        return withContext(Dispatchers.IO) {
            try {
                // The wallet entry is attributed to the signed-in user, while the tracking
                // document below is keyed by the userId argument, so the two can name different
                // users.
                val currentUserData = AuthController().userDetail
                val addGiftMap: MutableMap<String, Any> = HashMap()
                addGiftMap["uid"] = userId
                addGiftMap["gemsGiftedOn"] = CM.currentDate()
                // A new tracking document always starts at zero; later changes go through
                // updateTrackGiftedGemsForTheUser, which increments the count rather than
                // replacing it.
                addGiftMap["noOfGemsGifted"] = 0
                val addGiftMapTask = trackGiftedGemsForTheUserCollection.add(addGiftMap)
                    .await()
                val reference = addGiftMapTask

                //Update WalletDB with Transaction with gifted gems for user
                val userWalletModel = UserWalletModel()
                userWalletModel.transaction_gems = 0
                userWalletModel.transaction_gems_string = "+" + 0.toString()
                // The new tracking document's id becomes the wallet transaction's reference, tying
                // the ledger entry to the document it records.
                userWalletModel.transaction_ref_id = reference.id
                userWalletModel.transaction_time = CM.currentDate()
                // Type id "4" with the name gems_gifted_by_model labels the entry; the gem amount
                // is zero here, so the "+0" string matches transaction_gems.
                userWalletModel.transaction_type_id = "4"
                userWalletModel.transaction_type_name =
                    "gems_gifted_by_model"
                userWalletModel.user_id = currentUserData.idUser
                userWalletModel.user_name = currentUserData.name
                userWalletModel.user_email = currentUserData.email
                val walletController = WalletController()
                walletController.addUserTransactionOfUserUsingDispatch(userWalletModel)
                Resource.Success("")
            } catch (exception: Exception) {
                // Any failure in the add, the await or the wallet step ends up here, and a null
                // exception message is replaced by a fixed text so the Error always carries a
                // string.
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Reports the user's gifted-gem count as a string, or "" when the user has no tracking
     * document or the field is absent; only the first matching document is read.
     */
    fun getTrackGiftedGemsForTheUser(userId: String, callback: (String) -> Unit) {
        try {
            val queryTask = trackGiftedGemsForTheUserCollection
                .whereEqualTo("uid", userId)
                .limit(1)
                .get()

            queryTask.addOnSuccessListener {
                if (!it.isEmpty) {
                    if (it.documents[0].get("noOfGemsGifted") != null) {
                        // The stored value is converted with toString, so a count of 12 reaches
                        // the callback as "12" and the caller has to parse it back to a number.
                        callback(it.documents[0].get("noOfGemsGifted").toString())
                    } else {
                        callback("")
                    }
                } else {
                    callback("")
                }
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message.toString())
        }
    }

    /**
     * Adds [noOfGems] (negative when the model takes gems away) to the user's gifted-gems count,
     * creating the tracking document if the user has none; the callback gets its id, or "" on
     * failure.
     */
    fun updateTrackGiftedGemsForTheUser(userId: String, noOfGems: Int, callback: (String) -> Unit) {
        // The lookup and the later add or update are separate requests, so this works as
        // read-then-write rather than as one transaction.
        try {
            trackGiftedGemsForTheUserCollection
                .whereEqualTo("uid", userId)
                .limit(1)
                .get()
                .addOnSuccessListener {
                    val giftMap: MutableMap<String, Any> = HashMap()
                    giftMap["uid"] = userId
                    // Both branches refresh gemsGiftedOn to the current date, so it records the
                    // most recent change rather than the first gift.
                    giftMap["gemsGiftedOn"] = CM.currentDate()
                    if (it.isEmpty) {
                        giftMap["noOfGemsGifted"] = noOfGems
                        trackGiftedGemsForTheUserCollection.add(giftMap)
                            .addOnSuccessListener { doc -> callback(doc.id) }
                            .addOnFailureListener { callback("") }
                    } else {
                        val doc = it.documents[0]
                        // FieldValue.increment is applied by the server against the stored value,
                        // so a stored 10 with noOfGems of -3 becomes 7 even if another increment
                        // lands in between.
                        giftMap["noOfGemsGifted"] = FieldValue.increment(noOfGems.toLong())
                        // update merges only the listed fields into the existing document, leaving
                        // any other fields on it untouched.
                        trackGiftedGemsForTheUserCollection.document(doc.id).update(giftMap)
                            .addOnSuccessListener { callback(doc.id) }
                            .addOnFailureListener { callback("") }
                    }
                }.addOnFailureListener {
                    callback("")
                }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message.toString())
        }
    }

    /* FCM Token Management */
    fun getModelClientFCMToken(callback: (String) -> Unit) {
        // Reads across the whole model token collection and takes the single most recently stamped
        // token, with no filter by user.
        try {
            val queryTask = modelFcmTokenCollection
                .orderBy("fcmTokenTime", Query.Direction.DESCENDING)
                .limit(1)
                .get()

            queryTask.addOnSuccessListener {
                if (it.isEmpty) {
                    callback("")
                } else {
                    // Reads the field and then calls toString on it, so a document with no
                    // deviceToken field passes the four-letter text "null" rather than "".
                    callback(it.documents[0].get("deviceToken").toString())
                }
            }.addOnFailureListener { callback("") }
        } catch (e: Exception) {
            // The not-null assertion on the message assumes every caught exception carries one.
            Log.e("ERROR ", e.message!!)
        }
    }

    /* Model Device Token Management */
    fun setModelDeviceToken(userId: String, callback: (String) -> Unit) {
        // Overwrites the document named by userId, so each model keeps a single token document and
        // a newer token replaces the old one.
        try {
            val setToken: MutableMap<String, Any> = HashMap()
            setToken["deviceToken"] = AuthController().deviceToken
            setToken["fcmTokenTime"] = CM.currentDate()

            val setTokenTask = modelFcmTokenCollection.document(userId).set(setToken)
            setTokenTask.addOnSuccessListener {
                // The callback fires only on success; a failed write produces no callback at all.
                callback("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*Device Token Management*/
    suspend fun setUserDeviceToken(userId: String): Resource<String> {
        // Stores the device token together with platform, app version and device details in the
        // document named by the user id, replacing any earlier one for that user.
        return withContext(Dispatchers.IO) {
            try {
                val deviceToken = AuthController().deviceToken
                val setToken: MutableMap<String, Any> = HashMap()
                setToken["deviceToken"] = deviceToken
                setToken["fcmTokenTime"] = CM.currentDate()
                setToken["platform"] = "Android"
                setToken["version"] = Constants.versinCode
                // The uid field is stored in addition to the document id because getUserFCMToken
                // and deleteUserDeviceToken find tokens by querying on "uid", not by document id.
                setToken["uid"] = userId
                setToken["deviceModel"] = Constants.deviceModel
                setToken["brand"] = Constants.deviceBrand
                setToken["deviceOsVersion"] = Constants.deviceOSVersion

                deviceTokenCollection.document(userId).set(setToken).await()
                Resource.Success("")
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Removes the signed-in user's newest device token and calls back with "" whatever happens, so
     * the caller only learns that the attempt has finished.
     */
    fun deleteUserDeviceToken(callback: (String) -> Unit) {
        try {
            val uid = AuthController().userUID
            // Combining an equality filter on "uid" with ordering on "fcmTokenTime" is the kind of
            // query that Firestore serves from a composite index.
            val queryTaskResponse = deviceTokenCollection
                .orderBy("fcmTokenTime", Query.Direction.DESCENDING)
                .whereEqualTo("uid", uid)
                .limit(1)
                .get()

            queryTaskResponse.addOnSuccessListener {
                if (it.documents.isNotEmpty()) {
                    //If Document is available Then delete it
                    val documentId = it.documents[0].id
                    val setTokenTask = deviceTokenCollection.document(documentId).delete()
                    setTokenTask.addOnSuccessListener {
                        callback("")
                    }.addOnFailureListener {
                        callback("")
                    }
                } else {
                    callback("")
                }
            }.addOnFailureListener {
                callback("")
            }
        } catch (e: Exception) {
            // Even a synchronous failure while building the query still reaches the callback,
            // keeping the guarantee that the caller always hears back.
            callback("")
            e.printStackTrace()
        }
    }

    /**
     * Returns the newest device token for the given user, or "" when none is stored or the query
     * fails; a token document is matched by its "uid" field.
     */
    fun getUserFCMToken(userId: String, callback: (String) -> Unit) {
        try {
            val queryTask = deviceTokenCollection
                .orderBy("fcmTokenTime", Query.Direction.DESCENDING)
                .whereEqualTo("uid", userId)
                .limit(1)
                .get()

            queryTask.addOnSuccessListener {
                if (it.isEmpty) {
                    callback("")
                } else {
                    callback(it.documents[0].get("deviceToken").toString())
                }
            }.addOnFailureListener { callback("") }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /* Comment Management */
    fun getImageCommentList(
        tableName: String,
        imageId: String,
        callback: (ArrayList<CommentContentModel>) -> Unit
    ) {
        try {
            // The table name and image id are joined with no separator here, unlike the like paths
            // below, so the table name must already supply any slash that the collection path
            // needs.
            val collectionName = "$tableName$imageId/comments"
            val commentCollection: CollectionReference =
                AmikaApplication.getInstance().database.collection(collectionName)

            val queryTaskResponse = commentCollection
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .get()

            // A complete listener runs on failure too; the empty list passed on failure cannot be
            // told apart from an image with no comments.
            queryTaskResponse.addOnCompleteListener {
                val commentList = ArrayList<CommentContentModel>()
                if (!it.isSuccessful) {
                    callback(commentList)
                    return@addOnCompleteListener
                }
                // toObjects keeps the query order, so the list arrives newest comment first by
                // createdAt.
                val responseList = it.result.toObjects(CommentContentModel::class.java)
                commentList.addAll(responseList)
                callback(commentList)
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /* Like Management */
    fun isImageLiked(
        tableName: String,
        imageId: String,
        callback: (Boolean, Int) -> Unit
    ) {
        // Reports whether the signed-in user has liked the image and how many like documents it
        // has, so one read serves both the heart state and the counter.
        try {
            val uid = AuthController().userUID
            // The path is table, image id, then "liked", which Firestore reads as a subcollection
            // of the image document.
            val collectionName = "$tableName/$imageId/liked"
            val modelPhotoLikeCollection: CollectionReference =
                AmikaApplication.getInstance().database.collection(collectionName)

            // Fetches the whole liked subcollection, so the cost of this read grows with the
            // number of likes.
            val queryTaskResponse = modelPhotoLikeCollection.get()
            queryTaskResponse.addOnCompleteListener {
                if (!it.isSuccessful) {
                    callback(false, 0)
                    return@addOnCompleteListener
                }
                val listDocuments = it.result.documents
                if (listDocuments.isNotEmpty()) {
                    var isLiked = false
                    for (loopDoc in listDocuments) {
                        // Because addImageLiked names each like document by user id, at most one
                        // document can match; for example three likes including this user's give
                        // (true, 3).
                        if (loopDoc.get("userId") == uid) {
                            isLiked = true
                            break
                        }
                    }
                    callback(isLiked, it.result.size())
                } else {
                    callback(false, it.result.size())
                }
            }
        } catch (e: Exception) {
            callback(false, 0)
            Log.e("ERROR ", e.message!!)
        }
    }

    fun addImageLiked(
        tableName: String,
        imageId: String,
        callback: (Boolean) -> Unit
    ) {
        // Likes by the signed-in user are written with set on a document named by the user id, so
        // liking twice leaves a single document and the count does not rise.
        try {
            val uid = AuthController().userUID
            val collectionName = "$tableName/$imageId/liked"
            val modelPhotoLikeCollection: CollectionReference =
                AmikaApplication.getInstance().database.collection(collectionName)
            //Add a like document for the current user, keyed by the user id
            val addDocument: MutableMap<String, Any> = HashMap()
            addDocument["userId"] = uid
            val documentSnapshotTaskResponse =
                modelPhotoLikeCollection.document(uid).set(addDocument)

            // The callback receives true once the write completes, whether or not it succeeded.
            documentSnapshotTaskResponse.addOnCompleteListener {
                callback(true)
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /* Comment Management */
    fun addNewComment(
        tableName: String,
        imageId: String,
        comment: String,
        callback: (Boolean) -> Unit
    ) {
        try {
            // Two separate AuthController instances supply the user id and the profile used to
            // fill in the comment's author fields.
            val uid = AuthController().userUID
            val currentUserData = AuthController().userDetail

            val commentContentModel = CommentContentModel()
            commentContentModel.userId = uid
            commentContentModel.name = currentUserData.name
            commentContentModel.urlAvatar = currentUserData.urlAvatar
            commentContentModel.commentString = comment
            // createdAt is the field that getImageCommentList orders by, so comments must carry it
            // to be listed in order.
            commentContentModel.createdAt = CM.currentDate()
            commentContentModel.platform = "Android"
            commentContentModel.version = Constants.versinCode
            commentContentModel.deviceModel = Constants.deviceModel
            commentContentModel.brand = Constants.deviceBrand
            commentContentModel.deviceOsVersion = Constants.deviceOSVersion

            // Uses the same path rule as getImageCommentList, so the two must be given the same
            // tableName and imageId for a new comment to show up in the list.
            val collectionName = "$tableName$imageId/comments"
            val commentCollection: CollectionReference =
                AmikaApplication.getInstance().database.collection(collectionName)
            val documentSnapshotTaskResponse = commentCollection.add(commentContentModel)

            // Runs on success and failure alike, and tells which it was.
            documentSnapshotTaskResponse.addOnCompleteListener {
                callback(it.isSuccessful)
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /* Add New Order From User*/
    fun addNewOrderFromUser(addOrderMap: Map<String, Any>, callback: (String) -> Unit) {
        // Adds the caller-built map as a new order and returns its generated id through the
        // callback, or "" when the write fails.
        try {
            val task = orderCollection.add(addOrderMap)
            task.addOnSuccessListener {
                val id = it.id
                callback(id)
            }.addOnFailureListener {
                callback("")
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    fun updateOrderStatus(
        docId: String,
        updateMap: Map<String, Any>,
        callback: (String) -> Unit
    ) {
        try {
            // update fails if no order document has this id, and the callback gets "" on success
            // and failure alike, so the caller cannot tell the two apart.
            val task = orderCollection.document(docId).update(updateMap)

            task.addOnSuccessListener {
                callback("")
            }.addOnFailureListener {
                callback("")
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /* Add New Gift Request */
    fun addNewGiftRequest(addGiftMap: Map<String, Any?>, callback: (Boolean) -> Unit) {
        try {
            // Writes the map as-is, null values included, and the callback receives true when the
            // write completes, even if it failed.
            val documentSnapshotTaskResponse = giftCollection.add(addGiftMap)

            documentSnapshotTaskResponse.addOnCompleteListener {
                callback(true)
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message!!)
        }
    }

    /**
     * Pages through gift requests fifteen at a time, newest first; the listener receives the page,
     * "" or "N/A" as a status, and the last document of the page as the cursor for the next call.
     */
    fun getGiftList(
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<GiftListModel>, String, DocumentSnapshot?) -> Unit
    ) {
        try {
            var query: Query?

            if (lastDoc == null) {
                // Firestore applies limit and orderBy together however they are chained, so this
                // still returns the fifteen newest gifts.
                query = giftCollection
                    .limit(15)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
            } else {
                query = giftCollection
                    .limit(15)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(lastDoc)
            }

            val documentSnapshotTaskResponse = query.get()
            documentSnapshotTaskResponse.addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot.isEmpty) {
                    // "N/A" with a null cursor marks an empty page or a failure; callers can use
                    // it to stop asking for more pages.
                    listener(ArrayList(), "N/A", null)
                } else {
                    try {
                        // The last document of this page becomes the cursor that the caller hands
                        // back as lastDoc.
                        val lastResult =
                            documentSnapshot.documents[documentSnapshot.size() - 1]

                        val giftList = ArrayList<GiftListModel>()
                        val responseList =
                            documentSnapshot.toObjects(GiftListModel::class.java)
                        giftList.addAll(responseList)
                        listener(giftList, "", lastResult)
                    } catch (e: Exception) {
                        listener(ArrayList(), "N/A", null)
                        e.printStackTrace()
                    }
                }
            }.addOnFailureListener {
                listener(ArrayList(), "N/A", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*BroadCast Messages Management*/
    suspend fun sendBroadCastMessage(broadCastModel: BroadCastModel): Resource<String> {
        // Runs on the Main dispatcher; await suspends rather than blocking, so the main thread
        // stays free while the write is in flight.
        return withContext(Dispatchers.Main) {
            try {
                val addBroadCastTask = broadcastMessagesCollection.add(broadCastModel)
                addBroadCastTask.await()
                Resource.Success("")
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /*BroadCast Messages Management*/
    suspend fun postBroadCastMessageList(): Resource<ArrayList<BroadCastModel>> {
        // In spite of its name this only reads: it returns every broadcast message, newest
        // createdAt first, with no paging.
        return withContext(Dispatchers.Main) {
            try {
                val getMyBroadCastListTask =
                    broadcastMessagesCollection.orderBy("createdAt", Query.Direction.DESCENDING)
                        .get()
                        .await()
                val broadCastList = ArrayList<BroadCastModel>()
                val responseList =
                    getMyBroadCastListTask.toObjects(BroadCastModel::class.java)
                broadCastList.addAll(responseList)
                Resource.Success(broadCastList)
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /*Promoted Content Management*/
    fun getPromotedContent(listener: (String) -> Unit) {
        // Fetches the newest promoted item, stores it in Constants.promotedContent, and marks
        // Constants.purchaseImage when the user's purchase list already contains that item.
        try {
            val queryTask = promoteContentCollection
                .limit(1)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .get()

            queryTask.addOnSuccessListener { documentSnapshot ->
                if (documentSnapshot.isEmpty) {
                    listener("")
                } else {
                    try {
                        val promoteContentAList = ArrayList<PromotedContentModel>()
                        val responseList =
                            documentSnapshot.toObjects(PromotedContentModel::class.java)
                        promoteContentAList.addAll(responseList)
                        // The list cannot be empty here because the empty snapshot case was
                        // handled above, so index zero exists.
                        Constants.promotedContent = promoteContentAList[0]
                        if (Constants.myPurchaseImageList.isNotEmpty()) {
                            for (loopContent in Constants.myPurchaseImageList) {
                                // A match only ever sets purchaseImage to true; this method never
                                // sets it back to false, so a true value left from an earlier call
                                // stays.
                                if (loopContent.photoid == Constants.promotedContent.itemId) {
                                    Constants.purchaseImage = true
                                    break
                                }
                            }
                            // Both branches report "Success"; the purchase list only decides
                            // whether purchaseImage gets set, not what the listener hears.
                            listener("Success")
                        } else {
                            listener("Success")
                        }
                    } catch (e: Exception) {
                        listener("")
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*Adds a new promoted content entry*/
    suspend fun setPromotedContent(promotedContentModel: PromotedContentModel): Resource<String> {
        // Adds a new promoted content document; the newest one by createdAt is what both
        // getPromotedContent functions read.
        return withContext(Dispatchers.IO) {
            try {
                promoteContentCollection.add(promotedContentModel).await()
                Resource.Success("")
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /*Promoted Content Management*/
    suspend fun getPromotedContent(): Resource<String> {
        // Returns only the itemId of the newest promoted content, without touching Constants the
        // way the callback version does.
        return withContext(Dispatchers.IO) {
            try {
                val queryTask = promoteContentCollection
                    .limit(1)
                    .orderBy("createdAt", Query.Direction.DESCENDING)
                    .get()
                    .await()

                val promoteContentAList = ArrayList<PromotedContentModel>()
                val responseList =
                    queryTask.toObjects(PromotedContentModel::class.java)
                promoteContentAList.addAll(responseList)
                // An empty collection makes the index zero lookup throw, which the catch turns
                // into Resource.Error; a null itemId becomes "".
                Resource.Success(promoteContentAList[0].itemId ?: "")
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Reads the fixed "Android" document of the versionControl collection and hands it to the
     * listener as a VersionDetailModel.
     */
    fun getAppVersionDetails(listener: (VersionDetailModel?) -> Unit) {
        try {
            val documentReference =
                AmikaApplication.getInstance().database.collection("versionControl")
            val documentSnapshot = documentReference.document("Android").get()

            documentSnapshot.addOnSuccessListener {
                // toObject yields null when the document does not exist, so the listener must cope
                // with a null model; a failed read calls no listener at all.
                val data = it.toObject(VersionDetailModel::class.java)
                listener(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns every general notification, newest sentOn first, with no paging or filter by user.
     */
    suspend fun getCompletedNotificationList(): Resource<ArrayList<NotificationModel>> {
        return withContext(Dispatchers.IO) {
            try {
                val getNotificationTask = generalNotificationCollection
                    .orderBy("sentOn", Query.Direction.DESCENDING)
                    .get()
                    .await()
                val notificationList = ArrayList<NotificationModel>()
                val responseList =
                    getNotificationTask.toObjects(NotificationModel::class.java)
                notificationList.addAll(responseList)
                Resource.Success(notificationList)
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Adds one notification document and returns an empty success once Firestore confirms the
     * write.
     */
    suspend fun addNewNotificationList(notificationModel: NotificationModel): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val addNotificationTask =
                    generalNotificationCollection.add(notificationModel).await()
                Resource.Success("")
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun getOrderList(): Resource<ArrayList<MyOrderModel>> {
        // The list is created outside withContext but only filled inside it, so the result holds
        // either every order or, on failure, nothing at all.
        val list = ArrayList<MyOrderModel>()
        return withContext(Dispatchers.IO) {
            try {
                val getOrdersTask = orderCollection
                    .orderBy("orderedOn", Query.Direction.DESCENDING)
                    .get()
                    .await()
                // Returns every order in the collection, newest orderedOn first, not only the
                // signed-in user's.
                val responseList = getOrdersTask.toObjects(MyOrderModel::class.java)
                list.addAll(responseList)

                // Attach each document id to its order
                for (i in getOrdersTask.documents.indices) {
                    val orderDocId = getOrdersTask.documents[i].id
                    list[i].docId = orderDocId
                }
                Resource.Success(list)
            } catch (exception: Exception) {
                Resource.Error(exception.message ?: "An unknown Error Occurred")
            }
        }
    }
}
