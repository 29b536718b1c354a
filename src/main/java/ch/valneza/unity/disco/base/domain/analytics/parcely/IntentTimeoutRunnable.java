/*
 * Runs one deferred action chosen by an integer kind. run() casts the stored target to the type
 * that kind expects and calls its handler: the analytics helper's pause handler, restoring the
 * fullscreen video player to its container, or warning about a slow Firebase Messaging bind
 * request.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import android.util.Log;

import ch.valneza.unitystory.ui.video.handlers.VideoFullscreenHandler;

import com.google.firebase.messaging.WithinAppServiceConnection;

import java.util.Objects;

public final class IntentTimeoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IntentTimeoutRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ParselyAnalyticsHelper$localListener$1.pauseVideoTrackingOnPause((ParselyAnalyticsHelper) this.target);
                break;
            case 1:
                VideoFullscreenHandler.restorePlayerToContainer((VideoFullscreenHandler) this.target);
                break;
            // Every kind other than 0 and 1 lands here, so the target must be a BindRequest.
            default:
                WithinAppServiceConnection.BindRequest bindRequest = (WithinAppServiceConnection.BindRequest) this.target;
                // A null target passes the cast but fails here with a NullPointerException, before
                // the log line reads its intent.
                Objects.requireNonNull(bindRequest);
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + bindRequest.intent.getAction() + " App may get closed.");
                bindRequest.a();
                break;
        }
    }
}
