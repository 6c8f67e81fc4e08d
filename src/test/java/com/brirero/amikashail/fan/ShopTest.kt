/*
 * Drives the shop from the home tile to an item's order form and checks what buying writes: one
 * order, a type "10" transaction tied to that order by id, and the wallet debited by the item's
 * price. Each purchase test goes through openFirstItem, so every one buys the same first item. The
 * refusal test checks the email before the gems and confirms that nothing is written. The last
 * test only checks that the home tile hides when the shop's Android flag is off.
 */
package com.brirero.amikashail.fan

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.user.activities.AddShopActivity
import com.brirero.amikashail.mvvm.home.user.activities.ShopListUserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** U20: ordering a shop item with gems. */
class ShopTest : FanTest() {

    /** Opens the shop from the home screen and taps its first (newest) item. */
    private fun openFirstItem(): AddShopActivity {
        tap(enterAsFan().findViewById(R.id.llNewShop))
        val shop = follow(ShopListUserActivity::class.java)
        runFor(1)
        val grid = shop.findViewById<RecyclerView>(R.id.rvShopList)
        // The grid lists the newest item first, so row 0 is the 250-gem coffee mug that every test
        // here buys.
        assertEquals(listOf("250", "Coffee mug", "400", "Signed photo print"), rows(grid))
        tap(grid.getChildAt(0).findViewById(R.id.imgLatest))
        return follow(AddShopActivity::class.java).also { runFor(1) }
    }

    @Test
    fun orderIsPaidAndProcessing() {
        val item = openFirstItem()
        assertEquals("Coffee mug", item.findViewById<TextView>(R.id.txtItemName).text.toString())
        // The form is prefilled from the fan's profile. The order also carries the fan's contact
        // phone and the model's device token.
        assertEquals("Rahul Verma", item.edtUserName.text.toString())
        tap(item.findViewById(R.id.btnBuyNow))
        buy()

        val order = docs("orders").single()
        assertEquals(FAN, order["uid"])
        assertEquals("Coffee mug", order["pName"])
        assertEquals(250L, order["noOfGems"])
        assertEquals("Processing", order["orderStatus"])
        assertEquals("+919800000002", order["contactPhone"])
        assertEquals("model-device-token", order["modelFcmToken"])
        // 500 starting gems minus the 250-gem item leaves 250.
        assertEquals(250, balance())
        val transaction = transactions("10").single()
        assertEquals(250L, transaction["transaction_gems"])
        assertEquals(order.id, transaction["transaction_ref_id"])
        assertTrue("Order Placed.\nYou will receive a call shortly" in dialogTexts())
    }

    @Test
    fun anOrderIsPlacedWhenTheModelHasNoDeviceToken() {
        // With the model's token document deleted, the order is still placed and stores an empty
        // token.
        await(db.document("modelDeviceFcmToken/amikaModel01").delete())
        tap(openFirstItem().findViewById(R.id.btnBuyNow))
        buy()

        assertEquals("", docs("orders").single()["modelFcmToken"])
        assertEquals(250, balance())
        assertTrue("Order Placed.\nYou will receive a call shortly" in dialogTexts())
    }

    @Test
    fun orderNeedsAValidEmailAndEnoughGems() {
        // 100 gems against a 250-gem item: once the email passes, the dialog asks for the missing
        // 150 (250 − 100).
        update("wallet/$FAN", mapOf("balance" to 100))
        val item = openFirstItem()
        // An address with no domain is refused first, before the gems are checked.
        item.edtEmailId.setText("rahul@")
        tap(item.findViewById(R.id.btnBuyNow))
        assertTrue(app.getString(R.string.enter_valid_email_validation_msg) in dialogTexts())
        tapInDialog(R.id.btnOk)
        item.edtEmailId.setText("rahul@example.com")
        tap(item.findViewById(R.id.btnBuyNow))
        assertTrue("Need gems for 150" in dialogTexts())

        // Neither refusal writes an order or a transaction, and the balance stays at 100.
        assertTrue(docs("orders").isEmpty())
        assertEquals(100, balance())
        assertTrue(transactions("10").isEmpty())
    }

    @Test
    fun aDisabledShopIsNotOffered() {
        // Only the Android flag of the shop feature is turned off.
        update("featuresEnabled/shop", mapOf("Android" to false))
        assertFalse(enterAsFan().findViewById<View>(R.id.llNewShop).isShown)
    }
}
