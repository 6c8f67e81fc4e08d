/*
 * Shows an existing photo item for editing, saves changes to its title, description and gem count,
 * and can mark it as promoted content. onCreate sets the layout, configures the toolbar, reads the
 * intent extras into latestContentModel, and then calls init. init creates the loader, fills the
 * fields and wires the click listeners, so the extras must be read first for the passed item to
 * appear. Saving validates the three fields, sets a shared Constants flag and sends a field map to
 * PublishImageVideoController, whose status string chooses between a closing success dialog and an
 * error popup.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.modelController.PublishImageVideoController
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.model.response.PromotedContentModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdatePhotoDetailActivity : AppCompatActivity() {

    //    region defining widgets
    private val edtTitle: EditText by lazy {
        findViewById(R.id.edtTitle)
    }
    private val edtDescription: EditText by lazy {
        findViewById(R.id.edtDescription)
    }
    private val edtGemsForItem: EditText by lazy {
        findViewById(R.id.edtGemsForItem)
    }
    private val btnUpdate: Button by lazy {
        findViewById(R.id.btnPublish)
    }
    internal val btnPromote: Button by lazy {
        findViewById(R.id.btnPromote)
    }
    private val imgLatest: ImageView by lazy {
        findViewById(R.id.imgLatest)
    }
    private val imgDrawer: AppCompatImageView by lazy {
        findViewById(R.id.imgDrawer)
    }
    private val imgBack: AppCompatImageView by lazy {
        findViewById(R.id.imgBack)
    }
    private val llModelCallView: LinearLayout by lazy {
        findViewById(R.id.llModelCallView)
    }
    private val llGemsCountView: LinearLayout by lazy {
        findViewById(R.id.llGemsCountView)
    }

    //    endregion
//    region Global Variables
    var isFromImage: Boolean = true
    /**
     * Empty default that stays in place when no "imageData" extra is present or the cast in
     * loadBundle fails.
     */
    var latestContentModel: LatestContentModel = LatestContentModel()
    /**
     * Created in init; updatePhoto uses it and can only run from a listener that init registers
     * afterwards.
     */
    lateinit var customLoader: CustomLoaderClass
    var commonController: CommonController = CommonController()
    /**
     * Assigned at the start of onCreate because the loader and the Glide call in manageUserDetail
     * both need it.
     */
    lateinit var context: Context


    //    endregion
//    region SuperClass Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_photo_detail)
        context = this
        setUpToolbar()
        // Must run before init, or the fields would be filled from the empty default model instead
        // of the passed item.
        loadBundle()
        init()
    }

    //    endregion
//    region Configure ActionBar/Toolbar
    private fun setUpToolbar() {
        // The back icon replaces the drawer icon, and the gem counter row is hidden on this
        // screen.
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
    }

    //    endregion
//    region Loading Bundle
    fun loadBundle() {
        try {
            if (intent.hasExtra("image")) {
                isFromImage = intent.getBooleanExtra(
                    "image",
                    false
                )
            }
            if (intent.hasExtra("imageData")) {
                // A ClassCastException from this cast is caught below, leaving the default model
                // unchanged.
                latestContentModel =
                    intent.getSerializableExtra("imageData") as LatestContentModel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //    endregion
//    region User Detail
    private fun manageUserDetail() {
        edtTitle.setText(latestContentModel.title)
        edtDescription.setText(latestContentModel.desc)
        edtGemsForItem.setText(latestContentModel.noOfGems.toString())
        Glide.with(context)
            .load(latestContentModel.photoUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.place_holder)
            )
            .into(imgLatest)
        // The promoted item is fetched in a coroutine tied to this activity's lifecycle. If its id
        // equals this photo's id, the item is already promoted, so the promote button is hidden
        // but keeps its layout space.
        lifecycleScope.launch(Dispatchers.Main) {
//            checking whether this item is the promoted content
            val content = commonController.getPromotedContent()
            val promotedContentId = content.data.toString()
            if (promotedContentId == latestContentModel.photoId) {
                btnPromote.visibility = View.INVISIBLE
            }
        }
    }

    //    endregion
//    region Initialization
    fun init() {
        customLoader = CustomLoaderClass(context)
        manageUserDetail()
        onClickListener()
    }

    //    endregion
//    region listeners
    private fun onClickListener() {
        btnUpdate.setOnClickListener {
            if (checkValidation()) {
                // The flag is set as soon as validation passes, before the update's outcome is
                // known.
                Constants.photoDetailUpdated = true
                updatePhoto()
            }
        }
        btnPromote.setOnClickListener {
            val model = PromotedContentModel()
            model.createdAt = CM.currentDate()
            model.desc = latestContentModel.desc
            model.itemTitle = latestContentModel.title
            model.noOfGems = latestContentModel.noOfGems
            // A missing id or photo URL is stored as an empty string rather than null.
            model.itemId = latestContentModel.photoId ?: ""
            model.itemPhotoUrl = latestContentModel.photoUrl ?: ""
            model.noOfComments = latestContentModel.commentCounter.toString()
            model.noOfLikes = latestContentModel.likeCounter.toString()
            model.tag = "photo"
            model.vdoUrl = "none"
            // The button is hidden and the confirmation is shown only after setPromotedContent
            // returns.
            lifecycleScope.launch(Dispatchers.Main) {
                commonController.setPromotedContent(model)
                btnPromote.visibility = View.INVISIBLE
                // The error-popup helper is reused here to show a success message.
                commonErrorPopup(
                    getString(R.string.app_name),
                    "Content Promoted successfully!"
                )
            }

        }
    }

    //    endregion
//    region Update Photo
    private fun updatePhoto() {
        customLoader.showDialog()
        val title = edtTitle.text.toString().trim()
        val description = edtDescription.text.toString().trim()
        val gems = edtGemsForItem.text.toString().trim()
        val response = HashMap<String, Any>()
        // checkValidation only passes text that parses as an Int, so toInt does not throw here.
        response["noOfGems"] = gems.toInt()
        response["title"] = title
        response["desc"] = description
        response["photoUrl"] = latestContentModel.photoUrl.toString()
        // The !! operators throw if the loaded item has no createdAt or likeCounter. These values
        // are copied from the item so the stored ones are kept.
        response["createdAt"] = latestContentModel.createdAt!!
        response["likeCounter"] = latestContentModel.likeCounter!!
        // monitizeState is reset to an empty string on every update.
        response["monitizeState"] = ""

        // The callback receives a status string, and only the exact value "Success" counts as
        // success.
        PublishImageVideoController().updatePhotoDetails(latestContentModel, response) {
            // The loader is dismissed before either outcome is handled, so it never stays on
            // screen.
            customLoader.dismissDialog()
            if (it == "Success") {
                CM.showCommonSuccessDialog(
                    this,
                    getString(R.string.success),
                    "Photo Details are Updated",
                    getString(
                        R.string.okay
                    )
                ) {
                    finish()
                }
            } else {
                commonErrorPopup(getString(R.string.error_title), "Something went wrong!.")
            }
        }
    }

    //    endregion
//    region Validating fields
    private fun checkValidation(): Boolean {
        // The fields are checked in order, and only the first empty one is reported. For example,
        // a title of "  " trims to empty and shows "Please enter title" even if the other fields
        // are empty too.
        val strTitle = edtTitle.text.toString().trim()
        val strDescription = edtDescription.text.toString().trim()
        val strGems = edtGemsForItem.text.toString().trim()
        if (strTitle.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please enter title")
            return false
        }
        if (strDescription.isEmpty()) {
            commonErrorPopup(getString(R.string.error_title), "Please enter description")
            return false
        }
        if (strGems.toIntOrNull() == null) {
            commonErrorPopup(getString(R.string.error_title), "Please enter gems")
            return false
        }
        return true
    }

    //    endregion
//    region Show Error Popup
    fun commonErrorPopup(title: String, message: String) {
        // Both validation errors and the promotion confirmation use this dialog, with this
        // activity as its host.
        CM.showCommonErrorDialog(
            this,
            title,
            message
        )
    }

//    endregion
}
