/*
 * Drives a screen of pending video call requests. It pages requests from VideoCallController into
 * pendingCallList, marks a request as completed, and starts a call by fetching a token and then
 * writing call records. setListener1 must run first, because it sets the context, the loader
 * dialog and the listener that every other method uses. Results reach the screen only as one of
 * the notify strings passed to that listener. selectedPosition must point at the chosen request
 * before getTokenApiCall, because the token callback reads it later when it builds the call.
 */
package com.brirero.amikashail.mvvm.home.model.fragments.pendingVideoCall

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.model.response.CallModel
import com.brirero.amikashail.model.response.PendingVideoCallModel
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class PendingCallVM : ViewModel() {
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var listener: ((String) -> Unit)
    var selectedPosition: Int = 0
    var notifyAdapter = "notifyAdapter"
    var startVideoCallNotify = "startVideoCallNotify"
    var callCompletedNotify = "callCompletedNotify"
    /**
     * Set only when a page returns a non-null document, and being lateinit, reading it before that
     * throws.
     */
    lateinit var lastDocument: DocumentSnapshot
    var videoCallController = VideoCallController()
    var pendingCallList: ArrayList<PendingVideoCallModel> = arrayListOf()
    var channelToken = ""

    fun setListener1(ctx: Context, listener: (String) -> Unit
    ) {
        this.listener = listener
        this.context = ctx
        customLoaderClass = CustomLoaderClass(this.context)
        customLoaderClass.showDialog()
    }

    /**
     * A null doc marks a first load: the loader is shown, and the list is cleared when results
     * arrive, so they replace the old data. Otherwise each result list is appended, and the
     * listener is told to refresh either way.
     */
    fun getPendingCallData(doc: DocumentSnapshot?) {
        if (doc == null) {
            customLoaderClass.showDialog()
        }
        VideoCallController().getPendingVideoCallList(doc) { list, document ->
            if (doc == null) {
                pendingCallList.clear()
            }
            if (document != null) {
                lastDocument = document
            }
            pendingCallList.addAll(list)
            customLoaderClass.dismissDialog()
            listener(notifyAdapter)
        }
    }

    /**
     * Copies the request at index into a map with status false, the current time as callEndedAt
     * and this device's details, then passes it to completedCall with that request's
     * callId. Each copied field is force-unwrapped, so a request missing any of them throws here.
     */
    fun videoCallPlaced(index: Int) {
        customLoaderClass.showDialog()
        val hash = HashMap<String, Any>()

        hash["requestedAt"] = pendingCallList[index].requestedAt!!
        hash["date"] = pendingCallList[index].date!!
        hash["name"] = pendingCallList[index].name!!
        hash["email"] = pendingCallList[index].email!!
        hash["mins"] = pendingCallList[index].mins!!
        hash["noOfGems"] = pendingCallList[index].noOfGems!!
        hash["phone"] = pendingCallList[index].phone!!
        hash["specialReqMsg"] = pendingCallList[index].specialReqMsg!!
        hash["status"] = false
        hash["time"] = pendingCallList[index].time!!
        hash["uid"] = pendingCallList[index].uid!!
        hash["userpic"] = pendingCallList[index].userpic!!
        hash["callEndedAt"] = CM.currentDate()

        hash["platform"] = "Android"
        hash["version"] = Constants.versinCode
        hash["deviceModel"] = Constants.deviceModel
        hash["brand"] = Constants.deviceBrand
        hash["deviceOsVersion"] = Constants.deviceOSVersion

        // Constants.callCompeted is set and the adapter refreshed only after completedCall returns
        // inside this coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            videoCallController.completedCall(
                hash,
                pendingCallList[index].callId
            )
            Constants.callCompeted = true
            customLoaderClass.dismissDialog()
            listener(notifyAdapter)
        }
    }

    // Receives the video call token and starts the call with it
    private val tokenApiCallback = object : ApiCallback {
        // The untyped body is re-serialised with Gson and parsed as a JSONObject so that its
        // "token" field can be read. A null body or a missing field ends in the catch, which only
        // hides the loader.
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Log.e("Response :--- ", response.body().toString())
                    val gsn = Gson()
                    val object1 = gsn.toJson(response.body()!!)
                    val jsonObject = JSONObject(object1)
                    channelToken = jsonObject.getString("token")
                    // channelToken is what startVideoCall reads, so it must be set before the call
                    // below.
                    Constants.videoCallAccessToken = channelToken
                    startVideoCall()
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    e.printStackTrace()
                }
            } else {
                customLoaderClass.dismissDialog()
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            customLoaderClass.dismissDialog()
        }
    }

    /**
     * Starts the call flow, which runs getToken, then tokenApiCallback, then startVideoCall. The
     * loader shown here is hidden on a failure path or after the call records are written. If
     * create returns null, no request is sent.
     */
    fun getTokenApiCall() {
        try {
            customLoaderClass.showDialog()
            val apiInterface = ApiInterface.Factory.create(context)
            if (apiInterface != null) {
                val rspBody = apiInterface.getToken()
                ApiParser(context).callApiRequest(rspBody, tokenApiCallback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a token map and a CallModel from the request at selectedPosition, with the artist
     * side marked as joined and the user side as not yet joined. It then writes both and sends
     * startVideoCallNotify.
     */
    private fun startVideoCall() {
        try {
            val map: HashMap<String, Any> = HashMap()
            map["accesstoken"] = channelToken
            map["channelName"] = ""
            map["livestarttime"] = CM.currentDate()
            map["status"] = true
            map["uid"] = ""
            val callModel = CallModel()
            callModel.call_end = false
            callModel.call_request_id = pendingCallList[selectedPosition].callId
            callModel.call_time = CM.currentDate()
            callModel.call_token = channelToken
            callModel.channel_name = "artistChannel"
            callModel.call_duration = pendingCallList[selectedPosition].mins
            callModel.has_model_join = true
            callModel.has_user_join = false
            callModel.rejected_by_user = false
            callModel.user_id = pendingCallList[selectedPosition].uid
            callModel.user_name = pendingCallList[selectedPosition].name

            viewModelScope.launch(Dispatchers.Main) {
                // The token map is written before the call record within the same coroutine.
                videoCallController.addVideoCallAccessToken(map)
                videoCallController.addVideoCall(callModel)
                customLoaderClass.dismissDialog()
                listener(startVideoCallNotify)
            }

        } catch (e: Exception) {
            // An out-of-range selectedPosition is caught and logged here, and then no notification
            // is sent.
            Log.e("ERROR :- ", e.message.toString())
        }
    }
}
