/*
 * Shows a paged list of help-and-support requests loaded through HelpAndSupportController, lets
 * the user mark a request as resolved, and opens the help chat list. onCreate sets up the toolbar,
 * then init builds the list, adapter and scroll listener before starting the first fetch. Each
 * fetch callback merges its batch into helpSupportList, may move the lastDocument cursor,
 * refreshes the adapter and dismisses the loader. Scrolling near the end calls loadMoreData, which
 * fetches the page after lastDocument.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.HelpSupportAdapter
import com.brirero.amikashail.firebase.HelpAndSupportController
import com.brirero.amikashail.model.response.HelpAndSupportModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.google.firebase.firestore.DocumentSnapshot

class HelpAndSupportListActivity : AppCompatActivity() {
    private val rvHelpAndSupportList: RecyclerView by lazy { findViewById(R.id.rvHelpAndSupportList) }
    lateinit var helpSupportList: ArrayList<HelpAndSupportModel>
    lateinit var helpAndSupportController: HelpAndSupportController
    private val llHelpChat: LinearLayout by lazy { findViewById(R.id.llHelpChat) }
    lateinit var helpSupportAdapter: HelpSupportAdapter
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    lateinit var context: Context
    private var currentPage = 0
    /**
     * Paging cursor passed to the controller for the next page. It is assigned only when a fetched
     * batch does not have exactly one item and the returned document is non-null.
     */
    lateinit var lastDocument: DocumentSnapshot
    lateinit var customLoaderClass: CustomLoaderClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_and_support_list)
        context = this
        setToolbar()
        init()
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE
        // Back closes this screen, because the drawer and gem views are hidden here.
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        // The list must exist before manageAdapter hands it to the adapter. The adapter must exist
        // before the first fetch, because the fetch callback calls notifyDataSetChanged on it.
        helpSupportList = ArrayList()
        customLoaderClass = CustomLoaderClass(context)
        helpAndSupportController = HelpAndSupportController()
        manageAdapter()
        // The loader shown here is closed in the first fetch callback.
        customLoaderClass.showDialog()
        getHelpAndSupportData(null)
        llHelpChat.setOnClickListener {
            startActivity(Intent(context, HelpUserChatListActivity::class.java))
        }
    }

    /**
     * A null argument requests the first page; a document requests the items after it.
     */
    private fun getHelpAndSupportData(lastDocu: DocumentSnapshot?) {
        try {
            helpAndSupportController.getHelpAndSupportList(lastDocu)
            { helpAndSupportList, reason, returnDocument ->
                if (helpAndSupportList.size != 1 || lastDocu != null || helpSupportList.isEmpty()) {
                    if (returnDocument != null)
                        lastDocument = returnDocument
                    helpSupportList.addAll(helpAndSupportList)
                } else {
                    helpSupportList.addAll(0, helpAndSupportList)
                }
                helpSupportAdapter.notifyDataSetChanged()
                // Every callback dismisses the loader, including page loads started by scrolling.
                customLoaderClass.dismissDialog()
            }
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.message.toString())
        }
    }

    private fun manageAdapter() {
        try {
            val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvHelpAndSupportList.layoutManager = manager

            // The adapter gets the same list instance, so changes to helpSupportList show up after
            // notifyDataSetChanged.
            helpSupportAdapter =
                HelpSupportAdapter(context, helpSupportList) { index: Int, value: String ->
                    try {
                        // The update sends only the status field, set to true.
                        val postData: MutableMap<String, Any> = HashMap()
                        postData["status"] = true
                        CM.confirmationPopup(
                            this,
                            getString(R.string.dialog_title),
                            getString(R.string.query_resolved)
                        ) {
                            // The remote update runs only after the user confirms the popup.
                            helpAndSupportController.upDateHelpAndSupportRequest(
                                helpSupportList[index].documentId,
                                postData
                            ) {
                                // The local item is marked resolved only when the controller
                                // reports "Success"; any other result leaves the row unchanged.
                                if (it == "Success") {
                                    helpSupportList[index].status = true
                                    helpSupportAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("ERROR ", e.message.toString())
                    }

                }

            rvHelpAndSupportList.adapter = helpSupportAdapter
            // Each onLoadMore from the listener triggers a fetch from the stored cursor.
            rvHelpAndSupportList.setOnScrollListener(object :
                EndlessRecyclerOnScrollListener(manager, 8) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    loadMoreData()
                }
            })
        } catch (e: Exception) {
            Log.e("ERROR:- ", e.message.toString())
        }
    }

    /**
     * Continues paging from the stored cursor. Any exception is printed rather than thrown.
     */
    fun loadMoreData() {
        try {

            if (lastDocument != null) {
                getHelpAndSupportData(lastDocument)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
