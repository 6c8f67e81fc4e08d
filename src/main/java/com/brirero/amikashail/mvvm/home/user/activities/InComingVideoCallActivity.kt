/*
 * Shows an incoming video call and lets the user answer or reject it. On creation it builds a
 * VideoCallController, watches the incoming call record and wires the two buttons. Rejecting
 * clears the shared call state in Constants and closes the screen. Answering runs in a fixed
 * chain: pick-up, then the token request, then the permission check, and only after that opens
 * CurrentVideoCallActivity. onDestroy removes the controller's inComingCallListener.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.model.response.CallModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.CurrentVideoCallActivity
import com.brirero.amikashail.utils.Constants
import com.google.gson.Gson
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import soup.neumorphism.NeumorphImageButton
import java.util.ArrayList

class InComingVideoCallActivity : BaseActivity() {
    lateinit var videoCallController: VideoCallController
    lateinit var context: Context
    /**
     * Lazy lookups resolve on first access, which happens in clickListeners after setContentView
     * has run.
     */
    private val imgCallCut: NeumorphImageButton by lazy { findViewById(R.id.imgCallCut) }
    private val imgCallPickUp: NeumorphImageButton by lazy { findViewById(R.id.imgCallPickUp) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_coming_video_call)
        // Kept so the permission builder and the Intent inside the anonymous listener get an
        // activity context.
        context = this@InComingVideoCallActivity
        init()
    }

    private fun init() {
        // The controller must exist before the call detail and the click listeners use it.
        videoCallController = VideoCallController()
        getInComingCallDetail()
        clickListeners()
    }

    private fun clickListeners() {
        imgCallCut.setOnClickListener {
            // The result is a nullable Boolean, so only an explicit true closes the screen; false
            // or null leaves it open.
            videoCallController.disconnectVideoCall { isDoCut ->
                if (isDoCut != null && isDoCut) {
                    // Reset the shared call detail and token so later screens don't reuse this
                    // call's state.
                    Constants.currentVideoCallDetail = CallModel()
                    Constants.videoCallAccessToken = ""
                    finish()
                }
            }
        }
        imgCallPickUp.setOnClickListener {
            videoCallController.pickUpVideoCall { isDoPickUp ->
                if (isDoPickUp != null && isDoPickUp) {
                    // Permissions are requested once the token request has completed, whatever its result
                    videoCallController.videoCallAccessToken {
                        managePermission()
                    }
                }
            }
        }
    }

    /**
     * On denial it only logs, and the screen stays open, so tapping pick-up again re-runs the
     * whole chain.
     */
    fun managePermission() {
        TedPermission.with((context))
            .setPermissionListener(object : PermissionListener {
                override fun onPermissionGranted() {
                    val intent = Intent(context, CurrentVideoCallActivity::class.java)
                    intent.putExtra("isFromModel", false)
                    startActivity(intent)
                    // Finishing keeps the back button from returning to the ringing screen.
                    finish()
                }

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                    Log.d("PERMISSION", "Denied")
                }
            })
            .setDeniedMessage(context.getString(R.string.reject_permission_cant_use_service))
            .setPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
            .check()
    }

    private fun getInComingCallDetail() {
        try {
            // Fires on each update; only call_end == true closes, and null data is ignored.
            videoCallController.getInComingVideoCall("") {
                if (it != null) {
                    Log.e("Call Data :- ", Gson().toJson(it))
                    when (it.call_end) {
                        true -> {
                            finish()
                        }
                        else -> {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while registering are caught here, not those raised later
            // inside the callback.
            Log.e("ERROR : ", e.message.toString())
        }
    }


    override fun onDestroy() {
        // The !! throws if the controller never set the listener.
        videoCallController.inComingCallListener!!.remove()
        super.onDestroy()
    }
}
