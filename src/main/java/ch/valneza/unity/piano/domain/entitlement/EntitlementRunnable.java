/*
 * Runs one of two deferred actions on a stored target, chosen by an action code.
 */
package ch.valneza.unity.piano.domain.entitlement;

import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;

public final class EntitlementRunnable implements Runnable {
    // selects which action run() performs
    public final int action;
    public final Object target;

    public EntitlementRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 runs a retry attempt on a PianoJWTTokensUpdater. Any other code changes volume on
        // a UnityBbwAdView, so the target type must match the code.
        switch (this.action) {
            case 0:
                PianoJWTTokensUpdater.runRetryAttempt((PianoJWTTokensUpdater) this.target);
                return;
            default:
                UnityBbwAdView.runVolumeChange((UnityBbwAdView) this.target);
                return;
        }
    }
}
