/*
 * Manages a banner screen's data: it loads the banner list, uploads and deletes banners through
 * HomeController, and uploads a picked image to get its public URL. The screen calls setListener1
 * first, which stores the context and callback and opens the loader. Every result is reported back
 * as one of the event strings below. The image upload is asynchronous: getSelectedImageLink sends
 * the file, and imageUrlApiCallback fills uploadFileUrl before raising uploadNewBanner.
 */
package com.brirero.amikashail.mvvm.home.model.activities.uploadBanner

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.model.response.BannerModel
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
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

class UploadBannerVM : ViewModel() {

    /**
     * Receives one of the event strings below; lateinit, so calling any method before setListener1
     * throws.
     */
    lateinit var listener: (String) -> Unit
    lateinit var context: Context

    /**
     * Event names sent through listener so the view can tell which step finished.
     */
    var cameraClick = "cameraClick"
    var galleryClick = "galleryClick"
    var uploadBannerClick = "uploadBannerClick"
    var actionBottomSheetClick = "actionBottomSheetClick"
    var adapterNotify = "adapterNotify"
    var uploadNewBanner = "uploadNewBanner"

    /**
     * Cleared and refilled in place, so an adapter bound to this same list instance sees fresh
     * contents after adapterNotify.
     */
    var bannerList = arrayListOf<BannerModel>()

    @SuppressLint("StaticFieldLeak")
    lateinit var customLoaderClass: CustomLoaderClass

    var homeController = HomeController()
    var uploadFileUrl = ""
    var selectedFile = ""
    var selectedAction = ""

    /**
     * Shows the loader right away; getUploadedBannerList is the call that later dismisses it.
     */
    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        customLoaderClass = CustomLoaderClass(context)
        customLoaderClass.showDialog()
    }

    //-------------------Using Coroutines --------------------------------

    //Firebase operation
    fun getUploadedBannerList() {
        try {
            // Runs on the main dispatcher, so bannerList changes and the listener call both happen
            // on the UI thread.
            viewModelScope.launch(Dispatchers.Main) {
                val result = homeController.getHomeBannerList()
                bannerList.clear()
                result.data?.let { bannerList.addAll(it) }
                customLoaderClass.dismissDialog()
                listener(adapterNotify)
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    fun uploadNewBanner(uploadBannerMap: Map<String, Any>) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                homeController.uploadBannerFromList(uploadBannerMap)
                // Refreshes the list only after the upload call returns, so the new banner is
                // already included.
                getUploadedBannerList()
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    fun deleteBanner(docId: String) {
        try {
            // The loader opened here stays up until the refresh in getUploadedBannerList dismisses
            // it.
            customLoaderClass.showDialog()
            viewModelScope.launch(Dispatchers.Main) {
                homeController.deleteBannerFromList(docId)
                getUploadedBannerList()
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    /******************************** GET URL FOR BANNER*********************************/

    fun getSelectedImageLink() {
        try {
            // Constants.isForToken is flipped before the request and flipped back in either
            // callback, so a completed request leaves it as it was.
            customLoaderClass.showDialog()

            //manageToken
            Constants.isForToken=!Constants.isForToken

            // selectedFile must be a file path; it is sent as a multipart part named "file" that
            // keeps the file's own name.
            val file = File(selectedFile)
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
            val image = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val apiInterface = ApiInterface.create(context)
            val call = apiInterface.getImageUrl(image)
            // Returns at once; the result arrives later in imageUrlApiCallback.
            ApiParser(context).callApiRequest(call, imageUrlApiCallback)
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    private val imageUrlApiCallback: ApiCallback = object : ApiCallback {

        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    //manageToken
                    Constants.isForToken=!Constants.isForToken

                    Log.e("Response :--- ", response.body().toString())
                    val json: String = Gson().toJson(response.body()!!)
                    // Example: a body of {"result":{"id":"abc"}} gives uploadFileUrl =
                    // IMAGE_BASE_URL + "abc/public".
                    val result = JSONObject(json).getJSONObject("result")
                    val id = result.getString("id")
                    uploadFileUrl =
                        Constants.IMAGE_BASE_URL + id + "/public"

                    Log.e("IMAGE URL--> ", uploadFileUrl)
                    // On success the loader is not dismissed here.
                    listener(uploadNewBanner)

                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                // A null response restores the token flag and closes the loader; the listener is
                // not called.
                //manageToken
                Constants.isForToken=!Constants.isForToken
                customLoaderClass.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            //manageToken
            Constants.isForToken=!Constants.isForToken
            customLoaderClass.dismissDialog()
        }
    }
}
