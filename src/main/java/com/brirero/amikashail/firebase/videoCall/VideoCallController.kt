/*
 * Reads and writes the Firestore documents behind video calls: pending call requests, completed
 * calls, live call documents, access tokens and the video-call feature settings. Callback methods
 * attach Task or snapshot listeners and report through the lambda they are given, while suspend
 * methods run on Dispatchers.IO, await the Task and wrap the outcome in Resource. Methods that act
 * on the current call read its document id from Constants.currentVideoCallDetail, so that id must
 * be set before they run. The paged lists expect a null cursor for the first page and the
 * DocumentSnapshot they returned for each later page.
 */
package com.brirero.amikashail.firebase.videoCall

import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.CallModel
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.brirero.amikashail.model.response.VideoCallModel
import com.brirero.amikashail.model.response.VideoCallPriceModel
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * Each instance holds its own two listener registrations, so a listener can only be detached
 * through the instance that attached it.
 */
class VideoCallController {

    /**
     * getInComingVideoCall overwrites this on every call, and removeInComingCallListener detaches
     * whichever registration it holds at that point.
     */
    var inComingCallListener: ListenerRegistration? = null

    /**
     * getInComingVideoCallInHomePage removes the previous registration before storing a new one,
     * so this instance keeps at most one home listener active.
     */
    var homeInComingCallListener: ListenerRegistration? = null

    /**
     * The collection references are resolved once, when the instance is built, from the
     * application-wide database object.
     */
    private val videoCallPendingCollection = AmikaApplication.instance.database.collection("vdocallrequest")
    private val videoCallCompletedCollection = AmikaApplication.instance.database.collection("vdocallplaced")
    private val callCollection = AmikaApplication.instance.database.collection("call")
    private val callAccessTokenCollection = AmikaApplication.instance.database.collection("vdocallaccesstoken")
    private var featuresEnabledCollection = AmikaApplication.instance.database.collection("featuresEnabled")

    fun getPendingVideoCallList(
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<PendingVideoCallModel>, DocumentSnapshot?) -> Unit
    ) {
        try {
            // Pages hold 15 documents, newest requestedAt first. For example, a null cursor
            // returns documents 1–15 and hands back document 15; passing that back with startAfter
            // returns documents 16–30.
            val query = if (lastDoc == null) {
                videoCallPendingCollection.limit(15).orderBy("requestedAt", Query.Direction.DESCENDING)
            } else {
                videoCallPendingCollection.limit(15).orderBy("requestedAt", Query.Direction.DESCENDING).startAfter(
                    lastDoc
                )
            }
            // MetadataChanges.INCLUDE makes the callback fire again on metadata-only changes, such
            // as cache-to-server confirmation, so the same page can arrive more than once. The
            // registration is not kept, so nothing in this class detaches this listener.
            query.addSnapshotListener(MetadataChanges.INCLUDE) { value, error ->

                if (value != null && value.isEmpty) {
                    // An empty page and a null snapshot on error both produce an empty list with a
                    // null cursor, so the caller sees the end of the data and a failure the same
                    // way.
                    listener(ArrayList(), null)
                } else if (value == null) {
                    listener(ArrayList(), null)
                } else {
                    try {
                        // The last document of the page becomes the cursor for the next request.
                        val lastVisible = value!!.documents[value.size() - 1]

                        val pendingCallList = ArrayList<PendingVideoCallModel>()
                        pendingCallList.addAll(value.toObjects(PendingVideoCallModel::class.java))

                        // toObjects keeps the order of documents, so index i pairs each model with
                        // its own document id.
                        for (i in value.documents.indices) {
                            pendingCallList[i].callId = value.documents[i].id
                        }
                        listener(pendingCallList, lastVisible)
                    } catch (e: Exception) {
                        // On a mapping error the stack trace is printed and the listener is never
                        // called.
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun userRequestedVideoCallList(listener: (ArrayList<VideoCallModel>) -> Unit) {
        try {
            // This is a one-time read of the signed-in user's requests. It combines an equality
            // filter on uid with ordering on requestedAt, which Firestore serves only with a
            // composite index. No failure listener is attached, so a failed read never reaches the
            // callback.
            videoCallPendingCollection.whereEqualTo("uid", AuthController().getUserUID())
                .orderBy("requestedAt", Query.Direction.DESCENDING).get()
                .addOnSuccessListener { value ->
                    if (value != null && value.isEmpty) {
                        listener(ArrayList())
                    } else {
                        try {
                            val videoCallList = ArrayList<VideoCallModel>()
                            videoCallList.addAll(value.toObjects(VideoCallModel::class.java))

                            listener(videoCallList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun userCompletedRequestedVideoCallList(listener: (ArrayList<VideoCallModel>) -> Unit) {
        try {
            // This mirrors userRequestedVideoCallList but reads the completed collection.
            videoCallCompletedCollection.whereEqualTo("uid", AuthController().getUserUID())
                .orderBy("requestedAt", Query.Direction.DESCENDING).get()
                .addOnSuccessListener { value ->
                    if (value != null && value.isEmpty) {
                        listener(ArrayList())
                    } else {
                        try {
                            val videoCallList = ArrayList<VideoCallModel>()
                            videoCallList.addAll(value.toObjects(VideoCallModel::class.java))

                            listener(videoCallList)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addRequestVideoCall(newVideoCallModel: VideoCallModel, listener: (String) -> Unit) {
        try {
            // Firestore generates the document id and it is passed to the listener. A failed add
            // is not reported.
            videoCallPendingCollection.add(newVideoCallModel).addOnSuccessListener {
                listener(it.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getInComingVideoCall(videoCallUserId: String, listener: (CallModel?) -> Unit) {
        try {
            // An empty id falls back to the signed-in user's uid.
            val userId = videoCallUserId.ifEmpty {
                AuthController().getUserUID()
            }

            // limit(1) means only one call document matching user_id is delivered, and the
            // listener keeps firing as that document changes.
            inComingCallListener = callCollection.whereEqualTo("user_id", userId).limit(1)
                .addSnapshotListener(MetadataChanges.INCLUDE) { value, error ->
                    if (value != null && value.isEmpty) {
                        listener(null)
                    } else {
                        try {
                            // If an error leaves value null, the `!!` throws. The catch below
                            // turns that into listener(null).
                            val callDetail = value!!.toObjects(CallModel::class.java)
                            // The Firestore document id is copied onto the model's vdoCallID so
                            // later update and delete calls can address the document.
                            callDetail[0].vdoCallID = value.documents[0].id
                            listener(callDetail[0])
                        } catch (e: Exception) {
                            listener(null)
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: Exception) {
            listener(null)
            e.printStackTrace()
        }
    }

    fun getInComingVideoCallInHomePage(listener: (CallModel?) -> Unit) {
        try {
            homeInComingCallListener?.remove()
            // Unlike getInComingVideoCall, this listener ignores metadata-only changes and makes
            // no callback when value is null.
            homeInComingCallListener = callCollection.whereEqualTo("user_id", AuthController().getUserUID()).limit(1)
                .addSnapshotListener { value, error ->
                    if (value != null && value.isEmpty) {
                        listener(null)
                    } else if (value != null) {
                        try {
                            val callDetail = value.toObjects(CallModel::class.java)
                            callDetail[0].vdoCallID = value.documents[0].id
                            listener(callDetail[0])
                        } catch (e: Exception) {
                            listener(null)
                            e.printStackTrace()
                        }
                    }
                }
        } catch (e: Exception) {
            listener(null)
            e.printStackTrace()
        }
    }

    fun disconnectVideoCall(listener: (Boolean) -> Unit) {
        try {
            val userJoinMap = HashMap<String, Any>()
            userJoinMap["rejected_by_user"] = true
            // A null vdoCallID makes `!!` throw. The outer catch turns that into listener(false).
            callCollection.document(Constants.currentVideoCallDetail.vdoCallID!!).update(userJoinMap)
                .addOnSuccessListener {
                    listener(true)
                }.addOnFailureListener {
                    listener(false)
                }
        } catch (e: Exception) {
            listener(false)
            e.printStackTrace()
        }
    }

    fun deleteVideoCallEntry(videoCallDocId: String, listener: (Boolean) -> Unit) {
        try {
            // An empty id falls back to the current call's document id, and `!!` throws into the
            // catch if that is also null.
            val docId = videoCallDocId.ifEmpty {
                Constants.currentVideoCallDetail.vdoCallID!!
            }

            val userJoinMap = HashMap<String, Any>()
            userJoinMap["call_end"] = true
            // The delete runs only after the call_end update succeeds, so listeners on the
            // document see call_end=true before it disappears. If the update fails, the document
            // is not deleted and the listener gets false.
            callCollection.document(docId).update(userJoinMap).addOnSuccessListener {
                callCollection.document(docId).delete().addOnSuccessListener {
                    listener(true)
                }.addOnFailureListener {
                    listener(false)
                }
            }.addOnFailureListener {
                listener(false)
            }
        } catch (e: Exception) {
            listener(false)
            e.printStackTrace()
        }
    }

    fun pickUpVideoCall(listener: (Boolean) -> Unit) {
        try {
            // When there is no current call id, nothing is written and the listener is never
            // called.
            if (Constants.currentVideoCallDetail.vdoCallID != null) {
                val userJoinMap = HashMap<String, Any>()
                userJoinMap["has_user_join"] = true
                callCollection.document(Constants.currentVideoCallDetail.vdoCallID!!).update(userJoinMap)
                    .addOnSuccessListener {
                        listener(true)
                    }.addOnFailureListener {
                        listener(false)
                    }
            }
        } catch (e: Exception) {
            listener(false)
            e.printStackTrace()
        }
    }

    fun videoCallAccessToken(listener: (Boolean) -> Unit) {
        try {
            // This reads the single access-token document with the latest livestarttime. An empty
            // result gives no callback at all.
            callAccessTokenCollection.orderBy("livestarttime", Query.Direction.DESCENDING).limit(1).get()
                .addOnSuccessListener { value ->
                    if (value != null && value.documents.isNotEmpty()) {
                        // The string template stores "null" when the accesstoken field is missing.
                        Constants.videoCallAccessToken = "${value.documents[0].get("accesstoken")}"
                        listener(true)
                    }
                }.addOnFailureListener {
                    listener(false)
                }
        } catch (e: Exception) {
            listener(false)
            e.printStackTrace()
        }
    }

    fun updateVideoCallDateAndTime(
        callId: String,
        pendingVideoCallModel: Map<String, Any>,
        listener: (String) -> Unit
    ) {
        try {
            // The map acts as a partial update of the pending request's fields. Success is
            // signalled with an empty string, and failure is not reported.
            videoCallPendingCollection.document(callId).update(pendingVideoCallModel).addOnSuccessListener {
                listener("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCompletedVideoCallList(
        currentPage: Int,
        lastDoc: DocumentSnapshot?,
        listener: (ArrayList<PendingVideoCallModel>, DocumentSnapshot?) -> Unit
    ) {
        try {
            // This works like getPendingVideoCallList but orders by callEndedAt and reads the page
            // once instead of listening.
            val query = if (lastDoc == null) {
                videoCallCompletedCollection.limit(15).orderBy("callEndedAt", Query.Direction.DESCENDING)
            } else {
                videoCallCompletedCollection.limit(15).orderBy("callEndedAt", Query.Direction.DESCENDING).startAfter(
                    lastDoc
                )
            }
            query.get().addOnSuccessListener { value ->
                if (value.isEmpty) {
                    listener(ArrayList(), null)
                } else {
                    try {
                        val lastVisible = value.documents[value.size() - 1]

                        val pendingCallList = ArrayList<PendingVideoCallModel>()
                        pendingCallList.addAll(value.toObjects(PendingVideoCallModel::class.java))

                        // Document ids are attached by index, just as in the pending list.
                        for (i in value.documents.indices) {
                            pendingCallList[i].callId = value.documents[i].id
                        }
                        listener(pendingCallList, lastVisible)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeInComingCallListener() {
        // Safe to call when nothing is registered, because of the null-safe call.
        inComingCallListener?.remove()
    }

    suspend fun addVideoCallAccessToken(addTokenMap: Map<String, Any>): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                // await throws if the Task fails, and the catch turns that into Resource.Error
                // with the exception message.
                callAccessTokenCollection.add(addTokenMap).await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun addVideoCall(callModel: CallModel): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                callCollection.add(callModel).await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun completedCall(callModel: Map<String, Any>, callId: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                // The steps run in order: if the add fails, the pending request stays untouched.
                // If the delete then fails, the call exists in both collections and Error is
                // returned.
                videoCallCompletedCollection.add(callModel).await()
                videoCallPendingCollection.document(callId).delete().await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun getVideoCallPrice(): Resource<ArrayList<VideoCallPriceModel>> {
        return withContext(Dispatchers.IO) {
            try {
                // Pricing is a subcollection under featuresEnabled/videoCalls, mapped straight
                // into price models.
                val snapshot = featuresEnabledCollection.document("videoCalls").collection("Pricing").get().await()

                if (snapshot.documents.isNotEmpty()) {
                    val planList = ArrayList<VideoCallPriceModel>()
                    planList.addAll(snapshot.toObjects(VideoCallPriceModel::class.java))
                    Resource.Success(planList)
                } else {
                    // No pricing documents is still a success, with an empty list.
                    Resource.Success(ArrayList())
                }
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    fun videoCallTimeCompleted(videoCallDocId: String, listener: (Boolean) -> Unit) {
        try {
            // An empty id falls back to the current call's document id, as in
            // deleteVideoCallEntry.
            val docId = videoCallDocId.ifEmpty {
                Constants.currentVideoCallDetail.vdoCallID!!
            }

            val userJoinMap = HashMap<String, Any>()
            // Only this flag is set, and the document is left in place.
            userJoinMap["vdoCall_timeLimit_end"] = true
            callCollection.document(docId).update(userJoinMap).addOnSuccessListener {
                listener(true)
            }.addOnFailureListener {
                listener(false)
            }
        } catch (e: Exception) {
            listener(false)
            e.printStackTrace()
        }
    }

    suspend fun checkVideoCallEnable(): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val snapshot = featuresEnabledCollection.document("videoCalls").get().await()
                // The field goes through its string form before toBoolean. Boolean true or the
                // string "true" in any case gives true, while a missing field becomes "null" and
                // gives false.
                Constants.videoCallEnable = ("${snapshot.get("AndroidEnable")}"
                    .toBoolean())
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

}
