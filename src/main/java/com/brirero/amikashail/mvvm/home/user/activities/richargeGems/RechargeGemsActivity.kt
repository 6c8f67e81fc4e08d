/*
 * Shows gem packs cached in Paper under "inAppProductList" and lets the user buy one, then credits
 * the wallet and records the purchase. A tap on a pack passes a one-second debounce and a
 * blocked-user check. Test users are then credited at once, while other users go through the
 * recharge-enabled check and IAPHelper. A purchase ID with the store prefix leads to
 * getDateBetweenOffer, which may add offer gems, and then to updateWallet. updateWallet writes the
 * wallet, then a recharge record, then a user transaction, each inside the previous callback. The
 * mutable count and price fields carry values between these callbacks, so one purchase has to
 * finish before another overwrites them.
 */
package com.brirero.amikashail.mvvm.home.user.activities.richargeGems

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.adapter.PurchaseGemsAdapter
import com.brirero.amikashail.adapter.UserWalletModel
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.inAppController.IAPHelper
import com.brirero.amikashail.model.response.GemsListModel
import com.brirero.amikashail.model.response.RechargeGemsModel
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.home.user.activities.VideoCallUserActivity
import com.brirero.amikashail.mvvm.home.user.activities.WalletListActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RechargeGemsActivity : BaseActivity() {

    val txtWalletCount: TextView by lazy { findViewById(R.id.txtWalletCount) }
    private val rvGemsList: RecyclerView by lazy { findViewById(R.id.rvGemsList) }
    private val imgDrawer: AppCompatImageView by lazy { findViewById(R.id.imgDrawer) }
    private val imgBack: AppCompatImageView by lazy { findViewById(R.id.imgBack) }
    private val imgGems: ImageView by lazy { findViewById(R.id.imgGems) }
    val txtGemsCount: TextView by lazy { findViewById(R.id.txtGemsCount) }
    private val llModelCallView: LinearLayout by lazy { findViewById(R.id.llModelCallView) }
    lateinit var context: Context
    lateinit var walletController: WalletController
    /**
     * Elapsed-realtime milliseconds of the last accepted pack tap. It starts at 0, so the first
     * tap is never debounced.
     */
    private var lastClickTime: Long = 0
    /**
     * Gems in the pack being bought. It is set on each accepted tap and read again later in the
     * purchase callback and in updateWallet.
     */
    var purchaseGemsCount: Int = 0
    lateinit var loaderClass: CustomLoaderClass
    lateinit var authController: AuthController
    var purchaseGemsPrice: Int = 0
    /**
     * Wallet total after the purchase, excluding offer gems. For example, a balance of 200 plus a
     * 100-gem pack gives 300.
     */
    var newGemsCount: Int = 0
    /**
     * Bonus gems from an offer that is active now. updateWallet resets it to 0 after the
     * transaction is recorded, so a later purchase outside any offer adds nothing extra.
     */
    var freeRechangeGems: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_gems)
        context = this
        walletController = WalletController()
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to this screen, so a block or a balance change made elsewhere shows
        // up here.
        CM.checkUserNotBlocked(context, this) { }
        manageWalletCount()
    }

    private fun manageWalletCount() {
        // Once the wallet count request returns, the toolbar shows the string cached under
        // "walletCount". A total-count request is then fired with an empty callback.
        walletController.getWalletCountOnly {
            txtGemsCount.text = Paper.book().read<String>("walletCount")
            walletController.getWalletTotalCount { }

        }
    }

    private fun setToolbar() {
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE

        imgBack.setOnClickListener()
        {
            finish()
        }

        imgGems.setOnClickListener()
        {
            val intent = Intent(context, WalletListActivity::class.java)
            CM.startActivity(intent, this)
        }
        llModelCallView.setOnClickListener {
            val intent = Intent(this@RechargeGemsActivity, VideoCallUserActivity::class.java)
            CM.startActivity(intent, this)
        }
    }


    lateinit var gemsAdapter: PurchaseGemsAdapter
    lateinit var gemsList: ArrayList<GemsListModel>
    fun init() {
        gemsList = ArrayList<GemsListModel>()
        loaderClass = CustomLoaderClass(context)
        authController = AuthController()

        // This runs after gemsList, loaderClass and authController are set, because the tap
        // callback built in manageAdapter uses all three.
        manageAdapter()
        manageHeaderColor()
        txtWalletCount.text =
            resources.getString(R.string.wallet_balance) + "\n" + CM.getUserGemsCount()

    }

    private fun manageAdapter() {
        // The list is cleared first so a rebuild does not duplicate packs. If nothing is stored
        // under the key, the list stays empty.
        gemsList.clear()
        val list1 = Paper.book().read<ArrayList<GemsListModel>>("inAppProductList")
        list1?.let {
            gemsList.addAll(it)
        }

        // Packs are sorted ascending by gem count, and null counts sort first. For example, 500,
        // 100, null becomes null, 100, 500.
        if (gemsList.size > 1) {
            gemsList.sortBy { it.gems }
        }
        try {
            val staggeredGridLayoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvGemsList.layoutManager = staggeredGridLayoutManager
            // The type argument is used as an index into gemsList, and sku is passed to the
            // purchase lowercased.
            gemsAdapter = PurchaseGemsAdapter(context, gemsList) { type, sku, event ->
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@PurchaseGemsAdapter
                }
                // The time is stamped only for accepted taps. A tap at 5000 ms is taken, one at
                // 5600 ms is dropped (600 < 1000), and one at 6100 ms is taken.
                lastClickTime = SystemClock.elapsedRealtime()
                CM.checkUserNotBlocked(context, this) {
                    purchaseGemsCount = gemsList[type].gems ?: 0
                    // Test users skip the store. With a balance of 200 and a 100-gem pack, 300 is
                    // written with price 0 and flag false.
                    if (Constants.isTestUser()) {
                        var walletCount = CM.getUserGemsCount() + purchaseGemsCount
                        walletController.updateUserWalletFromRecharge(walletCount, 0, false) {
                            // The total is recomputed from the current count when the update
                            // callback runs, not reused from before the call.
                            walletCount = CM.getUserGemsCount() + purchaseGemsCount
                            txtWalletCount.text = "Wallet Balance:\n" + walletCount.toString()
                            txtGemsCount.text = walletCount.toString()
                            manageWalletCount()
                        }
                    } else {
                        // Only a true result starts a purchase. On false, nothing happens and no
                        // loader appears.
                        authController.checkRechargeGemsEnabled {
                            if (it) {
                                // The loader is dismissed on the error branch, on an empty-ID
                                // branch and on a non-store-ID branch. On the credit path, it is
                                // dismissed once the recharge record is added.
                                loaderClass.showDialog()
                                val iapHelper = IAPHelper()
                                iapHelper.startInAppPurchaseWith(
                                    this@RechargeGemsActivity,
                                    context,
                                    sku.lowercase(),
                                    false
                                ) { error, purchaseData, purchaseID ->
                                    if (error!!.isEmpty()) {
                                        // A null or empty purchase ID credits nothing.
                                        if (!purchaseID.isNullOrEmpty()) {
                                            // take(4) returns the whole string when the ID is
                                            // shorter than four characters, so such IDs never
                                            // match the prefix.
                                            val token = purchaseID.take(4)
                                            purchaseGemsPrice = gemsList[type].price ?: 0
                                            newGemsCount =
                                                CM.getUserGemsCount() + purchaseGemsCount
                                            // Only Play Store orders are credited; anything else is recorded as a fake recharge
                                            if (token == "GPA.") {
                                                // The new total is cached and the credit path
                                                // continues only when this check passes; otherwise
                                                // no credit follows.
                                                if (authController.checkAuthorizedApplication(this)) {
                                                    Paper.book().write(
                                                        "walletCount",
                                                        newGemsCount.toString()
                                                    )
                                                    getDateBetweenOffer(purchaseID)
                                                }
                                            } else {
                                                loaderClass.dismissDialog()
                                                // Non-store IDs are recorded with the pack's gems
                                                // and price, but the wallet is not credited.
                                                walletController.manageFakeRechargeEntry(
                                                    context,
                                                    purchaseID,
                                                    purchaseGemsCount,
                                                    purchaseGemsPrice
                                                )
                                            }
                                        } else {
                                            loaderClass.dismissDialog()
                                        }
                                    } else {
                                        loaderClass.dismissDialog()
                                    }
                                }
                            }
                        }

                    }
                }
            }
            rvGemsList.adapter = gemsAdapter
        } catch (ex: Exception) {
            // Only errors thrown while building the list and adapter land here. Purchase callbacks
            // run later, outside this try.
            Log.e("ERROR:- ", ex.toString())
        }
    }

    /**
     * getFreeRechargeGems suspends inside a main-thread coroutine. updateWallet runs whether or
     * not offer data came back. The surrounding try covers only the launch, not code inside the
     * coroutine.
     */
    fun getDateBetweenOffer(purchaseID: String) {
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                val resource = walletController.getFreeRechargeGems()
                val freeRechargeGems = resource.data
                freeRechargeGems?.let {
                    val currentDate = CM.currentDate()
                    val startDate = freeRechargeGems.fromDate
                    val endDate = freeRechargeGems.tillDate
                    // An offer with a missing fromDate or tillDate throws here, inside the
                    // coroutine.
                    val isBetweenRange = CM.isWithinRange(currentDate, startDate!!, endDate!!)
                    if (isBetweenRange) {
                        // With a 50-gem offer in range and a 100-gem pack, 150 gems are later
                        // recorded as the recharge.
                        freeRechangeGems = freeRechargeGems.noOfGems ?: 0
                    }
                }
                updateWallet(purchaseID)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateWallet(purchaseID: String) {
        // This snapshot is read before the wallet update and holds the value cached before
        // getDateBetweenOffer ran. The labels therefore show 300 for 200 plus 100 even when 50
        // offer gems are recorded.
        val walletCount = Paper.book().read("walletCount", "")
        // The new total, the pack's gems and flag true are sent. The recharge record is built only
        // after this update returns.
        walletController.updateUserWalletFromRecharge(newGemsCount, purchaseGemsCount, true) {
            val currentUsder = AuthController().getUserDetail()

            val rechargeGems = RechargeGemsModel()
            rechargeGems.transcationId = purchaseID
            rechargeGems.amount = purchaseGemsPrice
            rechargeGems.noOfGems =
                purchaseGemsCount + freeRechangeGems
            rechargeGems.rechargeDate = CM.currentDate()
            rechargeGems.email = currentUsder.email
            rechargeGems.user_name = currentUsder.name
            rechargeGems.uid = currentUsder.idUser
            rechargeGems.image_url = currentUsder.urlAvatar
            rechargeGems.mobile = currentUsder.mobile
            rechargeGems.platform = "Android"
            rechargeGems.version = Constants.getVersinCode()
            rechargeGems.deviceModel = Constants.getDeviceModel()
            rechargeGems.brand = Constants.getDeviceBrand()
            rechargeGems.deviceOsVersion = Constants.getDeviceOSVersion()

            // The user transaction is written only after the recharge record is added, and it
            // stores the returned ID as its reference.
            walletController.addRechargeGems(rechargeGems) { tranID ->
                loaderClass.dismissDialog()
                txtWalletCount.text = "Wallet Balance:\n" + walletCount.toString()
                txtGemsCount.text = walletCount.toString()
                val userWallet = UserWalletModel()
                userWallet.recharge_gems_transaction_amount = purchaseGemsPrice.toString()
                userWallet.recharge_gems_transaction_id = purchaseID
                userWallet.transaction_gems = purchaseGemsCount + freeRechangeGems
                userWallet.transaction_gems_string = "+" + (purchaseGemsCount + freeRechangeGems)
                userWallet.transaction_ref_id = tranID
                userWallet.transaction_time = CM.currentDate()
                // Every transaction written here carries the fixed type ID "3" and the name
                // "recharge_gems".
                userWallet.transaction_type_id = "3"
                userWallet.transaction_type_name = "recharge_gems"
                userWallet.user_id = currentUsder.idUser
                userWallet.user_name = currentUsder.name
                userWallet.user_email = currentUsder.email

                walletController.addUserTransactionOfUser(userWallet) {}

                // Clearing the bonus before refreshing keeps this offer's gems out of the next
                // purchase.
                freeRechangeGems = 0
                manageWalletCount()
            }
        }
    }

    /**
     * The text shader runs diagonally from the origin to (measured text width, text size) through
     * three colours and repeats beyond that span. The width is measured from whatever text the
     * label holds at the moment of the call.
     */
    private fun manageHeaderColor() {
        val paint = txtWalletCount.paint
        val width = paint.measureText(txtWalletCount.text.toString())
        val textShader = LinearGradient(
            0f, 0f, width, txtWalletCount.textSize, intArrayOf(
                Color.parseColor("#FF673AB7"),
                Color.parseColor("#FFFF5722"),
                Color.parseColor("#FFE91E63")
            ), null, Shader.TileMode.REPEAT
        )
        txtWalletCount.paint.shader = textShader
    }
}
