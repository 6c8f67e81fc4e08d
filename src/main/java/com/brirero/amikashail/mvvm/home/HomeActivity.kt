/*
 * Runs the main home screen inside the drawer layout. It swaps fragments for the bottom-navigation
 * tabs into a container and picks one of two sets of fragments and call screens based on
 * isUserLogIn(). onCreate inflates the screen into main_frame and creates the controllers. When
 * the negated CM.checkModelLoggedIn result marks a regular user, it also starts the incoming-call
 * listener. That listener either opens the incoming-call screen or, when no call comes back,
 * fetches promoted content and shows it once. Buying the shown content runs through
 * managePurchaseContent, and onDestroy removes the listener.
 */
package com.brirero.amikashail.mvvm.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.firebase.videoCall.VideoCallController
import com.brirero.amikashail.model.response.CallModel
import com.brirero.amikashail.model.response.LatestContentModel
import com.brirero.amikashail.mvvm.DrawerActivity
import com.brirero.amikashail.mvvm.home.model.activities.videoCall.VideoCallModelActivity
import com.brirero.amikashail.mvvm.home.model.fragments.LiveHomeModelFragment
import com.brirero.amikashail.mvvm.home.model.fragments.ModelUserChatListFragment
import com.brirero.amikashail.mvvm.home.model.fragments.NewPhotoUploadFragment
import com.brirero.amikashail.mvvm.home.model.fragments.modelHome.ModelHomeFragment
import com.brirero.amikashail.mvvm.home.model.fragments.newVideoUpload.NewVideoUploadFragment
import com.brirero.amikashail.mvvm.home.user.activities.InComingVideoCallActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.WalletListActivity
import com.brirero.amikashail.mvvm.home.user.fragment.LiveFragment
import com.brirero.amikashail.mvvm.home.user.fragment.PhotosFragment
import com.brirero.amikashail.mvvm.home.user.fragment.VideoFragment
import com.brirero.amikashail.mvvm.home.user.fragment.homeUser.HomeFragment
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import com.ismaeldivita.chipnavigation.ChipNavigationBar
import io.paperdb.Paper

class HomeActivity : DrawerActivity() {

    /**
     * The lazy views are resolved on first access, so they must only be read after onCreate has
     * added activity_home to main_frame.
     */
    val bottomMenu: ChipNavigationBar by lazy { findViewById(R.id.bottom_menu) }
    private val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    private val llGemsCountView: LinearLayout by lazy { findViewById(R.id.llGemsCountView) }
    private val mainFrame: FrameLayout by lazy { findViewById(R.id.main_frame) }

    /**
     * These controllers are assigned in onCreate, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commonController: CommonController
    lateinit var authController: AuthController
    lateinit var walletController: WalletController
    lateinit var homeController: HomeController
    lateinit var videoCallController: VideoCallController
    /**
     * Set to the activity itself in onCreate and used inside the call and promotion callbacks.
     */
    lateinit var context: Context

    /**
     * Holds the most recently chosen tab fragment; an unmatched navigation id leaves the previous
     * value in place before it is passed to manageFragment.
     */
    var fragment: Fragment? = null
    /**
     * Starts as true and is recomputed in onCreate; it gates the call listener and the wallet
     * refresh in onResume.
     */
    var isUserLoggedIn = true

    private fun setXmlContentView(layout: Int) {
        // With a null parent, the root's layout_ attributes are ignored and addView gives it
        // default FrameLayout params.
        val frameLayout1: View = LayoutInflater.from(this).inflate(layout, null)
        mainFrame.addView(frameLayout1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The home layout is added as a child of main_frame instead of being set as the content
        // view.
        setXmlContentView(R.layout.activity_home)

        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        context = this
        commonController = CommonController()
        walletController = WalletController()
        authController = AuthController()
        homeController = HomeController()
        videoCallController = VideoCallController()
        // A true result from the model check means a model is signed in, so the negation marks a
        // regular user.
        isUserLoggedIn = !CM.checkModelLoggedIn(authController.getUserUID())
        if (isUserLoggedIn) {
            //Getting promoted content image
            Constants.displayMainImage = AuthController().verifyLiveUser(this)
            // Only regular users listen for incoming calls, and that listener also drives the
            // promoted-image popup.
            getInComingCallDetail()
        }
        init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    override fun onResume() {
        super.onResume()
        // Any exception here is printed and swallowed, so a failed refresh does not stop the
        // screen from resuming.
        try {
            if (isUserLoggedIn) {
                // The count is refreshed on every resume, so balances changed on other screens
                // show when the user returns.
                txtGemsCount.text = CM.getUserGemsCount().toString()
                CM.checkUserNotBlocked(
                    context, this
                ) { }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // The incoming-call listener started in onCreate goes with this screen.
        videoCallController.homeInComingCallListener?.remove()
        super.onDestroy()
    }

    fun init() {
        // Shows the cached wallet count straight away; for regular users onResume replaces it with
        // CM.getUserGemsCount().
        txtGemsCount.text = Paper.book().read("walletCount", "") ?: "0"
        // Home is selected before the listener below is attached, so no callback fires here and
        // the first fragment is added explicitly.
        bottomMenu.setItemSelected(R.id.home, true)
        // A regular user sees both the gems badge and the call view, while the other branch hides
        // the gems badge.
        if (isUserLogIn()) {
            llGemsCountView.visibility = View.VISIBLE
            llModelCallView.visibility = View.VISIBLE
            fragment = HomeFragment()
            manageFragment(fragment, 0)
        } else {
            llGemsCountView.visibility = View.GONE
            llModelCallView.visibility = View.VISIBLE
            fragment = ModelHomeFragment()
            manageFragment(fragment, 0)
        }
        // Each selection builds a new fragment instance rather than reusing one.
        bottomMenu.setOnItemSelectedListener(object : ChipNavigationBar.OnItemSelectedListener {

            @SuppressLint("NonConstantResourceId")
            override fun onItemSelected(id: Int) {
                when (id) {
                    R.id.dm -> {
                        fragment = if (isUserLogIn()) ChatFragment()
                        else ModelUserChatListFragment()
                    }
                    R.id.home -> {
                        fragment = if (isUserLogIn()) HomeFragment()
                        else ModelHomeFragment()
                    }
                    R.id.live -> {
                        fragment = if (isUserLogIn()) LiveFragment()
                        else LiveHomeModelFragment()
                    }
                    R.id.photos -> {
                        fragment = if (isUserLogIn()) PhotosFragment()
                        else NewPhotoUploadFragment()
                    }
                    R.id.videos -> {
                        fragment = if (isUserLogIn()) VideoFragment()
                        else NewVideoUploadFragment()
                    }
                    else -> {}
                }
                // Every selection, including re-selecting the current tab, replaces the container
                // and pushes a back-stack entry.
                manageFragment(fragment, id)
            }
        })

        // The same view opens the user or the model video-call screen, chosen at click time.
        llModelCallView.setOnClickListener {
            CM.startActivity(
                if (isUserLogIn()) Intent(
                    this,
                    VideoCallUserActivity::class.java
                )
                else Intent(this, VideoCallModelActivity::class.java),
                this
            )
        }

        // Only the user branch reacts to a click here; otherwise the click does nothing.
        llGemsCountView.setOnClickListener {
            if (isUserLogIn()) {
                CM.startActivity(Intent(this, WalletListActivity::class.java), this)
            }
        }
    }

    /**
     * Lets other code show a new balance, for example after the wallet update in
     * managePurchaseContent.
     */
    fun updateWalletBal(newBalance: String) {
        txtGemsCount.text = newBalance
    }

    /**
     * Precondition: fragment must be non-null, because the !! below throws NullPointerException
     * otherwise.
     */
    private fun manageFragment(fragment: Fragment?, id: Int) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(
            android.R.anim.fade_in,  // enter
            android.R.anim.fade_out
        )
        fragmentTransaction.replace(
            R.id.container,
            fragment!!
        )
        // The back key never pops these entries, because onBackPressed handles every press without
        // calling super.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * Back presses are checked in order: close an open drawer, then return to the home tab, then
     * ask before finishing.
     */
    override fun onBackPressed() {
        if (drawer_layout.isOpen) {
            drawer_layout.closeDrawer(GravityCompat.START)
        } else if (bottomMenu.selectedItemId != R.id.home) {
            bottomMenu.setItemSelected(R.id.home, true)
        } else {
            CM.confirmationPopup(
                this, getString(R.string.app_name),
                getString(R.string.are_you_sure_exit)
            ) {
                finish()
            }
        }
    }

    /**
     * Used to update content's data after purchase
     * */
    fun managePurchaseContent() {
        val availableGems = CM.getUserGemsCount()
        val gems = Constants.promotedContent.noOfGems
        // A null cost counts as 0; for example, 50 available gems and a 20-gem item give a new
        // balance of 30.
        val newGemsBalance = availableGems - (gems ?: 0)
        //Purchase photo update wallet
        walletController.updateUserWallet(newGemsBalance) { status: String ->
            updateWalletBal(newGemsBalance.toString())
            Constants.purchaseImage = true
            // Copies the promoted item's fields so the purchase record and the wallet entry share
            // the same values.
            val model = LatestContentModel()
            model.photoId = Constants.promotedContent.itemId
            model.title = Constants.promotedContent.itemTitle
            model.desc = Constants.promotedContent.desc
            model.noOfGems = Constants.promotedContent.noOfGems
            model.photoUrl = Constants.promotedContent.itemPhotoUrl
            model.createdAt = Constants.promotedContent.createdAt
            PurchaseController().addPurchasePhotosDetails(model) {
                val user = AuthController().getUserDetail()
                val walletModel = UserWalletModel()
                walletModel.purchased_media_title = model.title
                walletModel.purchased_media_description = model.desc
                walletModel.purchased_media_url = model.photoUrl
                walletModel.transaction_gems = model.noOfGems
                // The cost is shown as a debit, so 20 gems gives "-20".
                walletModel.transaction_gems_string = "-" + model.noOfGems
                walletModel.transaction_ref_id = model.photoId
                walletModel.transaction_time = CM.currentDate()
                // Type id "1" is paired with the name "photo_purchase".
                walletModel.transaction_type_id = "1"
                walletModel.transaction_type_name = "photo_purchase"
                walletModel.user_id = user.idUser
                walletModel.user_name = user.name
                walletModel.user_email = user.email
                // The returned message is ignored, so nothing on screen changes after the
                // transaction is logged.
                walletController.addUserTransactionOfUser(walletModel) { msg: String -> }
            }
        }
    }


    /**
     * Used to get incoming video call detail
     */
    private fun getInComingCallDetail() {
        try {
            // A non-null model means a call was found; null leads to the promoted-content path.
            videoCallController.getInComingVideoCallInHomePage { model: CallModel? ->
                if (model != null) {
                    // Comparing each Boolean? field with false means a null field does not count
                    // as a pending call.
                    if (model.call_end == false && model.has_user_join == false && model.rejected_by_user == false) {
                        if (isUserLoggedIn) {
                            Constants.currentVideoCallDetail = model
                            // Opening the incoming-call screen is posted to the main looper after
                            // a 100 ms delay.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                startActivity(
                                    Intent(
                                        context,
                                        InComingVideoCallActivity::class.java
                                    )
                                )
                            }, 100)
                        }
                    }
                } else {
                    // The flag is cleared before fetching, so later null callbacks do not show the
                    // promotion again.
                    if (Constants.displayMainImage) {
                        Constants.displayMainImage = false
                        commonController.getPromotedContent { status: String ->
                            if (status.isNotEmpty()) {
                                CM.showMainImageView(this, context) {
                                    managePurchaseContent()
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while registering the listener reach here; if the callback
            // runs later, its exceptions are not caught by this block.
            Log.e("ERROR : ", e.message.toString())
        }
    }
}
