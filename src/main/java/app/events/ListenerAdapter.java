/*
 * Adapts one payload object to three listener interfaces used by the billing library and two
 * player libraries. Each callback casts payload to the type it expects, so an instance works only
 * for the callback its payload was built for. DispatchRunnable creates one with the billing
 * manager and event type 0 for purchase consumption.
 */
package app.events;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.google.android.exoplayer2.BasePlayer;

import tv.teads.android.exoplayer2.Player;
import tv.teads.android.exoplayer2.analytics.AnalyticsListener;
import tv.teads.android.exoplayer2.util.ListenerSet;

public final class ListenerAdapter implements
        ConsumeResponseListener,
        BasePlayer.ListenerInvocation,
        ListenerSet.Event {

    @Override
    public void invokeListener(com.google.android.exoplayer2.Player.EventListener listener) {
        var holder = (com.google.android.exoplayer2.a_2.b_2) payload;
        listener.onLoadingChanged(holder.a.g);
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {
        var m = (MswBillingManagerImpl) payload;
        // Forwards only the purchase token and response code; the result's debug message is
        // dropped.
        m.billingUpdatesListener.onConsumeFinished(s, billingResult.getResponseCode());
    }

    public final Object payload;
    /**
     * Read only by invoke: 2 reports available commands, and any other value reports removed DRM
     * keys.
     */
    public final int eventType;

    public ListenerAdapter(Object o, int eventType) {
        this.eventType = eventType;
        this.payload = o;
    }

    @Override
    public void invoke(Object listener) {
        switch (this.eventType) {
            case 2:
                var adapter = (tv.teads.android.exoplayer2.a_2) payload;
                ((Player.EventListener) listener).onAvailableCommandsChanged(adapter.D);
                return;
            case 3:
            default:
                var time = (AnalyticsListener.EventTime) payload;
                ((AnalyticsListener) listener).onDrmKeysRemoved(time);
        }
    }

}
