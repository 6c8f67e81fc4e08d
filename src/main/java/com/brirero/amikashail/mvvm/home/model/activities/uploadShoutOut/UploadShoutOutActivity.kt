/*
 * Lets the user pick or record a video for a shout-out request, shows a still preview of it and
 * hands the upload to the view model. The activity is its own event listener: it implements
 * (String) -> Unit, registers itself through setListener1 in onCreate, and the view model sends
 * its string events back through invoke. The picked file's path is stored in
 * viewModel.selectedVideoUrl, and sendClick starts an upload only when that path is set. When the
 * view model reports videoUploadedEvent, the activity sets a shared flag in Constants and closes.
 */
package com.brirero.amikashail.mvvm.home.model.activities.uploadShoutOut

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityUploadShoutOutBinding
import com.brirero.amikashail.model.response.CompletedShoutOutModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.getPath
import com.bumptech.glide.Glide

class UploadShoutOutActivity : BaseActivity(), (String) -> Unit {

    private val BUFFER_SIZE = 2048
    lateinit var mBindingActivity: ActivityUploadShoutOutBinding
    lateinit var viewModel: UploadShoutOutVM
    lateinit var context: Context

    /**
     * This is registered as a property initializer so the launcher exists before the activity
     * starts, as the Activity Result API requires. Results other than RESULT_OK are ignored, so
     * any earlier selection is kept.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            try {
                mBindingActivity.txtNoVideoSelected.visibility = View.GONE
                mBindingActivity.imgUploadedView.visibility = View.VISIBLE
                // The Uri is turned into a file path for the upload, while Glide loads the Uri
                // itself as a bitmap, which gives a single preview frame of the video.
                data!!.data!!.let { currentImageUri ->
                    viewModel.selectedVideoUrl = currentImageUri.getPath(context)
                    Log.e("Video URL ", currentImageUri.toString())
                    Glide.with(context).asBitmap().load(currentImageUri)
                        .into(mBindingActivity.imgUploadedView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingActivity = DataBindingUtil.setContentView(this, R.layout.activity_upload_shout_out)
        // The factory comes from BaseActivity, and the view model is tied to this activity's
        // lifecycle.
        viewModel = ViewModelProvider(this, mViewModelProviderFactory)[UploadShoutOutVM::class.java]
        mBindingActivity.uploadShoutOutVM = viewModel
        mBindingActivity.lifecycleOwner = this

        // Both the result callback and setListener1 use context, so it has to be assigned before
        // either of them runs.
        context = this
        viewModel.setListener1(context, this)
        init()
    }

    private fun init() {
        // Without this extra, completedShoutOutModel keeps its default empty instance and the
        // title keeps its layout text.
        if (intent.hasExtra("shoutOutObj")) {
            viewModel.completedShoutOutModel.value =
                intent.getSerializableExtra("shoutOutObj") as CompletedShoutOutModel
            mBindingActivity.txtTitle.text =
                getString(R.string.select_shoutout_video) + " " + viewModel.completedShoutOutModel.value!!.requestedBy
        }
    }

    /**
     * Events are matched by string equality against the view model's event fields.
     */
    override fun invoke(event: String) {
        when (event) {
            viewModel.galleryClick -> {
                // The gallery and camera branches differ only in the first boolean argument. Both
                // pass resultLauncher, so the picked video comes back through the callback above.
                PermissionHandler().permissionBlock(context, this, resultLauncher, false, true)

            }
            viewModel.cameraClick -> {
                PermissionHandler().permissionBlock(context, this, resultLauncher, true, true)

            }
            viewModel.sendClick -> {
                // An empty path means that no video has been picked yet.
                if (viewModel.selectedVideoUrl.isNotEmpty()) {
                    viewModel.uploadVideo()
                } else {
                    CM.showCommonErrorDialog(
                        this,
                        getString(R.string.error_title),
                        getString(R.string.please_video_to_upload)
                    )
                }
            }
            viewModel.videoUploadedEvent -> {
                Constants.isShoutOutVideoUploaded = true
                finish()

            }
        }
    }


}
