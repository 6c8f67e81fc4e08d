/*
 * Reads and writes photo documents in Firestore for the feed: it pages the photo list, marks each
 * photo as liked and purchased, publishes new photos, and reads or overwrites their like and
 * comment counters. Most methods choose between the photos and photostrash collections through
 * AuthController.verifyLiveUser, so reads and counter writes reach the set that user sees, while
 * publishing always writes to photos. getTopPhotosList calls getPurchasedContentList and
 * CommonController.isImageLiked and waits for all their callbacks before it answers. The callback
 * methods report through listeners, and the suspend methods return a Resource instead.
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

class PhotoController {
    /**
     * Live photo feed, and the only collection that publishNewPhoto adds to.
     */
    var photoCollection: CollectionReference =
        AmikaApplication.instance.database.collection("photos")
    /**
     * Purchase records, matched to the signed-in user by the uid field and read for their photoid
     * field.
     */
    var purchasedCollection: CollectionReference =
        AmikaApplication.instance.database.collection("myPurchasePhotos")
    /**
     * Used in place of photoCollection whenever verifyLiveUser returns false for the activity.
     */
    var photoStrashCollection: CollectionReference =
        AmikaApplication.instance.database.collection("photostrash")

    fun getTopPhotosList(
        activity: Activity,
        lastDoc: DocumentSnapshot?,
        listener: (
            photoList: ArrayList<LatestContentModel>,
            error: String,
            last: DocumentSnapshot?
        ) -> Unit
    ) {
        try {
            val authController = AuthController()
            val collection =
                if (authController.verifyLiveUser(activity)) photoCollection else photoStrashCollection
            // Pages by createdAt, newest first: with no lastDoc the first dataLimit photos come
            // back, and otherwise the next dataLimit after lastDoc, the cursor this method handed
            // out for the previous page.
            val query = if (lastDoc == null) {
                collection.limit(Constants.dataLimit.toLong())
                    .orderBy("createdAt", Query.Direction.DESCENDING)
            } else {
                collection.orderBy("createdAt", Query.Direction.DESCENDING)
                    .startAfter(lastDoc)
                    .limit(Constants.dataLimit.toLong())
            }
            query
                .get()
                .addOnSuccessListener { documentSnapShot ->
                    if (documentSnapShot == null || !documentSnapShot.isEmpty) {
                        val photos = ArrayList<LatestContentModel>()
                        var data = documentSnapShot.toObjects(LatestContentModel::class.java)
                        // The last document of this page becomes the cursor for the next call, and
                        // the page is known to hold at least one document here.
                        val lastVisible = documentSnapShot.documents[documentSnapShot.size() - 1]
                        data.forEachIndexed { index, temp ->
                            if (temp.noOfGems.toString().toDouble().toInt() == 0) {
                                temp.purchased = true
                            }
                        }
                        photos.addAll(data)
                        // The page is handed on once each photo's liked state and the purchases are in.
                        var answersAwaited = photos.size + 1
                        // Each callback lowers the count, so with 3 photos it starts at 4 and the
                        // listener runs on the fourth answer, whatever order the answers arrive
                        // in.
                        val handOn = { if (--answersAwaited == 0) listener(photos, "", lastVisible) }
                        photos.forEachIndexed { index, temp ->
                            temp.photoId = documentSnapShot.documents[index].id
                            CommonController().isImageLiked(
                                "photos",
                                documentSnapShot.documents[index].id
                            ) { isLiked, _ ->
                                temp.checkImageLiked = isLiked
                                handOn()
                            }
                        }
                        // Purchases only ever set purchased to true, so a free photo stays marked
                        // as bought even when the user has no purchase record.
                        getPurchasedContentList { arrayList ->
                            if (arrayList.isNotEmpty()) {
                                documentSnapShot.documents.forEachIndexed { index, task ->
                                    arrayList.forEach { ids ->
                                        if (task.id == ids) {
                                            photos[index].purchased = true
                                        }
                                    }
                                }
                                handOn()
                            } else {
                                handOn()
                            }
                        }
                    } else {
                        // An empty page reports "N/A" as the error with a null cursor, so no
                        // further page can be requested from it.
                        listener(ArrayList(), "N/A", null)
                    }
                }
                .addOnFailureListener { e ->
                    listener(ArrayList(), e.message ?: "An unknown Error Occurred", null)
                }
        } catch (e: Exception) {
            e.printStackTrace()
            listener(ArrayList(), e.message ?: "An unknown Error Occurred", null)
        }
    }

    fun getPurchasedContentList(listener: (photoList: ArrayList<String>) -> Unit) {
        try {
            // This throws when nobody is signed in, and the catch then falls back to the cached
            // purchase list.
            val uid = AmikaApplication.instance.firebaseAuth.currentUser!!.uid
            purchasedCollection
                .whereEqualTo("uid", uid)
                .get()
                .addOnSuccessListener { documentSnapShot ->
                    val photoIds = ArrayList<String>()
                    if (documentSnapShot == null || !documentSnapShot.isEmpty) {
                        // A record without photoid adds the text "null", which matches no document
                        // id.
                        documentSnapShot.documents.forEach { task ->
                            photoIds.add(task.get("photoid").toString())
                        }
                        listener(photoIds)
                    } else {
                        listener(photoIds)
                    }
                }
                // Without an answer the purchases read at sign-in stand.
                .addOnFailureListener {
                    listener(ArrayList(Constants.myPurchaseImageList.mapNotNull { it.photoid }))
                }
        } catch (e: Exception) {
            e.printStackTrace()
            listener(ArrayList(Constants.myPurchaseImageList.mapNotNull { it.photoid }))
        }
    }

    fun publishNewPhoto(newPhotoMap: Map<String, Any>, listener: (isSuccess: Boolean) -> Unit) {
        try {
            // Firestore assigns the new document id. The listener gets only success or failure,
            // and it is not called at all if add throws before returning a task.
            photoCollection
                .add(newPhotoMap)
                .addOnSuccessListener {
                    listener(true)
                }.addOnFailureListener {
                    listener(false)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateLikeCount(activity: Activity, photoId: String, likeCount: Int) {
        try {
            val authController = AuthController()
            val collection =
                if (authController.verifyLiveUser(activity)) photoCollection else photoStrashCollection
            val map = HashMap<String, Any>()
            // Writes the given total, not an increment, so callers must pass the count they worked
            // out. The outcome of the update is not reported.
            map["likeCounter"] = likeCount
            collection.document(photoId).update(map).addOnSuccessListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the commentCounter field as text, blank when the field is missing, or Resource.Error
     * when the read fails. The await suspends on the IO dispatcher until Firestore answers.
     */
    suspend fun getImageDetails(activity: Activity, photoId: String): Resource<String> = withContext(Dispatchers.IO) {
        return@withContext try {
            val authController = AuthController()
            val collection =
                if (authController.verifyLiveUser(activity)) photoCollection else photoStrashCollection
            val result = collection.document(photoId).get().await()
            val like = if (result["commentCounter"] != null) {
                result["commentCounter"].toString()
            } else {
                ""
            }
            Resource.Success(data = like)
        } catch (e: Exception) {
            Resource.Error(message = e.message ?: "An unknown Error Occurred")
        }
    }

    suspend fun getLikeCount(activity: Activity, photoId: String): Resource<Int> = withContext(Dispatchers.IO) {
        return@withContext try {
            val collection =
                if (AuthController().verifyLiveUser(activity)) photoCollection else photoStrashCollection
            val result = collection.document(photoId).get().await()
            // Any numeric type is accepted and truncated, so a stored 12.0 gives 12, and a missing
            // or non-numeric field gives 0.
            Resource.Success(data = (result["likeCounter"] as? Number)?.toInt() ?: 0)
        } catch (e: Exception) {
            Resource.Error(message = e.message ?: "An unknown Error Occurred")
        }
    }

    fun updateCommentCount(activity: Activity, photoId: String, commentCount: Int) {
        try {
            val authController = AuthController()
            val collection =
                if (authController.verifyLiveUser(activity)) photoCollection else photoStrashCollection
            val map = HashMap<String, Any>()
            // Overwrites commentCounter with the given total, as updateLikeCount does for likes,
            // and the result is not reported either.
            map["commentCounter"] = commentCount
            collection.document(photoId).update(map).addOnSuccessListener { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
