/*
 * Reads and writes shout-out request records in three Firestore collections (completed, pending
 * and rejected) through the app-wide database instance. Each suspend method switches to the IO
 * dispatcher, awaits the Firestore task, and wraps the outcome in Resource.Success, or in
 * Resource.Error carrying the exception message when the awaited call throws. The read methods
 * turn a query snapshot into CompletedShoutOutModel objects and copy each document's id into docId
 * by position. addShoutOutRequest instead uses a callback, passing the new pending document's
 * generated id to a listener.
 */
package com.brirero.amikashail.firebase.shoutOut

import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.model.response.PendingShoutOutModel
import com.brirero.amikashail.utils.Resource
import com.google.firebase.firestore.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class ShoutOutController {

    /**
     * Collection references are resolved once, when the controller is constructed, from the shared
     * application database.
     */
    val completedShoutOutCollection = AmikaApplication.instance.database.collection("completeshoutoutrequests")
    val pendingShoutOutCollection = AmikaApplication.instance.database.collection("pendingshoutoutrequests")
    private val rejectedShoutOutCollection = AmikaApplication.instance.database.collection("rejectedshoutoutrequests")

    suspend fun addCompletedShoutOutList(addShoutOutMap: Map<String, Any?>): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // add() lets Firestore generate the document id, and success is reported only as
                // true, without that id.
                val result = completedShoutOutCollection.add(addShoutOutMap).await()
                Resource.Success(true)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun getCompletedShoutOutModelList(): Resource<ArrayList<CompletedShoutOutModel>> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Newest requests come first; Firestore's orderBy leaves out any document that
                // lacks the requestedOn field.
                val result = completedShoutOutCollection.orderBy(
                    "requestedOn",
                    Query.Direction.DESCENDING
                ).get().await()
                val list = ArrayList<CompletedShoutOutModel>()
                list.addAll(result.toObjects(CompletedShoutOutModel::class.java))
                // toObjects keeps the snapshot's document order, so index i pairs each model with
                // its own id; for example, the third document's id goes into list[2].
                for (i in result.documents.indices)
                    list[i].docId = result.documents[i].id
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun getShoutOutUserList(isFromPending: Boolean): Resource<ArrayList<CompletedShoutOutModel>> {

        // The uid is read before the dispatcher switch and outside the try, so an exception here
        // reaches the caller instead of becoming Resource.Error.
        val userUID = AuthController().userUID
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Pending results are sorted by requestedOn and completed ones by completedOn;
                // Firestore needs a composite index for an equality filter plus an order on
                // another field, and a query without one fails into the catch below.
                val result = if (isFromPending)
                    pendingShoutOutCollection.whereEqualTo("uid", userUID).orderBy(
                        "requestedOn",
                        Query.Direction.DESCENDING
                    ).get().await()
                else completedShoutOutCollection.whereEqualTo("uid", userUID).orderBy(
                    "completedOn",
                    Query.Direction.DESCENDING
                ).get().await()
                val list = ArrayList<CompletedShoutOutModel>()
                list.addAll(result.toObjects(CompletedShoutOutModel::class.java))
                for (i in result.documents.indices)
                    list[i].docId = result.documents[i].id
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Unlike getShoutOutUserList, this returns every user's pending requests, mapped onto the
     * completed model type.
     */
    suspend fun getPendingShoutOutList(): Resource<ArrayList<CompletedShoutOutModel>> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val result = pendingShoutOutCollection.orderBy(
                    "requestedOn",
                    Query.Direction.DESCENDING
                ).get().await()
                val list = ArrayList<CompletedShoutOutModel>()
                list.addAll(result.toObjects(CompletedShoutOutModel::class.java))
                for (i in result.documents.indices)
                    list[i].docId = result.documents[i].id
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    suspend fun getRejectedShoutOutList(): Resource<ArrayList<CompletedShoutOutModel>> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val result = rejectedShoutOutCollection.orderBy(
                    "requestedOn",
                    Query.Direction.DESCENDING
                ).get().await()
                val list = ArrayList<CompletedShoutOutModel>()
                list.addAll(result.toObjects(CompletedShoutOutModel::class.java))
                for (i in result.documents.indices)
                    list[i].docId = result.documents[i].id
                Resource.Success(list)
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * Rejecting only deletes the pending document by id, and writes nothing to the rejected
     * collection; Firestore also reports success when the id does not exist.
     */
    suspend fun rejectShoutOutRequest(documented: String): Resource<String> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val result = pendingShoutOutCollection.document(documented).delete().await()
                Resource.Success("")
            } catch (e: Exception) {
                Resource.Error(e.message ?: "An unknown Error Occurred")
            }
        }
    }

    /**
     * The listener runs only when the write succeeds; the try catches only exceptions thrown while
     * starting add(), not a task that later fails.
     */
    fun addShoutOutRequest(addShoutOutModel: PendingShoutOutModel, listener: (String) -> Unit) {
        try {
            val task = pendingShoutOutCollection.add(addShoutOutModel)
            task.addOnSuccessListener {
                listener(it.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
