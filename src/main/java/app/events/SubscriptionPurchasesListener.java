/*
 * Completes a two-step purchases query: it receives subscription purchases, appends them to the
 * purchases from the first step, and reports the combined list to the manager. The list is created
 * by InitialPurchasesListener and is mutated here.
 */
package app.events;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class SubscriptionPurchasesListener implements PurchasesResponseListener {

    public final long startTimeMillis;
    /**
     * Purchases kept from the first query; empty if that query failed.
     */
    public final ArrayList purchases;

    public final MswBillingManagerImpl manager;

    public SubscriptionPurchasesListener(MswBillingManagerImpl manager, long startTimeMillis,
                                         ArrayList purchases) {
        this.manager = manager;
        this.startTimeMillis = startTimeMillis;
        this.purchases = purchases;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult resultSubscription,
                                               List purchasesSubscription) {
        // Measured from the first query's start, so it covers both queries.
        Timber.i("Querying purchases and subscriptions elapsed time: "
                + (System.currentTimeMillis() - startTimeMillis) + "ms");
        Timber.i("Querying subscriptions result code: " + resultSubscription.getResponseCode()
                + " res: " + purchasesSubscription.size());
        if (resultSubscription.getResponseCode() == 0) {
            purchases.addAll(purchasesSubscription);
        } else {
            Timber.e("Got an error response trying to query subscription purchases");
        }
        // The subscription query's response code is reported even if the first query failed, so
        // code 0 can arrive with only subscription purchases.
        manager.onQueryPurchasesFinished(resultSubscription.getResponseCode(), purchases);
    }

}
