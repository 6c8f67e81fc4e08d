/*
 * Collects a video and a thumbnail for a new upload, checks the text fields, and builds the map
 * that is passed to the view model for publishing. Button clicks arrive through invoke, which
 * stores the chosen action in newVideoUploadVM.selectedButtonClick and starts a permission-gated
 * gallery or camera launcher. When that launcher returns, its callback reads the stored action to
 * decide whether the picked file is the video or the thumbnail, then updates the path and the
 * preview. The view model must exist before any click or result arrives, because every path reads
 * newVideoUploadVM.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.FragmentNewVideoUploadBinding
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.getPath
import com.bumptech.glide.Glide
import java.io.File

/**
 * Also serves as a (String) -> Unit callback, so the view model can hand click event names
 * straight to invoke.
 */
class NewVideoUploadFragment  : BaseFragment(),Function1<String, Unit>  {
    /**
     * Assigned in onCreateView; everything that touches a view reads this binding.
     */
    private lateinit var mFragmentVideoBinding: FragmentNewVideoUploadBinding
    lateinit var rootView: View
    /**
     * Set in onViewCreated; the launcher callbacks and invoke use it, so they must not run
     * earlier.
     */
    lateinit var newVideoUploadVM: NewVideoUploadVM

    /**
     * Registered as a property initializer because registerForActivityResult has to be called
     * before the fragment reaches the created state; handles gallery picks for both the video and
     * the thumbnail.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val imageUri = result.data!!.data
                // selectedButtonClick was set in invoke just before launching, which tells the two
                // gallery uses of this launcher apart.
                if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.galleryClick) {
                    // The resolved file path is what the view model keeps; the Uri itself is only
                    // used for the preview.
                    newVideoUploadVM.selectedVideoFile = getPath(imageUri!!, this!!.context!!)
                    mFragmentVideoBinding.imgLatest.visibility = View.VISIBLE
                    mFragmentVideoBinding.txtNoVideoSelected.visibility = View.GONE
                    // The gallery video branch loads its preview through Glide rather than
                    // manageImagePreview, so selectedButtonClick is not reset to "" here.
                    Glide.with(this!!.context!!).asBitmap().load(imageUri).into(mFragmentVideoBinding.imgLatest)
                } else if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.galleryThumbnailClick) {
                    // The thumbnail is decoded into a Bitmap for the preview, and its path is
                    // stored separately for the upload.
                    val imageStream = this!!.context!!.contentResolver.openInputStream(imageUri!!)
                    val selectedImage = imageStream.use { BitmapFactory.decodeStream(it) }
                    val selectedFilePath = getPath(imageUri, this!!.context!!)
                    newVideoUploadVM.selectedThumbnailFile = selectedFilePath
                    manageImagePreview(selectedImage,false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                commonErrorPopup(getString(R.string.error_title), "Could not load the selected file")
            }
        }
    }
    /**
     * Camera results do not carry the picture in result data; the image is read back from the file
     * at Constants.filePhoto.
     */
    var resultCameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageReturnedIntent = result.data
            try {
                val selectedImage = MediaStore.Images.Media.getBitmap(this!!.context!!.contentResolver, Uri.fromFile(File(Constants.filePhoto!!.path)))
                // The same captured file becomes either the video file or the thumbnail file,
                // depending on which camera button started the capture.
                if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.cameraClick) {
                    newVideoUploadVM.selectedVideoFile = Constants.filePhoto!!.path.toString()
                    manageImagePreview(selectedImage,true)
                } else if (newVideoUploadVM.selectedButtonClick == newVideoUploadVM.cameraThumbnailClick) {
                    newVideoUploadVM.selectedThumbnailFile = Constants.filePhoto!!.path.toString()
                    manageImagePreview(selectedImage,false)
                }
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                    commonErrorPopup(getString(R.string.error_title), "Could not load the captured file")
                } catch (e2: Exception) {
                    try {
                        e2.printStackTrace()
                    } catch (e3: Exception) {
                        e3.printStackTrace()
                    }
                }
            }

        }
    }

    /**
     * Dispatches click event names compared against the view model's event constants; unmatched
     * names do nothing.
     */
    override fun invoke(clickEvent: String) {

        if (clickEvent == newVideoUploadVM.galleryThumbnailClick) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.galleryThumbnailClick
            // The flag pairs are (false,false) for gallery thumbnail, (true,false) for camera
            // thumbnail, (true,true) for camera video and (false,true) for gallery video, so the
            // first tracks the camera launcher and the second the video target.
            PermissionHandler().permissionBlock(this.context!!, this.activity!!, resultLauncher,false,false)
        }else if (clickEvent == newVideoUploadVM.cameraThumbnailClick) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.cameraThumbnailClick
            PermissionHandler().permissionBlock(this.context!!, this.activity!!, resultCameraLauncher,true,false)
        }else if (clickEvent == newVideoUploadVM.cameraClick) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.cameraClick
            PermissionHandler().permissionBlock(this.context!!, this.activity!!, resultCameraLauncher,true,true)
        }else if (clickEvent == newVideoUploadVM.galleryClick) {
            newVideoUploadVM.selectedButtonClick = newVideoUploadVM.galleryClick
            PermissionHandler().permissionBlock(this.context!!, this.activity!!, resultLauncher,false,true)
        }else if (clickEvent == newVideoUploadVM.publishVideoClick) {
            // Publishing is gated on checkValidation, which shows a popup and stops at the first
            // empty field.
            if(checkValidation()){
                newVideoUploadVM.getVideoUrl()
            }
        }else if (clickEvent == newVideoUploadVM.clearAllFieldValue) {
            // Resets the form to its initial look: empty text, unchecked portrait box,
            // placeholders shown and previews hidden. Stored file paths in the view model are left
            // untouched.
            mFragmentVideoBinding.edtTitle.text?.clear()
            mFragmentVideoBinding.edtDescription.text?.clear()
            mFragmentVideoBinding.edtGemsForItem.text?.clear()
            mFragmentVideoBinding.cbPortraitMode.isChecked = false
            mFragmentVideoBinding.txtNoVideoSelected.visibility = View.VISIBLE
            mFragmentVideoBinding.txtNoThumbnailSelected.visibility = View.VISIBLE
            mFragmentVideoBinding.imgLatest.visibility = View.GONE
            mFragmentVideoBinding.imgLatestThumbnail.visibility = View.GONE

        }else if (clickEvent == newVideoUploadVM.apiCalledEvent) {
            // Builds the upload record from the current fields and the URLs already held by the
            // view model; likeCounter and viewCount start at 0.
            val publishVideo = HashMap<String, Any>()
            publishVideo["createdAt"] = CM.currentDate()
            publishVideo["desc"] = mFragmentVideoBinding.edtDescription.text.toString()
            publishVideo["isPortrait"] = mFragmentVideoBinding.cbPortraitMode.isChecked
            publishVideo["likeCounter"] = 0
            publishVideo["monitizeState"] = ""
            // Integer.parseInt throws NumberFormatException unless the text is a decimal integer;
            // for example, "25" gives 25.
            publishVideo["noOfGems"] = Integer.parseInt(mFragmentVideoBinding.edtGemsForItem.text.toString().trim())
            publishVideo["thumbUrl"] = newVideoUploadVM.uploadThumbnailImageUrl
            publishVideo["title"] = mFragmentVideoBinding.edtTitle.text.toString()
            publishVideo["vdoUrl"] = newVideoUploadVM.uploadFileVideoUrl
            publishVideo["viewCount"] = 0
            publishVideo["webVdoUrl"] = newVideoUploadVM.uploadWebVideoUrl
            newVideoUploadVM.uploadVideo(publishVideo,"")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mFragmentVideoBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_video_upload, container, false
        )
        rootView = mFragmentVideoBinding.root

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is obtained through the base fragment's factory and scoped to this
        // fragment.
        newVideoUploadVM = ViewModelProvider(this, this.getMViewModelProviderFactory())
                .get(NewVideoUploadVM::class.java)

        mFragmentVideoBinding.uploadNewVideo = newVideoUploadVM
        // Registers this fragment as the click listener, which routes layout events into invoke.
        newVideoUploadVM.setListener1(requireContext(), this)
        init()
    }

    fun init()
    {

    }

    /**
     * Checks title, then description, then gems, after trimming each, so input made only of spaces
     * counts as empty; for example, a blank title reports only the title error.
     */
    private fun checkValidation(): Boolean {

        val title = mFragmentVideoBinding.edtTitle.text.toString().trim()
        val description = mFragmentVideoBinding.edtDescription.text.toString().trim()
        val gemsPerItem = mFragmentVideoBinding.edtGemsForItem.text.toString().trim()

        if (title.length == 0) {
            val title:String = "${getString(R.string.error_title)}"
            val message:String = "${"Please enter title"}"
            commonErrorPopup(title,message)
            return false
        } else if (description.length == 0) {
            val title:String = "${getString(R.string.error_title)}"
            val message:String = "${"Please enter description"}"
            commonErrorPopup(title,message)
            return false
        } else if (gemsPerItem.length == 0) {
            val title:String = "${getString(R.string.error_title)}"
            val message:String = "${"Please enter gems"}"
            commonErrorPopup(title,message)
            return false
        } else if (gemsPerItem.toIntOrNull() == null) {
            val title:String = "${getString(R.string.error_title)}"
            val message:String = "${"Please enter valid gems"}"
            commonErrorPopup(title,message)
            return false
        }
        return true
    }

/**
 * Shows the popup through the host activity, so it needs the fragment to be attached.
 */
fun commonErrorPopup(title:String,message:String)
{
    CM.showCommonErrorDialog(
        this.activity!!,title,message
                )
}

    /**
     * Clearing selectedButtonClick first means a later result with no new click matches no branch.
     * isVideo chooses between the video and thumbnail preview widgets; a null bitmap just leaves
     * the image view empty.
     */
    private fun manageImagePreview(selectedImage:Bitmap?,isVideo:Boolean)
    {
        newVideoUploadVM.selectedButtonClick = ""
        if(isVideo)
        {
            mFragmentVideoBinding.imgLatest.visibility = View.VISIBLE
            mFragmentVideoBinding.txtNoVideoSelected.visibility = View.GONE
            mFragmentVideoBinding.imgLatest.setImageBitmap(selectedImage)
        }
        else{
            mFragmentVideoBinding.imgLatestThumbnail.visibility = View.VISIBLE
            mFragmentVideoBinding.txtNoThumbnailSelected.visibility = View.GONE
            mFragmentVideoBinding.imgLatestThumbnail.setImageBitmap(selectedImage)
        }

    }
}
