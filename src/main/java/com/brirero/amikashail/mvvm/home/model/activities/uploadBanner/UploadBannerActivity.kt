/*
 * Lets the user pick a banner image from the gallery or camera, choose a banner action from a
 * bottom sheet and send the banner, while listing existing banners in a three-column grid where
 * tapping one asks to delete it. The activity passes itself to the view model through setListener1
 * as a (String) -> Unit listener, and the view model's string events come back through invoke,
 * which shows dialogs, refreshes the adapter or runs upload steps. A picked image sets
 * viewModel.selectedFile and shows a preview, and choosing an action sets
 * viewModel.selectedAction. Upload goes ahead only when both are non-empty; the later
 * uploadNewBanner event reads viewModel.uploadFileUrl to build the banner record.
 */
package com.brirero.amikashail.mvvm.home.model.activities.uploadBanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UploadBannerAdapter
import com.brirero.amikashail.databinding.ActivityAddBannerBinding
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.getPath
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import java.io.File

/**
 * Silences deprecation warnings, including those for MediaStore.Images.Media.getBitmap used in the
 * camera result.
 */
@Suppress("DEPRECATION")
class UploadBannerActivity : BaseActivity(), (String) -> Unit {

    /**
     * The toolbar views are found lazily on first access, so they only resolve after
     * setContentView has run in onCreate.
     */
    private val imgDrawer by lazy {
        findViewById<AppCompatImageView>(R.id.imgDrawer)
    }
    private val imgBack by lazy {
        findViewById<AppCompatImageView>(R.id.imgBack)
    }
    private val llModelCallView by lazy {
        findViewById<LinearLayout>(R.id.llModelCallView)
    }

    private val llGemsCountView by lazy {
        findViewById<LinearLayout>(R.id.llGemsCountView)
    }

    lateinit var viewModel: UploadBannerVM
    lateinit var mBindingUploadBannerActivity: ActivityAddBannerBinding
    /**
     * Set to this in onCreate; the result callbacks, the permission listeners and the adapter all
     * read it, so it must be set before any of them run.
     */
    lateinit var context: Context

    /**
     * Built once in actionBottomSheet during init and shown by the actionBottomSheetClick event.
     */
    lateinit var actionBottomSheetDialog: BottomSheetDialog
    // Camera and Gallery Variables
    private val REQUEST_CODE = 13
    /**
     * Assigned only when camera permission is granted; the camera result reads it back. If it is
     * unset, the read throws inside that try and the error is only printed.
     */
    private lateinit var filePhoto : File

    /**
     * Created in manageAdapter; the adapterNotify event refreshes it after bannerList changes.
     */
    lateinit var uploadAdapter: UploadBannerAdapter

    /**
     * Registered while the activity is constructed, because the Activity Result API requires
     * registration before the activity starts.
     */
    var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            try {
                // A null result intent or Uri throws here and is caught below, leaving
                // selectedFile as it was.
                val selectedImageUri = data!!.data
                // use closes the stream once decoding ends. The file path is resolved only after
                // decoding succeeds.
                val yourSelectedImage = context.contentResolver.openInputStream(
                    selectedImageUri!!
                ).use { BitmapFactory.decodeStream(it) }
                val selectedImagePath = selectedImageUri.getPath(context)
                viewModel.selectedFile = selectedImagePath
                manageImagePreview(yourSelectedImage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The camera app writes the full image into filePhoto through the EXTRA_OUTPUT Uri, so the
     * result intent carries no image.
     */
    var resultCameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            try {
                // Reads the photo back through a file Uri built from filePhoto's path, not through
                // the FileProvider Uri given to the camera.
                val takenImage = MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(File(filePhoto.path)))
                viewModel.selectedFile = filePhoto.path.toString()
                manageImagePreview(takenImage)
            }catch (e: Exception){
                try {
                    e.printStackTrace()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set up first, because the lazy views and the bindings below need the
        // inflated layout.
        mBindingUploadBannerActivity = DataBindingUtil.setContentView(this, R.layout.activity_add_banner)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[UploadBannerVM::class.java]
        mBindingUploadBannerActivity.uploadBanner = viewModel
        mBindingUploadBannerActivity.lifecycleOwner = this
        context = this
        // viewModel and context must both be set before this call, which makes this activity the
        // target for view model events.
        viewModel.setListener1(context, this)

        Constants.selectedShoutOutTab = 1
        setUpToolbar()
        init()
    }
    /**
     * Shows the call view and back button, hides the gems count and drawer icon. Back simply
     * finishes the activity.
     */
    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The adapter is created before the list request, so an adapterNotify event from
     * getUploadedBannerList finds uploadAdapter set.
     */
    private fun init() {
        manageAdapter()
        viewModel.getUploadedBannerList()
        actionBottomSheet()
    }

    /**
     * Event keys are matched against the view model's string properties in order. Only the first
     * equal key's branch runs, and unknown strings are ignored.
     */
    override fun invoke(eventType: String) {
        when (eventType){
            viewModel.actionBottomSheetClick -> {
                actionBottomSheetDialog.show()
            }
            viewModel.adapterNotify -> {
                uploadAdapter.notifyDataSetChanged()
            }
            viewModel.uploadBannerClick -> {
                // The image is checked before the action. For example, with an image picked but no
                // action chosen, only the action error dialog appears.
                if (viewModel.selectedFile.isEmpty()){
                    CM.showCommonErrorDialog(this, getString(R.string.app_name), getString(R.string.please_select_banner))
                }else if (viewModel.selectedAction.isEmpty()){
                    CM.showCommonErrorDialog(this, getString(R.string.app_name), getString(R.string.please_select_banner_action))
                }else{
                    viewModel.getSelectedImageLink()
                }
            }
            // Builds the record with a fixed "image" type, the URL from viewModel.uploadFileUrl,
            // the current date and the chosen action key.
            viewModel.uploadNewBanner -> {
                val bannerData = HashMap<String, Any>()
                bannerData["bannerType"] = "image"
                bannerData["bannerUrl"] = viewModel.uploadFileUrl
                bannerData["uploadTime"] = CM.currentDate()
                bannerData["action"] = viewModel.selectedAction
                viewModel.uploadNewBanner(bannerData)

                // Resets the preview to the empty state after sending. selectedFile and
                // selectedAction are not cleared here.
                mBindingUploadBannerActivity.txtNoBanner.visibility = View.VISIBLE
                mBindingUploadBannerActivity.imgLatest.visibility = View.GONE
            }
            viewModel.galleryClick -> {
                PermissionHandler().permissionBlock(context, this, resultLauncher, false, false)
            }
            // Requests CAMERA through TedPermission. If it is denied, TedPermission shows the
            // denied message and nothing else happens.
            viewModel.cameraClick -> TedPermission.with(context).setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    //call Camera capture
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // Create a File reference for future access
                    filePhoto = CM.getPhotoFile(Constants.FILE_NAME, context)
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    val fileProvider = FileProvider.getUriForFile(this@UploadBannerActivity, "com.brirero.amikashail.provider", filePhoto)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
                    // launch only if a camera app can handle the intent
                    if (intent.resolveActivity(packageManager) != null) {
                        // If no camera app can handle the intent, nothing is launched and no
                        // message is shown.
                        resultCameraLauncher.launch(intent)
                    }
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {}
            }).setDeniedMessage(getString(R.string.reject_permission_cant_use_service))
                .setPermissions(Manifest.permission.CAMERA).check()
        }
    }

    /**
     * Swaps the "no banner" text for the image preview. It is used by both the gallery and camera
     * results.
     */
    private fun manageImagePreview(selectedImage: Bitmap) {
        mBindingUploadBannerActivity.txtNoBanner.visibility = View.GONE
        mBindingUploadBannerActivity.imgLatest.visibility = View.VISIBLE

        mBindingUploadBannerActivity.imgLatest.setImageBitmap(selectedImage)
    }

    private fun manageAdapter() {
        try {
            // Three columns per row.
            val layoutManager = GridLayoutManager(context , 3)
            mBindingUploadBannerActivity.rvBannersView.layoutManager = layoutManager

            // The item callback opens a confirmation popup, and only on confirm is the banner at
            // pos deleted by its docId.
            uploadAdapter = UploadBannerAdapter(context, viewModel.bannerList){ pos, value ->
                CM.confirmationPopup(this, getString(R.string.app_name),getString(R.string.delete_banner_msg)){
                    // The position is looked up in bannerList when the user confirms, not when the
                    // item is tapped.
                    val selectedBanner = viewModel.bannerList[pos]
                    viewModel.deleteBanner(selectedBanner.docId)
                }
            }
            mBindingUploadBannerActivity.rvBannersView.adapter = uploadAdapter
        }catch (e: Exception){
            // A failure here is only logged, which leaves uploadAdapter uninitialised.
            Log.e("Error :- ", e.message.toString())
        }
    }

    private fun actionBottomSheet() {
        // Inflated without a parent; setContentView below places it inside the dialog's
        // bottom-sheet container.
        val view = layoutInflater.inflate(R.layout.action_view_bottom, null)
        actionBottomSheetDialog = BottomSheetDialog(context)
        actionBottomSheetDialog.setContentView(view)
        // That container is the view's parent. Setting the peek height to the full device height
        // makes the sheet open at full height.
        var bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = CM.getDeviceFullHeight(this)

        val txtCloseStatus = actionBottomSheetDialog.findViewById<TextView>(R.id.txtCloseStatus)
        // Each option uses !!, so a layout missing one of these ids throws while init runs. Only
        // the close button is optional.
        val txtPhotos = actionBottomSheetDialog.findViewById<TextView>(R.id.txtPhotos)!!
        val txtVideos = actionBottomSheetDialog.findViewById<TextView>(R.id.txtVideos)!!
        val txtLive = actionBottomSheetDialog.findViewById<TextView>(R.id.txtLive)!!
        val txtDm = actionBottomSheetDialog.findViewById<TextView>(R.id.txtDm)!!
        val txtVideoCall = actionBottomSheetDialog.findViewById<TextView>(R.id.txtVideoCall)!!
        val txtRechargeGems = actionBottomSheetDialog.findViewById<TextView>(R.id.txtRechargeGems)!!
        val txtShoutOut = actionBottomSheetDialog.findViewById<TextView>(R.id.txtShoutOut)!!
        val txtGift = actionBottomSheetDialog.findViewById<TextView>(R.id.txtGift)!!

        txtCloseStatus?.setOnClickListener {
            actionBottomSheetDialog.dismiss()
        }

        // Each option passes a fixed key, which is stored and uploaded, along with its displayed
        // label, then closes the sheet.
        txtPhotos.setOnClickListener {
            manageActionType("photos", txtPhotos.text.toString())
            actionBottomSheetDialog.dismiss()
        }

        txtVideos.setOnClickListener {
            manageActionType("videos", txtVideos.text.toString())
            actionBottomSheetDialog.dismiss()
        }

        txtLive.setOnClickListener {
            manageActionType("liveStreaming", txtLive.text.toString())
            actionBottomSheetDialog.dismiss()
        }

        txtDm.setOnClickListener {
            manageActionType("DM", txtDm.text.toString())
            actionBottomSheetDialog.dismiss()
        }

        txtVideoCall.setOnClickListener {
            manageActionType("videoCall", txtVideoCall.text.toString())
            actionBottomSheetDialog.dismiss()
        }

        txtRechargeGems.setOnClickListener {
            manageActionType("rechargeGems", txtRechargeGems.text.toString())
            actionBottomSheetDialog.dismiss()
        }

        txtShoutOut.setOnClickListener {
            manageActionType("shoutout", txtShoutOut.text.toString())
            actionBottomSheetDialog.dismiss()
        }

        txtGift.setOnClickListener {
            manageActionType("gift", txtGift.text.toString())
            actionBottomSheetDialog.dismiss()
        }

    }

    /**
     * The key feeds the uploadBannerClick check and the banner's "action" field. The label is only
     * shown to the user.
     */
    fun manageActionType(key: String, value: String){
        viewModel.selectedAction = key
        mBindingUploadBannerActivity.txtSelectedAction.text = value
    }
}
