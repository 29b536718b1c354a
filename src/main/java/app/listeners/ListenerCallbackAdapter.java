/*
 * One adapter serves six callback interfaces, and each method treats the single target as a
 * different type. The method a caller uses decides the cast, so a target of the wrong type
 * surfaces as a ClassCastException. The player callbacks read fields from the target, and the
 * billing callback converts SKU details for a Kotlin function. The remaining methods delegate to
 * static helpers or return a task result.
 */
package app.listeners;

import android.net.Uri;

import ch.valneza.disco.domain.initializers.UrlProcessingListenerInitializer;
import ch.valneza.inapp.model.MswProductInfo;
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing;
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdaterListener;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.e_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import tv.teads.android.exoplayer2.Player;
import tv.teads.android.exoplayer2.util.ListenerSet;

public final class ListenerCallbackAdapter implements UrlProcessing.UrlProcessingListener, SkuDetailsResponseListener, PianoJWTTokensUpdaterListener, BasePlayer.ListenerInvocation, Continuation, ListenerSet.Event {

    public final Object target;

    public ListenerCallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Each listener gets the F field of the teads a_2 target as the playlist metadata.
     */
    @Override
    public void invoke(Object listener) {
        tv.teads.android.exoplayer2.a_2 player = (tv.teads.android.exoplayer2.a_2) target;
        ((Player.EventListener) listener).onPlaylistMetadataChanged(player.F);
    }

    @Override
    public void invokeListener(com.google.android.exoplayer2.Player.EventListener listener) {
        // The three arguments come from a and b of the update's e_2 field, plus the update's own f
        // field.
        com.google.android.exoplayer2.a_2.b_2 update = (com.google.android.exoplayer2.a_2.b_2) target;
        e_2 playbackInfo = update.a;
        listener.onTimelineChanged(playbackInfo.a, playbackInfo.b, update.f);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        // A null list ends the call silently: the callback is not invoked, and billingResult is
        // never read.
        Function1 callback = (Function1) target;
        if (list != null) {
            Timber.d("data result " + list);
            ArrayList<MswProductInfo> products = new ArrayList<>();
            // Order is kept. For example, two SkuDetails yield a two-item list of sku, price and
            // currency code, passed to the callback once.
            for (SkuDetails details : (List<SkuDetails>) list) {
                products.add(new MswProductInfo(details.getSku(), details.getPrice(), details.getPriceCurrencyCode()));
            }
            callback.invoke(products);
        }
    }

    @Override
    public Object then(Task task) {
        // Uses the captured target task and ignores the task argument. Task.getResult throws if
        // that task is not complete or has failed.
        return (FirebaseRemoteConfigInfo) ((Task) target).getResult();
    }

    @Override
    public void handleDeepLink(Uri uri) {
        UrlProcessingListenerInitializer.handleDeepLinkFor((UrlProcessingListenerInitializer) target, uri);
    }

    @Override
    public void repeatContentLoading() {
        // A repeatContentLoading request becomes a refreshIfIdle call on the captured controller.
        OIDCLoginController.refreshIfIdle((OIDCLoginController) target);
    }
}
