/*
 * Wraps a Play Billing client for one activity. The client starts connecting in the constructor,
 * and every request goes through executeServiceRequest: it runs at once while isServiceConnected
 * is true, or else a new connection is started and the request runs only if that setup succeeds.
 * Purchase queries, purchase launches, acknowledgements and consumptions all take that path.
 * Purchases reach billingUpdatesListener as MswPurchase via PurchaseProvider.from, from store
 * updates or from PurchaseQueryRunnable, and consumptions as a token with a response code. destroy
 * ends the connection and clears the flag, so a later request reconnects.
 */
package ch.valneza.inapp.domain.billing

import android.app.Activity
import android.content.Intent

import app.events.SkuDetailsQueryRunnable
import app.events.SubscriptionPurchasesListener

import ch.valneza.inapp.misc.PurchaseProvider
import ch.valneza.inapp.model.MswProductInfo
import ch.valneza.inapp.model.MswPurchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import timber.log.Timber

/**
 * Play Billing behind MswBillingManager: connects at construction, and runs each request once the
 * connection is up. Purchases and consumptions are reported to billingUpdatesListener.
 */
class MswBillingManagerImpl(
    @JvmField val activity: Activity,
    @JvmField val billingUpdatesListener: BillingUpdatesListener
) : MswBillingManager, PurchasesUpdatedListener {

    /**
     * Gets consumption outcomes by token and purchase lists from both queries and store updates.
     */
    interface BillingUpdatesListener {
        fun onConsumeFinished(token: String, result: Int)
        fun onPurchasesUpdated(purchases: List<MswPurchase>)
    }

    /**
     * Built with this object as its PurchasesUpdatedListener, so store-side purchase results
     * arrive in onPurchasesUpdated below.
     */
    @JvmField
    val billingClient: BillingClient =
        BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build()

    /**
     * Set true only by a successful setup; a disconnect or destroy sets it false, which makes the
     * next request reconnect first.
     */
    @JvmField
    var isServiceConnected = false

    /**
     * Stays -1 until the first setup finishes, then holds the latest setup's code, failing codes
     * included.
     */
    override var billingClientResponseCode = -1
        private set

    /**
     * Connecting here lets the first request usually find the service ready instead of waiting on
     * a reconnect.
     */
    init {
        startServiceConnection(null)
    }

    /**
     * executeOnSuccess runs only when setup returns OK; on any other code it is dropped and never
     * retried.
     */
    fun startServiceConnection(executeOnSuccess: Runnable?) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingClientResponseCode = billingResult.responseCode
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    isServiceConnected = true
                    executeOnSuccess?.run()
                }
            }

            override fun onBillingServiceDisconnected() {
                isServiceConnected = false
            }
        })
    }

    /**
     * A request made while disconnected waits on the setup it triggers, so it may run later or not
     * at all.
     */
    private fun executeServiceRequest(runnable: Runnable) {
        if (isServiceConnected) runnable.run() else startServiceConnection(runnable)
    }

    /**
     * Asked of the client each time; PurchaseQueryRunnable uses it to decide whether to query
     * subscriptions too.
     */
    fun areSubscriptionsSupported(): Boolean =
        billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode == BillingResponseCode.OK

    /**
     * The end of the purchase query: a failed query reports nothing.
     */
    fun onQueryPurchasesFinished(resultCode: Int, purchases: List<Purchase>) {
        // A failed query reaches the listener not even as an empty list, so it keeps its previous
        // purchases.
        if (resultCode != BillingResponseCode.OK) {
            Timber.w("Querying purchases failed: $resultCode")
            return
        }
        billingUpdatesListener.onPurchasesUpdated(purchases.map { PurchaseProvider.from(it) })
    }

    /**
     * An OK result with a null list is logged like a failure and reports nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            billingUpdatesListener.onPurchasesUpdated(purchases.map { PurchaseProvider.from(it) })
        } else {
            Timber.w("onPurchasesUpdated() resultCode: ${billingResult.responseCode}")
        }
    }

    /**
     * A fresh purchase: no old token, so no subscription replacement.
     */
    override fun initiatePurchaseFlow(purchaseId: String, billingType: String) =
        launchPurchaseFlow(purchaseId, null, billingType)

    /**
     * With the old purchase's token the flow replaces that subscription instead of adding one.
     */
    override fun initiatePurchaseFlow(purchaseId: String, oldSkuPurchaseToken: String, billingType: String) =
        launchPurchaseFlow(purchaseId, oldSkuPurchaseToken, billingType)

    /**
     * Looks up the product, then launches the store's flow for the first details that come back;
     * an old token turns it into a replacement of that subscription.
     */
    private fun launchPurchaseFlow(purchaseId: String, oldSkuPurchaseToken: String?, billingType: String) {
        // The details query goes through executeServiceRequest; if it fails or returns no details,
        // no flow is launched and no one is told.
        executeServiceRequest(SkuDetailsQueryRunnable(this, listOf(purchaseId), billingType) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                // Only the first details entry is used; one id is queried, so at most one is
                // expected.
                val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0])
                if (oldSkuPurchaseToken != null) {
                    builder.setSubscriptionUpdateParams(
                        BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                            .setOldSkuPurchaseToken(oldSkuPurchaseToken)
                            .setReplaceSkusProrationMode(1)
                            .build()
                    )
                }
                // Launching goes through executeServiceRequest again, so a connection lost between
                // query and launch is re-established first.
                executeServiceRequest { billingClient.launchBillingFlow(activity, builder.build()) }
            }
        })
    }

    /**
     * endConnection is called only when the client is ready; the flag is cleared either way.
     */
    override fun destroy() {
        if (billingClient.isReady) billingClient.endConnection()
        isServiceConnected = false
    }

    override fun acknowledgePurchaseIfNeeded(purchase: MswPurchase) {
        // Already acknowledged purchases skip the call entirely; the result of an acknowledgement
        // is only logged.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        executeServiceRequest {
            billingClient.acknowledgePurchase(params) { billingResult ->
                Timber.i("acknowledgePurchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Play Billing reports purchases through onPurchasesUpdated, not through activity results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * Each call starts a new PurchaseQueryRunnable, whose results end in onQueryPurchasesFinished.
     */
    override fun queryPurchases() = executeServiceRequest(PurchaseQueryRunnable())

    /**
     * The listener gets the token the callback returns with the response code, failures included.
     */
    override fun consumeAsync(token: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        executeServiceRequest {
            billingClient.consumeAsync(params) { billingResult, purchaseToken ->
                billingUpdatesListener.onConsumeFinished(purchaseToken, billingResult.responseCode)
            }
        }
    }

    /**
     * Maps the flag to the subscription or in-app type; the result code is ignored, and a null
     * details list means callback is never called, while an empty one gives an empty list.
     */
    override fun requestBillingInfo(isSubscription: Boolean, skus: List<String>, callback: (List<MswProductInfo>) -> Unit) {
        val type = if (isSubscription) SkuType.SUBS else SkuType.INAPP
        executeServiceRequest(SkuDetailsQueryRunnable(this, skus, type) { _, skuDetailsList ->
            skuDetailsList?.let { list -> callback(list.map { MswProductInfo(it.sku, it.price, it.priceCurrencyCode) }) }
        })
    }

    /**
     * Queries in-app purchases, then subscriptions where supported (SubscriptionPurchasesListener),
     * and reports one list to onQueryPurchasesFinished.
     */
    inner class PurchaseQueryRunnable : Runnable {
        override fun run() {
            // Taken before the first query so the logged elapsed time covers both in-app and
            // subscription queries.
            val startTimeMillis = System.currentTimeMillis()
            billingClient.queryPurchasesAsync(SkuType.INAPP) { billingResult, purchases ->
                val purchaseList = ArrayList<Purchase>()
                // A failed in-app query leaves the list empty but still goes on to subscriptions.
                if (billingResult.responseCode == BillingResponseCode.OK) purchaseList.addAll(purchases)
                if (areSubscriptionsSupported()) {
                    // The in-app list and start time pass to SubscriptionPurchasesListener, which
                    // finishes the query in this case.
                    billingClient.queryPurchasesAsync(
                        SkuType.SUBS, SubscriptionPurchasesListener(this@MswBillingManagerImpl, startTimeMillis, purchaseList)
                    )
                } else {
                    Timber.i("Querying purchases elapsed time: ${System.currentTimeMillis() - startTimeMillis}ms")
                    // Without subscription support the in-app code decides: a failed in-app query
                    // is dropped by onQueryPurchasesFinished.
                    onQueryPurchasesFinished(billingResult.responseCode, purchaseList)
                }
            }
        }
    }
}
