/*
 * Runs one Play Billing purchase from connection to callback. A fresh BillingClient is built and
 * connected, the product is looked up, and the billing flow is launched on the activity's UI
 * thread. The purchases listener then consumes the first purchased item and reports. Every path
 * ends the connection before calling back, except a service disconnect. Each call replaces the
 * billingClient field, which the listeners read later, so one purchase should end before another
 * starts.
 */
package com.brirero.amikashail.inAppController

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Buys a gems pack through Google Play. The callback gets an empty error, the purchase and its
 * order id when the pack was paid for and consumed (so it can be bought again); otherwise the
 * store's error message and no purchase.
 */
class IAPHelper {

    /**
     * Set at the start of each purchase; finish and the listeners read it later.
     */
    private lateinit var billingClient: BillingClient

    fun startInAppPurchaseWith(
        activity: Activity,
        context: Context,
        productId: String,
        isSubscription: Boolean,
        callback: (error: String?, purchase: Purchase?, orderId: String?) -> Unit
    ) {
        val productType = if (isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener { result, purchases ->
                val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                // A PENDING purchase is not taken, so an OK result carrying only pending purchases
                // fails too; with no debug message that reports "Purchase failed (0)".
                if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
                    finish(callback, result)
                } else {
                    val consume = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    // The connection ends once consumption reports, whether or not it succeeded.
                    billingClient.consumeAsync(consume) { consumed, _ ->
                        billingClient.endConnection()
                        if (consumed.responseCode == BillingClient.BillingResponseCode.OK) {
                            // Success is marked by an empty error string, not null.
                            callback("", purchase, purchase.orderId)
                        } else {
                            callback(errorOf(consumed), null, null)
                        }
                    }
                }
            }.build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    finish(callback, result)
                    return
                }
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId).setProductType(productType).build()
                val query = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                billingClient.queryProductDetailsAsync(query) { detailsResult, details ->
                    val productDetails = details.firstOrNull()
                    // An unknown product id gives an empty list; with an OK code and no debug
                    // message that reports "Purchase failed (0)".
                    if (detailsResult.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null) {
                        finish(callback, detailsResult)
                        return@queryProductDetailsAsync
                    }
                    val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                    // Only subscription details carry offers: for INAPP this is null and no offer
                    // token is set, while for SUBS the first offer is used.
                    productDetails.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
                    val flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
                    // The flow is launched on the activity's UI thread, whatever thread delivers
                    // the query result.
                    activity.runOnUiThread {
                        val launched = billingClient.launchBillingFlow(activity, flow)
                        // On a successful launch nothing is reported here; the purchases listener
                        // reports later.
                        if (launched.responseCode != BillingClient.BillingResponseCode.OK) finish(callback, launched)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // This path neither ends the connection nor goes through errorOf.
                callback("Google Play billing is not available", null, null)
            }
        })
    }

    private fun finish(callback: (String?, Purchase?, String?) -> Unit, result: BillingResult) {
        billingClient.endConnection()
        callback(errorOf(result), null, null)
    }

    /**
     * Example: an empty debugMessage with code 7 gives "Purchase failed (7)".
     */
    private fun errorOf(result: BillingResult): String =
        result.debugMessage.ifEmpty { "Purchase failed (" + result.responseCode + ")" }
}
