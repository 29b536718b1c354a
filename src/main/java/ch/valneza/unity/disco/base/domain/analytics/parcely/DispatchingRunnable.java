/*
 * Wraps one deferred action as a Runnable. The constructor stores a target object and an integer
 * kind, and run() picks the action by kind, casts the target to the type that action needs, and
 * invokes it. Each kind must be paired with a target of the matching type, or run() throws a
 * ClassCastException.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import ch.valneza.unitystory.ui.video.handlers.VideoFullscreenHandler;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;

import tv.teads.android.exoplayer2.StreamVolumeManager;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0, 1 or 2, negative values included, falls to the default branch and
        // treats the target as a StreamVolumeManager.
        switch (this.kind) {
            case 0:
                ParselyAnalyticsHelper$localListener$1.pauseVideoTrackingOnCompletion((ParselyAnalyticsHelper) this.target);
                break;
            case 1:
                VideoFullscreenHandler.enterFullscreenLayout((VideoFullscreenHandler) this.target);
                break;
            case 2:
                SsMediaSource ssMediaSource = (SsMediaSource) this.target;
                int ssMediaSourceConstant = SsMediaSource.x;
                ssMediaSource.b();
                break;
            default:
                StreamVolumeManager streamVolumeManager = (StreamVolumeManager) this.target;
                int volumeManagerConstant = StreamVolumeManager.b_2.b;
                streamVolumeManager.e();
                break;
        }
    }
}
