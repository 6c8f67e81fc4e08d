/*
 * Shows the live-session panel of the user's home screen and lets the user pay gems to join a
 * stream. On creation it builds three controllers, reads the cached wallet balance from Paper,
 * wires two buttons and subscribes to live-session details. The snapshot callback fills
 * liveSessionModel, liveSessionId and the popup text, and both click handlers read that shared
 * state. Joining passes an authorization check and a blocked-user check, then a rejoin query. One
 * branch goes straight to LiveStreamActivity. The other confirms the price and then runs this
 * order: wallet update, transaction record, join record, stream launch.
 */
package com.brirero.amikashail.mvvm.home.user.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.LiveController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.model.response.LiveJoinUserModel
import com.brirero.amikashail.model.response.LiveSessionModel
import com.brirero.amikashail.model.response.NewUserClass
import com.brirero.amikashail.mvvm.BaseFragment
import com.brirero.amikashail.mvvm.home.user.activities.richargeGems.RechargeGemsActivity
import com.brirero.amikashail.mvvm.liveStream.LiveStreamActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import io.paperdb.Paper
import soup.neumorphism.NeumorphCardView

/**
 * The fragment is its own click listener, and onClick tells the two buttons apart by view id.
 */
class LiveFragment : BaseFragment(), View.OnClickListener {

    lateinit var btnLiveNow: NeumorphCardView
    lateinit var btnLiveTime: NeumorphCardView
    lateinit var groupLive: Group
    lateinit var groupNotLive: Group
    lateinit var authController: AuthController
    lateinit var walletController: WalletController
    lateinit var liveController: LiveController
    /**
     * Holds whole gems from the cached "walletCount" string, parsed as a double and then
     * truncated, so "12.7" becomes 12; onResume reloads it.
     */
    var currentWalletGems = 0
    /**
     * Holds the document id from the latest snapshot callback; it stays empty until that callback
     * runs, and later steps pass it on with !!.
     */
    var liveSessionId: String? = ""
    var liveSessionModel = LiveSessionModel()
    /**
     * Filled by manageLiveView and shown by the btnLiveTime dialog; both stay empty strings until
     * the first snapshot arrives.
     */
    var popUpMessage: String = ""
    var popUpTitle: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_live, container, false)
        init(view)
        return view
    }

    private fun init(view: View?) {
        try {
            walletController = WalletController()
            authController = AuthController()
            liveController = LiveController()
            currentWalletGems = (Paper.book().read<String>("walletCount") ?: "0").toDouble().toInt()
            btnLiveTime = view!!.findViewById(R.id.btnLiveTime)
            btnLiveNow = view.findViewById(R.id.btnLiveNow)
            groupNotLive = view.findViewById(R.id.groupNotLive)
            groupLive = view.findViewById(R.id.groupLive)
            btnLiveTime.setOnClickListener(this)
            btnLiveNow.setOnClickListener(this)
            // Subscribing comes after the view lookups because the callback writes to groupLive
            // and groupNotLive.
            manageLiveView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun manageLiveView() {
        try {
            // Each callback replaces the model and id, so later clicks act on the most recent
            // session document.
            liveController.getLiveDetailsSnapShot { it, documentId ->
                this.liveSessionModel = it
                liveSessionId = documentId
                // The live group shows only when liveStatus is true and state is "new"; any other
                // state, or liveStatus false, shows the not-live group.
                if (liveSessionModel.liveStatus!! && liveSessionModel.state.equals("new")) {
                    groupLive.visibility = View.VISIBLE
                    groupNotLive.visibility = View.GONE
                } else {
                    groupLive.visibility = View.GONE
                    groupNotLive.visibility = View.VISIBLE
                }
                // For a "new" session the message names the price, so noOfGems 50 gives "This live
                // will be for 50"; any other state gets the fixed "Check Again" text.
                this.popUpMessage =
                    if (liveSessionModel.state.equals("new")) {
                        popUpTitle = liveSessionModel.title ?: ""
                        "This live will be for " + liveSessionModel.noOfGems
                    } else {
                        popUpTitle = context!!.getString(R.string.dialog_title)
                        "Check Again For Live Notification"
                    }
                // The final title is the session title, or "" when that is null, for "new"
                // sessions; other states get the dialog_title string resource.
                this.popUpTitle =
                    if (liveSessionModel.state.equals("new")) liveSessionModel.title
                        ?: "" else getString(
                        R.string.dialog_title
                    )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // The live session listener started in onCreateView goes with this view.
        liveController.liveDetailsListener?.remove()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rereads the balance each time the fragment resumes, so a change made elsewhere, such as
        // after recharging, reaches both this field and the host activity's display.
        currentWalletGems = Paper.book().read("walletCount", "0")!!.toDouble().toInt()
        mHomeActivity.updateWalletBal(currentWalletGems.toString())
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnLiveNow -> {
                // Joining needs both the authorization check and CM.checkUserNotBlocked, which
                // receives the join flow as its continuation.
                if (authController.checkAuthorizedApplication(activity!!))
                    CM.checkUserNotBlocked(context!!, activity!!) {
                        manageLiveJoinView()
                    }
            }
            R.id.btnLiveTime -> {
                CM.checkUserNotBlocked(context!!, activity!!) {
                    CM.showCommonErrorDialog(
                        activity!!,
                        popUpTitle, popUpMessage,
                        if (popUpMessage.contains("Check")) View.GONE else View.VISIBLE
                    ) {}
                }
            }
        }
    }

    private fun manageLiveJoinView() {
        try {
            // A true result leads to the price check and gem spending, while false sets the user's
            // status to "join" and opens the stream without spending gems.
            liveController.userReJoinLiveStream(liveSessionId!!) {
                if (it) {
                    // Test users see the purchase dialog whatever their balance is.
                    if (Constants.isTestUser) {
                        CM.showPurchaseContentDialog(
                            activity!!,
                            "Join live for ",
                            liveSessionModel.noOfGems!!.toString()
                        ) {
                            manageSpendGemsForLive()
                        }
                    } else {
                        // An equal balance is enough: with 50 gems and a cost of 50, the purchase
                        // dialog appears.
                        if (liveSessionModel.noOfGems!! <= currentWalletGems) {
                            CM.showPurchaseContentDialog(
                                activity!!,
                                "Join live for ",
                                liveSessionModel.noOfGems!!.toString()
                            ) {
                                manageSpendGemsForLive()
                            }
                        } else {
                            // The shortfall comes from CM using the balance and the cost, and it
                            // is shown next to the current balance; confirming opens the recharge
                            // screen.
                            val pendingGemsCount = CM.getPendingGemsCount(
                                currentWalletGems, liveSessionModel.noOfGems!!
                            )
                            CM.showPendingGemsAlertDialog(
                                activity!!,
                                resources.getString(R.string.insufficient_gems),
                                currentWalletGems.toString(),
                                pendingGemsCount
                            ) {
                                // Go to Recharge Gems
                                val intent =
                                    Intent(context, RechargeGemsActivity::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    liveController.updateLiveUserStatus(
                        liveSessionId!!,
                        "join"
                    ) {
                        // The intent extras match those in manageSpendGemsForLive, so
                        // LiveStreamActivity gets the same session id and access token on both
                        // paths.
                        val homeIntent = Intent(context, LiveStreamActivity::class.java)
                        homeIntent.putExtra("isFromModel", false)
                        homeIntent.putExtra("liveSessionId", liveSessionId)
                        homeIntent.putExtra("accessToken", liveSessionModel.accessToken)
                        startActivity(homeIntent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each step starts from the previous step's callback: wallet write, transaction record, join
     * record, then activity launch.
     */
    fun manageSpendGemsForLive() {
        try {
            val availableGems: Int =
                currentWalletGems - liveSessionModel.noOfGems!!.toInt()
            // The user details are read once here and captured by the nested callbacks for both
            // request bodies.
            val userEntityModel: NewUserClass = authController.getUserDetail()
            walletController.updateUserWallet(availableGems) {
                mHomeActivity.updateWalletBal(availableGems.toString())

                //Sending User Join Live Session Status
                var liveRequestBody = LiveJoinUserModel()
                liveRequestBody.uid = userEntityModel.idUser
                liveRequestBody.userDp = userEntityModel.urlAvatar
                liveRequestBody.userName = userEntityModel.name
                liveRequestBody.userEmail = userEntityModel.email
                liveRequestBody.userWalletBalance = CM.getUserGemsCount()
                liveRequestBody.liveJoinStatus = "join"
                liveRequestBody.liveSessionId = liveSessionId
                // Test users are recorded with 0 gems in the join record, while the transaction
                // below records the session's full cost.
                liveRequestBody.noOfGems =
                    if (Constants.isTestUser) 0 else liveSessionModel.noOfGems
                liveRequestBody.liveSessionJoinAt = CM.currentDate()
                liveRequestBody.platform = "Android"
                liveRequestBody.version = Constants.versinCode
                liveRequestBody.deviceModel = Constants.deviceModel
                liveRequestBody.brand = Constants.deviceBrand
                liveRequestBody.deviceOsVersion = Constants.deviceOSVersion

                //Adding a transaction of a user
                var walletRequestBody = UserWalletModel()
                walletRequestBody.live_session_ref_id = liveSessionId
                walletRequestBody.transaction_gems = liveSessionModel.noOfGems
                // Stores the cost as a signed debit string, so a cost of 50 becomes "-50".
                walletRequestBody.transaction_gems_string =
                    "-" + liveSessionModel.noOfGems
                walletRequestBody.transaction_ref_id = liveSessionId
                walletRequestBody.transaction_time = CM.currentDate()
                walletRequestBody.transaction_type_id = "5"
                walletRequestBody.transaction_type_name = "joined_live_streaming"
                walletRequestBody.user_id = userEntityModel.idUser
                walletRequestBody.user_name = userEntityModel.name
                walletRequestBody.user_email = userEntityModel.email

                walletController.addUserTransactionOfUser(walletRequestBody) {
                    // The join record is sent only after the transaction callback, and the stream
                    // opens only after the join callback.
                    liveController.userJoinLiveStream(
                        liveRequestBody,
                        liveSessionId!!
                    ) {
                        val homeIntent =
                            Intent(context, LiveStreamActivity::class.java)
                        homeIntent.putExtra("isFromModel", false)
                        homeIntent.putExtra("liveSessionId", liveSessionId)
                        homeIntent.putExtra("accessToken", liveSessionModel.accessToken)
                        startActivity(homeIntent)
                    }
                }
            }
        } catch (exception: Exception) {
            // Failures are only logged, so the user sees no message and stays on this screen.
            Log.e("ERROR: ", exception.message.toString())
        }
    }
}
