/*
 * Runs one of three deferred actions on a stored target, chosen by the action code given at
 * construction.
 */
package ch.valneza.unity.piano.domain.entitlement;

import androidx.lifecycle.LifecycleObserver;

import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;
import ch.brivetro.digital.utils.Utils;

public final class EntitlementLifecycleRunnable implements Runnable {
    // selects which action run() performs
    public final int action;
    public final Object target;

    public EntitlementLifecycleRunnable(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Code 0 runs the token updater's loading error action, and code 1 finishes an ad. Any
        // other value registers the target as a process lifecycle observer, so the target must fit
        // the cast for its code.
        switch (this.action) {
            case 0:
                PianoJWTTokensUpdater.runLoadingErrorAction((PianoJWTTokensUpdater) this.target);
                return;
            case 1:
                UnityBbwAdView.runAdFinished((UnityBbwAdView) this.target);
                return;
            default:
                Utils.addProcessLifecycleObserver((LifecycleObserver) this.target);
                return;
        }
    }
}
