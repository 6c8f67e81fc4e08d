/*
 * Stores help and support requests in the Firestore "helpnsupport" collection and reads them back
 * newest first, one page at a time. Writes report through a callback string: "Success" or
 * "Failure" from the task listeners, or an empty string if starting the call throws. The caller
 * drives paging: each read returns the page's last snapshot, which it passes back as lastDoc to
 * get the next page.
 */
package com.brirero.amikashail.firebase

import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.model.response.HelpAndSupportModel
import com.brirero.amikashail.utils.Constants
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query

class HelpAndSupportController {

    /**
     * Resolved once when the controller is built, so the application instance and its database
     * must already exist by then.
     */
    var helpSupportCollection: CollectionReference =
        AmikaApplication.instance.database.collection("helpnsupport")

    fun addHelpAndSupportRequest(
        addHelpMap: HelpAndSupportModel,
        listener: (reason: String) -> Unit
    ) {
        try {
            val doc = helpSupportCollection.add(addHelpMap)
            doc.addOnSuccessListener {
                listener("Success")
            }.addOnFailureListener {
                listener("Failure")
            }
        } catch (e: Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    fun upDateHelpAndSupportRequest(
        documentId: String,
        updateHelpMap: Map<String, Any>,
        listener: (reason: String) -> Unit
    ) {
        try {
            // A Firestore update changes only the listed fields, and it reaches the failure
            // listener when no document has this id.
            val doc = helpSupportCollection.document(documentId).update(updateHelpMap)
            doc.addOnSuccessListener {
                listener("Success")
            }.addOnFailureListener {
                listener("Failure")
            }
        } catch (e: Exception) {
            listener("")
            e.printStackTrace()
        }
    }

    fun getHelpAndSupportList(
        lastDoc: DocumentSnapshot?,
        listener: (list: ArrayList<HelpAndSupportModel>, reason: String, lastDoc: DocumentSnapshot?) -> Unit
    ) {
        try {
            val query: Query
            // Both branches order by createdAt descending with the same limit. The second branch
            // resumes strictly after lastDoc, the last snapshot of the previous page.
            if (lastDoc == null) {
                query =
                    helpSupportCollection.limit(Constants.dataLimit.toLong())
                        .orderBy("createdAt", Query.Direction.DESCENDING)
            } else {
                query =
                    helpSupportCollection.orderBy("createdAt", Query.Direction.DESCENDING)
                        .startAfter(lastDoc).limit(Constants.dataLimit.toLong())
            }
            val document = query.get()
            document.addOnSuccessListener { documentSnapshots ->
                if (documentSnapshots != null && documentSnapshots.isEmpty) {
                    // An empty page returns an empty list and a null cursor, so a following call
                    // with that cursor starts again from the first page.
                    listener(arrayListOf(), "", null)
                } else {
                    try {
                        val lastDocument =
                            documentSnapshots!!.documents[documentSnapshots.size() - 1]

                        val list = arrayListOf<HelpAndSupportModel>()
                        val response = documentSnapshots.toObjects(HelpAndSupportModel::class.java)
                        list.addAll(response)

                        // toObjects keeps snapshot order, so list[i] takes the id of documents[i].
                        // For example, a page of 3 fills indexes 0 to 2.
                        for (i in 0 until list.size) {
                            val item = list[i]
                            item.documentId = documentSnapshots.documents[i].id
                        }

                        listener(list, "", lastDocument)
                    } catch (e: Exception) {
                        listener(arrayListOf(), "", null)
                        e.printStackTrace()
                    }
                }
            }.addOnFailureListener { e ->
                listener(arrayListOf(), "", null)
                e.printStackTrace()
            }
        } catch (e: Exception) {
            listener(arrayListOf(), "", null)
            e.printStackTrace()
        }
    }


}
