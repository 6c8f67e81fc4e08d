/*
 * Publishes a video in two chained multipart uploads and then saves its record. setListener1 must
 * run first: it stores the context and event callback and builds both loader dialogs. getVideoUrl
 * uploads the chosen video with progress reporting, and its callback builds the file and web URLs
 * from the returned uid before starting getThumbnailImageLink. The thumbnail callback builds the
 * image URL and emits apiCalledEvent. uploadVideo then creates or updates the record through
 * VideoController, resets the stored paths and URLs, and emits clearAllFieldValue.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.VideoController
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.model.response.PromotedContentModel
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.network.UploadRequestBody
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.services.CustomLoaderWithPercentage
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class NewVideoUploadVM : ViewModel(),
    UploadRequestBody.UploadCallback {


    /**
     * These four are set only by setListener1, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: (event: String) -> Unit
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var customLoaderWithPercentage: CustomLoaderWithPercentage
    lateinit var context: Context

    /**
     * Event names passed to listener; the screen tells events apart by comparing these strings.
     */
    var cameraClick = "cameraClick"
    var galleryClick = "galleryClick"
    var cameraThumbnailClick = "cameraThumbnailClick"
    var galleryThumbnailClick = "galleryThumbnailClick"
    var publishVideoClick = "publishVideoClick"
    var apiCalledEvent = "apiCalledEvent"
    var clearAllFieldValue = "clearAllFieldValue"
    var promoteVideoClick = "promoteVideoClick"
    var promoteVideoSuccess = "promoteVideoSuccess"
    var hidePromoteButton = "hidePromoteButton"


    /**
     * Local file paths read by getThumbnailImageLink and getVideoUrl; uploadVideo resets them to
     * empty.
     */
    var selectedThumbnailFile = ""
    var selectedVideoFile = ""


    /**
     * Last progress value from onProgressUpdate, kept as text, for example "42".
     */
    var uploadPercentage = ""
    /**
     * Filled by the two upload callbacks and cleared again in uploadVideo.
     */
    var uploadThumbnailImageUrl = ""
    var uploadFileVideoUrl = ""
    var uploadWebVideoUrl = ""
    var selectedButtonClick = ""

    /**
     * Its vdoId is compared with the promoted content id in getPromoteVideo.
     */
    var latestContentModel = LatestContentModel()

    //firebase controller
    var videoController = VideoController()
    var commonController = CommonController()

    //Listener
    fun setListener1(ctx : Context, listener: (event: String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
        customLoaderWithPercentage = CustomLoaderWithPercentage(context)
    }

    fun getVideoUrl() {
        // The percentage dialog stays open until videoUrlApiCallback closes it on any outcome.
        customLoaderWithPercentage.showDialog()
        // Toggled here and toggled again when the callback handles the reply.
        Constants.isForToken = !Constants.isForToken
        val file = File(selectedVideoFile)
        // Passing this as the UploadCallback routes upload progress to onProgressUpdate.
        val body = UploadRequestBody(file, "video", this@NewVideoUploadVM)
        val mapMultiPart = MultipartBody.Part.createFormData("file", file.name, body)



        val apiInterface = ApiInterface.create(context)
        val call = apiInterface.getVideoUrl(mapMultiPart)

        val apiParser = ApiParser(context)
        // Returns at once; the result arrives later in videoUrlApiCallback.
        apiParser.callApiRequest(call, videoUrlApiCallback)
    }

    /**
     * Runs after a successful video upload. On success the plain loader is left open, and
     * uploadVideo closes it later.
     */
    fun getThumbnailImageLink() {
        try {
            customLoaderClass.showDialog()
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedThumbnailFile)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)

            val mapMultiPart = MultipartBody.Part.createFormData("file", file.name, requestBody)


            val apiInterface = ApiInterface.create(context)
            val call = apiInterface.getImageUrl(mapMultiPart)

            val apiParser = ApiParser(context)
            apiParser.callApiRequest(call, imageUrlApiCallback)
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", "${e.message}")
            e.printStackTrace()
        }
    }


    private val videoUrlApiCallback = object : ApiCallback {
        // A null response still toggles isForToken back and closes the percentage dialog.
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken


                    Log.e("Response :--- ", "${response.body()}")
                    val gson = Gson()
                    // A null body throws here and ends in the catch, after isForToken has already
                    // been toggled back.
                    val json = gson.toJson(response.body()!!)
                    val data = JSONObject(json)
                    // Expects a body such as {"result":{"uid":...}}; a missing key throws
                    // JSONException, which the catch handles.
                    val result = data.getJSONObject("result")
                    customLoaderWithPercentage.dismissDialog()

                    val id = result.getString("uid")


                    val prefix = Constants.VIDEO_BASE_URL_PREFIX
                    val postfix = Constants.VIDEO_BASE_URL_POSTFIX
                    val webPrefix = Constants.VIDEO_WEB_BASE_URL_PREFIX

                    // For uid "abc" the file URL is prefix + "abc" + postfix and the web URL is
                    // webPrefix + "abc".
                    uploadFileVideoUrl = prefix + id + postfix
                    uploadWebVideoUrl = webPrefix + id
                    // The thumbnail upload starts only after the video URLs are known.
                    getThumbnailImageLink()
                } catch (e: Exception) {
                    customLoaderWithPercentage.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                Constants.isForToken = !Constants.isForToken
                customLoaderWithPercentage.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.e("Fail--> ", "${call}")
            Constants.isForToken = !Constants.isForToken
            customLoaderWithPercentage.dismissDialog()
        }
    }

    /**
     * Unlike the video reply, this one reads the key "id" inside "result".
     */
    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken

                    Log.e("Response :--- ", "${response.body()}")
                    val gson = Gson()
                    val json = gson.toJson(response.body()!!)
                    val data = JSONObject(json)
                    val result = data.getJSONObject("result")

                    val id = result.getString("id")

                    val prefix = Constants.IMAGE_BASE_URL
                    val postfix = "/public"

                    // For id "x1" the URL becomes IMAGE_BASE_URL + "x1/public".
                    uploadThumbnailImageUrl = prefix + id + postfix

                    Log.e("IMAGE URL--> ", "${uploadThumbnailImageUrl}")

                    // The loader stays visible here. A failure in the listener falls into the
                    // catch below and closes it.
                    listener(apiCalledEvent)
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                // This null branch does not toggle isForToken back.
                customLoaderClass.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
        }
    }


    /**
     * Called by UploadRequestBody during the video upload; a value of 42 shows "42 %" in the
     * dialog.
     */
    override fun onProgressUpdate(percentage: Int) {
        customLoaderWithPercentage.txtPercentageCount.text = "$percentage %"
        uploadPercentage = percentage.toString()
        Log.e("Progress---->> ", "$percentage")
    }

    /**
     * Emits hidePromoteButton when the currently promoted content is this video.
     */
    fun getPromoteVideo() {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                val result = commonController.getPromotedContent()

                // The template turns a null data into the text "null", so it matches only a vdoId
                // with that exact text.
                if ("${result.data}" == latestContentModel.vdoId) {
                    listener(hidePromoteButton)
                }
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            CM.showToast(context, "Something went wrong. Please try again later!")
            Log.e("ERROR :- ", "${e.message}")
        }
    }

    /**
     * An empty videoDocumentId creates a new record; any other value updates that document.
     */
    fun uploadVideo(newVideoMap: Map<String, Any>, videoDocumentId: String) {
        try {


            viewModelScope.launch(Dispatchers.Main) {

                if (videoDocumentId.isNotEmpty()) {
                    // Only updates open the loader here, because a new publish reaches this point
                    // with the thumbnail loader still open.
                    customLoaderClass.showDialog()
                    val result = videoController.updateVideo(newVideoMap, videoDocumentId)
                } else {
                    val result = videoController.uploadNewVideo(newVideoMap)
                }
                // The "published" toast appears only for new videos.
                if (videoDocumentId.isEmpty()) {
                    CM.showToast(context, context.getString(R.string.video_published))
                }
                // Resetting these stops the next publish from reusing this video's files or URLs.
                selectedThumbnailFile=""
                selectedVideoFile=""
                uploadFileVideoUrl=""
                uploadWebVideoUrl=""
                uploadThumbnailImageUrl=""

                customLoaderClass.dismissDialog()
                listener(clearAllFieldValue)
            }
        } catch (e: Exception) {
            try {
                customLoaderClass.dismissDialog()
                CM.showToast(context, "Something went wrong. Please try again later!")
                Log.e("ERROR :- ", "${e.message}")
            }catch (ex: Exception){
                customLoaderClass.dismissDialog()
                ex.printStackTrace()
            }

        }
    }

    /**
     * Stores the promotion, then emits promoteVideoSuccess once setPromotedContent returns on the
     * main dispatcher.
     */
    fun promoteVideo(promotedContentModel: PromotedContentModel) {
        try {
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                commonController.setPromotedContent(promotedContentModel)
                listener(promoteVideoSuccess)
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            CM.showToast(context, "Something went wrong. Please try again later!")
            Log.e("ERROR :- ", "${e.message}")
        }
    }
}
