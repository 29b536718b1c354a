/*
 * Defers one of three static callbacks, picked by kind, to whatever thread runs it. Kind 0 passes
 * the target to InAppMessagingInitializer.subscribeToEventsCallback and kind 1 to
 * PianoJWTTokensUpdater.requestJWTTokenForCallback. Any other value passes it to
 * UnityBbwAdView.loadBbwCallback. The target must be the type its kind expects, or the cast fails.
 */
package app.listeners;

import ch.valneza.disco.domain.initializers.InAppMessagingInitializer;
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdater;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;

public final class InitializerRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public InitializerRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InAppMessagingInitializer.subscribeToEventsCallback((InAppMessagingInitializer) target);
                return;
            case 1:
                PianoJWTTokensUpdater.requestJWTTokenForCallback((PianoJWTTokensUpdater) target);
                return;
            default:
                UnityBbwAdView.loadBbwCallback((UnityBbwAdView) target);
        }
    }
}
