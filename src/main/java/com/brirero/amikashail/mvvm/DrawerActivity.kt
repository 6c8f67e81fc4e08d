/*
 * Builds the drawer once in onCreate: it sets the layout from getLayoutId(), hides the back icon,
 * wires the open and close icons, picks the fan or model item list and shows it through an inner
 * adapter. A tap on an item closes the drawer and routes by the item's title to a screen, or to
 * the log-out confirmation for a title with no screen. Log-out deletes the device token first, and
 * only in its callback signs out, clears Paper and restarts at LoginActivity.
 */
package com.brirero.amikashail.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.listner.DrawerItemClick
import com.brirero.amikashail.mvvm.home.model.activities.GiftListActivity
import com.brirero.amikashail.mvvm.home.model.activities.HelpAndSupportListActivity
import com.brirero.amikashail.mvvm.home.model.activities.SearchUserActivity
import com.brirero.amikashail.mvvm.home.model.activities.broadCast.AddBroadCastActivity
import com.brirero.amikashail.mvvm.home.model.activities.notificationList.NotificationListActivity
import com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListActivity
import com.brirero.amikashail.mvvm.home.model.activities.shoutout.ShoutOutListActivity
import com.brirero.amikashail.mvvm.home.model.activities.uploadBanner.UploadBannerActivity
import com.brirero.amikashail.mvvm.home.user.activities.GiftMeActivity
import com.brirero.amikashail.mvvm.home.user.activities.HelpSupportActivity
import com.brirero.amikashail.mvvm.home.user.activities.SettingActivity
import com.brirero.amikashail.mvvm.home.user.activities.UserProfileActivity
import com.brirero.amikashail.mvvm.home.user.activities.myPurchase.MyPurchaseActivity
import com.brirero.amikashail.mvvm.login.LoginActivity
import com.brirero.amikashail.utils.CM
import com.google.firebase.auth.FirebaseAuth
import io.paperdb.Paper

/**
 * The home screen's frame: the layout of getLayoutId() with the toolbar and the side drawer. The
 * drawer lists the screens of the signed-in side (fan or model) that no other screen opens, and
 * log out.
 */
abstract class DrawerActivity : BaseActivity(), DrawerItemClick {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var drawer_layout: DrawerLayout
    /**
     * Title and drawable id per row; the title is also the key onDrawerClick matches, so renaming
     * one means changing both places.
     */
    private lateinit var drawerItems: List<Pair<String, Int>>

    /**
     * A subclass's layout must still contain drawer_layout, imgBack, imgDrawer, imgCloseDrawer and
     * rvDrawer, which onCreate looks up.
     */
    open fun getLayoutId(): Int = R.layout.activity_base

    /** True for a fan, false for the model. */
    fun isUserLogIn(): Boolean = !CM.checkModelLoggedIn(AuthController().getUserUID())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the findViewById calls below.
        setContentView(getLayoutId())
        drawer_layout = findViewById(R.id.drawer_layout)
        findViewById<View>(R.id.imgBack).visibility = View.GONE
        findViewById<View>(R.id.imgDrawer).setOnClickListener { drawer_layout.openDrawer(GravityCompat.START) }
        findViewById<View>(R.id.imgCloseDrawer).setOnClickListener { drawer_layout.closeDrawer(GravityCompat.START) }
        // The side is decided once here; the fan list has 7 items and the model list 10, with
        // Super Fans, Help & Support and Log Out in both.
        drawerItems = if (isUserLogIn()) listOf(
            "My Purchases" to R.drawable.purchase_icon,
            "My Profile" to R.drawable.place_holder,
            "Super Fans" to R.drawable.gift_icon,
            "Gift Me" to R.drawable.gift_icon,
            "Help & Support" to R.drawable.chat_icon,
            "Settings" to R.drawable.lock_icon,
            "Log Out" to R.drawable.unlock_icon
        ) else listOf(
            "Shout Outs" to R.drawable.shout_out_icon,
            "Shop" to R.drawable.purchase_icon,
            "Search Users" to R.drawable.chat_icon,
            "Home Banners" to R.drawable.placeholder_image,
            "Broadcast" to R.drawable.live_icon,
            "Notifications" to R.drawable.comment,
            "Gift Requests" to R.drawable.gift_icon,
            "Help & Support" to R.drawable.chat_icon,
            "Super Fans" to R.drawable.gift_icon,
            "Log Out" to R.drawable.unlock_icon
        )
        val rvDrawer = findViewById<RecyclerView>(R.id.rvDrawer)
        rvDrawer.layoutManager = LinearLayoutManager(this)
        // The adapter reads drawerItems, which is assigned just above, so this order matters.
        rvDrawer.adapter = DrawerAdapter()
    }

    override fun onDrawerClick(title: String, position: Int) {
        drawer_layout.closeDrawer(GravityCompat.START)
        // Help & Support asks isUserLogIn again at tap time, giving HelpSupportActivity for a fan
        // and HelpAndSupportListActivity for the model.
        val screen = when (title) {
            "My Purchases" -> MyPurchaseActivity::class.java
            "My Profile" -> UserProfileActivity::class.java
            "Super Fans" -> SuperFansActivity::class.java
            "Gift Me" -> GiftMeActivity::class.java
            "Help & Support" -> if (isUserLogIn()) HelpSupportActivity::class.java else HelpAndSupportListActivity::class.java
            "Settings" -> SettingActivity::class.java
            "Shout Outs" -> ShoutOutListActivity::class.java
            "Shop" -> ShopListActivity::class.java
            "Search Users" -> SearchUserActivity::class.java
            "Home Banners" -> UploadBannerActivity::class.java
            "Broadcast" -> AddBroadCastActivity::class.java
            "Notifications" -> NotificationListActivity::class.java
            "Gift Requests" -> GiftListActivity::class.java
            else -> null
        }
        // Every title in both lists maps to a screen except Log Out, so null here means log-out.
        if (screen != null) {
            // Each drawer screen is started with isFromDrawer set to true.
            CM.startActivity(Intent(this, screen).putExtra("isFromDrawer", true), this)
        } else {
            CM.confirmationPopup(this, getString(R.string.app_name), "Are you sure you want to log out?") { logOut() }
        }
    }

    private fun logOut() {
        // Sign-out and clearing wait for the token deletion to report back, so the deletion runs
        // while the user is still signed in.
        CommonController().deleteUserDeviceToken {
            FirebaseAuth.getInstance().signOut()
            // Destroys Paper's default book, removing all data kept in it.
            Paper.book().destroy()
            val intent = Intent(this, LoginActivity::class.java)
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the login
            // screen cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            CM.startActivity(intent, this)
            finish()
        }
    }

    /**
     * An inner class, so it reads the activity's drawerItems and calls its onDrawerClick.
     */
    private inner class DrawerAdapter : RecyclerView.Adapter<DrawerAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val linearDrawer: View = view.findViewById(R.id.linearDrawer)
            val tvDrawerTitle: TextView = view.findViewById(R.id.tvDrawerTitle)
            val ivDrawerMenu: ImageView = view.findViewById(R.id.ivDrawerMenu)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.drawer_item_layout, parent, false)
        )

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val (title, icon) = drawerItems[position]
            holder.tvDrawerTitle.text = title
            holder.ivDrawerMenu.setImageResource(icon)
            // adapterPosition is read at tap time, not at bind time; the title comes from the
            // bound row.
            holder.linearDrawer.setOnClickListener { onDrawerClick(title, holder.adapterPosition) }
        }

        /**
         * 7 for a fan, 10 for the model.
         */
        override fun getItemCount() = drawerItems.size
    }
}
