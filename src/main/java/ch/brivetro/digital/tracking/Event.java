/*
 * Captures one tracking event at creation time (its topic, caller data, session id and count,
 * universal id and a seconds timestamp) and later turns it into the map that
 * EventList.populateRequest places in a request's JSON payload. toJSONObject reads live SDK state
 * from BeagleNative when it runs, so user id, client ref, user agent and app id reflect send time,
 * while the captured fields reflect creation time. compareTo orders events by timestamp so
 * EventSerializer can sort stored events.
 */
package ch.brivetro.digital.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.network.UserAgentProvider;
import ch.brivetro.digital.utils.UniversalIdUtils;
import ch.brivetro.digital.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Event implements Serializable, Comparable<Event> {

    private static final String TAG = Event.class.getCanonicalName();

    private final UUID sessionId;
    private final long sessionCount;
    private final long timestamp;
    private final String topic;
    private final String universalIdentifier;
    private final Set<String> requiredProperties;
    private final Map<String, Object> params;

    public Event(String eventName, Map<String, Object> eventData, @Nullable Set<String> requiredProperties, final @Nullable SessionInfo sessionInfo) throws BrivetroException {
        this.topic = eventName;
        // Without a session the id stays null and the count becomes -1; toJSONObject treats both
        // as absent.
        this.sessionId = (sessionInfo == null) ? null : sessionInfo.getSessionId();
        this.sessionCount = (sessionInfo == null) ? -1 : sessionInfo.getSessionCount();
        this.universalIdentifier = UniversalIdUtils.getInstance().getUniversalId();
        this.params = eventData;
        // Whole seconds since the epoch: 12,345,678 ms becomes 12345, so events made within the
        // same second compare equal.
        this.timestamp = System.currentTimeMillis() / 1000;
        this.requiredProperties = requiredProperties;
    }

    public static Event messageEvent(String eventName, Map<String, Object> eventData,
                                     @Nullable Set<String> requiredProperties,
                                     final @Nullable SessionInfo sessionInfo)
            throws BrivetroException {
        return new Event(eventName, eventData, requiredProperties, sessionInfo);
    }

    public String getTopic() {
        return topic;
    }

    public Map<String, Object> toJSONObject() throws BrivetroException {

        Map<String, Object> result = new HashMap<>();

        // Topic and timestamp are written unconditionally; every key below them up to gaCid is
        // gated by BeagleNative.shouldParameterBeAdded with this event's requiredProperties, which
        // may be null.
        result.put("messageType", topic);
        result.put("ts", timestamp);

        if (BeagleNative.shouldParameterBeAdded("sessionId", requiredProperties) && sessionId != null) {
            result.put("sessionId", sessionId.toString());
        }

        if (BeagleNative.shouldParameterBeAdded("userId", requiredProperties) && BeagleNative.getLoggedInUserId() != null) {
            result.put("userId", BeagleNative.getLoggedInUserId());
        }

        if (BeagleNative.shouldParameterBeAdded("sessionCount", requiredProperties) && sessionCount >= 0) {
            result.put("sessionCount", sessionCount);
        }

        if (BeagleNative.shouldParameterBeAdded("clientRef", requiredProperties)) {
            String clientRef = BeagleNative.getClientRef();
            if (clientRef != null) {
                result.put("clientRef", clientRef);
            }
        }

        if (BeagleNative.shouldParameterBeAdded("sdkVersion", requiredProperties)) {
            result.put("sdkVersion", "1.5.8");
        }

        if (BeagleNative.shouldParameterBeAdded("userAgent", requiredProperties)) {
            result.put("userAgent", UserAgentProvider.getInstance().getUserAgent());
        }

        if (BeagleNative.shouldParameterBeAdded("universalId", requiredProperties)) {
            // A missing universal id is sent as an empty string rather than omitted, unlike
            // sessionId or clientRef.
            result.put("universalId", (universalIdentifier == null) ? "" : universalIdentifier);
        }

        if (BeagleNative.shouldParameterBeAdded("appVersion", requiredProperties)) {
            result.put("appVersion", Utils.getAppVersion());
        }

        Map<String, Object> eventData = new HashMap<>();

        if (params != null) {
            // eventData then aliases the caller's map, so the gaCid entry below is written into
            // that same map.
            eventData = params;
        }

        // gaCid goes into messageData, not the top level.
        if (BeagleNative.shouldParameterBeAdded("gaCid", requiredProperties)) {
            String gaClientId = BeagleNative.getGaClientId();
            if (gaClientId != null) {
                eventData.put("gaCid", gaClientId);
            }
        }

        // Parameters without checks for requiredProperties
        result.put("platform", "android");
        result.put("appId", BeagleNative.getApplicationIdAndroid());

        // An event with no data and no gaCid carries no messageData key at all.
        if (!eventData.isEmpty()) {
            result.put("messageData", eventData);
        }

        return result;
    }

    @Override
    public int compareTo(@NonNull Event o) {
        // Ascending by timestamp; boxing lets Long.compareTo do the comparison.
        Long otherTimestamp = o.timestamp;
        Long timestamp = this.timestamp;
        return timestamp.compareTo(otherTimestamp);
    }
}
