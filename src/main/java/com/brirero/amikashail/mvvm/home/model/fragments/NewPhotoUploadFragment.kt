/*
 * Lets the user pick a photo from the gallery or camera, enter a title, description and gem count,
 * optionally stamp the app logo onto it at a chosen position, and publish it. Publishing runs as a
 * chain. checkValidation gates the click, then the image is uploaded as a multipart request:
 * either a watermarked JPEG written to app storage or the originally picked file. The upload
 * callback builds a public URL from the returned id, and uploadNewPhoto passes a field map to
 * PhotoController. The two result launchers set selectedFile and imageBitmap, the location bottom
 * sheet sets horizontalPosition, verticalPosition and isWaterMarkSelected, and clearAllField
 * resets most of this after each publish attempt that reaches PhotoController.
 */
package com.brirero.amikashail.mvvm.home.model.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.userController.PhotoController
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.getPath
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener, and onClick dispatches on view id. Every view registered in
 * onClickListener therefore needs a matching branch in onClick, or its clicks do nothing.
 */
class NewPhotoUploadFragment : Fragment(), View.OnClickListener {
    lateinit var edtTitle: EditText
    lateinit var edtDescription: EditText
    lateinit var edtGemsForItem: EditText
    lateinit var txtNoVideoSelected: TextView
    lateinit var imgLatest: ImageView
    lateinit var btnCamera: Button
    lateinit var btnGallery: Button
    /**
     * Filesystem path of the picked image. The empty string means nothing is picked, and
     * checkValidation refuses to publish while it is empty.
     */
    var selectedFile: String = ""
    /**
     * Set only by the upload callback, just before it calls uploadNewPhoto, which reads it as
     * photoUrl.
     */
    var uploadFileUrl: String = ""
    lateinit var btnPublish: Button
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var photoController: PhotoController
    lateinit var txtWaterMarkLocation: TextView
    /**
     * The location sheet is built in init. The opacity sheet is assigned only inside
     * waterMarkOpacityBottomSheet, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var waterMarkLocationBottomSheetDialog : BottomSheetDialog
    private lateinit var waterMarkOpacityBottomSheetDialog : BottomSheetDialog
    /**
     * Both codes mean 0 = left/top edge plus padding, 1 = right/bottom edge minus padding, 2 =
     * centred. Any other value leaves the position at 0.
     */
    var horizontalPosition : Int = 0
    var verticalPosition : Int = 0
    /**
     * Defaults to true, so a publish without opening the location sheet draws the logo at the
     * top-left position (0, 0).
     */
    var isWaterMarkSelected: Boolean = true
    /**
     * imageBitmap is the decoded preview and serves as the base that createWaterMarkBitMap draws
     * on. resultBitmap keeps the last watermarked bitmap. watermarkBitmap is decoded from app_logo
     * in onClickListener.
     */
    private var imageBitmap : Bitmap? = null
    private var resultBitmap: Bitmap? = null
    private var watermarkBitmap: Bitmap? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.fragment_new_photo_upload, container, false)

        init(view)
        return view
    }

    /**
     * Must run before any click arrives, because every handler reads these lateinit views. The
     * views are looked up first because the listeners and bottom-sheet lambdas registered
     * afterwards read them.
     */
    fun init(view: View) {
        customLoaderClass = CustomLoaderClass(requireContext())
        photoController = PhotoController()
        edtTitle = view.findViewById(R.id.edtTitle)
        edtDescription = view.findViewById(R.id.edtDescription)
        edtGemsForItem = view.findViewById(R.id.edtGemsForItem)
        imgLatest = view.findViewById(R.id.imgLatest)
        txtNoVideoSelected = view.findViewById(R.id.txtNoVideoSelected)
        txtWaterMarkLocation = view.findViewById(R.id.txtWaterMarkLocation)
        btnPublish = view.findViewById(R.id.btnPublish)
        btnGallery = view.findViewById(R.id.btnGallery)
        btnCamera = view.findViewById(R.id.btnCamera)
        onClickListener()
        waterMarkLocationBottomSheet()
    }

    private fun onClickListener(){
        btnPublish.setOnClickListener(this)
        btnGallery.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
        txtWaterMarkLocation.setOnClickListener(this)
        // The logo is decoded here, once per view creation, so createWaterMarkBitMap depends on
        // onClickListener having run.
        watermarkBitmap = BitmapFactory.decodeResource(requireContext().resources, R.drawable.app_logo)

    }

    /**
     * Returns 30% of the width, truncated; for example, width 1000 gives 300. For any positive
     * width this is below the width, so the else branch is reached only for width 0, which returns
     * -20.
     */
    private fun getWatermarkSize(bitmap: Bitmap): Int {
        val size: Int = (bitmap.width * 0.3f).toInt()
        return if (size < bitmap.width)
            size
        else
            bitmap.width - 20
    }

    override fun onClick(view: View?) {
        // view!! throws if the callback is invoked with null.
        when (view!!.id) {
            R.id.btnCamera -> {
                // The camera and gallery buttons both go through PermissionHandler with their own
                // launcher. The first boolean is true only for the camera, and what the flags
                // select is decided inside PermissionHandler.
                PermissionHandler().permissionBlock(
                    context!!,
                    activity!!,
                    resultCameraLauncher, true, false
                )
            }
            R.id.btnGallery -> {
                PermissionHandler().permissionBlock(
                    context!!,
                    activity!!,
                    resultLauncher, false, false
                )
            }

            R.id.btnPublish -> {
                try {
                    if (checkValidation()) {
                        var file : File
                        // With a watermark, the logo is drawn onto the image and the result is
                        // written as a JPEG into filesDir under a fixed name, so each publish
                        // overwrites the same file. Without a watermark, the picked file is
                        // uploaded unchanged.
                        if(isWaterMarkSelected){
                            val bitmap = createWaterMarkBitMap()
                            resultBitmap = bitmap
                            val myFile = persistImage(bitmap!!, "Lena Marlow")
                            file = myFile
                        }else{
                            val myFile = File(selectedFile)
                            file = myFile
                        }
                        // Starts the asynchronous upload chain. Any exception thrown before this
                        // point, such as a null bitmap in createWaterMarkBitMap, is caught below
                        // and only printed, and the loader has not been shown yet.
                        getSelectedImageLink(file)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.txtWaterMarkLocation -> {
                waterMarkLocationBottomSheetDialog.show()
            }
        }
    }

    /**
     * Compresses at JPEG quality 100. A write failure is logged and rethrown so that onClick's
     * catch stops the publish. The finally block closes the stream even when compress throws.
     */
    private fun persistImage(bitmap: Bitmap, name: String): File {
        val filesDir: File = requireContext().filesDir
        val imageFile = File(filesDir, "$name.jpg")
        var os: OutputStream? = null
        try {
            os = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
            os.flush()
            os.close()
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Error writing bitmap", e)
            throw e
        } finally {
            os?.close()
        }
        return imageFile
    }

    // CHECK ALL VALIDATION BEFORE PUBLISH
    private fun checkValidation(): Boolean {
        // Fields are trimmed, so whitespace-only input counts as empty.
        val title = edtTitle.text.toString().trim()
        val description = edtDescription.text.toString().trim()
        val gems = edtGemsForItem.text.toString().trim()
        // Checks run in a fixed order and only the first failure is shown.
        if (selectedFile.isEmpty()) {
            commonErrorPopup(
                getString(R.string.error_title),
                "Please select image"
            )
            return false
        } else if (title.isEmpty()) {
            commonErrorPopup(
                getString(R.string.error_title),
                "Please enter title"
            )
            return false
        } else if (description.isEmpty()) {
            commonErrorPopup(
                getString(R.string.error_title),
                "Please enter description"
            )
            return false
        } else if (gems.isEmpty()) {
            commonErrorPopup(
                getString(R.string.error_title),
                "Please enter gems"
            )
            return false
        } else if (gems.toIntOrNull() == null) {
            commonErrorPopup(
                getString(R.string.error_title),
                "Please enter valid gems"
            )
            return false
        }
        return true
    }

    /**
     * Registered during field initialisation, because registerForActivityResult has to be called
     * before the fragment reaches STARTED. A cancelled pick gives a result code other than
     * RESULT_OK and changes nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                try {
                    val mImageUri: Uri? = data!!.data
                    // The bitmap is decoded before selectedFile is updated. If decoding or the
                    // getPath conversion throws, the previous selectedFile stays as it was.
                    val selectedImage: Bitmap = context!!.contentResolver.openInputStream(
                        mImageUri!!
                    ).use { BitmapFactory.decodeStream(it) }
                    selectedFile =
                        getPath(mImageUri, context!!)
                    manageImagePreview(selectedImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    /**
     * Ignores the result intent and reads the photo from the path in Constants.filePhoto. That
     * file must hold the capture by the time RESULT_OK arrives.
     */
    var resultCameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    val selectedImage: Bitmap = MediaStore.Images.Media.getBitmap(
                        context!!.contentResolver,
                        Uri.fromFile(File(Constants.filePhoto.path))
                    )
                    selectedFile = Constants.filePhoto.path.toString()
                    manageImagePreview(selectedImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Swaps the placeholder text for the preview and stores the bitmap that later serves as the
     * watermark base.
     */
    private fun manageImagePreview(selectedImage : Bitmap){
        txtNoVideoSelected.visibility = View.GONE
        imgLatest.visibility = View.VISIBLE
        imageBitmap = selectedImage
        imgLatest.setImageBitmap(selectedImage)
    }

    //region API CALLING - Get Selected Image Link
    fun getSelectedImageLink(file: File) {
        try {
            customLoaderClass.showDialog()
            Constants.isForToken = !Constants.isForToken
            val requestFile: RequestBody = RequestBody.create(
                MediaType.parse("image/*"),
                file
            )
            val body =
                MultipartBody.Part.createFormData("file", file.name, requestFile)

            val apiInterface = context?.let {
                ApiInterface.create(it)
            }
            val call: Call<Any>? = apiInterface?.getImageUrl(body)
            val apiParser = context?.let {
                ApiParser(it)
            }
            apiParser?.callApiRequest(call!!, imageUrlApiCallback)
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }

    }

    /**
     * Converts the body back to JSON with Gson and expects a shape like {"result":{"id":...}}. For
     * an id "abc" the URL is IMAGE_BASE_URL followed by "abc/public". A missing key throws a
     * JSONException, which is caught and dismisses the loader. On success the loader stays open
     * until uploadNewPhoto finishes.
     */
    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    val gson: Gson
                    gson = Gson()
                    val jsonElement =
                        gson.toJson(response.body()!!)
                    val jsonObject = JSONObject(jsonElement)
                    val result = jsonObject.getJSONObject("result")
                    val id = result.getString("id")
                    uploadFileUrl = Constants.IMAGE_BASE_URL + id + "/" + "public"
                    Log.e("IMAGE URL--> ", uploadFileUrl)
                    uploadNewPhoto()

                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                // A null response ends the chain without flipping isForToken back.
                customLoaderClass.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            // On network failure the chain stops here, and the form keeps its content so the user
            // can retry.
            customLoaderClass.dismissDialog()
        }
    }
    //endregion


    private fun uploadNewPhoto() {
        try {
            // Keys are the stored field names. Title and description are sent untrimmed, while the
            // gem count is sent trimmed and parsed.
            var map = HashMap<String, Any>()
            map["createdAt"] = CM.currentDate()
            map["desc"] = edtDescription.text.toString()
            map["likeCounter"] = 0
            map["monitizeState"] = ""
            // checkValidation has made sure the trimmed gems are a whole number.
            map["noOfGems"] = edtGemsForItem.text.toString().trim().toInt()
            map["photoUrl"] = uploadFileUrl
            map["title"] = edtTitle.text.toString()
            // The callback dismisses the loader on both outcomes. Exceptions raised before
            // publishNewPhoto is called are caught below.
            photoController.publishNewPhoto(map) {
                if (it) {
                    customLoaderClass.dismissDialog()
                    CM.showToast(context, getString(R.string.photo_published))
                } else {
                    customLoaderClass.dismissDialog()
                    CM.showToast(
                        context,
                        "Something went wrong. Please try again later!"
                    )
                }
                // Runs after failure as well as success, so a failed publish also empties the
                // form.
                clearAllField()
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            e.printStackTrace()
        }

    }

    fun commonErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(activity!!, title, message)
    }

    /**
     * imageBitmap is not reset here, but publishing stays blocked until a launcher sets
     * selectedFile again. The label is reset to top_left to match position (0, 0).
     */
    private fun clearAllField() {
        edtTitle.text.clear()
        edtGemsForItem.text.clear()
        edtDescription.text.clear()
        selectedFile = ""
        uploadFileUrl = ""
        resultBitmap = null
        horizontalPosition = 0
        verticalPosition = 0
        isWaterMarkSelected = true
        txtWaterMarkLocation.text = requireContext().getText(R.string.top_left)
        txtNoVideoSelected.visibility = View.VISIBLE
        imgLatest.visibility = View.GONE
    }

    /**
     * Example with background width 1080, watermark width 400 and padding 15: code 0 gives 15,
     * code 1 gives 1080 - 400 - 15 = 665, and code 2 gives 540 - 200 = 340.
     */
    private fun getHorizontalPos(background: Bitmap, watermark : Bitmap, padding: Int): Int {
        var xPos = 0
        when (horizontalPosition) {
            0 -> xPos = padding
            1 -> xPos = (background.width - watermark.width - padding)
            2 -> xPos = (background.width / 2) - (watermark.width / 2)
        }
        return xPos
    }

    /**
     * Example with background height 1920, watermark height 140 and padding 15: code 0 gives 15,
     * code 1 gives 1765, and code 2 gives 960 - 70 = 890.
     */
    private fun getVerticalPos(background: Bitmap, watermark : Bitmap, padding: Int): Int {
        var yPos = 0
        when (verticalPosition) {
            0 -> yPos = padding
            1 -> yPos = (background.height - watermark.height - padding)
            2 -> yPos = (background.height / 2) - (watermark.height / 2)
        }
        return yPos
    }

    private fun waterMarkLocationBottomSheet(){
        val view : View = layoutInflater.inflate(R.layout.water_location_view_bottom, null)
        waterMarkLocationBottomSheetDialog = BottomSheetDialog(requireContext())
        waterMarkLocationBottomSheetDialog.setContentView(view)
        (view.parent as View).let { BottomSheetBehavior.from(it).peekHeight = CM.getDeviceFullHeight(requireActivity()) }
        val txtTopLeft: TextView? =  waterMarkLocationBottomSheetDialog.findViewById(R.id.txtTopLeft)
        val txtTopRight: TextView? =  waterMarkLocationBottomSheetDialog.findViewById(R.id.txtTopRight)
        // These views use !!, so a layout without one of these ids makes init throw. The two top
        // options are checked for null instead.
        val txtBottomLeft : TextView =  waterMarkLocationBottomSheetDialog.findViewById(R.id.txtBottomLeft)!!
        val txtBottomRight: TextView =  waterMarkLocationBottomSheetDialog.findViewById(R.id.txtBottomRight)!!
        val txtCenterLeft: TextView =  waterMarkLocationBottomSheetDialog.findViewById(R.id.txtCenterLeft)!!
        val txtCenterRight: TextView =  waterMarkLocationBottomSheetDialog.findViewById(R.id.txtCenterRight)!!
        val txtNoWaterMark : TextView = waterMarkLocationBottomSheetDialog.findViewById(R.id.txtNoWaterMark)!!
        val txtCloseStatus: TextView =  waterMarkLocationBottomSheetDialog.findViewById(R.id.txtCloseStatus)!!
        if (txtTopLeft != null) {
            txtTopLeft.setOnClickListener {
                // manageWaterMarkPos takes the vertical code first, so top-left is (0, 0) and
                // bottom-left below is (1, 0).
                manageWaterMarkPos(0,0)
                txtWaterMarkLocation.text = txtTopLeft.text.toString()
                waterMarkLocationBottomSheetDialog.dismiss()
            }
        }
        if (txtTopRight != null) {
            txtTopRight.setOnClickListener {
                manageWaterMarkPos(0,1)
                txtWaterMarkLocation.text = txtTopRight.text.toString()
                waterMarkLocationBottomSheetDialog.dismiss()
            }
        }
        txtBottomLeft.setOnClickListener {
            manageWaterMarkPos(1,0)
            txtWaterMarkLocation.text = txtBottomLeft.text.toString()
            waterMarkLocationBottomSheetDialog.dismiss()
        }
        txtBottomRight.setOnClickListener {
            manageWaterMarkPos(1,1)
            txtWaterMarkLocation.text = txtBottomRight.text.toString()
            waterMarkLocationBottomSheetDialog.dismiss()
        }
        txtCenterLeft.setOnClickListener {
            manageWaterMarkPos(2,0)
            txtWaterMarkLocation.text = txtCenterLeft.text.toString()
            waterMarkLocationBottomSheetDialog.dismiss()
        }
        txtCenterRight.setOnClickListener {
            manageWaterMarkPos(2,1)
            txtWaterMarkLocation.text = txtCenterRight.text.toString()
            waterMarkLocationBottomSheetDialog.dismiss()
        }
        txtNoWaterMark.setOnClickListener {
            // Keeps the current position codes and only turns drawing off.
            txtWaterMarkLocation.text = txtNoWaterMark.text.toString()
            // Picking a position afterwards sets isWaterMarkSelected back to true.
            isWaterMarkSelected = false
            waterMarkLocationBottomSheetDialog.dismiss()
        }
        txtCloseStatus.setOnClickListener {
            waterMarkLocationBottomSheetDialog.dismiss()
        }

    }

    /**
     * Uses the same layout pattern as the location sheet, but its options only copy their label
     * into txtWaterMarkLocation and dismiss. They change no position, selection or opacity state.
     */
    private fun waterMarkOpacityBottomSheet(){
        val view : View = layoutInflater.inflate(R.layout.water_opacity_view_bottom, null)
        waterMarkOpacityBottomSheetDialog = BottomSheetDialog(requireContext())
        waterMarkOpacityBottomSheetDialog.setContentView(view)
        (view.parent as View).let { BottomSheetBehavior.from(it).peekHeight = CM.getDeviceFullHeight(requireActivity()) }
        val txtTopLeft: TextView?  =  waterMarkOpacityBottomSheetDialog.findViewById(R.id.txtTopLeft)
        val txtTopRight: TextView? =  waterMarkOpacityBottomSheetDialog.findViewById(R.id.txtTopRight)
        val txtBottomLeft : TextView =  waterMarkOpacityBottomSheetDialog.findViewById(R.id.txtBottomLeft)!!
        val txtBottomRight: TextView =  waterMarkOpacityBottomSheetDialog.findViewById(R.id.txtBottomRight)!!
        val txtCenterLeft: TextView =  waterMarkOpacityBottomSheetDialog.findViewById(R.id.txtCenterLeft)!!
        val txtCenterRight: TextView =  waterMarkOpacityBottomSheetDialog.findViewById(R.id.txtCenterRight)!!
        val txtCloseStatus: TextView =  waterMarkOpacityBottomSheetDialog.findViewById(R.id.txtCloseStatus)!!
        if (txtTopLeft != null) {
            txtTopLeft.setOnClickListener {
                txtWaterMarkLocation.text = txtTopLeft.text.toString()
                waterMarkOpacityBottomSheetDialog.dismiss()
            }
        }
        if (txtTopRight != null) {
            txtTopRight.setOnClickListener {
                txtWaterMarkLocation.text = txtTopRight.text.toString()
                waterMarkOpacityBottomSheetDialog.dismiss()
            }
        }
        txtBottomLeft.setOnClickListener {
            txtWaterMarkLocation.text = txtBottomLeft.text.toString()
            waterMarkOpacityBottomSheetDialog.dismiss()
        }
        txtBottomRight.setOnClickListener {
            txtWaterMarkLocation.text = txtBottomRight.text.toString()
            waterMarkOpacityBottomSheetDialog.dismiss()
        }
        txtCenterLeft.setOnClickListener {
            txtWaterMarkLocation.text = txtCenterLeft.text.toString()
            waterMarkOpacityBottomSheetDialog.dismiss()
        }
        txtCenterRight.setOnClickListener {
            txtWaterMarkLocation.text = txtCenterRight.text.toString()
            waterMarkOpacityBottomSheetDialog.dismiss()
        }
        txtCloseStatus.setOnClickListener {
            waterMarkOpacityBottomSheetDialog.dismiss()
        }

    }

    /**
     * The parameters are vertical then horizontal, the opposite order to the field declarations.
     * Choosing any position turns the watermark back on.
     */
    private fun manageWaterMarkPos(vPos: Int,hPos: Int){
        horizontalPosition = hPos
        verticalPosition = vPos
        isWaterMarkSelected = true

    }


    /**
     * Needs both imageBitmap and watermarkBitmap to be non-null, otherwise the !! operators throw
     * into onClick's catch. The logo is resized with the fixed arguments 400 and 140 whatever the
     * photo's size, then drawn with a 15-pixel padding onto the bitmap returned by
     * CM.getMutableBitmap. The null paint means the logo is drawn without a Paint, so it is not
     * faded.
     */
    fun createWaterMarkBitMap() : Bitmap? {
        val result: Bitmap = CM.getMutableBitmap(imageBitmap!!)!!
        val bitmapResized: Bitmap = watermarkBitmap?.let {
            CM.getResizedBitmap(it, 400, 140)
        }!!
        val canvas = Canvas(result)
        val xPos = getHorizontalPos(result,bitmapResized, 15)
        val yPos = getVerticalPos(result,bitmapResized, 15)
        canvas.drawBitmap(bitmapResized,xPos.toFloat(), yPos.toFloat(), null)
        return result
    }
}
