/*
 * Requests the media and camera permissions that suit the device's API level through
 * TedPermission. Once they are granted, it launches one of four intents on the caller's
 * ActivityResultLauncher: photo capture, video capture, an image picker or a video picker. The two
 * flags passed to permissionBlock choose both the permission set and the intent, and results come
 * back only through that launcher. For a photo, the target file and its Uri are placed in
 * Constants so the result handler can find the image. A denial is only logged.
 */
package com.brirero.amikashail.services

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.brirero.amikashail.R
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission

class PermissionHandler {

    /**
     * Used on API 33 and above: the media read permissions, with the camera's added for a capture.
     */
    var storagePermissions33: Array<String> = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO
    )

    /**
     * Permission set used below API 33. It always includes CAMERA, even when no capture is
     * requested.
     */
    var storagePermissions: Array<String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    var currentPhotoPath: String = ""
    lateinit var currentPhotoUri: Uri
    fun permissionBlock(
        context: Context,
        activity: Activity,
        resultLauncher: ActivityResultLauncher<Intent>,
        isForCamera:Boolean, isForVideoCapture:Boolean
    ) {
        // Local list that shadows the field of the same name, so the field is reached as
        // this.storagePermissions. On API 33 and above with isForCamera true, it holds the three
        // media permissions plus CAMERA, four in all. Otherwise it holds just the three.
        var storagePermissions: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            storagePermissions = if (isForCamera) storagePermissions33 + Manifest.permission.CAMERA else storagePermissions33
        } else {
            storagePermissions = this.storagePermissions
        }
            TedPermission.with(context)
            .setPermissionListener(object : PermissionListener{

                override fun onPermissionGranted() {
                    // Example: isForCamera false with isForVideoCapture true opens the video
                    // picker, and both true opens video capture.
                    if (isForCamera) {
                        if (isForVideoCapture){
                            openCameraForVideo(resultLauncher)
                        } else {
                            openCamera(activity, context, resultLauncher)
                        }
                    } else {
                        if (isForVideoCapture){
                            showVideoSelectionDialog(resultLauncher)
                        } else {
                            showImageSelectionDialog(resultLauncher)
                        }
                    }
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                    // Nothing is returned to the caller, so a denial simply means no intent is
                    // launched.
                    Log.d("PERMISSION", "Denied")
                }
            })
            .setDeniedMessage(context.getString(R.string.reject_permission_cant_use_service))
            .setPermissions(*storagePermissions)
            .check()
    }

    fun showVideoSelectionDialog(resultLauncher: ActivityResultLauncher<Intent>){
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        )
        // Narrows the pick to video MIME types.
        intent.type = "video/*"
        resultLauncher.launch(intent)
    }

    fun showImageSelectionDialog(resultLauncher: ActivityResultLauncher<Intent>){
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // Narrows the pick to image MIME types.
        intent.type = "image/*"
        resultLauncher.launch(intent)
    }

    fun openCamera(activity: Activity, context: Context, resultLauncher: ActivityResultLauncher<Intent>) {
        try {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The file and its Uri are stored in Constants before launch so the result handler can
            // read the full-size photo from them.
            Constants.filePhoto = CM.getPhotoFile(Constants.FILE_NAME, context)
            Constants.imageUri = Uri.fromFile(Constants.filePhoto)

            // Wrap file object into a content provider
            val fileProvider = FileProvider.getUriForFile(context, "com.brirero.amikashail.provider", Constants.filePhoto)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider);
            resultLauncher.launch(intent)
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun openCameraForVideo(resultLauncher: ActivityResultLauncher<Intent>) {
        // No EXTRA_OUTPUT is set, so the camera app chooses where the video is stored.
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        resultLauncher.launch(takeVideoIntent)
    }

}
