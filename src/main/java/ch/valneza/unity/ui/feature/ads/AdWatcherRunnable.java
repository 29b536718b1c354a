/*
 * Holds a target and an int kind so one Runnable type can carry three deferred actions; run picks
 * the branch by kind and casts the target to the type that branch expects.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

import tv.teads.android.exoplayer2.drm.DefaultDrmSession;

// Runs one of several posted actions, selected by kind, on a target.
public final class AdWatcherRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdWatcherRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                UnityBbwAdView.runAdCloseButtonClicked((UnityBbwAdView) this.target);
                break;
            }
            case 1: {
                RequirementsWatcher watcher = ((RequirementsWatcher.NetworkCallback) this.target).this$0;
                // When the watcher's networkCallback is null, the check is skipped and the
                // listener hears nothing.
                if (watcher.networkCallback != null) {
                    int notMetRequirements = watcher.requirements.getNotMetRequirements(watcher.context);
                    // The listener is told only about a real change: with 0 stored and 0
                    // recomputed nothing happens, while 1 recomputed stores 1 and then notifies.
                    if (watcher.notMetRequirements != notMetRequirements) {
                        watcher.notMetRequirements = notMetRequirements;
                        watcher.listener.onRequirementsStateChanged(watcher, notMetRequirements);
                        break;
                    }
                }
                break;
            }
            default: {
                ((DefaultDrmSession) this.target).release(null);
                break;
            }
        }
    }
}
