/*
 * Bundles a target and an int kind so one Runnable type can carry three different deferred release
 * or hide actions, picked by the switch in run.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.exoplayer2.offline.DownloadService;

import tv.teads.android.exoplayer2.drm.DefaultDrmSessionManager;

// Runs one of several posted actions, selected by kind, on a target.
public final class AdReleaseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UnityBbwAdView.runHideAdView((UnityBbwAdView) this.target);
                break;
            }
            case 1: {
                ((DownloadService.c_2) this.target).b();
                break;
            }
            default: {
                // The default branch releases a preacquired DRM session reference at most once; a
                // second run sees isReleased and returns early.
                DefaultDrmSessionManager.PreacquiredSessionReference reference =
                        (DefaultDrmSessionManager.PreacquiredSessionReference) this.target;
                if (reference.isReleased) {
                    return;
                }
                // A null session skips the release call but still runs the bookkeeping below.
                if (reference.session != null) {
                    reference.session.release(reference.eventDispatcher);
                }
                reference.this$0.preacquiredSessionReferences.remove(reference);
                // Set last, so a repeated run never releases the session or removes the reference
                // from the owner's set a second time.
                reference.isReleased = true;
                break;
            }
        }
    }
}
