/*
 * Handles the first step of a purchases query started by a PurchaseQueryRunnable. It keeps that
 * step's purchases only on response code 0. It then either chains a subscription purchases query
 * that carries the same list and start time onward, or, when subscriptions are unsupported, logs
 * and reports the list straight to the manager.
 */
package app.events;

import android.support.v4.media.i_2;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;
import ch.valneza.inapp.domain.billing.MswBillingManagerImpl.PurchaseQueryRunnable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class InitialPurchasesListener implements PurchasesResponseListener {

    /**
     * Wall-clock start of the whole query, used only for elapsed-time logging.
     */
    public final long startTimeMillis;

    public final PurchaseQueryRunnable owner;

    public InitialPurchasesListener(PurchaseQueryRunnable owner, long startTimeMillis) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // billing manager enclosing the query runnable
        MswBillingManagerImpl manager = owner.this$0;
        ArrayList purchaseList = new ArrayList<>();
        // On any nonzero code the list stays empty, yet the query still goes on.
        if (billingResult.getResponseCode() == 0) {
            purchaseList.addAll(purchases);
        }
        if (manager.areSubscriptionsSupported()) {
            manager.billingClient.queryPurchasesAsync("subs",
                    new SubscriptionPurchasesListener(manager, startTimeMillis, purchaseList));
        } else {
            if (billingResult.getResponseCode() == 0) {
                Timber.i("Skipped subscription purchases query since they are not supported");
            } else {
                Timber.w(i_2.b("queryPurchases() got an error response code: ")
                        .append(billingResult.getResponseCode()).toString());
            }
            Timber.i(i_2.b("Querying purchases elapsed time: ")
                    .append(System.currentTimeMillis() - startTimeMillis).append("ms").toString());
            // The first query's response code is reported, so an error here reaches the manager
            // with an empty list.
            manager.onQueryPurchasesFinished(billingResult.getResponseCode(), purchaseList);
        }
    }
}
