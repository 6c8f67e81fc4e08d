package com.brirero.amikashail.mvvm.home.model.fragments.modelHome

import androidx.lifecycle.ViewModel
import com.brirero.amikashail.firebase.homeController.HomeModelController
import com.brirero.amikashail.model.response.LatestContentModel
import com.google.firebase.firestore.DocumentSnapshot

/**
 * Loads the model's own photos and videos for her content feed, a page at a time, into the lists
 * the feed's adapters read, and tells the feed through the listener which list changed.
 */
class ModelHomeFeedVM : ViewModel() {
    lateinit var listener: (String) -> Unit
    var notifyPhotos = "notifyPhotos"
    var notifyVideos = "notifyVideos"
    var homeModelController = HomeModelController()
    var photosList: ArrayList<LatestContentModel> = ArrayList()
    var videosList: ArrayList<LatestContentModel> = ArrayList()
    private var lastPhotoDoc: DocumentSnapshot? = null
    private var lastVideoDoc: DocumentSnapshot? = null
    private var photoPage = 0
    private var videoPage = 0

    fun setListener1(listener: (String) -> Unit) {
        this.listener = listener
    }

    /** The first page, or with [loadMore] the page after the last one loaded (none after the end). */
    fun getPhotos(loadMore: Boolean = false) {
        if (loadMore && lastPhotoDoc == null) return
        photoPage = if (loadMore) photoPage + 1 else 0
        homeModelController.getHomePhotosContentList(photoPage, if (loadMore) lastPhotoDoc else null) { list, last ->
            if (!loadMore) photosList.clear()
            photosList.addAll(list)
            lastPhotoDoc = last
            listener.invoke(notifyPhotos)
        }
    }

    fun getVideos(loadMore: Boolean = false) {
        if (loadMore && lastVideoDoc == null) return
        videoPage = if (loadMore) videoPage + 1 else 0
        homeModelController.getHomeVideosContentList(videoPage, if (loadMore) lastVideoDoc else null) { list, last ->
            if (!loadMore) videosList.clear()
            videosList.addAll(list)
            lastVideoDoc = last
            listener.invoke(notifyVideos)
        }
    }
}
