/*
 * Shows a settings screen with a toolbar gem counter, two bottom sheets of bundled text and an
 * account-deletion flow. onCreate inflates the layout, then setToolbar wires the header views and
 * init creates the controllers and dialogs. onResume refreshes the gem count each time the screen
 * comes back to the foreground. Deletion chains wallet removal, user-detail removal and Firebase
 * user deletion through nested callbacks, and clears local Paper storage only after all three
 * report back. The terms and policy sheets share one layout and differ only in the raw resource
 * they read.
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
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.mvvm.login.LoginActivity
import com.brirero.amikashail.services.CustomLoaderClass
import com.brirero.amikashail.utils.CM
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.paperdb.Paper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import soup.neumorphism.NeumorphCardView

class SettingActivity : AppCompatActivity() {
    /**
     * Set to this activity in onCreate before init uses it to build the loader and dialogs.
     */
    lateinit var context: Context
    /**
     * These lazy lookups resolve on first access, so nothing may read them before setContentView
     * in onCreate.
     */
    private val btnPrivacyPolicy by lazy { findViewById<NeumorphCardView>(R.id.btnPrivacyPolicy) }
    /**
     * Assigned in init before the buttons that show these dialogs get their listeners.
     */
    private lateinit var termsBottomSheetDialog: BottomSheetDialog
    private lateinit var policyBottomSheetDialog: BottomSheetDialog
    private val btnTermsAndCondition by lazy { findViewById<NeumorphCardView>(R.id.btnTermsAndCondition) }
    private val btnDeleteAccount by lazy { findViewById<NeumorphCardView>(R.id.btnDeleteAccount) }
    private val llModelCallView by lazy { findViewById<LinearLayout>(R.id.llModelCallView) }
    private val imgDrawer by lazy { findViewById<AppCompatImageView>(R.id.imgDrawer) }
    private val imgBack by lazy { findViewById<AppCompatImageView>(R.id.imgBack) }

    /**
     * Assigned in init; onResume depends on walletController already being set, which holds
     * because onCreate always runs first.
     */
    lateinit var authController: AuthController
    lateinit var walletController: WalletController
    lateinit var customLoaderClass: CustomLoaderClass
    private val imgGems by lazy { findViewById<ImageView>(R.id.imgGems) }
    private val txtGemsCount by lazy { findViewById<TextView>(R.id.txtGemsCount) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        context = this
        // Must follow setContentView, since setToolbar reads the lazily found views.
        setToolbar()
        init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a count changed elsewhere is shown again here.
        manageWalletCount()
    }

    private fun manageWalletCount(){
        walletController.getWalletCountOnly {
            // The count is read from Paper storage under "walletCount" inside the callback, so it
            // shows whatever is stored there when the callback fires; a missing key yields null.
            txtGemsCount.setText(Paper.book().read<String>("walletCount"))
        }
    }

    private fun setToolbar(){
        imgBack.visibility = View.VISIBLE
        llModelCallView.visibility = View.VISIBLE
        imgDrawer.visibility = View.GONE
        imgGems.visibility = View.VISIBLE
        txtGemsCount.visibility = View.VISIBLE
        imgBack.setOnClickListener {
            finish()
        }
        llModelCallView.setOnClickListener {
            val intent=Intent(this,VideoCallUserActivity::class.java)
            CM.startActivity(intent,this)
        }
    }

    private fun init() {
        authController = AuthController()
        walletController = WalletController()

        customLoaderClass = CustomLoaderClass(context)
        termsAndConditionBottomSheet()
        privacyPolicyBottomSheet()
        btnTermsAndCondition.setOnClickListener {
            termsBottomSheetDialog.show()
        }
        btnPrivacyPolicy.setOnClickListener {
            policyBottomSheetDialog.show()
        }
        btnDeleteAccount.setOnClickListener {
            // removeUserAccount runs only if the lambda passed through both nested CM calls is
            // invoked.
            CM.checkUserNotBlocked(context,this){
                CM.deleteAccountPopup(this){
                    removeUserAccount()
                }
            }
        }
        termsAndConditionBottomSheet()
        privacyPolicyBottomSheet()
    }

    /**
     * The steps run strictly in order, each inside the previous one's callback: the wallet entry,
     * then the user details, then the Firebase user. The auth account is therefore deleted only
     * after its data.
     */
    fun removeUserAccount(){
        customLoaderClass.showDialog()
        // A fresh AuthController is built here only to read the UID; an empty UID means nothing is
        // removed.
        val uid= AuthController().getUserUID()
        if (uid.isNotEmpty()){
            walletController.removeUserFromWallet(uid){
                authController.removeUserDetails(uid){
                    authController.deleteUserFromFirebase {
                        customLoaderClass.dismissDialog()
                        // Wipes the default Paper book, so none of the deleted user's locally
                        // stored values remain.
                        Paper.book().destroy()
                        Toast.makeText(context, getString(R.string.account_deleted_successfully), Toast.LENGTH_LONG).show()
                        val intent = Intent(context, LoginActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK leaves the login screen as the only
                        // activity in the task, so Back cannot return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        CM.startActivity(intent,this)
                    }
                }
            }
        }
    }

    private fun termsAndConditionBottomSheet(){
        val li = layoutInflater
        val view = li.inflate(R.layout.terms_and_condition_view_bottom,null)
        termsBottomSheetDialog = BottomSheetDialog(context)
        termsBottomSheetDialog.setContentView(view)
        // The sheet's parent view exists only after setContentView, which is why the behaviour is
        // looked up afterwards.
        val bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        // The collapsed height is taken from CM.getDeviceFullHeight.
        bottomSheetBehaviour.peekHeight = CM.getDeviceFullHeight(this)
        // These lookups are nullable; if an id is absent, the close listener or the text is
        // skipped.
        val imgClose = termsBottomSheetDialog.findViewById<TextView>(R.id.txtClose)
        val txtFileView = termsBottomSheetDialog.findViewById<TextView>(R.id.txtFileView)
        imgClose?.setOnClickListener {
            termsBottomSheetDialog.dismiss()
        }
        try {
            // Read the raw text resource byte by byte
            val `is`: InputStream = resources.openRawResource(R.raw.terms)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            try {
                i = `is`.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = `is`.read()
                }
                // On a read error the close is skipped, and the bytes read so far are still shown
                // below.
                `is`.close()
            } catch (e: IOException) {
                Log.e("Error",e.message.toString())
                e.printStackTrace()
            }
            // toString decodes with the platform default charset, which is UTF-8 on Android.
            val jsonStr = byteArrayOutputStream.toString()
            txtFileView?.text = "$jsonStr"
        } catch (e: IOException) {
            Log.e("Error",e.message.toString())
            e.printStackTrace()
        }
    }

    /**
     * Repeats the terms sheet's steps but reads R.raw.policy into its own dialog.
     */
    private fun privacyPolicyBottomSheet(){
        val li = layoutInflater
        val view = li.inflate(R.layout.terms_and_condition_view_bottom,null)
        policyBottomSheetDialog = BottomSheetDialog(context)
        policyBottomSheetDialog.setContentView(view)
        val bottomSheetBehaviour = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehaviour.peekHeight = CM.getDeviceFullHeight(this)
        val imgClose = policyBottomSheetDialog.findViewById<TextView>(R.id.txtClose)
        val txtFileView = policyBottomSheetDialog.findViewById<TextView>(R.id.txtFileView)
        imgClose?.setOnClickListener {
            policyBottomSheetDialog.dismiss()
        }
        try {
            // Read the raw text resource byte by byte
            val `is`: InputStream = resources.openRawResource(R.raw.policy)
            val byteArrayOutputStream = ByteArrayOutputStream()
            var i: Int
            try {
                i = `is`.read()
                while (i != -1) {
                    byteArrayOutputStream.write(i)
                    i = `is`.read()
                }
                `is`.close()
            } catch (e: IOException) {
                Log.e("Error",e.message.toString())
                e.printStackTrace()
            }
            val jsonStr = byteArrayOutputStream.toString()
            txtFileView?.text = "$jsonStr"
        } catch (e: IOException) {
            Log.e("Error",e.message.toString())
            e.printStackTrace()
        }
    }

}
