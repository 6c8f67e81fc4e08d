/*
 * Shows a paged list of gifts in a vertical RecyclerView, loading each page through
 * CommonController.getGiftList. onCreate sets the toolbar to show only a back button, then init
 * builds the shared giftList, the loader and the adapter before it asks for the first page with a
 * null cursor. Each callback appends results to giftList and keeps the last returned snapshot as
 * the cursor. The endless-scroll listener then asks for the next page from that cursor.
 */
package com.brirero.amikashail.mvvm.home.model.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.GiftListAdapter
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.model.response.GiftListModel
import com.brirero.amikashail.services.CustomLoaderClass
import com.google.firebase.firestore.DocumentSnapshot

class GiftListActivity : AppCompatActivity() {

    lateinit var giftListAdapter: GiftListAdapter
    lateinit var context: Context
    lateinit var giftList: ArrayList<GiftListModel>
    lateinit var customLoader: CustomLoaderClass
    /**
     * Cursor for the next page. It stays uninitialized until a callback returns a non-null
     * snapshot, and a null lastDoc keeps the previous cursor.
     */
    lateinit var lastDocument: DocumentSnapshot
    var currentWalletGems: Int = 0

    private val rvGiftList: RecyclerView by lazy { findViewById(R.id.rvGiftList) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift_list)
        context = this

        setUpToolbar()
        init()
    }


    private fun setUpToolbar() {
        llModelCallView.visibility = View.GONE
        llGemsCountView.visibility = View.GONE
        imgDrawer.visibility = View.GONE
        imgBack.visibility = View.VISIBLE

        imgBack.setOnClickListener { finish() }
    }


    private fun init() {
        // Must exist before manageAdapter runs, because the adapter gets this same list and later
        // appends show through it.
        giftList = ArrayList()
        customLoader = CustomLoaderClass(context)
        manageAdapter()
        getGiftData(null)
    }

    // The loader is shown only for the first page; later pages load silently.
    private fun getGiftData(doc: DocumentSnapshot?) {
        if (doc == null) {
            customLoader.showDialog()
        }
        CommonController().getGiftList(doc) { contentList, message, lastDoc ->
            if (lastDoc != null) lastDocument = lastDoc
            // An empty message counts as success. With any other message the list is left
            // unchanged, but the loader is still dismissed below.
            if (message.isEmpty()) {
                giftList.addAll(contentList)
                // Refreshes every row, not only the appended range.
                giftListAdapter.notifyDataSetChanged()
            }
            customLoader.dismissDialog()
        }
    }

    private fun manageAdapter() {
        var linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvGiftList.layoutManager = linearLayoutManager
        giftListAdapter = GiftListAdapter(context, giftList) { index, value ->
        }
        rvGiftList.adapter = giftListAdapter
        rvGiftList.setOnScrollListener(object : EndlessRecyclerOnScrollListener(
            linearLayoutManager,
            2
        ) {
            override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadMoreData()
            }
        })
    }

    internal fun loadMoreData() {
        // Before any page has returned a cursor, scrolling to the end asks for nothing.
        if (::lastDocument.isInitialized) {
            getGiftData(lastDocument)
        }
    }

}
