/*
 * Packs a deferred action into one Runnable. The constructor stores a receiver and a selector, and
 * run casts the receiver to the type the selector expects and makes one call on it.
 */
package ch.valneza.disco.ui.screens.feeds;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ControlRunnable implements Runnable {
    // Selects which action runs on the target.
    public final int kind;
    public final Object target;

    public ControlRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 or 1 takes the default branch, so the stored target must match
        // that branch's cast or run throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Kind 0 needs a FeedsFragment target, which is passed to the fragment's static
                // invalidateItemDecorationsOnView helper.
                FeedsFragment.invalidateItemDecorationsOnView((FeedsFragment) this.target);
                return;
            case 1:
                {
                    PlayerControlView playerControlView = (PlayerControlView) this.target;
                    int i = PlayerControlView.DEFAULT_FAST_FORWARD_MS;
                    playerControlView.n();
                    return;
                }
            default:
                ((com.longtailvideo.jwplayer.core.b.e_2) this.target).stop();
                return;
        }
    }
}
