/*
 * Pages through video documents in Firestore, newest first, and reads each signed-in user's
 * purchases, with suspend calls to add or edit videos and setters for like and comment counters.
 * Reads and counter writes go to the "videos" collection for a user that
 * AuthController.verifyLiveUser accepts, otherwise to "dummyvideos". getTopVideosList fires one
 * liked-state lookup per video and one purchase lookup, and calls its listener once, after all of
 * them answer. The caller passes the returned DocumentSnapshot back as lastDoc to get the next
 * page.
 */
package com.brirero.amikashail.firebase.userController

import android.app.Activity

import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class VideoController {

    /**
     * Number of documents fetched per page.
     */
    var dataLimit = 10
    var videoCollection: CollectionReference = AmikaApplication.instance.database.collection("videos")
    var purchasedCollection: CollectionReference = AmikaApplication.instance.database.collection("myPurchaseVdo")

    private val videoStrashCollection: CollectionReference = AmikaApplication.instance
        .database
        .collection("dummyvideos")


    fun getTopVideosList(activity: Activity,lastDoc: DocumentSnapshot?, listener: (ArrayList<LatestContentModel>, String, DocumentSnapshot?) -> Unit) {

            try {
                val collectionReference = if (AuthController().verifyLiveUser(activity)) videoCollection else videoStrashCollection
                val query : Query
                // The first page has no cursor; later pages begin just after lastDoc, the last
                // document of the page before.
                if (lastDoc == null) {
                    query = collectionReference.limit(dataLimit.toLong())
                        .orderBy("createdAt",Query.Direction.DESCENDING)
                }
                else {
                    query = collectionReference
                        .orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAfter(lastDoc)
                        .limit(dataLimit.toLong())
                }
                query.get()
                    .addOnSuccessListener {
                        // An empty page is reported as an empty list, "N/A" and a null cursor,
                        // which marks the end of the list.
                        if (it != null && it.isEmpty) {
                            listener(arrayListOf(), "N/A",null)
                            return@addOnSuccessListener
                        }
                        val data = ArrayList<LatestContentModel>()
                        val list = it.toObjects(LatestContentModel::class.java)
                        // The page's last document becomes the cursor the caller passes back for
                        // the next page.
                        val lastDocument = it.documents.get(it.size()-1)
                        data.addAll(list)
                        // The page is handed on once each video's liked state and the purchases are in.
                        var answersAwaited = data.size + 1
                        // The count is one answer per video plus one for purchases, so for 10
                        // videos it starts at 11 and the listener fires on the 11th answer,
                        // whatever order the answers come in.
                        val handOn = { if (--answersAwaited == 0) listener(data, "", lastDocument) }
                        for (i in data.indices) {
                            // toObjects keeps the order of documents, so index i names the same
                            // video in data, list and it.documents.
                            data[i].vdoId = it.documents[i].id
                            data[i].checkPortrait = it.documents[i].get("isPortrait") as Boolean? //Check If Video is in Portrait mode or not
                            CommonController().isImageLiked("videos", it.documents[i].id) { result, _ ->
                                data[i].checkImageLiked = result
                                handOn()
                            }
                        }
                        getPurchasedContentList { purchaseList ->
                            if (purchaseList.isNotEmpty()) {
                                for (i in it.documents.indices) {
                                    // Free videos count as purchased
                                    if (list[i].noOfGems.toString().toDouble().toInt() == 0) list[i].purchased = true
                                    for (j in purchaseList.indices) {
                                        if (it.documents[i].id == purchaseList[j]) {
                                            data[i].purchased = true
                                        }
                                    }
                                }
                                // Both branches count the purchase answer exactly once.
                                handOn()
                            } else handOn()
                        }

                    }
                    .addOnFailureListener {
                        // A failed query gives an empty list, the error text and a null cursor.
                        listener(arrayListOf(), it.message ?: "An unknown Error Occurred", null)
                    }
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
    }


    /**
     * Gives the "vdoid" values of the signed-in user's purchase documents, newest purchase first.
     */
    fun getPurchasedContentList(listener: (ArrayList<String>) -> Unit) {
        try {
            // With no signed-in user this throws; the catch only logs it and the listener is not
            // called.
            val uid = AmikaApplication.instance.firebaseAuth.currentUser!!.uid
            purchasedCollection.whereEqualTo("uid", uid).orderBy("boughtOn", Query.Direction.DESCENDING).get()
                    .addOnSuccessListener {
                        if (it != null && it.isEmpty) listener(arrayListOf())
                        else {
                            val videoIdList =  ArrayList<String>()
                            // A document without "vdoid" adds the text "null", since toString on a
                            // null value yields that.
                            for (document in it.documents) videoIdList.add(document.get("vdoid").toString())
                            listener(videoIdList)
                        }
                    }
                    // Without an answer the purchases read at sign-in stand.
                    .addOnFailureListener { listener(ArrayList(Constants.myPurchaseVideoList.mapNotNull { it.vdoid })) }
        }catch (ex: Exception) { ex.printStackTrace() }
    }


    /**
     * Adds the map as a new document with a generated id, on the IO dispatcher; success carries an
     * empty string, failure the exception message.
     */
    suspend fun uploadNewVideo(newVideoMap: Map<String, Any>): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                val ref = videoCollection.add(newVideoMap).await()
                Resource.Success("")
            }catch (ex: Exception) {
                Resource.Error(ex.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun updateVideo(newVideoMap: Map<String, Any>, videoDocumentId: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            try {
                // Firestore's update fails when the document does not exist, which ends up as
                // Resource.Error.
                val ref = videoCollection.document(videoDocumentId).update(newVideoMap).await()
                Resource.Success("")
            }catch (ex: Exception) {
                Resource.Error(ex.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Writes likeCount as the new likeCounter value, replacing rather than adding to it, in the
     * same collection the reads use for this user.
     */
    fun updateLikeCount(activity: Activity,photoId : String,likeCount : Int) {
        try {
            val collectionReference = if (AuthController().verifyLiveUser(activity)) videoCollection else videoStrashCollection
            val map = HashMap<String,Any>()
            map["likeCounter"] = likeCount
            collectionReference.document(photoId)
                .update(map)
                .addOnSuccessListener {

                }
        }
        catch (ex: Exception ) {
            ex.printStackTrace()
        }
    }

    /**
     * Writes commentCount as the new commentCounter, chosen between collections the same way as
     * updateLikeCount.
     */
    fun updateCommentCount(activity: Activity, photoId: String, commentCount : Int) {
        try {
            val collectionReference = if (AuthController().verifyLiveUser(activity)) videoCollection else videoStrashCollection

            val map = HashMap<String,Any>()
            map["commentCounter"] = commentCount
            collectionReference.document(photoId)
                    .update(map)
                    .addOnSuccessListener {

                    }
        }
        catch (ex: Exception){
            ex.printStackTrace()
        }
    }

}
