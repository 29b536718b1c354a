/*
 * Routes three callback interfaces to a single stored target, and each method casts that target to
 * the type its callback needs. invoke() forwards new media metadata to a player listener. test()
 * keeps in-app messaging campaigns that are currently running. repeatContentLoading() asks a
 * PianoEntitlementController to refresh its entitlement. An instance works only for the callback
 * whose cast its target fits, and calling any other method throws ClassCastException.
 */
package ch.valneza.unity.piano.domain.entitlement;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Predicate;

import tv.teads.android.exoplayer2.MediaMetadata;
import tv.teads.android.exoplayer2.Player;
import tv.teads.android.exoplayer2.util.ListenerSet;

public final class EntitlementCallbackAdapter implements PianoJWTTokensUpdaterListener, Predicate, ListenerSet.Event {
    /**
     * Typed as Object. It must be a MediaMetadata, an InAppMessageStreamManager or a
     * PianoEntitlementController, depending on which callback the adapter serves.
     */
    public final Object target;

    public EntitlementCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // tv.teads.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object obj) {
        MediaMetadata mediaMetadata = (MediaMetadata) this.target;
        Player.EventListener listener = (Player.EventListener) obj;
        // reads the static field, which initializes its class if needed
        int i = tv.teads.android.exoplayer2.a_2.K;
        listener.onMediaMetadataChanged(mediaMetadata);
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) this.target;
        CampaignProto.ThickContent thickContent = (CampaignProto.ThickContent) obj;
        // In test mode every campaign passes, whatever its times or payload.
        if (inAppMessageStreamManager.k.isDeviceInTestMode()) {
            return true;
        }
        Clock clock = inAppMessageStreamManager.d;
        long campaignStartTimeMillis;
        long campaignEndTimeMillis;
        if (thickContent.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.VANILLA_PAYLOAD)) {
            campaignStartTimeMillis = thickContent.getVanillaPayload().getCampaignStartTimeMillis();
            campaignEndTimeMillis = thickContent.getVanillaPayload().getCampaignEndTimeMillis();
        } else if (thickContent.getPayloadCase().equals(CampaignProto.ThickContent.PayloadCase.EXPERIMENTAL_PAYLOAD)) {
            campaignStartTimeMillis = thickContent.getExperimentalPayload().getCampaignStartTimeMillis();
            campaignEndTimeMillis = thickContent.getExperimentalPayload().getCampaignEndTimeMillis();
        } else {
            // Payloads other than vanilla or experimental carry no times here, so they are
            // dropped.
            return false;
        }
        // the campaign counts only while it is running
        long now = clock.now();
        // Both bounds are exclusive. With start 1000 and end 2000, now 1500 passes, while now 1000
        // or now 2000 fails.
        return now > campaignStartTimeMillis && now < campaignEndTimeMillis;
    }

    @Override // ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdaterListener
    public void repeatContentLoading() {
        PianoEntitlementController.refreshEntitlement((PianoEntitlementController) this.target);
    }
}
