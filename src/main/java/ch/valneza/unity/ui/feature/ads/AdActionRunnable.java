/*
 * Wraps a target object and an int kind so one Runnable type can carry two different deferred
 * actions; run casts the target to the type that kind needs.
 */
package ch.valneza.unity.ui.feature.ads;

// Runs one of several posted actions, selected by kind, on a target.
public final class AdActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UnityBbwAdView.runAdStartedUnmute((UnityBbwAdView) this.target);
                break;
            }
            // Every kind other than 0 lands here, so the target must then be a c_2, or the cast
            // throws ClassCastException.
            default: {
                com.longtailvideo.jwplayer.player.c_2.a((com.longtailvideo.jwplayer.player.c_2) this.target);
                break;
            }
        }
    }
}
