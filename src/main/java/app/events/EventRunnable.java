/*
 * Holds three untyped arguments and an integer selector so one Runnable can start a Play Billing
 * purchase flow, report a downstream format change, or report a DRM session manager error. run()
 * casts the arguments according to kind, so each kind must be built with the matching types;
 * SkuDetailsListener builds kind 0 with a manager, the chosen SkuDetails and an optional old
 * purchase token.
 */
package app.events;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.util.Objects;

import tv.teads.android.exoplayer2.drm.DrmSessionEventListener;

public final class EventRunnable implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * 0 launches the billing flow, 1 reports a format change, and every other value reports a DRM
     * error.
     */
    public final int kind;

    public EventRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MswBillingManagerImpl mswBillingManager = (MswBillingManagerImpl) this.first;
                SkuDetails skuDetails = (SkuDetails) this.second;
                String oldPurchaseToken = (String) this.third;
                Objects.requireNonNull(mswBillingManager);
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
                // A non-null old token turns the purchase into a replacement of that subscription
                // with proration mode 1; with null, the flow is a plain purchase of the SKU.
                if (oldPurchaseToken != null) {
                    BillingFlowParams.SubscriptionUpdateParams params =
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldSkuPurchaseToken(oldPurchaseToken)
                                    .setReplaceSkusProrationMode(1)
                                    .build();
                    builder.setSubscriptionUpdateParams(params);
                }
                // launchBillingFlow needs the manager's activity to show the purchase screen.
                mswBillingManager.billingClient.launchBillingFlow(mswBillingManager.activity, builder.build());
                break;
            case 1: {var eventDispatcher = (MediaSourceEventListener.EventDispatcher) first;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) second;
                MediaSourceEventListener.MediaLoadData mediaLoadData = (MediaSourceEventListener.MediaLoadData) third;
                mediaSourceEventListener.onDownstreamFormatChanged(
                        eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData);
                break;
            }
            default: {var eventDispatcher = (DrmSessionEventListener.EventDispatcher) first;
                var drmSessionEventListener = (DrmSessionEventListener) second;
                var exception = (Exception) third;
                drmSessionEventListener.onDrmSessionManagerError(eventDispatcher.windowIndex,
                        eventDispatcher.mediaPeriodId, exception);
                break;
            }
        }
    }

}
