/*
 * Lets a model start an instant live stream or announce a coming live session, both backed by one
 * live-session document held through LiveController. init wires the views, subscribes to that
 * document's snapshots and builds the notification bottom sheet. The snapshot fills documentId and
 * liveSessionCharge. The start path reads both: permission check, then the token request, then a
 * status write, then LiveStreamActivity. The notify path validates the sheet's fields and adds a
 * new session record. channelToken, documentId and liveSessionCharge are shared state, set by
 * earlier steps and read by later ones, so their values depend on which callbacks have already
 * run.
 */
package com.brirero.amikashail.mvvm.home.model.fragments

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.userController.LiveController
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.mvvm.home.model.activities.StoryViewActivity
import com.brirero.amikashail.mvvm.liveStream.LiveStreamActivity
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class LiveHomeModelFragment : Fragment(), View.OnClickListener {

    lateinit var llStartLiveView: LinearLayout
    lateinit var llSendLiveNotifyView: LinearLayout
    lateinit var llLiveStories: LinearLayout
    /**
     * Set only from the "token" field of the token API response; read by both the status write and
     * the notification record.
     */
    var channelToken = ""
    lateinit var customLoaderClass: CustomLoaderClass
    /**
     * Empty until the first snapshot arrives; identifies the document that upDateLiveStatusData
     * writes to and that LiveStreamActivity receives.
     */
    var documentId = ""
    /**
     * Copied from the snapshot's noOfGems, falling back to 0 when that is null.
     */
    var liveSessionCharge = 0
    lateinit var liveController: LiveController
    /**
     * Built once in init and reused; each notify click only shows it again.
     */
    private lateinit var sendLiveBottomSheetDialog: BottomSheetDialog
    lateinit var edtGemsForComment: EditText
    lateinit var switchComment: SwitchCompat
    lateinit var edtNotificationMessage: EditText
    lateinit var edtNoGemsForLive: EditText
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_live_home_model, container, false)

        init(view)
        return view
    }

    /**
     * The loader and controller are created before the listeners and the snapshot subscription
     * because their callbacks use both; the sheet must exist before the notify row can be tapped.
     */
    private fun init(view: View) {

        customLoaderClass = CustomLoaderClass(context!!)
        liveController = LiveController()
        llStartLiveView = view.findViewById(R.id.llStartLiveView)
        llSendLiveNotifyView = view.findViewById(R.id.llSendLiveNotifyView)
        llLiveStories = view.findViewById(R.id.llLiveStories)

        clickListeners()
        //get current live status
        manageLiveView()
        liveSendBottomSheet()
    }

    private fun clickListeners() {
        llStartLiveView.setOnClickListener(this)
        llSendLiveNotifyView.setOnClickListener(this)
        llLiveStories.setOnClickListener(this)
    }

    /**
     * The listener can fire on every snapshot, each time overwriting documentId and the charge.
     * For example, state "new" with liveStatus false shows the start row, while liveStatus true or
     * null hides it, because the check is an equality test against false.
     */
    private fun manageLiveView() {
        try {
            liveController.getLiveDetailsSnapShot(
                    listener = { model: LiveSessionModel, livingId: String ->
                        documentId = livingId
                        liveSessionCharge = model.noOfGems ?: 0
                        if (model.state == "new" && model.liveStatus == false) {
                            llStartLiveView.visibility = View.VISIBLE
                        } else {
                            llStartLiveView.visibility = View.GONE
                        }

                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The live session listener started in onCreateView goes with this view.
        liveController.liveDetailsListener?.remove()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // A null view throws here; ids other than the three rows fall through with no action.
        when (v!!.id) {
            R.id.llStartLiveView -> {
                managePermission()
            }
            R.id.llSendLiveNotifyView -> {
                // Show Bottom Alert
                sendLiveBottomSheetDialog.show()
            }
            R.id.llLiveStories -> {
                val intent = Intent(context, StoryViewActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * getTokenApiCall runs only after both CAMERA and RECORD_AUDIO are granted; a denial just
     * logs, and TedPermission shows the denied message.
     */
    private fun managePermission() {
        val permissionListener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                getTokenApiCall()
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                Log.d("PERMISSION", "Denied")
            }
        }
        TedPermission.with(context)
                .setPermissionListener(permissionListener)
                .setDeniedMessage(context!!.getString(R.string.reject_permission_cant_use_service))
                .setPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )
                .check()
    }

    /**
     * Every failure branch dismisses the loader; on success the loader stays up until
     * upDateLiveStatusData takes over.
     */
    private val tokenApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (null != response) {
                try {
                    Log.e("Response :--- ", response.body().toString())
                    val gson = Gson()
                    // The body arrives as an untyped Any, so Gson turns it back into JSON text for
                    // JSONObject to read. A null body or a missing "token" key throws and lands in
                    // the catch below.
                    val json: String = gson.toJson(response.body()!!)
                    val jsonObject = JSONObject(json)
                    channelToken = jsonObject.getString("token")
                    Log.e("Token :--- ", channelToken)
                    // update status in firebase Live Details
                    upDateLiveStatusData()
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
     * The loader is shown before the request so the user sees progress through the whole chain
     * that ends in tokenApiCallback.
     */
    private fun getTokenApiCall() {
        try {
            customLoaderClass.showDialog()
            val mApiInterface = ApiInterface.Factory.create(context!!)
            mApiInterface?.let {
                val call: Call<Any> = it.getToken()
                ApiParser(context!!).callApiRequest(
                        call,
                        tokenApiCallback
                )
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            e.printStackTrace()
        }
    }

    /**
     * Only these four fields of the existing document are written: liveStatus flips to true while
     * state stays "new". After this the snapshot check above hides the start row.
     */
    private fun upDateLiveStatusData() {
        val mLiveMap = HashMap<String, Any>()
        mLiveMap["liveStatus"] = true
        mLiveMap["instantLive"] = true
        mLiveMap["state"] = "new"
        mLiveMap["accessToken"] = channelToken

        // The loader closes as soon as the write is issued; the stream screen opens only from the
        // completion callback.
        customLoaderClass.dismissDialog()
        liveController.upDateLiveSessionDetails(documentId, mLiveMap) {
            // Live Stream Activity
            val intent = Intent(context, LiveStreamActivity::class.java)
            // The extras pass the stream screen the session document id, the freshly fetched token
            // and the charge read from the snapshot.
            intent.putExtra("isFromModel", true)
            intent.putExtra("liveSessionId", documentId)
            intent.putExtra("accessToken", channelToken)
            intent.putExtra("liveSessionCharge", liveSessionCharge)
            startActivity(intent)
        }
    }

    private fun liveSendBottomSheet() {
        // The sheet's views are looked up partly through the inflated view and partly through the
        // dialog; both reach the same hierarchy once setContentView has run. The !! lookups throw
        // if the layout lacks an id.
        val view = layoutInflater.inflate(R.layout.send_live_view_bottom, null)
        sendLiveBottomSheetDialog = BottomSheetDialog(context!!, R.style.BottomSheetStyle)
        sendLiveBottomSheetDialog.setContentView(view)
        val btnSend: AppCompatButton = sendLiveBottomSheetDialog.findViewById(R.id.btnSend)!!
        edtGemsForComment = view.findViewById(R.id.edtGemsForComment)
        switchComment = view.findViewById(R.id.switchComment)
        edtNotificationMessage = sendLiveBottomSheetDialog.findViewById(R.id.edtNotificationMessage)!!
        edtNoGemsForLive = sendLiveBottomSheetDialog.findViewById(R.id.edtNoGemsForLive)!!
        try {
            // The comment-gems field is visible only while the switch is on, matching
            // checkValidation, which checks that field only in that state.
            switchComment.setOnCheckedChangeListener { buttonView, iChecked ->
                if (iChecked) {
                    edtGemsForComment.visibility = View.VISIBLE
                } else {
                    edtGemsForComment.visibility = View.GONE
                }
            }
            // The sheet is dismissed and the loader shown only after validation passes; a failed
            // check keeps the sheet open with the user's input intact.
            btnSend.setOnClickListener {
                CM.hideKeyboard(activity!!)  //close keyboard
                if (checkValidation()) {
                    //show progress bar
                    sendLiveBottomSheetDialog.dismiss()
                    customLoaderClass.showDialog()
                    //save live notification details to Firebase
                    sendLiveNotification()
                }
            }
        } catch (ex: Exception) {
            Log.e("ERROR:- ", ex.toString())
        }
    }

    private fun sendLiveNotification() {
        try {
            val liveDetailModel = LiveSessionModel()
            // A blank field gives 0 and "12" gives 12. The field is parsed untrimmed, so text such
            // as "1.5" throws NumberFormatException and is handled by the catch below.
            val mGemComment: Int = if (edtGemsForComment.text.toString().trim().isNotEmpty()) {
                edtGemsForComment.text.toString().toInt()
            } else {
                0
            }
            // The access token, creation and scheduled times all take the same CM.currentDate()
            // call pattern. channelToken is whatever the last token fetch left, or empty if none
            // ran.
            liveDetailModel.accessTokenGeneratedOn = CM.currentDate()
            liveDetailModel.accessToken= channelToken
            liveDetailModel.createdOn =  CM.currentDate()
            liveDetailModel.enableCommentsInLiveStreaming =switchComment.isChecked
            liveDetailModel.gemForUserComment =mGemComment
            liveDetailModel.title = edtNotificationMessage.text.toString()
            // Validation only checked that this field is non-blank, so non-numeric text throws
            // here and shows the gems error.
            liveDetailModel.noOfGems =edtNoGemsForLive.text.toString().toInt() 
            liveDetailModel.liveCommentRevenue = 0
            liveDetailModel.liveSessionScheduledTime =  CM.currentDate()
            // instantLive false, liveStatus false and state "new" together meet the condition
            // under which manageLiveView shows the start row.
            liveDetailModel.instantLive = false
            liveDetailModel.liveStatus =  false
            liveDetailModel.channelName =  ""
            liveDetailModel.uid =  ""
            liveDetailModel.state =  "new"

            liveController.addLiveSessionDetails(liveDetailModel) {
                // Unchecking the switch also hides the comment-gems field through its change
                // listener, leaving the sheet ready for the next use.
                edtNotificationMessage.text!!.clear()
                edtNoGemsForLive.text!!.clear()
                edtGemsForComment.text!!.clear()
                switchComment.isChecked = false
                customLoaderClass.dismissDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            customLoaderClass.dismissDialog()
            CM.showCommonErrorDialog(
                    activity!!,
                    getString(R.string.error_title),
                    "Please enter a valid number of gems"
            )
        }

    }
    /**
     * Checks run in order and stop at the first failure, so only one dialog appears at a time.
     * "Blank" here means empty after trimming, so a message of only spaces is rejected.
     */
    private fun checkValidation(): Boolean {
        if (edtNotificationMessage.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(
                    activity!!,
                    getString(R.string.error_title),
                    "Please enter notification message"
            )
            return false
        }
        if (edtNoGemsForLive.text.toString().trim().isEmpty()) {
            CM.showCommonErrorDialog(
                    activity!!,
                    getString(R.string.error_title),
                    "Please enter no of gems for live"
            )
            return false
        }
        if(switchComment.isChecked){
            if (edtGemsForComment.text.toString().trim().isEmpty()) {
                CM.showCommonErrorDialog(
                        activity!!,
                        getString(R.string.error_title),
                        "Please enter no of gems for live comments"
                )
                return false
            }

        }
        return true
    }
}
