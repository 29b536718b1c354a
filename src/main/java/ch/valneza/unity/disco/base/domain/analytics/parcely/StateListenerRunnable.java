/*
 * Deferred action chosen by kind. Kind 0 calls the application-resume handler on a
 * ParselyAnalyticsHelper target. Any other value shows the system UI on fullscreen exit for a
 * VideoFullscreenHandler target.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import ch.valneza.unitystory.ui.video.handlers.VideoFullscreenHandler;

public final class StateListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StateListenerRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ParselyAnalyticsHelper$stateListener$1.handleApplicationResume((ParselyAnalyticsHelper) this.target);
                break;
            default:
                VideoFullscreenHandler.showSystemUiOnExit((VideoFullscreenHandler) this.target);
                break;
        }
    }
}
