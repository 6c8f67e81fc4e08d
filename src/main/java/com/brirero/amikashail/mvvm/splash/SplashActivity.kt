/*
 * Shows a full-screen splash, asks for notification permission on API 33 and above, and on every
 * resume checks the network before doing anything else. With a connection it builds the
 * controllers, reads the stored login flag from Paper and, if the application is authorized,
 * registers the device token. Logged-out users reach LoginActivity after 4000 ms. Logged-in users
 * pass a version check and a chain of wallet, purchase, order and user-detail callbacks, then
 * reach HomeActivity after 2000 ms. Navigation runs in a main-thread scope tracked by navJob and
 * cancelled in onDestroy.
 */
package com.brirero.amikashail.mvvm.splash

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import com.brirero.amikashail.AmikaApplication
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.AuthController
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.firebase.userController.HomeController
import com.brirero.amikashail.firebase.userController.PurchaseController
import com.brirero.amikashail.firebase.userController.WalletController
import com.brirero.amikashail.mvvm.BaseActivity
import com.brirero.amikashail.mvvm.UnAuthorizedUserActivity
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.login.LoginActivity
import com.brirero.amikashail.utils.CM
import com.brirero.amikashail.utils.Constants
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity(), ISplashView {
    /**
     * Set from the "isUserLogin" entry in init and cleared when the wallet count comes back empty;
     * goToNextScreen reads it to choose login or home.
     */
    var isLoggedIn: Boolean = false

    /**
     * Cancelled in onDestroy, so a pending delay never navigates after the activity is destroyed.
     */
    val uiScope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the latest navigation coroutine so a new request can cancel the earlier one.
     */
    private var navJob: Job? = null
    lateinit var imgLogo: AppCompatImageView
    lateinit var context: Context
    lateinit var viewModel: SplashVM
    lateinit var authController: AuthController
    lateinit var purchaseController: PurchaseController
    lateinit var commonController: CommonController
    lateinit var homeController: HomeController
    /**
     * Registered as a field because launchers must be registered before the activity starts; the
     * empty callback means a denial does not change the flow.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        setContentView(R.layout.activity_splash)
        context = this@SplashActivity
        Constants.versinCode = CM.getVersionCode(context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33)
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

    }

    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the internet dialog or another screen repeats
        // init and the whole identification flow.
        checkInternet()
    }

    private fun checkInternet() {
        if (checkInternetConnection?.isNetAvailable(context)!!) init() else checkInternetConnection!!.showInternetDialog()
    }

    private fun init() {
        viewModel = ViewModelProviders.of(this, mViewModelProviderFactory!!).get(SplashVM::class.java)
        authController = AuthController()
        purchaseController = PurchaseController()
        commonController = CommonController()
        homeController = HomeController()

        // Defaults to false when nothing is stored, so a fresh install goes to login.
        isLoggedIn = Paper.book().read("isUserLogin", false)!!

        userIdentify()

        imgLogo = findViewById(R.id.imgLogo)
    }

    private fun userIdentify() {

        // When this returns false, nothing navigates and the splash stays on screen.
        if (authController.checkAuthorizedApplication(this@SplashActivity)) {
            setDeviceToken()

            if (isLoggedIn) {
                // Its empty callback is not awaited before the version check starts.
                authController.getContentAsPerPolicy { }
                checkAppVersion()
            } else {
                goToNextScreen(4000)
            }

        }
    }

    private fun checkAppVersion() {
        val versionCode = Constants.versinCode
        commonController.getAppVersionDetails() {

            // A null version response leaves the splash showing with no navigation.
            if(it!=null){
                // A result of zero or more continues to data loading; a negative one opens
                // UnAuthorizedUserActivity with the server message and app URL.
                if (CM.compareVersions(versionCode, it.minVersion.toString())>=0)
                {
                    manageLoggedInUserData()
                }
                else{
                    val intent = Intent(context, UnAuthorizedUserActivity::class.java)
                    intent.putExtra("isFromAuth",it.message)
                    intent.putExtra("appUrl",it.appURL)
                    CM.startActivity(intent, this@SplashActivity)
                }
            }

        }
    }

    private fun setDeviceToken() {
        // Exceptions are only printed, so a token failure never blocks navigation.
        try {
            authController.setDeviceToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun goToNextScreen(timer: Long): Job {
        // For example, a second resume replaces a still-pending 4000 ms timer, so only the latest
        // call navigates.
        navJob?.cancel()
        return uiScope.launch {
            delay(timer)
            if (!isLoggedIn) {

                val intent = Intent(context, LoginActivity::class.java)
                CM.startActivity(intent, this@SplashActivity)
                this@SplashActivity.finish()
                return@launch
            }
            val uid = AmikaApplication.instance.firebaseAuth.currentUser!!.uid
            // These calls are not awaited; HomeActivity opens as soon as they return.
            homeController.checkShopEnabled()
            authController.getModelListData()
            homeController.getTestUserData()
            CM.checkIsTestUser(uid)
            val intent = Intent(context, HomeActivity::class.java)
            CM.startActivity(intent, this@SplashActivity)
            this@SplashActivity.finish()
        }.also { navJob = it }
    }

    override fun manageLoggedInUserData() {

        CM.addStickersToLocalArray()
        val uid = AmikaApplication.instance.firebaseAuth.currentUser!!.uid
        // When this check is true, the wallet and purchase loading is skipped and home opens after
        // 2000 ms.
        if(!CM.checkModelLoggedIn(uid)) {
            WalletController().getWalletTotalCount() {
                if (it.isNotEmpty()) {
                    // Each call starts only inside the previous callback, so navigation waits for
                    // all four; if any callback never fires, the splash stays.
                    purchaseController.getPurchasedImageContentList() {
                        purchaseController.getPurchasedVideoContentList() {
                            purchaseController.getMyOrderList() {
                                authController.setUserDetail() {
                                    goToNextScreen(2000)
                                }
                            }
                        }
                    }
                } else {
                    // Clears the flag in memory and in Paper, so this run goes to LoginActivity
                    // and later launches start logged out.
                    isLoggedIn = false
                    Paper.book().write("isUserLogin", false)
                    goToNextScreen(2000)
                }
            }
        }
        else{
            goToNextScreen(2000)
        }
    }

}
