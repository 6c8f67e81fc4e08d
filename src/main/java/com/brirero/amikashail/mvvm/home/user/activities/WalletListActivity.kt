/*
 * Shows the user's wallet history as a paged list, with the stored balance in a header and
 * controls to go back, open the video-call screen or recharge. onCreate sets the layout, then the
 * toolbar, then init, which builds the adapter before asking for the first page. Each page comes
 * from WalletController along with a cursor document, which is kept in lastDocument and passed
 * back when the scroll listener asks for more. walletList is shared by the adapter and the loader,
 * so rows are appended in place and the adapter is then refreshed.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.EndlessRecyclerOnScrollListener
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.adapter.WalletAdapter
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.google.firebase.firestore.DocumentSnapshot

import io.paperdb.Paper

class WalletListActivity : BaseActivity() {

    lateinit var context: Context
    private val rvWalletView by lazy { findViewById<RecyclerView>(R.id.rvWalletView) }
    private val txtCurrentWallet by lazy { findViewById<TextView>(R.id.txtCurrentWallet) }
    private val txtNoData by lazy { findViewById<TextView>(R.id.txtNoData) }
    private val btnRechargeWallet by lazy { findViewById<AppCompatButton>(R.id.btnRechargeWallet) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }

    lateinit var walletAdapter: WalletAdapter
    lateinit var walletList: ArrayList<UserWalletModel>
    lateinit var walletController: WalletController
    lateinit var customLoader: CustomLoaderClass
    /**
     * Cursor for the last page received; it is set only when a successful response carries a
     * document, so a failed page keeps the previous cursor.
     */
    lateinit var lastDocument: DocumentSnapshot
    private var currentPage: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_list)
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        CM.checkUserNotBlocked(context, this) {}
    }

    private fun setToolbar() {
        llModelCallView.visibility = View.VISIBLE
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.GONE
        txtGemsCount.visibility = View.GONE

        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }

    }

    private fun init() {
        walletList = ArrayList()
        walletController = WalletController()
        customLoader = CustomLoaderClass(context)

        // The balance is whatever Paper's default book holds under "walletCount", placed after the
        // localized label and a space.
        val walletCount = context.resources.getString(R.string.current_balance) + " " + Paper.book().read("walletCount")
        txtCurrentWallet.text = walletCount

        // The adapter must exist before the first request, because the response callback calls
        // notifyDataSetChanged on it.
        manageAdapter()
        getWalletList(null)

        //RECHARGE
        btnRechargeWallet.setOnClickListener {
            startActivity(Intent(context, RechargeGemsActivity::class.java))
        }
    }

    private fun getWalletList(doc: DocumentSnapshot?) {

        try {
            // A null cursor marks the first page, and only that request shows the loader; later
            // pages load without it, though dismissDialog still runs after every response.
            if (doc == null) customLoader.showDialog()
            walletController.getWalletList(doc) { walletList_, eMsg_, documentSnapshot_ ->
                if (eMsg_.isEmpty()) {
                    if (documentSnapshot_ != null) this.lastDocument = documentSnapshot_
                    // Pages are appended rather than replacing the list, so rows build up in the
                    // order responses arrive.
                    walletList.addAll(walletList_)
                    walletAdapter.notifyDataSetChanged()
                    manageNoData()
                } else {
                    manageNoData()
                }
                customLoader.dismissDialog()
            }
        } catch (e: Exception) {
            Log.e("ERROR :- ", "" + e.message.toString())
        }

    }

    private fun manageNoData() {
        // An empty list hides the RecyclerView and shows the no-data text; any rows reverse this.
        if (walletList.isEmpty()) {
            rvWalletView.visibility = View.GONE
            txtNoData.visibility = View.VISIBLE
        } else {
            rvWalletView.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE
        }
    }

    private fun manageAdapter() {
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvWalletView.layoutManager = linearLayoutManager

        // The adapter wraps the same walletList instance that getWalletList fills, and its item
        // callback does nothing.
        walletAdapter = WalletAdapter(context, walletList, false) { _, _, _ -> }
        rvWalletView.adapter = walletAdapter

        rvWalletView.setOnScrollListener(object : EndlessRecyclerOnScrollListener(linearLayoutManager, 2) {
            // The page number and item count passed in are ignored; each call simply requests the
            // page after lastDocument.
            override fun onLoadMore(current_page: Int, totalItemsCount: Int, view: RecyclerView?) {
                loadMoreData()
            }

        })
    }

    internal fun loadMoreData() {
        val lastDoc = lastDocument
        getWalletList(lastDoc)
    }

}
