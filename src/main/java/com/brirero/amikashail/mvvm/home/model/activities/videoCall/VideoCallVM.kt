package com.brirero.amikashail.mvvm.home.model.activities.videoCall

import androidx.lifecycle.ViewModel
import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.google.firebase.firestore.DocumentSnapshot

/**
 * The model's call hub: the selected tab and the completed calls, paged from vdocallplaced.
 * `setListener1` must run first; results reach the screen as `notifyAdapter`.
 */
class VideoCallVM : ViewModel() {

    lateinit var listener: (String) -> Unit
    var notifyAdapter = "notifyAdapter"
    var selectedTabIndex = 0
    var currentPage = 0
    var lastDocument: DocumentSnapshot? = null
    var completedCallList: ArrayList<PendingVideoCallModel> = arrayListOf()
    private val videoCallController = VideoCallController()

    fun setListener1(listener: (String) -> Unit) {
        this.listener = listener
    }

    /**
     * A null doc loads the first page again; otherwise the page after doc is appended.
     */
    fun getCompletedCallData(doc: DocumentSnapshot?) {
        currentPage = if (doc == null) 0 else currentPage + 1
        videoCallController.getCompletedVideoCallList(currentPage, doc) { list, document ->
            if (doc == null) {
                completedCallList.clear()
            }
            lastDocument = document
            completedCallList.addAll(list)
            listener(notifyAdapter)
        }
    }
}
