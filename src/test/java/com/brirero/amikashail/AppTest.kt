package com.brirero.amikashail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.splash.SplashActivity
import com.brirero.amikashail.utils.Constants
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.paperdb.Paper
import mediaapi.MediaApiServer
import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The base of the app's tests: the media API stand-in runs (one per JVM, before the app reads its
 * address), every test starts from the seed data with no one signed in, and the main looper is run
 * on until the app has done what a test waits for.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app get() = RuntimeEnvironment.getApplication()!!

    @Before
    fun resetApp() {
        FirebaseFirestore.resetForTests()
        FirebaseAuth.reset()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        Paper.book().destroy()
        Constants.videoCallEnable = false
    }

    /** The next test's application starts Koin again. */
    @After
    fun stopApp() = stopKoin()

    /** Runs the main looper (and lets background work go on) until [done] holds. */
    fun runUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper on for [seconds] of app time. */
    fun runFor(seconds: Long) = repeat((seconds * 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(5)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the app to start an activity of [type] and starts it. */
    fun <T : Activity> follow(type: Class<T>): T {
        var intent: Intent? = null
        runUntil { nextStarted()?.also { if (it.component?.className == type.name) intent = it }; intent != null }
        return start(type, intent).get()
    }

    /** Signs in through the stand-in as one of the seed's accounts, as the login screen leaves it. */
    fun signIn(email: String, password: String) {
        var done = false
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).addOnCompleteListener { done = true }
        runUntil { done }
    }

    /**
     * Enters the app as a signed-in user the way a returning user does: the splash loads the
     * user's data and opens the home screen.
     */
    fun enterAs(email: String, password: String): HomeActivity {
        signIn(email, password)
        Paper.book().write("isUserLogin", true)
        start(SplashActivity::class.java)
        return follow(HomeActivity::class.java)
    }

    fun enterAsFan() = enterAs("fan@amikashail.test", "Fan@1234")

    fun enterAsModel() = enterAs("model@amikashail.test", "Model@123")

    companion object {
        const val FAN = "fanUser01"
        const val MODEL = "amikaModel01"

        init {
            if (System.getProperty("amikashail.media.url") == null) MediaApiServer().start()
        }
    }
}
