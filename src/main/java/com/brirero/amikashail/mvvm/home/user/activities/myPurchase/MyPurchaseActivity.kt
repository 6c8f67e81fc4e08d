/*
 * Shows the user's purchases as three swipeable tabs (photos, videos, orders) under a toolbar with
 * a back button, a gem count and a call shortcut. onCreate inflates the layout, stores the
 * context, wires the toolbar clicks, and then builds the pager adapter and links the TabLayout to
 * it. onResume refreshes the gem count and runs the blocked-user check each time the screen
 * returns to the front. The activity registers itself as the pager's page-change listener, and it
 * only logs the selected position.
 */
package com.brirero.amikashail.mvvm.home.user.activities.myPurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.CustomViewPagerAdapter
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.WalletListActivity
import com.brirero.amikashail.mvvm.home.user.fragment.MyOrdersFragment
import com.brirero.amikashail.mvvm.home.user.fragment.MyPhotosFragment
import com.brirero.amikashail.mvvm.home.user.fragment.MyVideoFragment
import com.brirero.amikashail.utils.CM
import com.google.android.material.tabs.TabLayout

class MyPurchaseActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    /**
     * Lazy lookups resolve on first access, so none of these views may be read before
     * setContentView in onCreate.
     */
    private val viewpagerPurchases by lazy { findViewById<ViewPager>(R.id.viewpagerPurchases) }
    private val tabsPurchases by lazy { findViewById<TabLayout>(R.id.tabsPurchases) }

    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }

    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }

    lateinit var adapter: CustomViewPagerAdapter
    lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_purchase)
        // Must be assigned before setToolbar and init, which both read the lateinit context and
        // would throw if it were unset.
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the count is refreshed after coming back from
        // WalletListActivity or a call screen.
        manageWalletCount()
        CM.checkUserNotBlocked(context, this) {

        }
    }

    private fun manageWalletCount() {
        WalletController().getWalletCountOnly {
            // The label is filled from CM.getUserGemsCount() inside the callback, not from any
            // value passed to it.
            txtGemsCount.setText("${CM.getUserGemsCount()}")
        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE

        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        // finish() closes only this screen, returning to whatever activity started it.
        imgBack.setOnClickListener {
            finish()
        }

        llModelCallView.visibility = View.VISIBLE

        llModelCallView.setOnClickListener {
            val intent = Intent(this, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)

        }

        imgGems.setOnClickListener {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this)
        }

    }

    private fun init() {
        setupViewPager(viewpagerPurchases)
        // With three pages, a limit of 3 keeps every tab fragment alive, so swiping never
        // recreates them.
        viewpagerPurchases.setOffscreenPageLimit(3)
        // Index 0 is the photos page, because of the order in which setupViewPager adds fragments.
        viewpagerPurchases.setCurrentItem(0)
        viewpagerPurchases.addOnPageChangeListener(this)
        // The adapter must already be set, because the tabs are built from the pager's adapter.
        tabsPurchases.setupWithViewPager(viewpagerPurchases)
        // Called after setupWithViewPager, since the tab views it restyles exist only once the
        // tabs are created.
        changeTabsFont()
        for (i in 0 until tabsPurchases.getTabCount()) {
            val tab = tabsPurchases.getTabAt(i)
            tab!!.customView = null
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val fragmentManager = supportFragmentManager
        adapter = CustomViewPagerAdapter(fragmentManager, context)
        // Insertion order sets page and tab order: 0 is photos, 1 is videos and 2 is orders.
        adapter.addFragment(MyPhotosFragment(), resources.getString(R.string.photos))
        adapter.addFragment(MyVideoFragment(), resources.getString(R.string.videos))
        adapter.addFragment(MyOrdersFragment(), resources.getString(R.string.orders))
        viewPager.setAdapter(adapter)

    }

    /**
     * Only logs the new position; there is no other page-selection handling.
     */
    override fun onPageSelected(position: Int) {
        Log.e("position", position.toString() + "")
    }

    private fun changeTabsFont() {
        // Treats the TabLayout's first child as the strip that holds one ViewGroup per tab; the
        // casts throw if that layout differs.
        val vg = tabsPurchases.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildCount = vgTab.childCount
            for (i in 0 until tabChildCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {
                    // Only TextView children get the bold font, so each tab's icon view is left
                    // unchanged.
                    tabViewChild.typeface = ResourcesCompat.getFont(context, R.font.como_bold)
                }
            }
        }
    }

    /**
     * Required by ViewPager.OnPageChangeListener and intentionally left without behavior, as is
     * onPageScrolled.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }
}
