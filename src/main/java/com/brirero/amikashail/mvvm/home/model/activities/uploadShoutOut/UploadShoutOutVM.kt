/*
 * Uploads a picked video file as a multipart request with progress, then records the completed
 * shout-out and clears its request. setListener1 must run first, because it fills the lateinit
 * context, loaders and listener. After that, uploadVideo sends the file, videoUrlApiCallback reads
 * the returned uid and builds two URLs, and uploadedShoutOutVideo stores the record through
 * ShoutOutController before it emits videoUploadedEvent. Constants.isForToken is flipped before
 * the request and flipped back on every completion path.
 */
package com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.firebase.shoutOut.ShoutOutController
import com.brirero.amikashail.model.response.CompletedShoutOutModel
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
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class UploadShoutOutVM : ViewModel(), UploadRequestBody.UploadCallback {

    /**
     * These event names are compared by value in the activity's invoke.
     */
    var galleryClick = "galleryClick"
    var cameraClick = "cameraClick"
    var sendClick = "sendClick"
    var videoUploadedEvent = "videoUploadedEvent"
    lateinit var listener: (String) -> Unit
    var completedShoutOutModel = MutableLiveData(CompletedShoutOutModel())
    var shoutOutController: ShoutOutController = ShoutOutController()
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var context: Context
    /**
     * This is an absolute file path set by the activity, and an empty string means no video has
     * been picked.
     */
    var selectedVideoUrl = ""
    lateinit var customLoaderWithPercentage: CustomLoaderWithPercentage

    /**
     * If this has not been called, uploadVideo and the callbacks fail on uninitialized lateinit
     * properties.
     */
    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
        customLoaderWithPercentage = CustomLoaderWithPercentage(context)
    }

    fun uploadVideo() {
        customLoaderWithPercentage.showDialog()
        // The flag is flipped back exactly once on each outcome: a non-null response, a null
        // response and a failure. So when a request finishes, the flag is back at its earlier
        // value.
        Constants.isForToken = !Constants.isForToken

        val videoFile = File(selectedVideoUrl)
        // Passing this as the callback sends upload progress to onProgressUpdate.
        val videoBody = UploadRequestBody(videoFile, "video", this)
        val videoPart = MultipartBody.Part.createFormData(
            "file",
            videoFile.name,
            videoBody
        )
        val apiRequest = ApiInterface.Factory.create(context).getVideoUrl(videoPart)
        ApiParser(context).callApiRequest(apiRequest, videoUrlApiCallback)

    }

    /**
     * This property initializer runs when the view model is constructed, so the callback already
     * exists when uploadVideo uses it.
     */
    private val videoUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    val gson = Gson()
                    // The body is typed as Any, so it is turned back into JSON with Gson and then
                    // read with JSONObject. It must contain result.uid. A missing key throws, the
                    // catch dismisses the loader, no event is sent and the activity stays open.
                    val stringResp = gson.toJson(response.body()!!)
                    val jsonObject = JSONObject(stringResp).getJSONObject("result")
                    customLoaderWithPercentage.dismissDialog()
                    val uUId = jsonObject.getString("uid")
                    // For a uid such as "abc", the result is VIDEO_BASE_URL_PREFIX + "abc" +
                    // VIDEO_BASE_URL_POSTFIX, and the web URL is VIDEO_WEB_BASE_URL_PREFIX +
                    // "abc".
                    val videoUrl =
                        Constants.VIDEO_BASE_URL_PREFIX + uUId + Constants.VIDEO_BASE_URL_POSTFIX
                    val webVdoUrl =
                        Constants.VIDEO_WEB_BASE_URL_PREFIX + uUId
                    uploadedShoutOutVideo(videoUrl, webVdoUrl)
                } catch (e: java.lang.Exception) {
                    customLoaderWithPercentage.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                Constants.isForToken = !Constants.isForToken
                customLoaderWithPercentage.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Log.e("Fail--> ", call.toString())
            Constants.isForToken = !Constants.isForToken
            customLoaderWithPercentage.dismissDialog()
        }
    }


    override fun onProgressUpdate(percentage: Int) {
        // For example, 42 is shown as "42 %".
        customLoaderWithPercentage.txtPercentageCount.text = "$percentage %"
        Log.e("Progress---->> ", percentage.toString())
    }

    fun uploadedShoutOutVideo(videoUrl: String, webVdoUrl: String) {
        customLoaderClass.showDialog()
        // Null model fields are replaced with defaults, so a missing noOfGems is stored as 0 and a
        // missing message as "".
        val shoutOutObjMap = HashMap<String, Any?>()
        shoutOutObjMap["completedOn"] = CM.currentDate()
        shoutOutObjMap["message"] = completedShoutOutModel.value!!.message ?: ""
        shoutOutObjMap["noOfGems"] = completedShoutOutModel.value!!.noOfGems ?: 0
        shoutOutObjMap["public"] = completedShoutOutModel.value!!.public ?: false
        shoutOutObjMap["requestedBy"] = completedShoutOutModel.value!!.requestedBy ?: ""
        shoutOutObjMap["requestedOn"] = completedShoutOutModel.value!!.requestedOn ?: ""
        shoutOutObjMap["uid"] = completedShoutOutModel.value!!.uid ?: ""
        shoutOutObjMap["userImage"] = completedShoutOutModel.value!!.userImage ?: ""
        shoutOutObjMap["vdoUrl"] = videoUrl
        shoutOutObjMap["webVdoUrl"] = webVdoUrl
        // This runs on the main thread in viewModelScope, so it stops if the view model is
        // cleared. The completed entry is added first, the request is removed next, and only then
        // is the activity told to close.
        viewModelScope.launch(Dispatchers.Main) {
            val result = shoutOutController.addCompletedShoutOutList(shoutOutObjMap)
            // This throws if the model carries no docId, for example when the activity got no
            // shoutOutObj extra.
            shoutOutController.rejectShoutOutRequest(completedShoutOutModel.value?.docId!!)
            customLoaderClass.dismissDialog()
            CM.showToast(context, "ShoutOut video uploaded successfully..")
            listener.invoke(videoUploadedEvent)
        }
    }
}
