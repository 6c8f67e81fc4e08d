/*
 * Lets the user edit an existing content item's title, description, gem count and portrait flag,
 * then sends the result through NewVideoUploadVM. onCreate binds the layout, gets the view model
 * and registers this activity as its string-event callback. It then has loadBundle put the
 * intent's content model into the view model before init copies that model into the form, so that
 * order must hold. The view model reports back by calling invoke with event strings, which the
 * activity matches against the view model's own constants to promote, save, hide the promote
 * button or show popups.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.custom.CustomVideoPlayerActivity
import com.brirero.amikashail.databinding.ActivityUpdateVideoDetailBinding
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.model.response.PromotedContentModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadVM
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Implementing (String) -> Unit lets the activity itself be handed to setListener1 as the event
 * callback.
 */
class UpdateVideoDetailActivity : BaseActivity(), (String) -> Unit {

    lateinit var modelBinding: ActivityUpdateVideoDetailBinding
    lateinit var newVideoUploadVM: NewVideoUploadVM
    lateinit var context: Context

    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    /**
     * Starts as true and changes only when the intent carries an "image" extra.
     */
    var isFromImage = true
    /**
     * Compares the event against each view model constant in turn; a string that matches none does
     * nothing.
     */
    override fun invoke(clickEvent: String) {
        if (clickEvent == newVideoUploadVM.promoteVideoClick) {
            // The promotion record is built from the loaded content model, not the form, so edits
            // that have not been saved are not promoted.
            val model = PromotedContentModel()
            model.createdAt = CM.currentDate()
            model.desc = newVideoUploadVM.latestContentModel.desc
            model.itemTitle = newVideoUploadVM.latestContentModel.title
            model.noOfGems = newVideoUploadVM.latestContentModel.noOfGems
            model.itemId = newVideoUploadVM.latestContentModel.vdoId ?: ""
            model.itemPhotoUrl = newVideoUploadVM.latestContentModel.thumbUrl ?: ""
            model.noOfComments = newVideoUploadVM.latestContentModel.commentCounter.toString()
            model.noOfLikes = newVideoUploadVM.latestContentModel.likeCounter.toString()
            model.tag = "photo"
            model.vdoUrl = "none"

            newVideoUploadVM.promoteVideo(model)
        } else if (clickEvent == newVideoUploadVM.clearAllFieldValue) {
            commonErrorPopup(getString(R.string.app_name), "Video Details are updated successfully!")
        } else if (clickEvent == newVideoUploadVM.hidePromoteButton) {
            modelBinding.btnPromote.visibility = View.INVISIBLE
        } else if (clickEvent == newVideoUploadVM.promoteVideoSuccess) {
            modelBinding.btnPromote.visibility = View.INVISIBLE
            commonErrorPopup(getString(R.string.app_name), "Content Promoted successfully!")
        } else if (clickEvent == newVideoUploadVM.publishVideoClick) {
            // If validation fails, a popup has already been shown and nothing is sent.
            if (checkValidation()) {
                // This shared flag is set before the upload call, so any reader sees true as soon
                // as a valid save begins.
                Constants.videoDetailUpdated = true
                // Edited form values (title, desc, noOfGems, isPortrait) are combined with fields
                // copied unchanged from the loaded model; nulls become 0 or "", e.g. a null
                // viewCount is sent as 0.
                val map = HashMap<String, Any>()
                map["createdAt"] = newVideoUploadVM.latestContentModel.createdAt!!
                map["desc"] = modelBinding.edtDescription.text.toString()
                map["isPortrait"] = modelBinding.cbPortraitMode.isChecked
                map["likeCounter"] = newVideoUploadVM.latestContentModel.likeCounter ?: 0
                map["monitizeState"] = ""
                // The gems text is parsed as an integer, so "25" is stored as the number 25.
                map["noOfGems"] = modelBinding.edtGemsForItem.text.toString().trim().toInt()
                map["thumbUrl"] = newVideoUploadVM.latestContentModel.thumbUrl ?: ""
                map["title"] = modelBinding.edtTitle.text.toString()
                map["vdoUrl"] = newVideoUploadVM.latestContentModel.vdoUrl ?: ""
                map["viewCount"] = newVideoUploadVM.latestContentModel.viewCount ?: 0
                map["webVdoUrl"] = newVideoUploadVM.latestContentModel.webVdoUrl ?: ""
                // The content's vdoId, or "" if it is null, identifies which item the map updates.
                newVideoUploadVM.uploadVideo(map, newVideoUploadVM.latestContentModel.vdoId ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_video_detail)
        // The data-binding call inflates the layout again and sets it as the content view; from
        // here on, views are reached through modelBinding.
        modelBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_video_detail)
        newVideoUploadVM =
            ViewModelProvider(this, mViewModelProviderFactory).get(
                NewVideoUploadVM::class.java
            )

        modelBinding.uploadNewVideo = newVideoUploadVM
        modelBinding.lifecycleOwner = this
        context = this
        // From here on, the view model's events arrive in invoke.
        newVideoUploadVM.setListener1(context, this)

        // Sets a shared tab index that other code reads from Constants.
        Constants.selectedShoutOutTab = 1

        setUpToolbar()
        loadBundle()
        init()
    }

    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
    }

    /**
     * A missing extra leaves the current value in place. Any exception, such as a failed cast of
     * "imageData", is printed and swallowed, and getPromoteVideo is then skipped.
     */
    fun loadBundle() {
        try {
            if (intent.hasExtra("image")) {
                isFromImage = intent.getBooleanExtra("image", false)
            }

            if (intent.hasExtra("imageData")) {
                val contentModel = intent.getSerializableExtra("imageData") as LatestContentModel
                newVideoUploadVM.latestContentModel = contentModel
            }
            newVideoUploadVM.getPromoteVideo()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the form and the view model's upload URL fields from latestContentModel, so loadBundle
     * must run first.
     */
    private fun manageUserDetail() {
        modelBinding.edtTitle.setText(newVideoUploadVM.latestContentModel.title)
        modelBinding.edtDescription.setText(newVideoUploadVM.latestContentModel.desc)
        modelBinding.edtGemsForItem.setText(newVideoUploadVM.latestContentModel.noOfGems.toString())
        // A null checkPortrait leaves the checkbox unchecked.
        modelBinding.cbPortraitMode.isChecked = newVideoUploadVM.latestContentModel.checkPortrait ?: false
        newVideoUploadVM.uploadWebVideoUrl = newVideoUploadVM.latestContentModel.webVdoUrl ?: ""
        newVideoUploadVM.uploadFileVideoUrl = newVideoUploadVM.latestContentModel.vdoUrl ?: ""
        newVideoUploadVM.uploadThumbnailImageUrl = newVideoUploadVM.latestContentModel.thumbUrl
            ?: ""

        Glide.with(context).load(newVideoUploadVM.latestContentModel.thumbUrl)
            .apply(RequestOptions().placeholder(R.drawable.place_holder))
            .into(modelBinding.imgLatestThumbnail)

        Glide.with(context).load(newVideoUploadVM.latestContentModel.thumbUrl)
            .apply(RequestOptions().placeholder(R.drawable.place_holder))
            .into((modelBinding.imgLatest))

        // The player receives the stored video URL and portrait flag from the model, not the
        // current checkbox state.
        modelBinding.imgLatest.setOnClickListener {
            val checkPortrait = newVideoUploadVM.latestContentModel.checkPortrait
            val intent = Intent(context, CustomVideoPlayerActivity::class.java)
            intent.putExtra("videoURL", newVideoUploadVM.latestContentModel.vdoUrl)
            intent.putExtra("isPortrait", checkPortrait)
            startActivity(intent)
        }
    }

    fun init() {
        manageUserDetail()
    }

    fun commonErrorPopup(title: String, message: String) {
        CM.showCommonErrorDialog(this, title, message)
    }

    /**
     * Checks title, then description, then gems, and stops at the first empty field or at gems
     * that are not a whole number. Text is
     * trimmed first, so a field holding only spaces such as "  " counts as empty.
     */
    private fun checkValidation(): Boolean {
        val title = modelBinding.edtTitle.text.toString().trim()
        val description = modelBinding.edtDescription.text.toString().trim()
        val gems = modelBinding.edtGemsForItem.text.toString().trim()
        if ((title.isEmpty())) {
            commonErrorPopup(getString(R.string.error_title), "Please enter title")
            return false
        } else if ((description.isEmpty())) {
            commonErrorPopup(getString(R.string.error_title), "Please enter description")
            return false
        } else if ((gems.isEmpty())) {
            commonErrorPopup(getString(R.string.error_title), "Please enter gems")
            return false
        } else if (gems.toIntOrNull() == null) {
            commonErrorPopup(getString(R.string.error_title), "Please enter a valid number of gems")
            return false
        }
        return true
    }


}
