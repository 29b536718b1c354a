/*
 * Holds a kind code and a target so one Runnable type can carry either of two deferred callbacks;
 * run() casts target to the type the chosen callback expects.
 */
package ch.valneza.disco.domain.analytics.firebase;

import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;

// Shared runnable: kind selects which deferred callback runs on target.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseEventsTracker$appStateListener$1.trackAppOpenOnResume((FirebaseEventsTracker) this.target);
                return;
            // Every kind other than 0 lands here, so target must then be a UnityBbwAdView or the
            // cast throws ClassCastException.
            default:
                UnityBbwAdView.runAdStartedReady((UnityBbwAdView) this.target);
                return;
        }
    }
}
