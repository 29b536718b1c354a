// Stand-in for Parse.ly's Android SDK (not served by any registry here). Builds the event
// parameters for page views, engagement and video plays, hands them to the callback and keeps
// them queued until flushEventQueue; it sends nothing over the network.
package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParselyTracker {
    private static ParselyTracker instance;

    private final String siteId;
    private final List<Map<String, Object>> eventQueue = new ArrayList<>();

    private ParselyTracker(String siteId) {
        this.siteId = siteId;
    }

    public static synchronized ParselyTracker sharedInstance(String siteId, Context context) {
        if (instance == null || !instance.siteId.equals(siteId)) {
            instance = new ParselyTracker(siteId);
        }
        return instance;
    }

    public void trackPageview(String url, @Nullable String urlRef, @Nullable ParselyMetadata metadata,
            @Nullable Map<String, Object> extraData, @Nullable ParamsCallback callback) {
        enqueue("pageview", url, urlRef, metadata, extraData, callback);
    }

    public void startEngagement(String url, @Nullable String urlRef, @Nullable Map<String, Object> extraData,
            @Nullable ParamsCallback callback) {
        enqueue("heartbeat", url, urlRef, null, extraData, callback);
    }

    /** Ends the engagement heartbeat; the stand-in sends no heartbeats, so nothing follows. */
    public void stopEngagement() {
    }

    public void trackPlay(String url, @Nullable String urlRef, ParselyVideoMetadata videoMetadata,
            @Nullable Map<String, Object> extraData, @Nullable ParamsCallback callback) {
        enqueue("videostart", url, urlRef, videoMetadata, extraData, callback);
    }

    /** Pauses the video heartbeat; the stand-in sends no heartbeats, so nothing follows. */
    public void trackPause() {
    }

    public void flushEventQueue() {
        eventQueue.clear();
    }

    private void enqueue(String action, String url, @Nullable String urlRef, @Nullable ParselyMetadata metadata,
            @Nullable Map<String, Object> extraData, @Nullable ParamsCallback callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("action", action);
        params.put("url", url);
        params.put("urlref", urlRef == null ? "" : urlRef);
        params.put("idsite", siteId);
        params.put("ts", System.currentTimeMillis());
        if (extraData != null) params.put("data", extraData);
        if (metadata != null) params.put("metadata", metadata.toMap());
        eventQueue.add(params);
        if (callback != null) callback.trackingParams(params);
    }
}
