/*
 * Declares the billing operations used by the in-app purchase code: starting a purchase,
 * optionally replacing an old one by its token, acknowledging and consuming purchases, querying
 * owned purchases and product details, and forwarding activity results.
 */
package ch.valneza.inapp.domain.billing

import android.content.Intent
import ch.valneza.inapp.model.MswProductInfo
import ch.valneza.inapp.model.MswPurchase

interface MswBillingManager {
    fun initiatePurchaseFlow(purchaseId: String, billingType: String)
    fun destroy()
    fun initiatePurchaseFlow(
        purchaseId: String,
        oldSkuPurchaseToken: String,
        billingType: String
    )

    fun acknowledgePurchaseIfNeeded(purchase: MswPurchase)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun queryPurchases()
    fun consumeAsync(token: String)
    val billingClientResponseCode: Int
    fun requestBillingInfo(
        isSubscription: Boolean,
        skus: List<String>,
        callback: (List<MswProductInfo>) -> Unit
    )
}
