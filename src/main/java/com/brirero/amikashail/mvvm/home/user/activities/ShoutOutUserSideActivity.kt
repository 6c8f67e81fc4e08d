/*
 * Shows the user-side shout-out screen, where the user can request a video or open their earlier
 * shout-outs. onCreate sets up the toolbar, then init fetches the shout-out price in a coroutine
 * and routes both cards' taps to onClick. onResume reruns the blocked-user check and refreshes the
 * gem count each time the screen comes to the front. Both cards navigate only inside the
 * CM.checkUserNotBlocked callback, and the request card also requires Constants.shoutoutEnable.
 */
package com.brirero.amikashail.mvvm.home.user.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.shououtlist.UserShoutOutListActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import soup.neumorphism.NeumorphCardView

class ShoutOutUserSideActivity : BaseActivity(), View.OnClickListener {
    lateinit var context: Context
    lateinit var homeController: HomeController

    /**
     * Each lazy view is looked up on first access, so none may be touched before setContentView in
     * onCreate; setToolbar and init both run after it.
     */
    private val llRequestVideo: NeumorphCardView by lazy { findViewById(R.id.llRequestVideo) }
    private val llMyMessage: NeumorphCardView by lazy { findViewById(R.id.llMyMessage) }
    private val txtShoutOutAddMsg: TextView by lazy { findViewById(R.id.txtShoutOutAddMsg) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shout_out_user_side)
        // Must be assigned before onResume, which passes context to CM.checkUserNotBlocked;
        // reading this lateinit earlier would throw.
        context = this
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Only the blocked-user check itself matters here; the result is ignored
            CM.checkUserNotBlocked(context, this) {}
            manageWalletCount()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageWalletCount() {
        // The callback ignores what it receives and shows whatever CM.getUserGemsCount() returns
        // when the callback runs.
        WalletController().getWalletCountOnly {
            txtGemsCount.text = CM.getUserGemsCount().toString()
        }
    }

    private fun setToolbar() {
        imgBack.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                finish()
            }
        }
        // In this toolbar the drawer icon is hidden and the gem icon and count are shown instead.
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        llModelCallView.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                CM.startActivity(
                    Intent(this@ShoutOutUserSideActivity, VideoCallUserActivity::class.java),
                    this@ShoutOutUserSideActivity
                )
            }
        }

    }

    private fun init() {
        // Must be created before getShoutOutPrice, which uses it.
        homeController = HomeController()
        getShoutOutPrice()

        llMyMessage.setOnClickListener(this)
        llRequestVideo.setOnClickListener(this)
    }

    private fun getShoutOutPrice() {
        try {
            // The label is written on the main thread only after homeController.getShoutOutPrice()
            // returns, so it shows Constants.shoutoutVideoPrice as it stands at that moment.
            lifecycleScope.launch(Dispatchers.Main) {
                homeController.getShoutOutPrice()
                // The price is appended directly to the string resource with no separator, so a
                // price of 50 produces the resource text immediately followed by 50.
                txtShoutOutAddMsg.text =
                    getString(R.string.request_video_message_now_399) + Constants.shoutoutVideoPrice
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.llMyMessage -> {
                CM.checkUserNotBlocked(context, this) {
                    CM.startActivity(Intent(this, UserShoutOutListActivity::class.java), this)
                }
            }
            R.id.llRequestVideo -> {
                CM.checkUserNotBlocked(context, this) {
                    // When shoutout requests are disabled, the tap passes the blocked check but
                    // then does nothing.
                    if (Constants.shoutoutEnable) {
                        CM.startActivity(Intent(this, AddShoutOutActivity::class.java), this)
                    }
                }
            }
        }
    }
}
