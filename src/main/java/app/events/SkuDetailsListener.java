/*
 * Receives SKU details for a pending purchase and turns the first result into an EventRunnable of
 * kind 0 that launches the billing flow, running it now or after the billing service connects.
 * Errors, null lists and empty lists are logged and otherwise ignored, so no flow starts and no
 * caller is told.
 */
package app.events;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import timber.log.Timber;

public final class SkuDetailsListener implements SkuDetailsResponseListener {

    /**
     * Null for a plain purchase; otherwise the purchase token that the new subscription replaces.
     */
    public final String oldPurchaseToken;

    public final MswBillingManagerImpl manager;

    public SkuDetailsListener(MswBillingManagerImpl manager, String oldPurchaseToken) {
        this.manager = manager;
        this.oldPurchaseToken = oldPurchaseToken;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        Timber.d("onSkuDetailsResponse " + billingResult.getResponseCode() + " results " + skuDetailsList);
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
            SkuDetails skuDetails = skuDetailsList.get(0);
            EventRunnable launchFlow = new EventRunnable(manager, skuDetails, oldPurchaseToken, 0);
            // launch right away when connected, otherwise once the connection is up
            if (manager.isServiceConnected) {
                launchFlow.run();
            } else {
                manager.startServiceConnection(launchFlow);
            }
        }
    }

}
