/*
 * Applies partial updates to existing Firestore documents for published content and reports the
 * outcome as the string "Success" or "Failure". Each method finds the target document by the id
 * stored on the given LatestContentModel and passes the caller's map to update, so only the keys
 * in that map change.
 */
package com.brirero.amikashail.firebase.modelController

import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.model.response.LatestContentModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.firestore.CollectionReference

class PublishImageVideoController {

    var photoCollection: CollectionReference = AmikaApplication.instance.database.collection("photos")
    var videoCollection: CollectionReference = AmikaApplication.instance.database.collection("videos")
    var oMapper = ObjectMapper()

    fun updatePhotoDetails(
        latestContentModel: LatestContentModel,
        updateImageDetailMap: Map<String, Any?>,
        listener: (String) -> Unit
    ) {
        try {
            // photoId must be set, as the home feed loader does. Otherwise !! throws, the
            // exception is caught below, and listener is never called.
            photoCollection.document(latestContentModel.photoId!!).update(updateImageDetailMap)
                .addOnSuccessListener {
                    listener("Success")
                }
                .addOnFailureListener {
                    listener("Failure")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateVideoDetails(
        latestContentModel: LatestContentModel,
        updateVideoDetailMap: MutableMap<String, Any?>,
        listener: (String) -> Unit
    ) {
        try {
            videoCollection.document(latestContentModel.vdoId!!).update(updateVideoDetailMap)
                .addOnSuccessListener {
                    listener("Success")
                }
                .addOnFailureListener {
                    listener("Failure")
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
