/*
 * Reads and writes live-stream data in Firestore. Each session is one document in
 * liveSessionDetails, with subcollections under it for chat messages, gifts, joined users and end
 * details. Callback methods either register snapshot listeners, kept in the public registration
 * fields so a screen can remove them, or start one-shot tasks whose success handler calls the
 * listener. The newest session is found by sorting on createdOn, and its document id is the
 * documentId that every subcollection method takes. Suspend methods run on Dispatchers.IO, await
 * the task and wrap the outcome in Resource.Success or Resource.Error.
 */
package com.brirero.amikashail.firebase.userController

import android.util.Log
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.model.response.LiveCollectionDataModel
import com.brirero.amikashail.model.response.LiveCommentModel
import com.brirero.amikashail.model.response.LiveJoinUserModel
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class LiveController {
    /**
     * Top-level collection of sessions; every other path in this class hangs under one of its
     * documents.
     */
    private val liveDetailCollection = AmikaApplication.instance.database.collection("liveSessionDetails")
    /**
     * Subcollection of a session holding one document per join, matched by the methods below on
     * uid and liveJoinStatus.
     */
    private val userWhoJoinLive = "usersWhoJoinLive"
    private val testLiveChatGiphy = "newLiveChatGiphys" // newLiveChatGiphys
    private val testLiveChatMessages = "livechatMessages" // livechatMessages
    // The screen that starts a listener below removes it when it is destroyed.
    var liveDetailsListener: ListenerRegistration? = null
    var giftedGemsListener: ListenerRegistration? = null
    var commentListener: ListenerRegistration? = null
    var liveUserCountListener: ListenerRegistration? = null

    /**
     * The try/catch around each task or listener setup only catches exceptions thrown while
     * building it; later asynchronous errors never reach it.
     */
    fun getLiveDetailsSnapShot(listener: (LiveSessionModel, String) -> Unit) {
        try {
            // Sorting by createdOn descending and keeping one document picks the most recent
            // session, so the listener fires again when a newer session is added or the current
            // one changes.
            val query = liveDetailCollection.orderBy("createdOn", Query.Direction.DESCENDING).limit(1)
            // MetadataChanges.INCLUDE also fires on metadata-only changes, such as a local write
            // being confirmed by the server, so the same session can reach listener more than
            // once.
            liveDetailsListener = query.addSnapshotListener(MetadataChanges.INCLUDE) { documentSnapshot, firebaseFirestoreException ->
                try {
                    val responseModel = LiveSessionModel()
                    // On an error the snapshot is null, the !! throws, and the inner catch logs it
                    // without calling listener.
                    if (documentSnapshot!!.isEmpty) {
                        // No session exists yet: the caller gets a default LiveSessionModel and an
                        // empty id.
                        listener(responseModel, "")
                    } else {
                        val model = documentSnapshot.documents[0].toObject(LiveSessionModel::class.java)!!
                        val id = documentSnapshot.documents[0].id
                        listener(model, id)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // OneTime Listener
    fun getLiveStreamDetail(listener: (LiveSessionModel, String) -> Unit) {
        try {
            // Same newest-session query as the snapshot version, read once; there is no failure
            // handler, so a failed read never calls listener.
            val getLiveStreamDetail = liveDetailCollection.orderBy("createdOn", Query.Direction.DESCENDING).limit(1).get()
            getLiveStreamDetail.addOnSuccessListener { documentSnapshot ->
                val responseModel = LiveSessionModel()
                if (documentSnapshot.isEmpty) {
                    listener(responseModel, "")
                } else {
                    val model = documentSnapshot.documents[0].toObject(LiveSessionModel::class.java)!!
                    val id = documentSnapshot.documents[0].id
                    listener(model, id)
                }


            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addLiveSessionDetails(liveSessionModel: LiveSessionModel, listener: (String) -> Unit) {
        try {
            // add() stores the model under a generated id; only success calls listener, and that
            // id is not passed back.
            val addLiveSession = liveDetailCollection.add(liveSessionModel)
            addLiveSession.addOnSuccessListener {
                listener("Success")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addCommentInLive(documentId: String, liveSessionModel: LiveCommentModel, listener: (String) -> Unit) {
        try {

            // Stamps the device fields onto the caller's own object before it is written, so they
            // are stored with each comment.
            liveSessionModel.platform = "Android"
            liveSessionModel.version = Constants.versinCode
            liveSessionModel.deviceModel = Constants.deviceModel
            liveSessionModel.brand = Constants.deviceBrand
            liveSessionModel.deviceOsVersion = Constants.deviceOSVersion

            val addLiveSession = liveDetailCollection.document(documentId).collection(testLiveChatMessages).add(liveSessionModel)
            addLiveSession.addOnSuccessListener {
                // The new message's generated id on success and an empty string on failure let the
                // caller tell the two outcomes apart.
                listener(it.id)
            }.addOnFailureListener {
                listener("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun upDateLiveSessionDetails(documentId: String, liveMap: Map<String, Any?>, listener: (String) -> Unit) {
        try {
            // update() changes only the keys present in liveMap and fails if the session document
            // does not exist; only success reaches listener.
            val upDateLiveSession = liveDetailCollection.document(documentId).update(liveMap)
            upDateLiveSession.addOnSuccessListener {
                listener("Success")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getGiftedGemsFromUser(documentId: String, listener: (ArrayList<GiftedGemsModel>, String) -> Unit) {
        try {
            val getGiftedGems =
                liveDetailCollection.document(documentId).collection(testLiveChatGiphy).orderBy("sentOn", Query.Direction.DESCENDING) // testLiveChatGiphy
            // On the first snapshot every existing gift counts as ADDED, so the caller gets the
            // whole list newest first; later snapshots carry only the gifts added since.
            giftedGemsListener = getGiftedGems.addSnapshotListener(MetadataChanges.INCLUDE) { documentSnapshot, firebaseFirestoreException ->

                if (documentSnapshot != null && !documentSnapshot.isEmpty) {
                    val array = ArrayList<GiftedGemsModel>()
                    for (documentChange in documentSnapshot.documentChanges) {
                        // Modified and removed gifts are skipped; a gift that fails to convert is
                        // logged and left out while the rest are still sent.
                        when (documentChange.type) {
                            DocumentChange.Type.ADDED -> try {
                                array.add(documentChange.document.toObject(GiftedGemsModel::class.java))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // A metadata-only snapshot has no document changes, so this can send an empty
                    // list even while gifts exist.
                    listener(array, "")
                } else {
                    // Both an empty subcollection and a null snapshot from an error end here and
                    // deliver an empty list.
                    val array = ArrayList<GiftedGemsModel>()
                    listener(array, "")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendGiftedGifToModel(documentId: String, giftedGemsModel: GiftedGemsModel, listener: (String) -> Unit) {
        try {
            giftedGemsModel.platform = "Android"
            giftedGemsModel.version = Constants.versinCode
            giftedGemsModel.deviceModel = Constants.deviceModel
            giftedGemsModel.brand = Constants.deviceBrand
            giftedGemsModel.deviceOsVersion = Constants.deviceOSVersion

            // Written to the same subcollection that getGiftedGemsFromUser listens on, so an
            // active listener also receives this gift as ADDED.
            val sendGiftedMessage = liveDetailCollection.document(documentId).collection(testLiveChatGiphy).add(giftedGemsModel) // testLiveChatGiphy
            sendGiftedMessage.addOnSuccessListener {
                listener(it.id)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCommentedListFromUser(documentId: String, listener: (ArrayList<LiveCommentModel>, String) -> Unit) {
        try {
            val getGiftedGems =
                liveDetailCollection.document(documentId).collection(testLiveChatMessages).orderBy("createdAt", Query.Direction.DESCENDING) // testLiveChatMessages
            commentListener = getGiftedGems.addSnapshotListener(MetadataChanges.INCLUDE) { documentSnapshot, firebaseFirestoreException ->
                try {

                    // Only the newly added comments of each snapshot are passed on
                    val commentsList = ArrayList<LiveCommentModel>()
                    // There is no null check here; a failed snapshot throws at !!, the outer catch
                    // in the callback logs it, and listener is not called.
                    for (documentChange in documentSnapshot!!.documentChanges) {
                        when (documentChange.type) {
                            DocumentChange.Type.ADDED -> try {

                                commentsList.add(documentChange.document.toObject(LiveCommentModel::class.java))


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    listener(commentsList, "")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getLiveUserCount(documentId: String, listener: (ArrayList<LiveCollectionDataModel>, String) -> Unit) {
        try {
            val getLiveUserCount =
                liveDetailCollection.document(documentId).collection(userWhoJoinLive).whereNotEqualTo("liveJoinStatus", "exit")
            liveUserCountListener = getLiveUserCount.addSnapshotListener(MetadataChanges.INCLUDE) { documentSnapshot, firebaseFirestoreException ->

                if (documentSnapshot != null && documentSnapshot.isEmpty) {
                    val array = ArrayList<LiveCollectionDataModel>()
                    listener(array, "0")
                } else {
                    try {
                        val array = ArrayList<LiveCollectionDataModel>()
                        // A null snapshot from an error falls through to here and produces no
                        // callback.
                        if (documentSnapshot != null) {
                            // Example: with three joined users, one of them exit, the first
                            // snapshot sends two ADDED users and count 2; when a fourth joins, the
                            // next snapshot sends that one user and count 3.
                            for (documentChange in documentSnapshot.documentChanges) {
                                when (documentChange.type) {
                                    DocumentChange.Type.ADDED -> try {
                                        array.add(documentChange.document.toObject(LiveCollectionDataModel::class.java))


                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            // Count covers all matching users, not only the newly added ones
                            listener(array, documentSnapshot.documents.size.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun userJoinLiveStream(liveJoinUserModel: LiveJoinUserModel, documentId: String, listener: (String) -> Unit) {
        try {
            // Each call adds a new document under a generated id.
            val addLiveSession = liveDetailCollection.document(documentId).collection(userWhoJoinLive).add(liveJoinUserModel)
            addLiveSession.addOnSuccessListener {
                listener("Success")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun userReJoinLiveStream(documentId: String, listener: (Boolean) -> Unit) {
        try {
            // uid of the signed-in user, read through AuthController and used to find this user's
            // join record.
            val user = AuthController().userUID

            val checkUser =
                liveDetailCollection.document(documentId).collection(userWhoJoinLive).whereEqualTo("uid", user).get()
            // listener(true) means no join record exists yet for this uid, false means at least
            // one does; a failed query calls nothing.
            checkUser.addOnSuccessListener {
                if (it.isEmpty) {
                    listener(true)
                } else {
                    listener(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateLiveUserStatus(liveSessionId: String, updatedStatus: String, listener: (String) -> Unit) {
        try {
            val user = AuthController().userUID
            val map = mutableMapOf<String, Any?>()
            map["liveJoinStatus"] = updatedStatus
            val checkUser =
                liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).whereEqualTo("uid", user).get()
            checkUser.addOnSuccessListener {
                Log.e("Step", "1")

                // With no matching record nothing is updated and listener is never called.
                if (it.documents.isNotEmpty()) {
                    Log.e("Step", "2")
                    Log.e("ID", it.documents[0].id)
                    val updateStatus =
                        liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).document(it.documents[0].id).update(map)
                    updateStatus.addOnSuccessListener {
                        Log.e("Step", "3")
                        listener("Success")
                    }.addOnFailureListener {
                        // A failed update is only logged; listener is not called.
                        Log.e("Step", "4")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * withContext moves the work to the IO dispatcher, and await() suspends until Firestore
     * confirms the add, so a Resource.Success means the write has finished.
     */
    suspend fun endLiveSessionDetails(liveSessionId: String, endLiveMap: Map<String, Any?>): Resource<String> = withContext(Dispatchers.IO) {
        try {
            liveDetailCollection.document(liveSessionId).collection("liveEndWithDetails").add(endLiveMap).await()
            Resource.Success("")
        } catch (e: Exception) {
            // Any exception from the write becomes Resource.Error with its message, or the fixed
            // fallback text when the message is null.
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    suspend fun getLiveJoinedUserCount(liveSessionId: String): Resource<ArrayList<LiveSessionModel>> = withContext(Dispatchers.IO) {
        try {

            // Reads every join document, exit ones included, since no filter is applied.
            val getAllUserWhoJoined = liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).get().await()
            val list = ArrayList<LiveSessionModel>()
            // toObjects maps each join document onto the fields of LiveSessionModel.
            list.addAll(getAllUserWhoJoined.toObjects(LiveSessionModel::class.java))
            Resource.Success(list)


        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    suspend fun getLiveJoinedUserDetail(liveSessionId: String): Resource<ArrayList<LiveCollectionDataModel>> = withContext(Dispatchers.IO) {
        try {

            val getAllUserWhoJoined = liveDetailCollection.document(liveSessionId).collection(userWhoJoinLive).get().await()
            val list = ArrayList<LiveCollectionDataModel>()
            list.addAll(getAllUserWhoJoined.toObjects(LiveCollectionDataModel::class.java))
            Resource.Success(list)


        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    suspend fun getLiveGiftGifUserDetail(liveSessionId: String): Resource<ArrayList<GiftedGemsModel>> = withContext(Dispatchers.IO) {
        try {

            val giftedGifUserDetail =
                liveDetailCollection.document(liveSessionId).collection(testLiveChatGiphy).get().await()
            val list = ArrayList<GiftedGemsModel>()
            list.addAll(giftedGifUserDetail.toObjects(GiftedGemsModel::class.java))
            Resource.Success(list)


        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    suspend fun getLiveCommentUserDetail(liveSessionId: String): Resource<ArrayList<LiveCommentModel>> = withContext(Dispatchers.IO) {
        try {

            val giftedGifUserDetail =
                liveDetailCollection.document(liveSessionId).collection(testLiveChatMessages).get().await()
            val list = ArrayList<LiveCommentModel>()
            list.addAll(giftedGifUserDetail.toObjects(LiveCommentModel::class.java))
            Resource.Success(list)


        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }

    suspend fun getAllPostLiveStream(): Resource<ArrayList<LiveSessionModel>> = withContext(Dispatchers.IO) {
        try {

            // Reads every session, newest first, with no limit.
            val getAllUserWhoJoined = liveDetailCollection.orderBy("createdOn", Query.Direction.DESCENDING).get().await()
            val list = ArrayList<LiveSessionModel>()
            list.addAll(getAllUserWhoJoined.toObjects(LiveSessionModel::class.java))

            // toObjects keeps the query order, so list[n] and documents[n] are the same document;
            // for example, with three sessions list[0] gets the newest one's id.
            for (n in 0 until list.size) {
                list[n].documentId = getAllUserWhoJoined.documents[n].id
            }
            Resource.Success(list)

        } catch (e: Exception) {
            Resource.Error(e.message ?: "An unknown Error Occurred")
        }
    }


}
