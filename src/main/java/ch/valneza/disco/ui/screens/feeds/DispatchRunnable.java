/*
 * Bundles a deferred action into one Runnable. The stored kind picks the branch, and run casts the
 * stored target to the type that branch needs.
 */
package ch.valneza.disco.ui.screens.feeds;

import android.media.MediaCodec;

public final class DispatchRunnable implements Runnable {
    // Selects which action runs on the target.
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 scrolls a FeedsFragment to the top. Every kind other than 0 and 1 starts a
        // MediaCodec, so any such target must be a MediaCodec.
        switch (this.kind) {
            case 0:
                FeedsFragment.scrollFeedToTop((FeedsFragment) this.target);
                return;
            case 1:
                com.longtailvideo.jwplayer.core.b.c_2.e((com.longtailvideo.jwplayer.core.b.c_2) this.target);
                return;
            default:
                ((MediaCodec) this.target).start();
                return;
        }
    }
}
