/*
 * Shows a paged list of help-chat conversations from "newHnSChats" and opens a chat screen for the
 * tapped one. onCreate sets the toolbar to back-only, then init builds the shared list, loader and
 * controller. manageAdapter binds the adapter to that list, and getChatMessageList then fetches
 * the first page. Each callback either appends a page and keeps its cursor in lastDocument, or
 * moves one conversation to the top. Scrolling near the end calls loadMoreData, which continues
 * from lastDocument once a page has set it.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.DMModelAdapter
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.firebase.ChatController
import com.brirero.amikashail.model.response.DMModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.google.firebase.firestore.DocumentSnapshot
import java.security.InvalidKeyException

class HelpUserChatListActivity : AppCompatActivity() {
    /**
     * Passed to every fetch but never changed here, so every request sends 0.
     */
    private var currentPage = 0
    lateinit var context: Context
    lateinit var rvChatView: RecyclerView
    /**
     * The adapter holds this same list, so changing it and calling notifyDataSetChanged is what
     * redraws the rows.
     */
    lateinit var chatUserList: ArrayList<DMModel>
    lateinit var customLoader: CustomLoaderClass
    lateinit var chatController: ChatController
    lateinit var dmModelAdapter: DMModelAdapter
    /**
     * Cursor from the latest page that returned a nextDoc. It stays unset until such a page
     * arrives.
     */
    lateinit var lastDocument: DocumentSnapshot

    private val imgDrawer: AppCompatImageView by lazy {
        findViewById(R.id.imgDrawer)
    }
    private val imgBack: AppCompatImageView by lazy {
        findViewById(R.id.imgBack)
    }
    private val imgGems: ImageView by lazy {
        findViewById(R.id.imgGems)
    }
    private val txtGemsCount: TextView by lazy {
        findViewById(R.id.txtGemsCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_user_chat_list)
        this.context = this
        setToolbar()
        // init has to run after setContentView, because it looks up rvChatView in the inflated
        // layout.
        init()
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        rvChatView = findViewById(R.id.rvChatView)
        chatUserList = ArrayList()
        customLoader = CustomLoaderClass(context)
        chatController = ChatController()
        // Must come before the first fetch, since the fetch callback calls notifyDataSetChanged on
        // dmModelAdapter, which would not be set yet.
        manageAdapter()
        getChatMessageList(null)
    }

    private fun manageAdapter() {
        try {
            val layoutManager: LinearLayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            rvChatView.layoutManager = layoutManager
            // The callback treats integer as a position in chatUserList and ignores string. The
            // same documentId is sent as both userId and email.
            dmModelAdapter = DMModelAdapter(this, chatUserList) { integer, string ->
                try {
                    val intent = Intent(context, ChatModelActivity::class.java)
                    intent.putExtra("isFromHelpChat","modelSide")
                    intent.putExtra("userId", chatUserList[integer].documentId)
                    intent.putExtra("email", chatUserList[integer].documentId)
                    intent.putExtra("name", chatUserList[integer].name)
                    intent.putExtra("photoUrl", chatUserList[integer].dpUrl)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("ERROR", e.message.toString())
                }
            }
            rvChatView.adapter = dmModelAdapter
            rvChatView.setOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager, 8) {
                // page and totalItemsCount are not used. Paging relies only on the lastDocument
                // cursor.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.toString())
        }
    }

    private fun getChatMessageList(doc: DocumentSnapshot?) {
        try {
            // The loader is shown only for the first load (doc null). The matching check below
            // dismisses it, so later pages load without a dialog.
            if (doc == null) {
                customLoader.showDialog()
            }
            chatController.getDMUserList("newHnSChats", currentPage, doc) { chatLists, dmModel, err,nextDoc ->
                if (err.isEmpty()) {
                    // A successful page with a null nextDoc adds nothing, so its chatLists are
                    // dropped.
                    if (nextDoc != null) {
                        lastDocument = nextDoc
                        chatUserList.addAll(chatLists)
                        dmModelAdapter.notifyDataSetChanged()
                    }
                } else {
                    // An updated chat replaces its old entry and moves to the top
                    val userIndex = chatUserList.first{it.documentId==dmModel!!.documentId}
                    chatUserList.remove(userIndex)
                    chatUserList.add(0, dmModel!!)
                    dmModelAdapter.notifyDataSetChanged()
                }
                if (doc == null) {
                    customLoader.dismissDialog()
                }
            }
        } catch (e: InvalidKeyException) {
            Log.e("ERROR :- ", e.toString())
        }
    }

    /** load more data*/
    internal fun loadMoreData() {
        // Keeps scroll events that arrive before the first page has loaded from reading an unset
        // cursor.
        if (::lastDocument.isInitialized) {
            getChatMessageList(lastDocument)
        }
    }
}
