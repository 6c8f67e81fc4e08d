/*
 * Drives the signed-in fan through real screens, then reads Firestore documents back to check what
 * each action stored. Each test enters as the fan, either directly or through openFromDrawer. Each
 * tap is a performClick followed by one second of looper time, so that handlers and dialogs
 * settle. The tests expect the seed's fan, Rahul Verma with a wallet balance of 500, which AppTest
 * restores before each test.
 */
package com.brirero.amikashail.account

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.SuperFansActivity
import com.brirero.amikashail.mvvm.UnAuthorizedUserActivity
import com.brirero.amikashail.mvvm.home.HomeActivity
import com.brirero.amikashail.mvvm.home.user.activities.GiftMeActivity
import com.brirero.amikashail.mvvm.home.user.activities.HelpSupportActivity
import com.brirero.amikashail.mvvm.home.user.activities.SettingActivity
import com.brirero.amikashail.mvvm.home.user.activities.UserProfileActivity
import com.brirero.amikashail.mvvm.home.user.activities.myPurchase.MyPurchaseActivity
import com.brirero.amikashail.mvvm.login.LoginActivity
import com.brirero.amikashail.utils.Constants
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import io.paperdb.Paper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** A7, U23, U24, U26: the fan's drawer and log out, profile, settings, and the checks on actions. */
class FanAccountTest : AppTest() {

    /**
     * Looked up on each use, so it always follows the instance that is current after AppTest's
     * reset.
     */
    private val db get() = FirebaseFirestore.getInstance()

    @Test
    fun drawerOpensTheFansScreensAndLogsOut() {
        val home = enterAsFan()
        val screens = listOf(
            "My Purchases" to MyPurchaseActivity::class.java,
            "My Profile" to UserProfileActivity::class.java,
            "Super Fans" to SuperFansActivity::class.java,
            "Gift Me" to GiftMeActivity::class.java,
            "Help & Support" to HelpSupportActivity::class.java,
            "Settings" to SettingActivity::class.java,
        )
        // Each drawer item only starts its screen here. nextStarted pops that intent, so the next
        // item's check sees only its own start.
        for ((title, screen) in screens) {
            tapDrawerItem(home, title)
            assertEquals(screen.name, nextStarted()!!.component!!.className)
        }

        // Log Out asks for confirmation. After Yes, the test waits for home to finish, then checks
        // that auth, the Paper login flag and the fan's device token document were all cleared.
        tapDrawerItem(home, "Log Out")
        tapDialogButton(R.id.btnYes)
        runUntil { home.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(Paper.book().read<Boolean>("isUserLogin"))
        assertFalse(read("devicetokens/$FAN").exists())
    }

    @Test
    fun profileSavesNameInstagramAndANewAvatar() {
        val profile = openFromDrawer(UserProfileActivity::class.java, "My Profile")
        assertEquals("Rahul Verma", profile.findViewById<EditText>(R.id.edtName).text.toString())
        // Granted before the tap, so no permission request stands between the tap and the picker
        // intent checked next.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        tap(profile, R.id.btnChangeDp)
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A bundled drawable's android.resource Uri serves as the picked picture, so its bytes can
        // be compared with the upload later.
        val picture = Uri.parse("android.resource://${app.packageName}/${R.drawable.app_logo}")
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture))

        profile.findViewById<EditText>(R.id.edtName).setText("Rahul V")
        profile.findViewById<EditText>(R.id.edtInstaId).setText("rahul.new")
        tap(profile, R.id.btnSaveChanges)
        // The save counts as done when the success dialog shows this message; until then
        // dialogMessage returns an empty string.
        runUntil { dialogMessage() == "User data updated successfully!" }

        val user = read("users/$FAN")
        assertEquals("Rahul V", user["name"])
        assertEquals("rahul.new", user["instagramId"])
        val avatar = user["urlAvatar"] as String
        assertTrue(avatar, avatar.startsWith(Constants.IMAGE_BASE_URL))
        // Fetches the avatar from the media server and compares it byte for byte with the picked
        // drawable, so the upload must have sent the file unchanged.
        assertArrayEquals(app.contentResolver.openInputStream(picture)!!.readBytes(), URL(avatar).readBytes())
        // The wallet's copy of the name and avatar must follow the profile edit, while the balance
        // stays at the seeded 500.
        val wallet = read("wallet/$FAN")
        assertEquals("Rahul V", wallet["name"])
        assertEquals(avatar, wallet["dp"])
        assertEquals(500L, wallet["balance"])
    }

    @Test
    fun settingsShowTermsAndPolicyAndDeleteTheAccount() {
        val settings = openFromDrawer(SettingActivity::class.java, "Settings")
        tap(settings, R.id.btnTermsAndCondition)
        // Each sheet must show its raw resource verbatim. The dialog is dismissed so that the next
        // latestDialog lookup cannot return the old sheet.
        assertEquals(rawText(R.raw.terms), sheetText())
        ShadowDialog.getLatestDialog().dismiss()
        tap(settings, R.id.btnPrivacyPolicy)
        assertEquals(rawText(R.raw.policy), sheetText())
        ShadowDialog.getLatestDialog().dismiss()

        tap(settings, R.id.btnDeleteAccount)
        tapDialogButton(R.id.btnYes)
        runUntil { nextStarted()?.component?.className == LoginActivity::class.java.name }
        assertFalse(read("wallet/$FAN").exists())
        assertFalse(read("users/$FAN").exists())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(Paper.book().read<Boolean>("isUserLogin"))
        // The deleted account's credentials must now be refused, which shows as the sign-in
        // failure listener firing.
        var refused = false
        FirebaseAuth.getInstance().signInWithEmailAndPassword("fan@amikashail.test", "Fan@1234").addOnFailureListener { refused = true }
        runUntil { refused }
    }

    @Test
    fun actionChecksStopARepackagedApp() {
        val home = enterAsFan()
        // Opens the DM tab and gives it two seconds of looper time before the package name is
        // changed.
        home.bottomMenu.setItemSelected(R.id.dm, true)
        runFor(2)
        Constants.installedAppPackageName = "com.example.clone"
        home.findViewById<EditText>(R.id.edtTypeMessage).setText("Hello")
        tap(home, R.id.imgSendMessage)
        val refused = nextStarted()!!
        assertEquals(UnAuthorizedUserActivity::class.java.name, refused.component!!.className)
        // The refusal screen gets an empty isFromAuth extra, and the balance is still 500, so the
        // send never touched the wallet.
        assertEquals("", refused.getStringExtra("isFromAuth"))
        assertEquals(500L, read("wallet/$FAN")["balance"])
    }

    /** Enters as the fan and opens [screen] from the drawer item [title], with the drawer's intent. */
    private fun <T : Activity> openFromDrawer(screen: Class<T>, title: String): T {
        tapDrawerItem(enterAsFan(), title)
        return follow(screen).also { runFor(1) }
    }

    private fun tapDrawerItem(home: HomeActivity, title: String) {
        home.findViewById<View>(R.id.imgDrawer).performClick()
        runFor(1)
        val list = home.findViewById<RecyclerView>(R.id.rvDrawer)
        // Only rows currently laid out as RecyclerView children are searched; first throws
        // NoSuchElementException if the title is not among them.
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvDrawerTitle).text == title }
        item.findViewById<View>(R.id.linearDrawer).performClick()
        runFor(1)
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        runFor(1)
    }

    private fun tapDialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        runFor(1)
    }

    /**
     * Only a dialog that is still showing counts, so a dismissed one yields null.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun dialogMessage() = latestDialog()?.findViewById<TextView>(R.id.txtDisc)?.text?.toString() ?: ""

    private fun sheetText() = latestDialog()!!.findViewById<TextView>(R.id.txtFileView).text.toString()

    /**
     * Kotlin's String(ByteArray) decodes the raw bytes as UTF-8.
     */
    private fun rawText(id: Int) = app.resources.openRawResource(id).use { String(it.readBytes()) }

    /**
     * Waits for the get to succeed. A failed get never sets doc, so it ends in runUntil's timeout.
     * A snapshot of a missing document still succeeds, which is what the exists() checks rely on.
     */
    private fun read(path: String): DocumentSnapshot {
        var doc: DocumentSnapshot? = null
        db.document(path).get().addOnSuccessListener { doc = it }
        runUntil { doc != null }
        return doc!!
    }
}
