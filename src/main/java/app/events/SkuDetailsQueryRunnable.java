/*
 * Captures the manager, SKU list, SKU type and response listener so that a SKU details query can
 * be started later as a Runnable. Running it builds SkuDetailsParams from the stored list and type
 * and calls querySkuDetailsAsync. The billing library delivers the result to the stored listener,
 * for example a SkuDetailsListener that launches the purchase flow.
 */
package app.events;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import timber.log.Timber;

public class SkuDetailsQueryRunnable implements Runnable{
    public final MswBillingManagerImpl manager;
    public final List skus;
    public final String skuType;
    public final SkuDetailsResponseListener listener;

    public SkuDetailsQueryRunnable(MswBillingManagerImpl manager, List skus, String skuType, SkuDetailsResponseListener listener) {
        this.manager = manager;
        this.skus = skus;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        Timber.d("onSkuDetailsResponse async ");

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(skuType)
                .build();
        manager.billingClient.querySkuDetailsAsync(params, listener);
    }
}
