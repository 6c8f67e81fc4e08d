/*
 * Loads the home feed from the Firestore "photos" and "videos" collections one page of up to 20
 * documents at a time, with the newest "createdAt" first. For the first page the caller passes
 * null as lastDoc. For each later page it passes back the DocumentSnapshot it received, and the
 * query resumes after that snapshot. Results come back through the listener with each model's id
 * set from its document id, and video pages also start a comment count read for each item.
 */
package com.brirero.amikashail.firebase.homeController

import android.util.Log
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.model.response.LatestContentModel
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query

class HomeModelController {

    var photoCollection: CollectionReference = AmikaApplication.instance.database.collection("photos")
    var videoCollection: CollectionReference = AmikaApplication.instance.database.collection("videos")

    fun getHomePhotosContentList(currentPage : Int, lastDoc : DocumentSnapshot?, listener: (ArrayList<LatestContentModel>, DocumentSnapshot?) -> Unit) {
        try {
            // With no cursor this reads the first page. Otherwise the same ordering resumes just
            // after lastDoc, so pages don't overlap as long as the caller passes back the snapshot
            // from the previous call.
            val query = when(lastDoc){
                null -> photoCollection.limit(20L).orderBy("createdAt", Query.Direction.DESCENDING)
                else -> photoCollection.limit(20L).orderBy("createdAt", Query.Direction.DESCENDING).startAfter(lastDoc)
            }
            query.get().addOnSuccessListener {
                // An empty page reports an empty list and a null cursor, which a caller can treat
                // as the end of the feed.
                if (it != null && it.isEmpty) {
                    listener(ArrayList(), null)
                } else {
                    try {
                        val lastDoc = it.documents[it.size() - 1]
                        val photoList = ArrayList<LatestContentModel>()
                        val pagePhotos = it.toObjects(LatestContentModel::class.java)
                        photoList.addAll(pagePhotos)

                        for (i in photoList.indices) {
                            // toObjects keeps query order, so model i matches documents[i] and can
                            // take its document id.
                            photoList[i].photoId = it.documents[i].id
                        }
                        listener(photoList, lastDoc)
                    } catch (e: Exception) {
                        Log.e("ERROR:- ", e.message.toString())
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getHomeVideosContentList(currentPage : Int, lastDoc : DocumentSnapshot?, listener: (ArrayList<LatestContentModel>, DocumentSnapshot?) -> Unit) {
        try {
            val query = when(lastDoc){
                null -> videoCollection.limit(20L).orderBy("createdAt", Query.Direction.DESCENDING)
                else -> videoCollection.limit(20L).orderBy("createdAt", Query.Direction.DESCENDING).startAfter(lastDoc)
            }
            query.get().addOnSuccessListener {
                if (it != null && it.isEmpty) {
                    listener(ArrayList(), null)
                } else {
                    try {
                        val lastDoc = it.documents[it.size() - 1]
                        val videoList = ArrayList<LatestContentModel>()
                        val pageVideos = it.toObjects(LatestContentModel::class.java)
                        videoList.addAll(pageVideos)

                        for (i in videoList.indices) {
                            videoList[i].vdoId = it.documents[i].id
                            videoList[i].checkPortrait = it.documents[i].get("isPortrait") as Boolean?

                            // Comment count is filled in asynchronously once the comments query completes
                            val commentPath = "/vdocomments/${it.documents[i].id}/comments"
                            // Each read counts the documents in the comments subcollection under
                            // /vdocomments/<video id>. The listener is called right after this
                            // loop without waiting, so the list it receives may not yet hold these
                            // counts.
                            AmikaApplication.instance.database.collection(commentPath).get().addOnSuccessListener {
                                videoList[i].commentCounter = it.size()
                            }
                        }
                        listener(videoList, lastDoc)
                    } catch (e: Exception) {
                        Log.e("ERROR:- ", e.message.toString())
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
