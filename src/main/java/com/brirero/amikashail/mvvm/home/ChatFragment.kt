/*
 * Shows the signed-in user's chat thread in the "newChats" collection, page by page, and lets the
 * user send text, a picked image or a GIF, each paid for in gems. init wires everything up: a
 * wallet listener supplies the per-message charge, GIFs come from the Paper cache and bad words
 * from a resource array, and the first page of messages and the message count are fetched. The
 * send buttons and the GIF sheet compare the cached wallet balance with the price, ask for
 * confirmation, and end in manageNewChat, which writes the message and debits the wallet. An image
 * is first uploaded with a multipart API call, and the URL built from the returned id becomes the
 * message text. Test users skip the balance checks and send at zero charge.
 */
package com.brirero.amikashail.mvvm.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.ChatAdapter
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.GifListAdapter
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.ChatController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.LiveController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.ChatListModel
import com.brirero.amikashail.model.response.GiftedGemsModel
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.network.ApiCallback
import com.brirero.amikashail.network.ApiInterface
import com.brirero.amikashail.network.ApiParser
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.services.PermissionHandler
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.brirero.amikashail.utils.getPath
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import io.paperdb.Paper
import java.io.File
import java.security.InvalidKeyException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

/**
 * Handles clicks for the send, file and GIF buttons through one onClick, which tells them apart by
 * view id.
 */
class ChatFragment : BaseFragment(), View.OnClickListener {

    lateinit var rvGemsList: RecyclerView
    lateinit var imgFilePicker: ImageView
    lateinit var imgGifPicker: ImageView
    lateinit var imgSendMessage: ImageView
    lateinit var edtTypeMessage: EditText
    lateinit var txtPerMessageCharge: TextView

    lateinit var chatAdapter: ChatAdapter
    lateinit var gifListAdapter: GifListAdapter

    /**
     * The same list instance is given to ChatAdapter, so changes made here show up after
     * notifyDataSetChanged.
     */
    lateinit var chatList: ArrayList<ChatListModel>
    lateinit var badWordsList: ArrayList<String>

    lateinit var chatController: ChatController
    lateinit var liveController: LiveController
    lateinit var walletController: WalletController

    /**
     * Paging cursor for the next older page. It is set only when a page is appended. Until then,
     * reading it throws, and loadMoreData's catch absorbs that.
     */
    lateinit var lastDocument: DocumentSnapshot

    /**
     * Stays 0 in this class; it is passed unchanged to every getChatList call.
     */
    private var currentPage = 0

    /**
     * Path of the file chosen in the picker, set by resultLauncher and read by
     * getSelectedImageLink.
     */
    var selectedFile = ""
    /**
     * Stays 0 until the wallet listener delivers a value, so every send passes the balance check
     * until then.
     */
    var chatPerMessageGems = 0
    private var currentGemsCounts = 0
    /**
     * Message counter kept as a string; manageNewChat raises it by one before each send and passes
     * it on as an Int.
     */
    private var lastMsgCount: String = "0"

    lateinit var rvGifList: RecyclerView

    private lateinit var gifBottomSheetDialog: BottomSheetDialog
    lateinit var customLoaderClass: CustomLoaderClass

    private val gifList: ArrayList<GiftedGemsModel> = ArrayList()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. On RESULT_OK the URI is turned into a path, then
     * sendMessageQuery(false) runs the word filter and the balance check before any upload.
     * Missing data makes the !! throw, and the catch absorbs it.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                selectedFile = result.data?.data?.getPath(context!!)!!
                sendMessageQuery(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        init(view)
        return view
    }

    var isFirstTime = true
    fun init(view: View) {
        try {
            // init can run again when the view is recreated, so the listener from the previous run
            // is removed before a new controller replaces it.
            if (::walletController.isInitialized) walletController.gemsPerChatListener?.remove()
            walletController = WalletController()
            chatList = ArrayList()
            badWordsList = ArrayList()
            chatController = ChatController()

            customLoaderClass = CustomLoaderClass(context!!)

            txtPerMessageCharge = view.findViewById(R.id.txtPerMessageCharge)
            edtTypeMessage = view.findViewById(R.id.edtTypeMessage)

            rvGemsList = view.findViewById(R.id.rvGemsList)
            imgGifPicker = view.findViewById(R.id.imgGifPicker)
            imgSendMessage = view.findViewById(R.id.imgSendMessage)
            imgFilePicker = view.findViewById(R.id.imgFilePicker)

            var badwords: Array<String> = resources.getStringArray(R.array.bad_words)

            // The cached list stored under "gifList" replaces whatever was loaded before.
            gifList.clear()
            gifList.addAll(
                Paper.book().read("gifList")
            )
            badWordsList.clear()
            badWordsList = ArrayList(badwords.toList())
            getDMMsgCharges()
            clickListner()
            // The adapter must exist before getChatMessageList, whose callback calls
            // notifyDataSetChanged on it. gifBottomSheet must run before any GIF click shows the
            // dialog.
            manageAdapter()
            gifBottomSheet()
            getChatMessageList(null)
            manageMsgUnReadCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun getDMMsgCharges() {
        try {
            // The listener can fire repeatedly. An empty value is ignored, so the last known
            // charge stays. For example, "5" sets the charge to 5 and the label to "5 Gems per
            // Message."
            walletController.gemsPerChatListener(
                AuthController().getUserUID()
            ) { mGemsPerChat ->
                if (mGemsPerChat.isNotEmpty()) {
                    chatPerMessageGems = mGemsPerChat.toInt()
                    txtPerMessageCharge.text = "$mGemsPerChat Gems per Message."
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clickListner() {
        imgSendMessage.setOnClickListener(this)
        imgFilePicker.setOnClickListener(this)
        imgGifPicker.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the balance on every resume, so a return from RechargeGemsActivity shows the
        // current count.
        updateWalletCount()
    }

    private fun manageAdapter() {
        try {
            // reverseLayout is true, so index 0 sits at the bottom: new messages inserted at index
            // 0 appear at the bottom, and scrolling toward the top asks for older pages.
            val lmd = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, true)
            rvGemsList.layoutManager = lmd

            chatAdapter = ChatAdapter(
                requireContext(),
                chatList,
                true,
                ""
            ) { position: Int, one: String, two: String -> }
            rvGemsList.adapter = chatAdapter

            // The page and count arguments are ignored; paging relies only on lastDocument.
            rvGemsList.setOnScrollListener(object : EndlessRecyclerOnScrollListener(lmd, 8) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })

        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    /**
     * A null doc requests the first page; a non-null doc requests the page after that document.
     */
    private fun getChatMessageList(doc: DocumentSnapshot?) {
        try {
            chatController.getChatList(
                "newChats",
                AuthController().getUserUID(),
                currentPage,
                doc
            ) { mChatList: ArrayList<ChatListModel>,
                _: String,
                lastDoc: DocumentSnapshot? ->
                // A single entry on the first page of a shown list is a newly arrived message, so
                // it goes on top
                if (mChatList.size != 1 || doc != null || chatList.isEmpty()) {
                    lastDoc?.let {
                        lastDocument = it
                    }
                    chatList.addAll(mChatList)
                } else {
                    chatList.addAll(0, mChatList)
                }
                chatAdapter.notifyDataSetChanged()
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }

    }

    private fun manageMsgUnReadCount() {
        try {
            // Keeps lastMsgCount in step with the stored count, so the next send numbers its
            // message from it.
            chatController.getMsgCount(
                "newChats",
                AuthController().getUserUID()
            ) { mLastMsgCount: String ->
                lastMsgCount = mLastMsgCount
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }

    internal fun loadMoreData() {
        try {
            lastDocument.let {
                getChatMessageList(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgFilePicker -> {
                CM.checkUserNotBlocked(context!!, activity!!) {
                    if (AuthController().checkAuthorizedApplication(activity!!)) {
                        // Checks the balance before the picker opens. For example, a balance of 3
                        // against a charge of 5 shows 2 pending gems and offers recharge.
                        // sendMessageQuery checks the balance again after the pick.
                        if (currentGemsCounts < chatPerMessageGems) {
                            val pendingGems: Int =
                                chatPerMessageGems - currentGemsCounts
                            val mHomeActiviy = mHomeActivity as Activity
                            val mContent =
                                resources.getString(R.string.insufficient_gems)
                            CM.showPendingGemsAlertDialog(
                                mHomeActiviy, mContent,
                                currentGemsCounts.toString(), pendingGems.toString()
                            ) {
                                startActivity(Intent(context, RechargeGemsActivity::class.java))
                            }
                        } else {
                            PermissionHandler().permissionBlock(
                                context!!,
                                activity!!, resultLauncher, false, false
                            )
                        }
                    }
                }

            }
            R.id.imgGifPicker -> {
                CM.checkUserNotBlocked(context!!, activity!!) {
                    if (AuthController().checkAuthorizedApplication(activity!!)) {
                        edtTypeMessage.clearFocus()
                        gifBottomSheetDialog.show()
                    }
                }

            }
            R.id.imgSendMessage -> {
                CM.checkUserNotBlocked(context!!, activity!!) {
                    if (AuthController().checkAuthorizedApplication(activity!!)) {
                        CM.hideKeyboard(activity!!)
                        edtTypeMessage.clearFocus()
                        // Only non-blank text is sent; a message of spaces gets the toast.
                        if (edtTypeMessage.text.toString().trim().isNotEmpty()) {
                            sendMessageQuery(true)
                        } else {
                            Toast.makeText(
                                activity,
                                "Type your message to send!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    private fun sendMessageQuery(isFromChat: Boolean) {
        try {
            val mText = edtTypeMessage.text.toString().trim()
            // Blocks the message if the whole trimmed text exactly matches an entry
            // (case-sensitive), or if any word split on non-word characters matches an entry
            // ignoring case. For example, "Hi, BadWord!" splits into Hi and BadWord. This also
            // runs for image sends, so a bad word left in the box stops an image.
            if (badWordsList.contains(mText) || mText.split(Regex("\\W+"))
                    .any { word -> badWordsList.any { it.equals(word, ignoreCase = true) } }
            ) {
                Toast.makeText(
                    context, "You cannot use bad language",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (Constants.isTestUser) {
                if (isFromChat) {
                    manageNewChat(
                        edtTypeMessage.text.toString(),
                        0
                    )
                } else {
                    getSelectedImageLink()
                }
            } else {
                // An equal balance is allowed. For example, 5 gems against a charge of 5 opens the
                // purchase dialog, and a 0 charge always passes.
                if (currentGemsCounts >= chatPerMessageGems) {
                    /*
                * Purchase
                * */
                    CM.showPurchaseContentDialog(
                        requireActivity(), "Buy for ", chatPerMessageGems.toString()
                    ) {
                        // Runs only after the user confirms, so the text is read from the box at
                        // confirmation time.
                        if (isFromChat) {
                            manageNewChat(
                                edtTypeMessage.text.toString(),
                                chatPerMessageGems
                            )
                        } else {
                            getSelectedImageLink()
                        }
                    }
                } else {
                    val pendingGems: Int =
                        chatPerMessageGems - currentGemsCounts
                    val mHomeActivity = mHomeActivity as Activity
                    val mContent = resources.getString(R.string.insufficient_gems)
                    CM.showPendingGemsAlertDialog(
                        mHomeActivity,
                        mContent,
                        currentGemsCounts.toString(),
                        pendingGems.toString()
                    ) {
                        startActivity(Intent(context, RechargeGemsActivity::class.java))
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", e.message.toString())
        }
    }

    /**
     * Builds the message map and then works asynchronously. After the FCM token lookup it posts
     * the message, hides the loader, and for non-test users writes the reduced balance and
     * refreshes the display.
     */
    internal fun manageNewChat(mContent: String, messageCharge: Int) {
        try {
            val mUser = AuthController().getUserDetail()
            val mChatData: MutableMap<String, Any?> = HashMap()
            mChatData["noOfGems"] = messageCharge
            mChatData["chatMessage"] = mContent
            mChatData["sentBy"] = "sender"
            mChatData["sentAt"] = CM.currentDate()
            mChatData["isRead"] = false
            mChatData["platform"] = "Android"
            mChatData["version"] = Constants.versinCode
            mChatData["deviceModel"] = Constants.deviceModel
            mChatData["brand"] = Constants.deviceBrand
            mChatData["deviceOsVersion"] = Constants.deviceOSVersion

            // Computed from the balance at call time. For example, a balance of 20 and a charge of
            // 5 store 15.
            val mNewWalletBalance: Int = currentGemsCounts - messageCharge
            try {
                // Text typed after a picture or sticker was chosen stays.
                if (edtTypeMessage.text.toString() == mContent) edtTypeMessage.text.clear()
                // Raised before the post. For example, "7" becomes "8" and 8 is passed. A
                // non-numeric count throws here, and the catch below hides the loader.
                lastMsgCount = (lastMsgCount.toInt() + 1).toString()
                CommonController().getModelClientFCMToken { chatDocId ->
                    chatController.addNewChatMessage(
                        lastMsgCount.toInt(),
                        mChatData, "newChats", mUser.idUser ?: "",
                        mUser.name ?: "", mUser.urlAvatar ?: "", chatDocId, true
                    ) { }
                    customLoaderClass.dismissDialog()
                    if (!Constants.isTestUser) {
                        walletController.updateUserWallet(mNewWalletBalance) {
                            // updateWalletCount re-reads the Paper cache and pushes the value to
                            // the home activity.
                            updateWalletCount()
                        }
                    }
                }
            } catch (e: Exception) {
                customLoaderClass.dismissDialog()
                Log.e("ERROR:- ", e.toString())
            }
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR:- ", e.toString())
        }
    }

    internal fun getSelectedImageLink() {
        try {
            customLoaderClass.showDialog()
            // Flipped here and flipped back in onFailure and in a non-null onResponse, so a
            // finished request leaves it as it was.
            Constants.isForToken = !Constants.isForToken
            val file = File(selectedFile)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val call = ApiInterface.create(context!!).getImageUrl(fileToUpload)
            ApiParser(context!!).callApiRequest(call, imageUrlApiCallback)
        } catch (e: Exception) {
            customLoaderClass.dismissDialog()
            Log.e("ERROR", e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Turns the body into JSON with Gson and reads result.id. For example, id "abc" becomes
     * IMAGE_BASE_URL + "abc/public", which is sent as the message text at the per-message charge,
     * or at 0 for test users.
     */
    private val imageUrlApiCallback = object : ApiCallback {
        override fun onResponse(call: Call<Any>, response: Response<Any>?) {
            if (response != null) {
                Constants.isForToken = !Constants.isForToken
                Log.e("Response :--- ", response.body().toString())
                try {
                    val strResponse = Gson().toJson(response.body()!!)
                    val obj = JSONObject(strResponse)
                    val id = obj.getJSONObject("result").getString("id")
                    val mURL = Constants.IMAGE_BASE_URL + id + "/public"
                    manageNewChat(mURL, if (Constants.isTestUser) 0 else chatPerMessageGems)
                    Log.e("IMAGE URL--> ", mURL)
                } catch (e: Exception) {
                    customLoaderClass.dismissDialog()
                    Toast.makeText(context, "Unable to send image", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            Constants.isForToken = !Constants.isForToken
            customLoaderClass.dismissDialog()
            Toast.makeText(context, "Unable to send image", Toast.LENGTH_SHORT).show()
        }
    }


    fun gifBottomSheet() {
        // Built once per init; the picker click only shows it.
        val view = layoutInflater.inflate(R.layout.gif_list_view_bottom, null)
        gifBottomSheetDialog = BottomSheetDialog(context!!)
        gifBottomSheetDialog.setContentView(view)

        try {
            // The sheet's parent exists only after setContentView, which is why this runs after
            // it.
            val parent = view.parent as View
            val bottomSheetBehavior =
                BottomSheetBehavior.from(
                    parent
                )
            // A peek height equal to the full device height makes the sheet open at full height.
            bottomSheetBehavior.peekHeight = CM.getDeviceFullHeight(activity!!)

            rvGifList = gifBottomSheetDialog.findViewById(R.id.rvGifList)!!

            val lmd = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvGifList.layoutManager = lmd
            gifListAdapter = GifListAdapter(
                context!!,
                gifList, false
            ) { position, one ->
                try {
                    gifBottomSheetDialog.dismiss()
                    if (Constants.isTestUser) {
                        manageSpendGemsGifs(position)
                    } else {
                        sendGifToChat(position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            rvGifList.adapter = gifListAdapter
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    private fun sendGifToChat(position: Int) {
        try {
            // A null price makes the !! throw, and the catch absorbs it. A price equal to the
            // balance is allowed, and only a higher price leads to the recharge prompt.
            val mGifPrice = gifList[position].noOfGems!!
            if (mGifPrice > currentGemsCounts) {
                val pendingGems =
                    CM.getPendingGemsCount(currentGemsCounts, gifList[position].noOfGems!!)
                val mContent =
                    resources.getString(R.string.insufficient_gems)
                CM.showPendingGemsAlertDialog(
                    activity!!, mContent,
                    currentGemsCounts.toString(), pendingGems
                ) {
                    startActivity(Intent(context, RechargeGemsActivity::class.java))
                }
            } else {
                CM.showPurchaseContentDialog(
                    activity!!,
                    "Buy for ", mGifPrice.toString()
                ) {
                    manageSpendGemsGifs(position)
                }
            }
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    private fun manageSpendGemsGifs(position: Int) {
        try {
            // The message text is the GIF's giphyName with ".jpg" added; a null name gives just
            // ".jpg".
            val messages = "${gifList[position].giphyName ?: ""}.jpg"
            manageNewChat(
                messages,
                if (Constants.isTestUser) 0 else gifList[position].noOfGems ?: 0
            )
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    internal fun updateWalletCount() {
        // The cached string is parsed as a Double and truncated, so "12.7" gives 12. A missing key
        // reads as "0".
        currentGemsCounts = Paper.book().read<String>("walletCount", "0")!!.toDouble().toInt()
        mHomeActivity.updateWalletBal(currentGemsCounts.toString())
    }

    override fun onDestroy() {
        // Removes the wallet listener so it does not keep firing into the destroyed fragment.
        if (walletController.gemsPerChatListener != null) {
            walletController.gemsPerChatListener!!.remove()
        }
        super.onDestroy()
    }
}
