/*
 * Shows a paged list of direct-message chats in a RecyclerView and opens a chat screen when a row
 * is tapped. onCreateView inflates the layout and runs init, which builds the adapter and scroll
 * listener before it asks ChatController for the first page with a null cursor. Each
 * ChatController callback either appends a page and keeps its snapshot as the cursor for the next
 * request, or moves one updated chat to the top. Scrolling triggers loadMoreData, which requests
 * the next page from that stored cursor.
 */
package com.brirero.amikashail.mvvm.home.model.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.DMModelAdapter
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.firebase.ChatController
import com.brirero.amikashail.model.response.DMModel
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.mvvm.home.model.activities.SearchUserActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.google.firebase.firestore.DocumentSnapshot
import java.security.InvalidKeyException

class ModelUserChatListFragment : Fragment() {
    lateinit var customLoader: CustomLoaderClass
    lateinit var rvChatView: RecyclerView
    lateinit var imgUserProfile: AppCompatImageView
    /**
     * The adapter draws from this same list object, so every change to it has to be followed by a
     * notify call on dmModelAdapter.
     */
    lateinit var chatUserList: ArrayList<DMModel>
    lateinit var chatController: ChatController
    private var currentPage = 0
    /**
     * Paging cursor, assigned only when a page arrives with a non-null snapshot.
     */
    lateinit var lastDocument: DocumentSnapshot
    lateinit var dmModelAdapter: DMModelAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_model_user_chat_list, container, false)
        init(view)
        return view
    }

    private fun init(view: View) {
        rvChatView = view.findViewById(R.id.rvChatView)
        imgUserProfile = view.findViewById(R.id.imgUserProfile)
        // The list must exist before manageAdapter hands it to the adapter, and the adapter must
        // exist before getChatMessageList, because the callback notifies it.
        chatUserList = ArrayList()
        customLoader = CustomLoaderClass(context!!)
        chatController = ChatController()
        manageAdapter()
        getChatMessageList(null)

        imgUserProfile.setOnClickListener {
            val intent = Intent(context, SearchUserActivity::class.java)
            // Tells the search screen it was opened from this list rather than from the drawer.
            intent.putExtra("isFromDrawer", false)
            CM.startActivity(intent, activity!!)
        }
    }

    private fun manageAdapter() {
        try {
            val linearLayoutManager: LinearLayoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvChatView.setLayoutManager(linearLayoutManager)

            // The click lambda treats resultCode as the tapped row's position and uses it to index
            // chatUserList. requestType is not read here.
            dmModelAdapter = DMModelAdapter(
                activity!!,
                chatUserList
            ) { resultCode, requestType ->
                try {
                    val intent = Intent(context, ChatModelActivity::class.java)
                    // Both the userId and email extras carry the chat's documentId.
                    intent.putExtra("userId", chatUserList[resultCode].documentId)
                    intent.putExtra("email", chatUserList[resultCode].documentId)
                    intent.putExtra("name", chatUserList[resultCode].name)
                    intent.putExtra("photoUrl", chatUserList[resultCode].dpUrl)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("ERROR", e.message.toString())
                }
            }

            rvChatView.adapter = dmModelAdapter

            rvChatView.setOnScrollListener(object : EndlessRecyclerOnScrollListener(
                linearLayoutManager,
                8
            ) {
                // The page number and item count are ignored, because paging follows lastDocument
                // instead.
                override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadMoreData()
                }
            })

        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    private fun getChatMessageList(doc: DocumentSnapshot?) {
        try {
            // A null cursor marks the first load, so only that load shows the loader and later
            // pages load without it.
            if (doc == null) {
                customLoader.showDialog()
            }

            chatController.getDMUserList(
                "newChats",
                currentPage,
                doc
            ) { contentList, model, message, snapshot ->
                if (message.isEmpty()) {
                    if (snapshot != null) {
                        lastDocument = snapshot
                        this@ModelUserChatListFragment.chatUserList.addAll(contentList)
                        // A chat new to the list is handed on like a page; it belongs at the top.
                        this@ModelUserChatListFragment.chatUserList.sortByDescending { it.lastMessageTime }
                        dmModelAdapter.notifyDataSetChanged()
                    }
                } else {
                    // Move the updated chat to the top of the list
                    val existing = this@ModelUserChatListFragment.chatUserList.first {
                        it.documentId == model!!.documentId
                    }
                    this@ModelUserChatListFragment.chatUserList.remove(existing)
                    this@ModelUserChatListFragment.chatUserList.add(0, model!!)

                    dmModelAdapter.notifyDataSetChanged()
                }

                // This matches the show above, so the loader is dismissed only after the first
                // load.
                if (doc == null) {
                    customLoader.dismissDialog()
                }
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }

    /**
     * This method loads more data on rvChatView scroll
     */
    private fun loadMoreData() {
        // Passes the snapshot from the last page as the cursor for the next request.
        if (this::lastDocument.isInitialized) {
            getChatMessageList(lastDocument)
        }
    }

}
