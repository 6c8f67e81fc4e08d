/*
 * Sets up process-wide services once at startup: Paper local storage, then the Firebase app with
 * its auth and Firestore handles, then a lifecycle listener for every activity, then Koin with
 * commonModule. Firebase must be initialized before FirebaseAuth and Firestore instances are
 * fetched. The static instance is assigned only inside the startKoin block, so getInstance() or
 * instance called before onCreate reaches that block throws UninitializedPropertyAccessException.
 * Each activity the app creates later gets its window marked secure and refreshes the stored
 * package name.
 */
package com.brirero.amikashail

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import com.brirero.amikashail.koin.modules.commonModule
import com.brirero.amikashail.utils.Constants
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import io.paperdb.Paper
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import android.content.Context

class AmikaApplication : Application() {
    /**
     * Set from applicationContext at the start of onCreate; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var context: Context

    lateinit var database: FirebaseFirestore
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    companion object {

        /**
         * Backing field for both accessors below; it stays unset until the startKoin block runs.
         */
        lateinit var mAmikaShailApplication: AmikaApplication

        @JvmStatic
        fun getInstance(): AmikaApplication {
            return mAmikaShailApplication
        }

        val instance: AmikaApplication
            @JvmName("instance") get() = mAmikaShailApplication
    }

    override fun onCreate() {
        super.onCreate()

        //Paper - Initialization
        context = applicationContext
        Paper.init(context)
        // Must run before the two getInstance calls below so they bind to an initialized default
        // app.
        FirebaseApp.initializeApp(context)
        firebaseAuth = FirebaseAuth.getInstance()
        database = FirebaseFirestore.getInstance()

        Log.e("Package name",context.packageName)

        // Registered before Koin starts, so it is in place before any activity is created.
        setupActivityListener()

        startKoin {
            androidLogger()
            androidContext(this@AmikaApplication)
            modules(commonModule)
            // Assigned inside the Koin setup block, so the static instance exists only once Koin
            // has started.
            mAmikaShailApplication = this@AmikaApplication
        }

    }

    private fun setupActivityListener() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                // Paused and resumed write the same value again, so the field holds the package
                // name after any of these three callbacks.
                Constants.installedAppPackageName = context.packageName
                // FLAG_SECURE on every created activity keeps its content out of screenshots and
                // displays that are not secure.
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }

            override fun onActivityDestroyed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {
                // Current Activity on Pause
                Constants.installedAppPackageName = context.packageName
            }

            override fun onActivityResumed(activity: Activity) {
                // Current Activity on Resume
                Constants.installedAppPackageName = context.packageName
            }

            override fun onActivitySaveInstanceState(activity: Activity,
                                                     outState: Bundle) {

            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }
        })
    }
 
}
