package com.brirero.amikashail.mvvm

import android.os.Bundle
import android.os.CountDownTimer
import com.brirero.amikashail.databinding.ActivityCurrentVideoCallBinding
import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.model.response.CallModel
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import java.util.Locale

/**
 * The 1-on-1 video call screen of both sides (the model opens it with isFromModel=true and the
 * fan's uid as videoCallUserId; the fan after answering). It follows the call record: the booked
 * minutes count down once the fan has joined, mute and camera flip toggle, either side ends the
 * call, and the call ends when its time is up. The video areas stay plain views: the app carries
 * no real-time video SDK.
 */
class CurrentVideoCallActivity : BaseActivity() {

    lateinit var mBinding: ActivityCurrentVideoCallBinding
    lateinit var videoCallController: VideoCallController
    var isFromModel = false
    var videoCallUserId = ""
    var isMuted = false
    var isFrontCamera = true
    private var callTimer: CountDownTimer? = null
    private var isCallClosed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCurrentVideoCallBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        videoCallController = VideoCallController()
        isFromModel = intent.getBooleanExtra("isFromModel", false)
        videoCallUserId = intent.getStringExtra("videoCallUserId") ?: ""
        clickListeners()
        getCallDetail()
    }

    private fun clickListeners() {
        mBinding.imgMute.setOnClickListener {
            isMuted = !isMuted
            mBinding.imgMute.alpha = if (isMuted) 0.5f else 1f
        }
        mBinding.imgCameraFlip.setOnClickListener {
            isFrontCamera = !isFrontCamera
            mBinding.localVideoView.scaleX = if (isFrontCamera) 1f else -1f
        }
        mBinding.imgCloseCall.setOnClickListener {
            CM.confirmationPopup(this, "", "Do you want to end the call?") { endCall() }
        }
    }

    /**
     * Closes when the record is gone, ended or rejected by the fan; starts the countdown once
     * the fan has joined.
     */
    private fun getCallDetail() {
        videoCallController.getInComingVideoCall(videoCallUserId) { call ->
            if (call == null || call.call_end == true) {
                closeCall()
            } else if (call.rejected_by_user == true) {
                CM.showToast(this, "The call was declined")
                endCall()
            } else {
                Constants.currentVideoCallDetail = call
                mBinding.txtTitle.text = if (isFromModel) "Video call with " + call.user_name else "Video call"
                if (call.has_user_join == true && callTimer == null) {
                    startCountDown(call.call_duration ?: 0)
                } else if (callTimer == null) {
                    mBinding.txtCallCountDown.text = "Calling…"
                }
            }
        }
    }

    private fun startCountDown(minutes: Int) {
        callTimer = object : CountDownTimer(minutes * 60_000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished + 999) / 1000
                mBinding.txtCallCountDown.text =
                    String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                mBinding.txtCallCountDown.text = "00:00"
                callTimeCompleted()
            }
        }.start()
    }

    private fun callTimeCompleted() {
        videoCallController.videoCallTimeCompleted(Constants.currentVideoCallDetail.vdoCallID ?: "") { }
        if (isFromModel) {
            CM.callCompletedPopup(this, "Call time is over", "The booked minutes of this call are over.") { endCall() }
        } else {
            endCall()
        }
    }

    private fun endCall() {
        videoCallController.deleteVideoCallEntry(Constants.currentVideoCallDetail.vdoCallID ?: "") { closeCall() }
    }

    private fun closeCall() {
        if (isCallClosed) return
        isCallClosed = true
        callTimer?.cancel()
        videoCallController.removeInComingCallListener()
        Constants.currentVideoCallDetail = CallModel()
        Constants.videoCallAccessToken = ""
        finish()
    }

    override fun onBackPressed() {
        mBinding.imgCloseCall.performClick()
    }

    override fun onDestroy() {
        callTimer?.cancel()
        videoCallController.removeInComingCallListener()
        super.onDestroy()
    }
}
