/*
 * Shows shop items in a two-column grid, with a toolbar that displays the user's gem count and
 * opens the video-call screen. onCreate sets up the toolbar and then init, which creates the
 * shared shopContentList, the loader and the HomeController. It attaches the adapter before
 * requesting data. The fetch callback refills that same list in place and tells the adapter to
 * redraw. Tapping an item passes the chosen entry to AddShopActivity. onResume refreshes the gem
 * count each time the screen returns.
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

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.ShopGridListAdapter
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.ShopContentModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM

import io.paperdb.Paper

import java.io.Serializable

class ShopListUserActivity : BaseActivity() {
    lateinit var context: Context
    lateinit var customLoaderClass: CustomLoaderClass

    lateinit var homeController: HomeController
    /**
     * The adapter holds this exact list, so it must only be mutated in place; reassigning it would
     * leave the grid showing the old list.
     */
    lateinit var shopContentList: ArrayList<ShopContentModel>
    lateinit var shopGridListAdapter: ShopGridListAdapter

    /**
     * Lazy lookups resolve on first access, so these views can only be touched after
     * setContentView in onCreate.
     */
    private val rvShopList: RecyclerView by lazy { findViewById(R.id.rvShopList) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_list_user)
        context = this

        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        manageWalletCount()
        CM.checkUserNotBlocked(context, this) { }
    }

    private fun manageWalletCount() {
        WalletController().getWalletCountOnly {
            // The text comes from the Paper key walletCount read inside the callback, not from any
            // value the callback receives.
            txtGemsCount.text = Paper.book().read<CharSequence>("walletCount")
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        // Shows the stored count immediately, before onResume asks WalletController for a fresh
        // one.
        txtGemsCount.text = Paper.book().read<CharSequence>("walletCount")

        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }

    private fun init() {
        shopContentList = arrayListOf()
        customLoaderClass = CustomLoaderClass(context)
        homeController = HomeController()

        // Order matters: the fetch callback calls notifyDataSetChanged on shopGridListAdapter,
        // which must already be initialised.
        manageAdapter()
        getShopData()
    }

    private fun manageAdapter() {
        val manager = GridLayoutManager(context, 2)
        rvShopList.layoutManager = manager
        shopGridListAdapter =
            ShopGridListAdapter(context, shopContentList) { position, flagItemClick ->
                CM.checkUserNotBlocked(context, this) {
                    val intent = Intent(context, AddShopActivity::class.java)
                    // The position from the adapter indexes the same shopContentList that the grid
                    // renders.
                    intent.putExtra("shopData", shopContentList[position] as Serializable)
                    startActivity(intent)
                }
            }
        rvShopList.adapter = shopGridListAdapter
    }

    private fun getShopData() {
        try {
            customLoaderClass.showDialog()
            homeController.getShopContentPhotosList { contentList ->
                customLoaderClass.dismissDialog()
                // Clearing before addAll replaces rather than appends, so repeated fetches don't
                // duplicate items; an empty result leaves an empty grid.
                shopContentList.clear()
                shopContentList.addAll(contentList)
                shopGridListAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Log.e("ERROR ", e.message.toString())
        }
    }

}
