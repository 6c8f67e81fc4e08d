/*
 * Follows the splash screen's routing from three starting states. A fresh install goes to login. A
 * signed-in fan whose users document was deleted still reaches home. A signed-in fan facing
 * minVersion 1.0.4 in versionControl/Android is sent to the update screen, which shows the stored
 * message.
 */
package com.brirero.amikashail

import com.brirero.amikashail.mvvm.UnAuthorizedUserActivity
import com.brirero.amikashail.mvvm.login.LoginActivity
import com.brirero.amikashail.mvvm.splash.SplashActivity
import com.google.firebase.firestore.FirebaseFirestore
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun freshInstallPassesThePackageCheckAndOpensLogin() {
        start(SplashActivity::class.java)
        follow(LoginActivity::class.java)
    }

    @Test
    fun signedInFanWithoutAProfileStillReachesHome() {
        FirebaseFirestore.getInstance().collection("users").document("fanUser01").delete()
        enterAsFan()
    }

    @Test
    fun signedInFanBelowTheMinimumVersionIsSentToUpdate() {
        FirebaseFirestore.getInstance().collection("versionControl").document("Android")
            .update(mapOf("minVersion" to "1.0.4", "message" to "Please update the app", "appURL" to "market://details"))
        // The login flag is written here instead of calling enterAs, because enterAs waits for
        // HomeActivity, which this path never opens.
        signIn("fan@amikashail.test", "Fan@1234")
        Paper.book().write("isUserLogin", true)
        start(SplashActivity::class.java)
        val update = follow(UnAuthorizedUserActivity::class.java)
        assertEquals("Please update the app", update.findViewById<android.widget.TextView>(R.id.txtTitle).text.toString())
    }
}
