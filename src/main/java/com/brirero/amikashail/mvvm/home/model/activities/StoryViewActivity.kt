/*
 * Lets the user pick a story image from the gallery or the camera, preview it, upload it, and
 * browse or delete existing stories in a three-column grid. Two activity-result launchers are
 * registered during construction; on success each one reveals the preview, shows the bitmap and
 * stores the chosen Uri in selectedFile. The upload click hands that Uri to StoryController and,
 * once a download link comes back, clears the preview and reloads the grid through getStoryData.
 * storyContentList is the same list instance the adapter reads, so it is refilled in place and the
 * adapter is then notified.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.StoryListAdapter
import com.brirero.amikashail.firebase.modelController.StoryController
import com.brirero.amikashail.model.response.StoryModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants

class StoryViewActivity : AppCompatActivity(),View.OnClickListener {

    lateinit var storyContentList: ArrayList<StoryModel>
    lateinit var storyListAdapter: StoryListAdapter
    lateinit var customLoader: CustomLoaderClass
    lateinit var context: Context

    private val imgNewStory :ImageView by lazy { findViewById(R.id.imgNewStory) }
    private val rvAllStoryView :RecyclerView by lazy { findViewById(R.id.rvAllStoryView) }
    private val btnUploadStory :AppCompatButton by lazy { findViewById(R.id.btnUploadStory) }
    private val btnGallery :AppCompatButton by lazy { findViewById(R.id.btnGallery) }
    private val btnCamera :AppCompatButton by lazy { findViewById(R.id.btnCamera) }
    private val txtNoStorySelected :AppCompatTextView by lazy { findViewById(R.id.txtNoStorySelected) }
    private val imgDrawer :AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack :AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems :ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount :TextView by lazy { findViewById(R.id.txtGemsCount) }

    var selectedFile : Uri?=null

    public lateinit var resultLauncher: ActivityResultLauncher<Intent>
    public lateinit var resultCameraLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, and this
     * block runs during construction. The callbacks use context, which is only assigned in
     * onCreate.
     */
    init {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    try {

                        manageNewImageView()
                        // If the result carries no Uri, these !! calls throw and the catch below
                        // logs the error. selectedFile then keeps its previous value, even though
                        // the preview area was already switched on.
                        val selectedImageUri: Uri = data!!.data!!
                        val bitmap = context.contentResolver.openInputStream(
                            selectedImageUri
                        ).use { BitmapFactory.decodeStream(it) }
                        imgNewStory.setImageBitmap(bitmap)
                        CM.getRealPathFromUri(context, selectedImageUri)
                        selectedFile = selectedImageUri

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        resultCameraLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    try {
                        manageNewImageView()
                        // Reads the capture Uri from the shared Constants.imageUri. btnCamera
                        // resets it to null just before launching, so the callback cannot reuse a
                        // Uri from an earlier capture.
                        val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Constants.imageUri)
                        // The rotated bitmap is shown, but selectedFile still points at the
                        // original Uri, so the upload sends the file as stored.
                        val rotatedBitmap = CM.autoRotate(Constants.imageUri!!,bitmap,context)
                        imgNewStory.setImageBitmap(rotatedBitmap)
                        selectedFile = Constants.imageUri

                    } catch (e: Exception) {
                        // The inner try is there because e.message!! throws when the exception has
                        // no message.
                        try {
                            e.printStackTrace()
                            Log.e("ERROR ", e.message!!)
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_view)
        // Must come before init(), because CustomLoaderClass and the adapter are both built from
        // context.
        context = this

        setToolbar()
        init()
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE
    }

    /**
     * The order matters here. The list and loader must exist before manageAdapter captures the
     * list and before getStoryData uses both the loader and the adapter.
     */
    private fun init() {
        storyContentList = arrayListOf()
        customLoader = CustomLoaderClass(context)

        manageAdapter()
        getStoryData()
        clickListeners()
    }

    private fun manageAdapter() {
        val layoutManager = GridLayoutManager(context,3)
        rvAllStoryView.layoutManager = layoutManager
        // The callback's position indexes storyContentList directly. For example, confirming
        // delete on the third tile looks up storyContentList[2].storyId.
        storyListAdapter = StoryListAdapter(context,storyContentList,false) { position: Int, value: String ->
            CM.confirmationPopup(this,
                getString(R.string.app_name),
                getString(R.string.delete_story_msg),
                listener ={
                    StoryController().deleteStory(storyContentList[position].storyId!!){ error ->
                        // An empty answer means the story is gone; otherwise it says what failed.
                        if (error.isNotEmpty()) return@deleteStory Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                        Toast.makeText(context,"Story deleted successfully!",Toast.LENGTH_SHORT).show()
                        getStoryData()
                    }
                }
            )
        }
        rvAllStoryView.adapter = storyListAdapter
    }

    private fun getStoryData() {
        // The upload click has already shown the loader before it calls this, so the check stops a
        // second dialog from being stacked on top.
        if (!customLoader.isLoaderRunning()) {
            customLoader.showDialog()
        }
        StoryController().getStoryList { modelList: ArrayList<StoryModel> ->
            storyContentList.clear()
            storyContentList.addAll(modelList)
            storyListAdapter.notifyDataSetChanged()
            customLoader.dismissDialog()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnUploadStory -> {
                if (selectedFile != null) customLoader.showDialog()

                // The upload only starts when a gallery or camera result has set selectedFile.
                selectedFile?.let {
                    StoryController().getImageDownloadLink(it
                    ) { error : String ->
                        // A failed upload keeps the picked image, so it can be sent again.
                        if (error.isNotEmpty()) {
                            customLoader.dismissDialog()
                            Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                            return@getImageDownloadLink
                        }
                        imgNewStory.setImageBitmap(null)
                        imgNewStory.visibility = View.GONE
                        txtNoStorySelected.visibility = View.VISIBLE
                        // Clears the selection and restores the empty-state text, so the next
                        // upload needs a fresh pick.
                        selectedFile = null

                        getStoryData() }
                }
            }
            R.id.imgBack -> {
                finish()
            }
            R.id.btnCamera -> {
                Constants.imageUri = null
                // The camera flow runs only on API 24 (N) and above; on older devices this click
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    PermissionHandler().permissionBlock(context,this,resultCameraLauncher,true,false)
                }
            }
            R.id.btnGallery -> {
                PermissionHandler().permissionBlock(context,this,resultLauncher,false,false)
            }
        }
    }

    /**
     * Shared by both launcher callbacks. It swaps the placeholder text for the image view before
     * the bitmap is set.
     */
    private fun manageNewImageView() {
        txtNoStorySelected.visibility = View.GONE
        imgNewStory.visibility = View.VISIBLE
    }

    /**
     * These four views route their clicks to onClick, which branches on the view id.
     */
    private fun clickListeners() {
        btnUploadStory.setOnClickListener(this)
        btnGallery.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
        imgBack.setOnClickListener(this)
    }
}
