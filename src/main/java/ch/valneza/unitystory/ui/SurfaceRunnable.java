/*
 * Bundles a receiver and one argument for four deferred tasks picked by case number. These are a
 * navigation string for StoryDetailsJSObject, a memory reading taken for a timer, a call to u_2.b
 * with a WebView, and the move of a spherical video view onto a new SurfaceTexture. That last
 * branch swaps in the new texture and surface, tells every registered listener, and then releases
 * the old pair.
 */
package ch.valneza.unitystory.ui;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.webkit.WebView;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.longtailvideo.jwplayer.core.d.c_2;
import com.longtailvideo.jwplayer.core.u_2;

import java.util.Iterator;

import tv.teads.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

/* Runs one of several merged tasks, selected by caseIndex. */
public final class SurfaceRunnable implements Runnable {
    /**
     * Cases 0, 1 and 2 have their own branches, and every other value takes the surface branch.
     */
    public final int caseIndex;

    public final Object receiver;

    public final Object argument;

    public SurfaceRunnable(Object receiver, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                StoryDetailsJSObject.onBridgeNavigation((StoryDetailsJSObject) this.receiver, (String) this.argument);
                return;
            case 1:
                MemoryGaugeCollector memoryGaugeCollector = (MemoryGaugeCollector) this.receiver;
                Timer timer = (Timer) this.argument;
                AndroidLogger androidLogger = MemoryGaugeCollector.e;
                AndroidMemoryReading reading = memoryGaugeCollector.b(timer);
                // Only a non-null reading is appended to memoryMetricReadings. A null one leaves
                // the list unchanged.
                if (reading != null) {
                    memoryGaugeCollector.memoryMetricReadings.add(reading);
                    return;
                }
                return;
            case 2:
                u_2.b((WebView) this.receiver, (c_2) this.argument);
                return;
            default:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.receiver;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The previous texture and surface are kept aside before the fields are replaced,
                // so they can still be released after the listeners have been told.
                SurfaceTexture oldSurfaceTexture = sphericalGLSurfaceView.g;
                Surface oldSurface = sphericalGLSurfaceView.h;
                Surface newSurface = new Surface(surfaceTexture);
                sphericalGLSurfaceView.g = surfaceTexture;
                sphericalGLSurfaceView.h = newSurface;
                // Each listener in a receives the new surface while the old one has not yet been
                // released.
                Iterator it = sphericalGLSurfaceView.a.iterator();
                while (it.hasNext()) {
                    ((SphericalGLSurfaceView.VideoSurfaceListener) it.next()).onVideoSurfaceCreated(newSurface);
                }
                // Either old object may be null. release is only called on the ones that are not
                // null, texture first, then surface.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
        }
    }
}
