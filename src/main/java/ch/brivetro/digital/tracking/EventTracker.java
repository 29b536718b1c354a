/*
 * Public entry point that turns a topic and data map into an Event and hands it to an EventQueue
 * for one endpoint key, subject to the per-topic switch in TrackingConfiguration. The flush mode
 * is a static value shared by every tracker and read both here and by EventQueue; flush reasons
 * and results are int constants checked through IntDef annotations. Activity tracking is started
 * and stopped through static helpers.
 */
package ch.brivetro.digital.tracking;

import android.app.Application;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.tracking.configuration.BatchingConfiguration;
import ch.brivetro.digital.tracking.configuration.TrackingConfiguration;
import ch.brivetro.digital.utils.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Set;

public class EventTracker {

    @IntDef({FLUSH_REASON_EXPLICIT, FLUSH_REASON_TIMER, FLUSH_REASON_EVENT_THRESHOLD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlushReason
    {
    }

    public static final int FLUSH_REASON_EXPLICIT = 0;
    public static final int FLUSH_REASON_TIMER = 1;
    /**
     * Reasons are 0, 1 and 4; EventQueue.add passes a literal 0, which is FLUSH_REASON_EXPLICIT.
     */
    public static final int FLUSH_REASON_EVENT_THRESHOLD = 4;

    @IntDef({FLUSH_RESULT_SUCCESS, FLUSH_RESULT_SERVER_ERROR,
            FLUSH_RESULT_UNKNOWN, FLUSH_RESULT_NO_CONNECTIVITY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlushResult
    {
    }

    public static final int FLUSH_RESULT_SUCCESS = 0;
    public static final int FLUSH_RESULT_SERVER_ERROR = 1;
    public static final int FLUSH_RESULT_NO_CONNECTIVITY = 2;
    public static final int FLUSH_RESULT_UNKNOWN = 3;

    private static Object staticLock = new Object();
    /**
     * Defaults to 0, FLUSH_TYPE_AUTO; read and written only under staticLock.
     */
    private static int flushBehavior;

    @IntDef({FLUSH_TYPE_AUTO, FLUSH_TYPE_MANUAL, FLUSH_TYPE_INSTANT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlushType{
    }

    public static final int FLUSH_TYPE_AUTO = 0;
    public static final int FLUSH_TYPE_MANUAL = 1;
    public static final int FLUSH_TYPE_INSTANT = 2;

    private TrackingConfiguration trackingConfiguration = TrackingConfiguration.getInstance();

    private EventQueue eventQueue;

    public EventTracker(final String endpointKey) {
        this.eventQueue = new EventQueue(endpointKey,
                BatchingConfiguration.getInstance().getBatchConfig(),
                new EventSerializer(BeagleNative.getContext()));
    }

    public EventTracker() {
        // The no-argument tracker uses the endpoint key default and calls sdkInitialized after its
        // queue is built.
        this("default");
        BeagleNative.sdkInitialized();
    }

    /**
     * Instance method, but it changes the static mode for every tracker and queue.
     */
    public void setFlushType(@FlushType int behavior) {
        synchronized (staticLock) {
            flushBehavior = behavior;
        }
    }

    public static void enableActivityTracking(Application application) {
        BeagleNative.sdkInitialized();
        ActivityTracker.getInstance().startTracking(application);
    }

    public static void disableActivityTracking(Application application) {
        BeagleNative.sdkInitialized();
        ActivityTracker.getInstance().stopTracking(application);
    }

    @FlushType
    public static int getFlushType() {
        @FlushType int behavior;
        synchronized (staticLock) {
            behavior = EventTracker.flushBehavior;
        }

        return behavior;
    }

    public void discardAllEvents() {
        this.eventQueue.discardAllEvents();
    }

    public void trackEvent(@NonNull final String topic, @Nullable final Map<String, Object> data) {
        trackEvent(topic, data, null, SessionManager.getInstance().getCurrentSession());
    }

    public void trackEvent(@NonNull final String topic,
                              @Nullable final Map<String, Object> data,
                              @Nullable final Set<String> requiredProperties) {
        trackEvent(topic, data, requiredProperties, SessionManager.getInstance().getCurrentSession());
    }

    private void trackEvent(@NonNull final String topic,
                            final Map<String, Object> data,
                            @Nullable final Set<String> requiredProperties,
                            final @Nullable SessionInfo sessionInfo) {

        // The session manager is told of an interaction only for topics the configuration allows,
        // before the event is built.
        if (trackingConfiguration.canTrackEvent(topic)) {
            SessionManager.getInstance().onInteractionWillOccur();
        }

        try {
            trackEvent(Event.messageEvent(topic, data, requiredProperties, sessionInfo));
        } catch (BrivetroException e) {
            // Failures building or enqueuing the event are logged and never reach the caller.
            LogUtils.log("AppEvents", "Invalid app event: %s", e);
        } catch (Exception ex) {
            LogUtils.log("AppEvents", "Undhandled log app event exception: %s", ex);
        }

        // In instant mode this queues one more explicit flush after the one EventQueue.add already
        // runs on the worker thread.
        if (getFlushType() == FLUSH_TYPE_INSTANT) {
            flush();
        }
    }

    private void trackEvent(final Event event) {
        final String topic = event.getTopic();

        if (trackingConfiguration.canTrackEvent(topic)) {
            // The overlay gets the event's map with true before queuing; EventQueue makes the same
            // call with false after a successful send.
            BeagleNative.getLoggerOverlay().logeEvent(topic, true, event.toJSONObject());
            eventQueue.add(event);
        } else if (topic != null) {
            LogUtils.log("AppEvents", "Event tracking is disabled in trackingConfig for this topic = %s", topic);
        }
    }

    public void flush() {
        eventQueue.flush(FLUSH_REASON_EXPLICIT);
    }
}
