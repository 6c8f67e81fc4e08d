/*
 * Runs a chat screen that loads messages page by page from a Firestore chat collection through
 * ChatController, and writes new text or image messages back to it. onCreate reads the intent
 * extras first, because loadBundle picks the collection name and side flags that init, the adapter
 * and every send depend on. Typed text goes straight to manageNewChat. An image goes from the
 * picker result launcher through CM.getRealPathFromUri and a multipart upload, and the upload
 * callback turns the returned id into a link that manageNewChat sends as the message text. The
 * unread count and the recipient's device token are fetched once in init and reused by every
 * later send.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.ChatAdapter
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.ChatController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.ChatListModel
import com.brirero.amikashail.model.response.WalletModel
import com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsActivity
import com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import java.io.File
import java.security.InvalidKeyException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener: clickListner registers four views, and onClick dispatches on the
 * view id.
 */
class ChatModelActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var commonController: CommonController
    lateinit var chatController: ChatController
    lateinit var walletController: WalletController
    lateinit var customLoaderClass: CustomLoaderClass
    lateinit var authController: AuthController
    lateinit var context: Context
    lateinit var chatAdapter: ChatAdapter
    /**
     * Set only in loadBundle. It is false for the ordinary chat collection, and for help chat it
     * is true unless the extra equals "modelSide". It is passed to the adapter and makes sends and
     * picks wait for CM.checkUserNotBlocked.
     */
    var isFromUserSideChatView: Boolean = false
    /**
     * Never changed in the shown code, so every getChatList call receives 0 and paging moves
     * forward only through the lastDocument cursor.
     */
    private var currentPage: Int = 0
    /**
     * Cursor for the next older page, assigned only when a fetched batch is appended as older
     * history. Until then, reading it throws, and loadMoreData's catch absorbs that.
     */
    lateinit var lastDocument: DocumentSnapshot
    lateinit var chatList: ArrayList<ChatListModel>

    private var currentGemsCounts: Int = 0
    var currentWalletGems: Int = 0

    val edtTypeMessage by lazy { findViewById<AppCompatEditText>(R.id.edtTypeMessage) }

    //UI Component
    private val clUserDetailView by lazy { findViewById<ConstraintLayout>(R.id.clUserDetailView) }
    private val cardGemsView by lazy { findViewById<LinearLayout>(R.id.cardGemsView) }
    private val llHelpUserSideView by lazy { findViewById<LinearLayout>(R.id.llHelpUserSideView) }
    private val llSenderChatSpentGemsViewReceiver by lazy { findViewById<LinearLayout>(R.id.llSenderChatSpentGemsViewReceiver) }

    private val imgProfile by lazy { findViewById<ImageView>(R.id.imgProfile) }
    private val imgSendMessage by lazy { findViewById<ImageView>(R.id.imgSendMessage) }
    private val imgFilePicker by lazy { findViewById<ImageView>(R.id.imgFilePicker) }

    private val txtMsgGemsCharge by lazy { findViewById<TextView>(R.id.txtMsgGemsCharge) }
    private val txtAnalytics by lazy { findViewById<TextView>(R.id.txtAnalytics) }
    private val txtCurrentWalletReceiver by lazy { findViewById<TextView>(R.id.txtCurrentWalletReceiver) }
    private val txtUserName by lazy { findViewById<TextView>(R.id.txtUserName) }
    private val txtUserEmail by lazy { findViewById<TextView>(R.id.txtUserEmail) }
    private val txtTitleMessage by lazy { findViewById<TextView>(R.id.txtTitleMessage) }

    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }

    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val llGemsCountView by lazy { findViewById<LinearLayout>(R.id.llGemsCountView) }
    private val rvGemsList by lazy { findViewById<RecyclerView>(R.id.rvGemsList) }

    //Bundles
    var userId: String = ""
    var userName: String = ""
    var userImage: String = ""
    /**
     * Empty for the ordinary chat. For help chat it holds the "isFromHelpChat" extra, with
     * "modelSide" and "userSide" being the values the code compares against.
     */
    var isFromHelpChatSide: String = ""
    /**
     * Filled asynchronously from init. A message sent before that callback arrives goes out with
     * the initial value.
     */
    var fcmDeviceToken: String = ""
    lateinit var badWordsList: ArrayList<String>

    /**
     * Collection chosen in loadBundle and used for the count, the page reads and the message
     * writes.
     */
    var chatTableName: String = ""
    /**
     * An integer kept as a string. getMsgCount may replace it at any time, and manageNewChat
     * parses it with toInt, so a non-numeric value throws there and is caught.
     */
    var unReadMessageCount: String? = "0"

    /**
     * Filesystem path of the picked image, from CM.getRealPathFromUri.
     */
    var selectedFile: String = ""
    /**
     * Assigned in the init block because registerForActivityResult has to be called before the
     * activity is started, and property initialisers run during construction.
     */
    var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Re-serialises the response body with Gson and reads result.id. For example, id "abc" yields
     * IMAGE_BASE_URL + "abc/public", and that link is sent as the chat message.
     * Constants.isForToken is toggled here and also before the request, so a round trip that gets
     * a response leaves it at its earlier value.
     */
    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                try {
                    Constants.isForToken = !Constants.isForToken
                    Log.e("Response :--- ", response.body().toString())
                    val gson = Gson()
                    val json = gson.toJson(response.body()!!)
                    val jsonObject = JSONObject(json).getJSONObject("result")

                    val imageUrl = jsonObject.getString("id")
                    val fetchImageUrl = Constants.IMAGE_BASE_URL + imageUrl + "/public"
                    manageNewChat(fetchImageUrl)
                    Log.e("IMAGE URL--> ", fetchImageUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    customLoaderClass.dismissDialog()
                    Toast.makeText(context, "Unable to send image!", Toast.LENGTH_SHORT).show()
                }
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
            Toast.makeText(context, "Unable to send image!", Toast.LENGTH_SHORT).show()
        }
    }

    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val returnData: Intent? = result.data
                    try {
                        val selectedPhotoUri: Uri? = returnData!!.data
                        selectedFile = CM.getRealPathFromUri(context, selectedPhotoUri)!!

                        // This loader is dismissed by manageNewChat, either after a completed
                        // write or in its catch, or by the upload callback when the upload fails.
                        customLoaderClass.showDialog()
                        getSelectedImageLink()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
    }

    /**
     * loadBundle must run before init, because init and the adapter read userId, chatTableName and
     * the side flags that it sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_model)

        context = this
        loadBundle()
        // Toolbar Set up
        setUpToolbar()
        init()
    }

    /**
     * Shows the video-call entry and back arrow, and hides the drawer and gems counter.
     */
    private fun setUpToolbar() {
        llModelCallView.visibility = View.VISIBLE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallModelActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    /**
     * Each extra is read only when its key is present; otherwise the field keeps its default. If a
     * present key holds null, the !! throws, and the catch skips the remaining extras and the
     * table choice.
     */
    fun loadBundle() {
        try {
            if (intent.hasExtra("isFromHelpChat")) {
                isFromHelpChatSide = intent.getStringExtra("isFromHelpChat").orEmpty()
            }

            if (intent.hasExtra("userId")) {
                userId = intent.getStringExtra("userId")!!
            }
            if (intent.hasExtra("name")) {
                userName = intent.getStringExtra("name")!!
            }
            if (intent.hasExtra("photoUrl")) {
                userImage = intent.getStringExtra("photoUrl")!!
            }

            // Examples: no extra gives "newChats" with the flag false, "modelSide" gives
            // "newHnSChats" with false, and "userSide" gives "newHnSChats" with true.
            if (isFromHelpChatSide.isNullOrEmpty()) {
                chatTableName = "newChats"
                isFromUserSideChatView = false
            } else {
                chatTableName = "newHnSChats"
                isFromUserSideChatView = isFromHelpChatSide != "modelSide"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asynchronous: the callback overwrites unReadMessageCount whenever it fires, which can be
     * after a send has already incremented it.
     */
    private fun getUnReadMessage() {
        chatController.getMsgCount(chatTableName, userId) {
            unReadMessageCount = it
        }
    }

    /**
     * Controllers and lists are created first because manageUserData, manageAdapter and
     * getChatMessageList use them. getChatMessageList(null) loads the first page.
     */
    private fun init() {
        chatList = ArrayList()
        badWordsList = ArrayList()
        chatController = ChatController()
        walletController = WalletController()
        commonController = CommonController()
        authController = AuthController()
        customLoaderClass = CustomLoaderClass(context)

        manageUserData()
        clickListner()
        manageAdapter()
        getChatMessageList(null)

        if (isFromHelpChatSide == "userSide") {
            getUnReadMessage()
        }

        // The user side fetches the model client's token, and every other case fetches the token
        // for userId. The else-if is always taken when the first test fails, since the flag is
        // then false.
        if (isFromUserSideChatView || isFromHelpChatSide == "userSide") {
            commonController.getModelClientFCMToken() {
                fcmDeviceToken = it
            }
        } else if (isFromHelpChatSide == "modelSide" || !isFromUserSideChatView) {
            commonController.getUserFCMToken(userId) {
                fcmDeviceToken = it
            }
        }
    }

    /**
     * "modelSide" hides the gems card, analytics link and spent-gems row. Any other non-empty
     * value swaps the user header for a help greeting built from userName.
     */
    private fun manageUserData() {
        if (isFromHelpChatSide!!.isNotEmpty()) {
            if (isFromHelpChatSide == "modelSide") {
                cardGemsView.visibility = View.INVISIBLE
                txtAnalytics.visibility = View.INVISIBLE
                llSenderChatSpentGemsViewReceiver.visibility = View.GONE
            } else {
                clUserDetailView.visibility = View.GONE
                llHelpUserSideView.visibility = View.VISIBLE

                var placeholderMsg = "Hi " + userName + " " + context.getString(R.string.help_user_side_msg)
                txtTitleMessage.text = placeholderMsg

            }
        }


        txtUserName.text = userName
        Glide.with(context).load(userImage).apply(RequestOptions().placeholder(R.drawable.place_holder)).into(imgProfile)

        // Fills the email (shown as "N/A" when null), the per-chat gem charge and the balance for
        // userId once the wallet callback arrives.
        walletController.getUserWalletBal(userId) { walletModel: WalletModel?, s: String ->
            txtUserEmail.text = walletModel?.email ?: "N/A"
            txtMsgGemsCharge.text = (walletModel?.noOfGemsperChat ?: 0).toString()
            txtCurrentWalletReceiver.text = (walletModel?.balance ?: 0).toString()
        }

    }

    private fun clickListner() {
        imgSendMessage.setOnClickListener(this)
        imgFilePicker.setOnClickListener(this)
        txtAnalytics.setOnClickListener(this)
        cardGemsView.setOnClickListener(this)

    }

    /**
     * reverseLayout draws position 0 at the bottom. Items inserted at index 0 therefore appear as
     * the newest, and pages appended at the end appear above as older history.
     */
    private fun manageAdapter() {
        try {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager.reverseLayout = true
            rvGemsList.layoutManager = layoutManager

            chatAdapter = ChatAdapter(context, chatList, isFromUserSideChatView, isFromHelpChatSide) { _, _, _ ->
            }

            rvGemsList.adapter = chatAdapter
            // Each onLoadMore from the scroll listener (built with the layout manager and 5)
            // fetches the page after lastDocument.
            rvGemsList.setOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, 5) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    Log.e("Load", "$page Page $totalItemsCount")
                    loadMoreData()
                }

            })

        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * On the first-page query with a non-empty list, a batch of exactly one item counts as a new
     * message and goes to index 0 without moving the cursor. Any other batch, including an empty
     * one, is appended as older history and advances the cursor. For example, a first load of 20 items is appended with the 20th snapshot as the
     * cursor, and a later single item lands at the bottom.
     */
    private fun getChatMessageList(documentSnapshot: DocumentSnapshot?) {
        try {
            chatController.getChatList(chatTableName, userId, currentPage, documentSnapshot) { contentList: ArrayList<ChatListModel>, _: String, lastDocumentSnapshot: DocumentSnapshot? ->
                if (contentList.size != 1 || documentSnapshot != null || chatList.isEmpty()) {
                    lastDocumentSnapshot?.let {
                        lastDocument = it
                    }
                    chatList.addAll(contentList)
                } else {
                    chatList.addAll(0, contentList)
                }
                chatAdapter.notifyDataSetChanged()
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }

    }

    /**
     * Passes the current cursor, so the controller continues after the last document already
     * shown.
     */
    fun loadMoreData() {
        try {
            lastDocument?.let { getChatMessageList(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The popup returns the entered text. A non-blank value is shown at once and written
            // as "noOfGemsperChat" on the userId wallet.
            R.id.cardGemsView -> {
                CM.showUpdateGemsPerChatPopup(this, userName) {
                    if (it.trim().toString().isNotEmpty()) {
                        txtMsgGemsCharge.text = it
                        walletController.updateGemsForChatWallet("noOfGemsperChat", userId, it, {

                        })
                    }

                }
            }

            // On the user side, picking and sending start only after CM.checkUserNotBlocked calls
            // back. The model side proceeds directly.
            R.id.imgFilePicker -> {
                if (isFromUserSideChatView) {
                    CM.checkUserNotBlocked(context, this) {
                        filePickerClick()
                    }
                } else {
                    filePickerClick()
                }
            }

            R.id.imgSendMessage -> if (isFromUserSideChatView) {
                CM.checkUserNotBlocked(context, this) {
                    sendMessageClick()
                }
            } else {
                sendMessageClick()
            }

            // Opens analytics for the same userId the chat is using.
            R.id.txtAnalytics -> {
                val intent = Intent(context, UserAnalyticsActivity::class.java)
                intent.putExtra("userId", userId)
                startActivity(intent)
            }
        }
    }

    /**
     * Requires checkAuthorizedApplication, and a blank or whitespace-only entry only shows a
     * toast. The text is sent untrimmed, and the field is cleared only after the write and the
     * read-count update both complete.
     */
    private fun sendMessageClick() {
        val authController = AuthController()
        if (authController.checkAuthorizedApplication(this)) {
            if (edtTypeMessage.text.toString().trim().isNotEmpty()) {

                CM.hideKeyboard(this)
                edtTypeMessage.clearFocus()
                manageNewChat(edtTypeMessage.text.toString())
            } else {
                Toast.makeText(context, "Type your message to send!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The launcher is handed to PermissionHandler, so a picked image comes back to the result
     * callback registered in init.
     */
    private fun filePickerClick() {

        val authController = AuthController()
        if (authController.checkAuthorizedApplication(this)) {
            PermissionHandler().permissionBlock(context, this, resultLauncher, false, false)
        }
    }

    private fun manageNewChat(message: String) {
        try {
            var sender = ""
            // "modelSide" and the ordinary chat send as "receiver" and reset the unread count to
            // "0". Other help values send as "sender" and add one, so "2" becomes 3 when passed to
            // addNewChatMessage.
            if (isFromHelpChatSide!!.isNotEmpty()) {
                if (isFromHelpChatSide == "modelSide") {
                    sender = "receiver"
                    unReadMessageCount = "0"
                } else {
                    sender = "sender"
                    unReadMessageCount = (unReadMessageCount!!.toInt() + 1).toString()
                }
            } else {
                sender = "receiver"
                unReadMessageCount = "0"
            }

            val chatHashMap = hashMapOf<String, Any>()

            // Always records zero gems for messages sent from this screen.
            chatHashMap.put(
                "noOfGems", 0
            )
            chatHashMap.put(
                "chatMessage",
                message
            )
            chatHashMap.put(
                "sentBy",
                sender
            )
            chatHashMap.put(
                "sentAt",
                CM.currentDate()
            )
            chatHashMap.put("isRead", false)
            chatHashMap.put("platform", "Android")
            // Device fields come from Constants and are stored on every message.
            chatHashMap.put("version", Constants.versinCode)
            chatHashMap.put("deviceModel", Constants.deviceModel)
            chatHashMap.put("brand", Constants.deviceBrand)
            chatHashMap.put("deviceOsVersion", Constants.deviceOSVersion)

            chatController.addNewChatMessage(
                unReadMessageCount!!.toInt(), chatHashMap, chatTableName, userId, userName, userImage, fcmDeviceToken, false
            ) {
                // Runs only after the add completes, and updates the read count in "newHnSChats"
                // whatever chatTableName is. The loader is dismissed, and the input cleared if it
                // still holds the sent text, only in this callback.
                chatController.updateReadCount("newHnSChats", userId, {
                    customLoaderClass.dismissDialog()
                    if (edtTypeMessage.text.toString() == message) {
                        edtTypeMessage.text!!.clear()
                    }
                })
            }

        } catch (e: Exception) {
            // Dismissing here keeps a failed image send from leaving the loader shown.
            customLoaderClass.dismissDialog()

            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * Queries the MediaStore DATA column for the URI and returns the first row's value. It returns
     * "" when there is no row or the query throws, and the cursor is closed in finally.
     */
    fun getPath(uri: Uri): String {
        var cursor: Cursor? = null
        try {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            cursor = context.contentResolver.query(uri, projection, null, null, null)
            if (!cursor!!.moveToFirst()) {
                return ""
            }
            val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            return cursor.getString(columnIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor!!.close()
        }
        return ""
    }

    private fun getSelectedImageLink() {

        try {
            Constants.isForToken = !Constants.isForToken

            val file = File(selectedFile)
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val fileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)

            val aPIInterface: ApiInterface = ApiInterface.create(context)
            val call: Call<Any> = aPIInterface.getImageUrl(fileToUpload)

            ApiParser(context).callApiRequest(call, imageUrlApiCallback)

        } catch (e: Exception) {
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

}
