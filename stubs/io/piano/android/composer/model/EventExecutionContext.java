/* Stand-in for the Piano SDK (io.piano.android composer/api, not served by any registry here): only the members the app calls. */
package io.piano.android.composer.model;

public final class EventExecutionContext {
    public final String trackingId;

    public EventExecutionContext(String trackingId) {
        this.trackingId = trackingId;
    }

    public String getTrackingId() { return trackingId; }
}
