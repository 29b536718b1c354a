/*
 * Turns billing-library Purchase objects into MswPurchase, keeping the original as originalModel,
 * and builds fake purchases from JSON stamped with the current time.
 */
package ch.valneza.inapp.misc

import ch.valneza.inapp.model.MswPurchase

import com.android.billingclient.api.Purchase

import org.json.JSONException
import org.json.JSONObject

object PurchaseProvider {

    /**
     * Copies skus, token, time and acknowledged flag straight across.
     */
    fun from(purchase: Purchase) = MswPurchase(
        purchase.skus, purchase.purchaseToken, purchase.purchaseTime, purchase.isAcknowledged, purchase
    )

    /**
     * Fake purchases, made now, of products that the store does not know.
     */
    @Throws(JSONException::class)
    fun getFakeDailyPurchase(): MswPurchase = fakePurchase("fake_daily_pass", false)

    @Throws(JSONException::class)
    fun getFakeSubscriptionPurchase(): MswPurchase = fakePurchase("fake_subscription", true)

    private fun fakePurchase(productId: String, autoRenewing: Boolean): MswPurchase {
        // One timestamp feeds order id, purchase time and token, so at time 1000 the daily pass
        // gets token fake-fake_daily_pass-1000; marked acknowledged, it skips
        // acknowledgePurchaseIfNeeded.
        val time = System.currentTimeMillis()
        val json = JSONObject().put("orderId", "fake.$time").put("productId", productId)
            .put("purchaseTime", time).put("purchaseToken", "fake-$productId-$time")
            .put("autoRenewing", autoRenewing).put("acknowledged", true)
        return from(Purchase(json.toString(), ""))
    }
}
