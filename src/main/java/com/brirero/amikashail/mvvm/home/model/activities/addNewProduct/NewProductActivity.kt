/*
 * Screen for adding a shop product from a name, description, gem count, quantity and one picture
 * taken from the gallery or the camera. The activity passes itself to the view model as a
 * string-event listener, and invoke routes every click and upload event by comparing it with the
 * view model's event-name fields. Picking a picture decodes it for the preview and stores its path
 * in viewModel.selectedFile. Sending first validates the form and calls getSelectedImageLink; only
 * when uploadImageLink comes back is a ShopContentModel built from the fields plus
 * viewModel.uploadFileUrl and passed to uploadNewProduct, and newProductUploaded closes the
 * screen.
 */
package com.brirero.amikashail.mvvm.home.model.activities.addNewProduct

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.databinding.ActivityNewProductBinding
import com.brirero.amikashail.model.response.ShopContentModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.getPath

class NewProductActivity : BaseActivity(), (String) -> Unit {

    lateinit var mBindingNewProductBinding: ActivityNewProductBinding

    lateinit var viewModel: NewProductVM
    lateinit var context: Context

    private val imgDrawer: AppCompatImageView  by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView  by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout  by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout  by lazy { findViewById(R.id.llGemsCountView) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBindingNewProductBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_product)
        viewModel = ViewModelProvider(this, mViewModelProviderFactory).get(NewProductVM::class.java)
        mBindingNewProductBinding.newProductVM = viewModel
        mBindingNewProductBinding.lifecycleOwner = this
        // The launcher callbacks read context, so it must be assigned before any picker result can
        // arrive.
        context = this
        // Works because the class implements (String) -> Unit, so the activity itself is the
        // listener.
        viewModel.setListener1(context, this)
        setUpToolbar()
        init()
    }

    private fun setUpToolbar() {
        // The toolbar views are found by id in the inflated layout; here the back arrow replaces
        // the drawer icon and the gems counter is hidden.
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {

    }

    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it is started, which the Activity Result API requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            try {
                // A missing result intent or uri throws at the !! and lands in the catch, leaving
                // selectedFile and the preview unchanged.
                val selectedImageUri: Uri = data?.data!!
                val bitmap: Bitmap = context.contentResolver.openInputStream(selectedImageUri)!!.use { BitmapFactory.decodeStream(it) }
                // selectedFile gets this path, and checkValidation later treats an empty
                // selectedFile as no picture chosen.
                val selectedImagePath = getPath(selectedImageUri, context)

                viewModel.selectedFile = selectedImagePath

                manageImagePreview(bitmap)
            } catch (ex: Exception) {
                ex.printStackTrace();
            }

        }
    }

    var resultCameraLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            try {
                // The photo is read from the shared Constants.imageUri, not from the result
                // intent, so that uri has to be set before the camera starts; a null value ends in
                // the catch at the !! below at the latest.
                var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, Constants.imageUri)
                bitmap = CM.autoRotate(Constants.imageUri!!, bitmap, context)
                // Unlike the gallery branch, this stores the uri's own path component rather than
                // a path from getPath.
                viewModel.selectedFile = Constants.imageUri!!.path.toString()
                manageImagePreview(bitmap)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Event names that match none of the view model's fields are ignored.
     */
    override fun invoke(eventType: String) {
        if (eventType == viewModel.newProductUploaded) {
            finish()
        } else if(eventType == viewModel.galleryClick){
            PermissionHandler().permissionBlock(context, this, resultLauncher, false, false)
        }
        else if(eventType == viewModel.cameraClick){
            // Same call as the gallery branch except the first flag, which is true only for the
            // camera.
            PermissionHandler().permissionBlock(context, this, resultCameraLauncher, true, false)
        }
        else if(eventType == viewModel.sendClick){
            if (checkValidation()) {
                // The request is not built here; it is built only once the view model reports
                // uploadImageLink.
                viewModel.getSelectedImageLink()
            }
        } else if(eventType == viewModel.uploadImageLink){
            var mRequest = ShopContentModel()
            mRequest.pName = mBindingNewProductBinding.edtName.text.toString()
            mRequest.pDesc = mBindingNewProductBinding.edtDescription.text.toString()
            // Both numeric fields are parsed as Int; checkValidation has made sure their trimmed
            // text parses.
            mRequest.noOfGems = mBindingNewProductBinding.edtNoOfGems.text.toString().trim().toInt()
            mRequest.pQuantity = mBindingNewProductBinding.edtQuantity.text.toString().trim().toInt()
            mRequest.createdAt = CM.currentDate()
            mRequest.pImageUrl = viewModel.uploadFileUrl
            viewModel.uploadNewProduct(mRequest)
        }
    }

    /**
     * Hides the placeholder text and shows the chosen bitmap in its place.
     */
    private fun manageImagePreview(selectedImage: Bitmap) {
        mBindingNewProductBinding.txtNoVideoSelected.visibility = View.GONE
        mBindingNewProductBinding.imgLatest.visibility = View.VISIBLE
        mBindingNewProductBinding.imgLatest.setImageBitmap(selectedImage)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one dialog appears; the
     * missing-picture check comes last and uses the app name as its title.
     */
    private fun checkValidation() : Boolean {

        if(mBindingNewProductBinding.edtName.text.toString().trim().isEmpty()){
            manageErrorPopup(getString(R.string.error_title), getString(R.string.enter_product_name_validation_msg))
            return false
        } else if(mBindingNewProductBinding.edtDescription.text.toString().trim().isEmpty()){
            manageErrorPopup(getString(R.string.error_title), getString(R.string.enter_product_desc_validation_msg))
            return false
        } else if(mBindingNewProductBinding.edtNoOfGems.text.toString().trim().toIntOrNull() == null){
            manageErrorPopup(getString(R.string.error_title), getString(R.string.enter_no_of_gems_validation_msg))
            return false
        } else if(mBindingNewProductBinding.edtQuantity.text.toString().trim().toIntOrNull() == null){
            manageErrorPopup(getString(R.string.error_title), getString(R.string.enter_quantity_validation_msg))
            return false
        } else if (viewModel.selectedFile.isEmpty()){
            CM.showCommonErrorDialog(this, getString(R.string.app_name), getString(R.string.please_select_banner))
            return false
        }

        return true
    }

    private fun manageErrorPopup(title: String, msg: String) {
        CM.showCommonErrorDialog(this, title, msg)
    }
}
