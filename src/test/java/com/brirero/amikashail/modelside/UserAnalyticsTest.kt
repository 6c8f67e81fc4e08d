/*
 * Tests the model's view of one fan, opened from the chat screen: profile, wallet and transaction
 * figures, the social profile link, and blocking. Blocking is checked end to end. After
 * confirming, the users document's blocked flag is true and the fan's own login shows the block
 * warning. Unblocking sets the flag back to false.
 */
package com.brirero.amikashail.modelside

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.ChatModelActivity
import com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsActivity
import com.brirero.amikashail.mvvm.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class UserAnalyticsTest : AppTest() {

    /**
     * The analytics screen counts as ready only once the name shows and the gifted count has
     * loaded, since the checked texts depend on both.
     */
    private fun openFromChat(): UserAnalyticsActivity {
        enterAsModel()
        val chat = start(
            ChatModelActivity::class.java,
            Intent(app, ChatModelActivity::class.java).putExtra("userId", FAN).putExtra("email", FAN)
                .putExtra("name", "Rahul Verma").putExtra("photoUrl", "")
        ).get()
        chat.findViewById<View>(R.id.txtAnalytics).performClick()
        val analytics = follow(UserAnalyticsActivity::class.java)
        runUntil { analytics.mBinding.txtUserName.text.toString() == "Rahul Verma" && analytics.viewModel.giftedGems.value != null }
        return analytics
    }

    /**
     * Both block and unblock go through a confirmation dialog, and this taps yes in the latest
     * one.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()

    @Test
    fun modelSeesFanProfileWalletAndTransactions() {
        val analytics = openFromChat()
        val shown = analytics.texts()
        // Each value may appear anywhere among the visible texts. The failure message names the
        // missing value and the full list.
        listOf("fan@amikashail.test", "+919800000002", "21-08-1993", "500", "10").forEach {
            assertTrue("$it in $shown", it in shown)
        }

        analytics.mBinding.txtTransaction.performClick()
        // Opening transactions hides the profile content. The first tab is expected to be empty
        // and show the no-data text, while tab 1 holds the purchase.
        assertEquals(View.GONE, analytics.mBinding.llUserDetailContentView.visibility)
        assertEquals(View.VISIBLE, analytics.mBinding.txtNoData.visibility)
        analytics.mBinding.tabTransaction.getTabAt(1)!!.select()
        val row = analytics.mBinding.rvTransactionDetailView.row(0)
        assertEquals("500 Gems for \u20b9449", row.findViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals("+500 Gems", row.findViewById<TextView>(R.id.txtGemsTransaction).text.toString())

        analytics.findViewById<View>(R.id.imgInstagram).performClick()
        // The link is checked through the data of the intent that was started, without opening
        // anything.
        assertEquals("http://instagram.com/_u/rahul.v", nextStarted()!!.data.toString())
    }

    @Test
    fun blockedFanCannotLogInUntilUnblocked() {
        val analytics = openFromChat()
        analytics.mBinding.btnProceed.performClick()
        confirm()
        // The button flipping to Unblock is the signal that the block write has finished.
        runUntil { analytics.mBinding.btnProceed.text.toString() == "Unblock" }
        assertEquals(true, doc("users/$FAN").get("blocked"))

        val login = start(LoginActivity::class.java).get()
        login.mLoginBinding.edtEmailId.setText("fan@amikashail.test")
        login.mLoginBinding.edtPassword.setText("Fan@1234")
        login.mLoginBinding.btnProceed.performClick()
        // The login check completes asynchronously, so the test waits for the warning dialog's
        // text view.
        runUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtDisc) != null }
        assertEquals(
            app.getString(R.string.block_user_warning_message),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDisc).text.toString()
        )

        analytics.mBinding.btnProceed.performClick()
        confirm()
        // Unblocking flips the button back and clears the flag.
        runUntil { analytics.mBinding.btnProceed.text.toString() == "Block" }
        assertEquals(false, doc("users/$FAN").get("blocked"))
    }
}
