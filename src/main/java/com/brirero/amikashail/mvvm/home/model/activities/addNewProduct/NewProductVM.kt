/*
 * Drives the add-product screen: it uploads a chosen image file as a multipart request, turns the
 * server's result id into a public image URL, and then saves a ShopContentModel through
 * HomeController. setListener1 must run first, because the listener, context and loader are
 * lateinit. Results reach that listener as the event strings held in the fields below. One loader
 * dialog spans both steps: getSelectedImageLink shows it, and it is dismissed only when
 * uploadNewProduct completes or on an error path.
 */
package com.brirero.amikashail.mvvm.home.model.activities.addNewProduct

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.model.response.ShopContentModel
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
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

class NewProductVM : ViewModel() {

    lateinit var listener: (String) -> Unit

    /**
     * These are the event names the listener receives, and the screen matches on their values, so
     * changing one changes which branch it takes.
     */
    var galleryClick: String = "galleryClick"
    var cameraClick: String = "cameraClick"
    var sendClick: String = "sendClick"
    var uploadImageLink: String = "uploadImageLink"
    var newProductUploaded: String = "newProductUploaded"

    /**
     * This is the local path of the chosen image, which getSelectedImageLink opens as a File, so
     * it must be set before that call.
     */
    var selectedFile: String = ""
    /**
     * The upload callback fills this before it sends uploadImageLink, so the listener can read the
     * finished URL when that event arrives.
     */
    var uploadFileUrl = ""
    var homeController = HomeController()
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass


    fun setListener1(ctx: Context, listener: (String) -> Unit) {
        this.listener = listener
        context = ctx
        //CustomLoader
        customLoaderClass = CustomLoaderClass(context)
    }


    fun getSelectedImageLink() {
        try {
            customLoaderClass.showDialog()
            // The flag is flipped here and flipped back in every callback branch, so it stays in
            // the other state only while this request is in flight.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedFile)
            val requestFile: RequestBody = RequestBody.create(
                MediaType.parse("image/*"),
                file
            )
            // The image is sent under the form field name "file" with the file's own name, and the
            // reply is handled by imageUrlApiCallback.
            val partImage: MultipartBody.Part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                requestFile
            )
            val api = ApiInterface.Factory.create(context)
            val call: Call<Any?> = api.getImageUrl(partImage)
            ApiParser(
                context
            ).callApiRequest(call, imageUrlApiCallback)

        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    fun uploadNewProduct(productModel: ShopContentModel) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                // The loader that the image upload left showing is dismissed here, after the
                // product save returns on the main dispatcher.
                homeController.uploadNewProduct(productModel).let {
                    customLoaderClass.dismissDialog()
                    CM.showToast(context, "Product uploaded successfully!")
                    listener.invoke(newProductUploaded)
                }
            }
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
        }
    }

    private val imageUrlApiCallback: ApiCallback = object : ApiCallback {
        override fun onResponse(
            call: Call<Any?>,
            response: Response<Any?>?
        ) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    val json: String =
                        Gson().toJson(response.body()!!)
                    // This reads result.id from the body re-serialised by Gson; for example, id
                    // "abc" gives IMAGE_BASE_URL + "abc/public". A body without these keys throws
                    // and lands in the catch, which hides the loader and shows a toast.
                    val resultId = JSONObject(
                        json
                    ).getJSONObject("result").getString("id")
                    uploadFileUrl = Constants.IMAGE_BASE_URL + resultId + "/public"
                    Log.e("IMAGE URL--> ", uploadFileUrl)
                    // On success the loader is not dismissed here.
                    listener.invoke(uploadImageLink)
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    CM.showToast(context, "Image upload failed!")
                    e.printStackTrace()
                }
            } else {
                // A null response still restores the flag and hides the loader, but it sends no
                // event to the listener.
                Constants.isForToken = !Constants.isForToken
                customLoaderClass.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any?>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
        }

    }
}
