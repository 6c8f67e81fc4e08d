/*
 * Tests the model's shop screen against seeded Firestore orders: order status changes made from a
 * dialog, revenue totals per time tab, and adding a product with an uploaded picture. openShop
 * seeds three orders of different ages and waits until the order list and the product list have
 * both loaded, so each test starts from the same data. The order ages and gem counts set up the
 * expected revenue figures. The product test checks both the stored fields and that the stored
 * picture can be fetched.
 */
package com.brirero.amikashail.modelside

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.brirero.amikashail.R
import com.brirero.amikashail.mvvm.home.model.activities.addNewProduct.NewProductActivity
import com.brirero.amikashail.mvvm.home.model.activities.shopList.ShopListActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

class ShopListTest : ModelTest() {

    /**
     * Writes one order keyed by its name, so a test can read it back as orders/<name>. orderedOn
     * lies daysAgo whole days in the past; for example, daysAgo 40 gives now minus 3,456,000,000
     * ms.
     */
    private fun order(name: String, gems: Int, daysAgo: Int, status: String) {
        FirebaseFirestore.getInstance().collection("orders").document(name).set(
            mapOf(
                "uid" to FAN, "pName" to name, "noOfGems" to gems, "orderStatus" to status, "contactName" to "Rahul Verma",
                "orderedOn" to Date(System.currentTimeMillis() - daysAgo * 86_400_000L)
            )
        )
    }

    private fun openShop(): ShopListActivity {
        enterAsModel()
        order("Signed photo print", 400, 0, "Processing")
        order("Poster", 100, 40, "Delivered")
        order("Mug", 50, 200, "Delivered")
        val shop = start(ShopListActivity::class.java, Intent(app, ShopListActivity::class.java).putExtra("isFromDrawer", true)).get()
        // Only the 400-gem order is from today. The 400 and 100 gem orders fall within 90 days,
        // for a total of 500. The 50-gem order, 200 days old, falls outside both windows.
        runUntil { shop.viewModel.orderList.size == 3 && shop.viewModel.shopContentList.size == 2 }
        return shop
    }

    @Test
    fun modelSetsOrderStatusAndSeesOverview() {
        val shop = openShop()
        // Row 0 is expected to hold the order placed today.
        val row = shop.mBinding.rvOrderListView.row(0)
        assertEquals("Signed photo print", row.findViewById<TextView>(R.id.orderName).text.toString())
        row.findViewById<TextView>(R.id.orderStatus).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtShipped).performClick()
        // The wait is on the view model, so the status write and the list refresh have both
        // happened before the document and the row are checked.
        runUntil { shop.viewModel.orderList.firstOrNull()?.orderStatus == "Shipped" }
        assertEquals("Shipped", doc("orders/Signed photo print").get("orderStatus"))
        assertEquals("Order status: Shipped", shop.mBinding.rvOrderListView.row(0).findViewById<TextView>(R.id.orderStatus).text.toString())

        shop.mBinding.tabShopView.getTabAt(2)!!.select()
        runUntil { "Today's Revenue: 400" in shop.texts() }
        // The figure matches the number of orders in the chosen window: one today here, and two
        // within 90 days below.
        assertEquals("1", shop.mBinding.txtGemsPrice.text.toString())
        shop.mBinding.tabTimeView.getTabAt(2)!!.select()
        runUntil { "This 90 day's Revenue: 500" in shop.texts() }
        assertEquals("2", shop.mBinding.txtGemsPrice.text.toString())
    }

    @Test
    fun productsListAndANewProductIsAddedWithItsPicture() {
        val shop = openShop()
        shop.mBinding.tabShopView.getTabAt(1)!!.select()
        // Only two rows are read, matching the two products openShop waits for. The seeded product
        // may be in either position.
        val names = (0..1).map { shop.mBinding.rvAllProductListView.row(it).findViewById<TextView>(R.id.txtItemName).text.toString() }
        assertTrue("Signed photo print" in names)
        shop.mBinding.llAddNewProduct.performClick()
        val product = follow(NewProductActivity::class.java)

        // Media access is granted before the gallery button is tapped.
        grantMedia()
        product.findViewById<View>(R.id.btnGallery).performClick()
        pick(product, picture("mug.png"))
        product.findViewById<EditText>(R.id.edtName).setText("Coffee mug")
        product.findViewById<EditText>(R.id.edtDescription).setText("A mug with the logo.")
        product.findViewById<EditText>(R.id.edtNoOfGems).setText("150")
        product.findViewById<EditText>(R.id.edtQuantity).setText("20")
        // The existing product ids are captured before submitting, so added can tell the new
        // document apart from those already stored.
        val before = ids("products")
        product.findViewById<View>(R.id.btnSubmit).performClick()
        val added = added("products", before)
        // Firestore returns whole numbers as Long, so the expected values are written as 150L and
        // 20L. Int values would not be equal to them.
        assertEquals(listOf("Coffee mug", 150L, 20L), listOf(added["pname"], added["noOfGems"], added["pquantity"]))
        // A 200 response from the stored URL shows that the picture itself was uploaded, not just
        // that a URL was saved.
        val image = URL(added["pimageUrl"] as String).openConnection() as HttpURLConnection
        assertEquals(200, image.responseCode)
        runUntil { product.isFinishing }
    }
}
