/*
 * Tests the model's screen for adding or removing a fan's gems, reached directly or from the
 * analytics screen. The assertions read the fan's wallet balance and two Firestore collections:
 * userTransactions entries with type id "4", and the per-fan running total in
 * trackGiftedGemsForTheUser. Further tests check that concurrent tracking updates add up, that a
 * balance change made while the screen is open is kept, and that removal is capped at the balance.
 */
package com.brirero.amikashail.modelside

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brirero.amikashail.AppTest
import com.brirero.amikashail.R
import com.brirero.amikashail.firebase.CommonController
import com.brirero.amikashail.mvvm.home.model.activities.updateGems.UpdateGemsActivity
import com.brirero.amikashail.mvvm.home.model.activities.userAnalytics.UserAnalyticsActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdateGemsTest : AppTest() {

    /**
     * The type id is compared as the string "4". A value stored as a number would not match.
     */
    private fun giftTransactions() = where("userTransactions", "user_id", FAN).documents.filter { it.get("transaction_type_id") == "4" }

    /**
     * Firestore may return the balance as a Long or a Double, so it is read through Number.
     */
    private fun balance() = (doc("wallet/$FAN").get("balance") as Number).toInt()

    private fun openUpdateGems(): UpdateGemsActivity {
        val update = start(UpdateGemsActivity::class.java, Intent(app, UpdateGemsActivity::class.java).putExtra("userId", FAN)).get()
        // Each test waits until the view model has loaded the current count, so the update starts
        // from a known balance.
        runUntil { update.viewModel.userGemsCount.value != null }
        return update
    }

    private fun UpdateGemsActivity.update(gems: String) {
        mBinding.edtNumberOfGems.setText(gems)
        findViewById<View>(R.id.btnUpdateGems).performClick()
    }

    private fun UpdateGemsActivity.warning() = findViewById<TextView>(R.id.txtWarningMessage).text.toString()

    @Test
    fun modelGivesFanGemsFromAnalytics() {
        enterAsModel()
        val controller = start(UserAnalyticsActivity::class.java, Intent(app, UserAnalyticsActivity::class.java).putExtra("userId", FAN))
        val analytics = controller.get()
        runUntil { analytics.viewModel.currentBalance.value == "500" }
        analytics.mBinding.txtTransaction.performClick()
        analytics.mBinding.llTotalGemsView.performClick()
        val update = follow(UpdateGemsActivity::class.java)
        runUntil { update.viewModel.userGemsCount.value != null }
        assertTrue("Current balance: 500" in update.texts())

        // Three adds and one remove leave the field at 2, so each tap steps by one from an empty
        // start.
        repeat(3) { update.mBinding.llAddGems.performClick() }
        update.mBinding.llRemoveGems.performClick()
        assertEquals("2", update.mBinding.edtNumberOfGems.text.toString())
        update.update("50")
        runUntil { update.isFinishing }

        // 500 before, plus 50 given, gives 550.
        assertEquals(550, balance())
        val gift = giftTransactions().single()
        assertEquals("+50", gift.get("transaction_gems_string"))
        assertEquals("gems_gifted_by_model", gift.get("transaction_type_name"))
        val tracking = where("trackGiftedGemsForTheUser", "uid", FAN).documents.single()
        // The gift transaction points at the tracking document by its id.
        assertEquals(tracking.id, gift.get("transaction_ref_id"))

        // Pausing and resuming the analytics screen is expected to reload its figures, showing the
        // new balance and a gifted total of 50.
        controller.pause().resume()
        runUntil { analytics.viewModel.currentBalance.value == "550" && analytics.viewModel.giftedGems.value == "50" }
        analytics.mBinding.tabTransaction.getTabAt(1)!!.select()
        val row = analytics.mBinding.rvTransactionDetailView.row(0)
        assertEquals(app.getString(R.string.gems_gifted_by_model), row.findViewById<TextView>(R.id.txtTitle).text.toString())
    }

    @Test
    fun giftsTrackedAtOnceAreBothCounted() {
        enterAsModel()
        FirebaseFirestore.getInstance().collection("trackGiftedGemsForTheUser").add(mapOf("uid" to FAN, "noOfGemsGifted" to 10))
        // The seeded total of 10 is allowed to land before both updates read it.
        runFor(1)
        var done = 0
        // Two updates start back to back without waiting between them. 10 + 5 + 7 = 22 holds only
        // if neither overwrites the other's increment. single() also requires that no second
        // tracking document is created.
        CommonController().updateTrackGiftedGemsForTheUser(FAN, 5) { done++ }
        CommonController().updateTrackGiftedGemsForTheUser(FAN, 7) { done++ }
        runUntil { done == 2 }
        assertEquals(22, (where("trackGiftedGemsForTheUser", "uid", FAN).documents.single().get("noOfGemsGifted") as Number).toInt())
    }

    @Test
    fun whatTheFanSpendsWhileGemsAreGivenIsKept() {
        enterAsModel()
        val update = openUpdateGems()
        update.update("50")
        // the fan spends 100 gems after the model's screen has read the balance
        FirebaseFirestore.getInstance().document("wallet/$FAN").update(mapOf("balance" to 400))
        runUntil { update.isFinishing }
        // 450 is the 400 the fan has left plus the 50 given, not the 550 that the balance read on
        // opening would give. The grant must therefore apply to the balance as it stands at write
        // time.
        assertEquals(450, balance())
    }

    @Test
    fun removalNeverTakesBalanceBelowZero() {
        enterAsModel()
        val update = openUpdateGems()
        update.mBinding.tabOverview.getTabAt(1)!!.select()
        runUntil { "Total purchased gems: 500" in update.texts() }

        // Zero is refused with the validation message.
        update.update("0")
        runUntil { update.warning() == app.getString(R.string.enter_no_of_gems_validation_msg) }

        update.update("501")
        // 501 is one more than the 500 balance. The warning names the cap, and nothing is written:
        // the balance stays at 500 and no gift transaction appears.
        runUntil { update.warning() == "Only 500 gems can be removed." }
        assertEquals(500, balance())
        assertTrue(giftTransactions().isEmpty())

        // Removing exactly the balance is allowed and brings it to 0. The removal is recorded as
        // "-500", and the tracked total goes to -500, so removals count negatively.
        update.update("500")
        runUntil { update.isFinishing }
        assertEquals(0, balance())
        assertEquals("-500", giftTransactions().single().get("transaction_gems_string"))
        assertEquals(-500, (where("trackGiftedGemsForTheUser", "uid", FAN).documents.single().get("noOfGemsGifted") as Number).toInt())
    }
}
