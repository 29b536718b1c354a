// Stand-in for a Teads in-read placement (tv.teads.sdk, not served): the ad service is not
// rebuilt, so each request ends in a "no fill" failure, reported on the main thread.
package tv.teads.sdk;

import android.os.Handler;
import android.os.Looper;

public final class InReadAdPlacement {
    private final int placementId;

    InReadAdPlacement(int placementId) {
        this.placementId = placementId;
    }

    public void requestAd(AdRequestSettings settings, InReadAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailToReceiveAd("No fill for placement " + placementId));
    }
}
