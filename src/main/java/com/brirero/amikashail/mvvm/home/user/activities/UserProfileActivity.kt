/*
 * Shows and edits the signed-in user's profile and saves name, Instagram id and optionally a new
 * picture. Fields are filled from the user stored by authController. Saving either writes the
 * fields at once or first uploads a picked image, builds a public URL from the returned id, and
 * then writes that URL along with the fields. selectedFile and newImageUploadUrl carry the picked
 * image from the picker result through the upload callback to the update, and both are cleared
 * after a successful update. The loader dialog opens on save and closes when the update finishes
 * or the upload fails.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.getPath
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import io.paperdb.Paper
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener, and onClick tells the save and change-picture buttons apart by
 * view id.
 */
class UserProfileActivity : BaseActivity(), View.OnClickListener {

    lateinit var customLoaderClass: CustomLoaderClass
    internal val edtName: EditText by lazy { findViewById(R.id.edtName) }
    internal val edtInstaId: EditText by lazy { findViewById(R.id.edtInstaId) }
    private val edtEmail: EditText by lazy { findViewById(R.id.edtEmail) }
    private val edtMobile: EditText by lazy { findViewById(R.id.edtMobile) }
    private val edtDateOfBirth: EditText by lazy { findViewById(R.id.edtDateOfBirth) }
    private val btnSaveChanges: Button by lazy { findViewById(R.id.btnSaveChanges) }
    private val btnChangeDp: Button by lazy { findViewById(R.id.btnChangeDp) }
    private val imgUserProfile: ImageView by lazy { findViewById(R.id.imgUserProfile) }
    /**
     * Launches on the main dispatcher, so the update callback can touch views from inside it.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)
    var userDetails = NewUserClass()
    /**
     * Path of the newly picked image. Empty means no new picture, so saving skips the upload and
     * goes straight to updateUserDetails.
     */
    var selectedFile = ""
    /**
     * Public URL built from the upload response. It is only written to the update when
     * selectedFile is non-empty.
     */
    var newImageUploadUrl = ""
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    lateinit var context: Context
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    internal val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    lateinit var authController: AuthController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs the blocked-user check on every resume, with an empty follow-up.
        CM.checkUserNotBlocked(context, this) { }
        manageWalletCount()
    }

    private fun manageWalletCount() {
        WalletController().getWalletCountOnly {
            // Shows the count the wallet controller stored under the Paper key "walletCount", read
            // after its callback fires.
            txtGemsCount.text = Paper.book().read<String>("walletCount")
        }
    }

    private fun setToolbar() {
        llModelCallView.visibility = View.VISIBLE
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener { finish() }
        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {
        authController = AuthController()
        customLoaderClass = CustomLoaderClass(context)
        btnSaveChanges.setOnClickListener(this)
        btnChangeDp.setOnClickListener(this)
        manageUserData()
    }

    internal fun manageUserData() {
        // When no stored user is returned, the fields and userDetails keep whatever they held
        // before.
        val user = authController.getUserDetail()
        if (user != null) {
            userDetails = user
            edtName.setText(userDetails.name)
            edtInstaId.setText(userDetails.instagramId)
            edtEmail.setText(userDetails.email)
            edtMobile.setText(userDetails.mobile)
            edtDateOfBirth.setText(userDetails.dob)
            // A null or empty avatar URL falls back to the placeholder drawable, cropped to a
            // circle either way.
            if (!userDetails.urlAvatar.isNullOrEmpty()) {
                Glide.with(context).load(userDetails.urlAvatar)
                    .skipMemoryCache(false).circleCrop().into(imgUserProfile)
            } else {
                Glide.with(context).load(R.drawable.placeholder_image)
                    .skipMemoryCache(false).circleCrop().into(imgUserProfile)
            }
        }
    }

    override fun onClick(v: View?) {
        // Both button actions run only from inside the blocked-user check's callback.
        CM.checkUserNotBlocked(context, this) { isBlocked ->
            when (v!!.id) {
                R.id.btnChangeDp -> {
                    // Passes resultLauncher so the picked image comes back to the launcher's
                    // callback below.
                    PermissionHandler().permissionBlock(
                        context,
                        this,
                        resultLauncher,
                        false,
                        false
                    )
                }
                R.id.btnSaveChanges -> {
                    CM.hideKeyboard(this)
                    edtName.clearFocus()
                    edtInstaId.clearFocus()
                    // If validation fails, no loader is shown and nothing is sent.
                    if (checkValidation()) {
                        customLoaderClass.showDialog()
                        // No picked file means a direct update; otherwise the upload runs first
                        // and its callback calls updateUserDetails.
                        if (selectedFile.isEmpty()) {
                            updateUserDetails()
                        } else getSelectedImageLink()
                    }
                }
            }
        }
    }

    internal fun checkValidation(): Boolean {
        var flag = true
        // The name is trimmed, so "   " counts as empty. The Instagram id is not checked.
        if (edtName.text.trim().isEmpty()) {
            flag = false
            CM.showCommonErrorDialog(
                this, getString(R.string.error_title), "Please enter user name"
            )
        }

        return flag
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any result other than RESULT_OK, such as a cancel, leaves selectedFile as it was.
            val data: Intent? = result.data
            try {
                val selectedUri: Uri? = data!!.data
                imgUserProfile.setImageURI(selectedUri)
                // Resolve the picked image's file path for the preview
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                // Asks MediaStore for the DATA column. A null cursor or a missing column leaves
                // picturePath null for the Glide preview.
                val cursor: Cursor? =
                    context.contentResolver?.query(selectedUri!!, filePathColumn, null, null, null)
                cursor?.moveToFirst()
                val columnIndex: Int? = cursor?.getColumnIndex(filePathColumn[0])
                val picturePath: String? =
                    if (columnIndex != null) cursor?.getString(columnIndex) else null
                cursor?.close()
                Glide.with(context).load(picturePath?.let { File(it) })
                    .apply(RequestOptions.circleCropTransform()).into(imgUserProfile)
                // The upload path comes from the getPath extension, not from picturePath. Any
                // exception above, such as null data, is caught and leaves selectedFile unchanged.
                selectedFile = selectedUri!!.getPath(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun getSelectedImageLink() {
        try {
            // Flipped before the upload and flipped again when a response or a failure arrives in
            // imageUrlApiCallback.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedFile)
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
            val imgFile = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val apiInterface = ApiInterface.Factory.create(context)
            val callback = apiInterface.getImageUrl(imgFile)
            ApiParser(context).callApiRequest(callback, imageUrlApiCallback)
        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            // A null response is passed over without further steps.
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    // The untyped body is turned back into JSON with Gson and read as
                    // {"result":{"id":...}}. For example, id "abc" gives IMAGE_BASE_URL +
                    // "abc/public".
                    val jsonElement: String = Gson().toJson(response.body()!!)
                    val json = JSONObject(jsonElement)
                    val imagePathResponse = json.getJSONObject("result")
                    val imagePath = imagePathResponse.getString("id")
                    val imageUrl = Constants.IMAGE_BASE_URL + imagePath + "/public"
                    Log.e("IMAGE URL--> ", imageUrl)
                    newImageUploadUrl = imageUrl
                    updateUserDetails()
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            }
        }

        // A transport failure flips the token flag back, logs and closes the loader. The profile
        // stays unchanged.
        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            Log.e("Error", call.toString())
            customLoaderClass.dismissDialog()
        }
    }

    internal fun updateUserDetails() {
        val user = HashMap<String, Any>()
        // urlAvatar is only sent when a new picture was picked, so otherwise the stored avatar is
        // kept. Email, mobile and date of birth are never sent.
        if (selectedFile.isNotEmpty())
            user["urlAvatar"] = newImageUploadUrl
        user["name"] = edtName.text.toString()
        user["instagramId"] = edtInstaId.text.toString()

        authController.updateUserDetails(user) { error ->
            if (error.isNotEmpty()) {
                customLoaderClass.dismissDialog()
                CM.showCommonErrorDialog(this@UserProfileActivity, getString(R.string.dialog_title), error)
                return@updateUserDetails
            }
            // Cleared so the next save without a new picture skips the upload.
            newImageUploadUrl = ""
            selectedFile = ""
            // Refreshes the stored user detail; the fields are reloaded once it has answered.
            authController.setUserDetail {
                uiScope.launch {
                    // Waits half a second before the wallet update and reloading the fields with
                    // manageUserData.
                    delay(500)
                    // Passes the gem count currently shown in the toolbar text.
                    WalletController().updateUserDetailsInWallet(txtGemsCount.text.toString()) { }
                    manageUserData()
                    customLoaderClass.dismissDialog()
                    CM.showCommonErrorDialog(
                        this@UserProfileActivity,
                        getString(R.string.dialog_title),
                        "User data updated successfully!"
                    )
                }
            }
        }
    }
}
