/*
 * Buffers events for one endpoint key in memory and in a file, and posts them in batches, one POST
 * per target URL. All buffer work runs as tasks on one static single-thread scheduler, which also
 * fires timer flushes, so add, flush and discardAllEvents take effect in submission order. A flush
 * empties the buffer, groups events by the URL derived from each topic, sends up to maxBatchSize
 * per URL and pushes the rest back, while handleResponse restores a batch whose send failed for
 * lost connectivity or a server error.
 */
package ch.brivetro.digital.tracking;

import android.text.TextUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.models.BatchConfig;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.NetworkStateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

class EventQueue {

    private static final String TAG = EventQueue.class.getName();

    private final BatchConfig batchConfig;
    private final EventSerializer eventSerializer;

    /**
     * Volatile because add reads it on the caller thread, while tasks on the executor add to it
     * and clear it.
     */
    private volatile EventList eventList;

    /**
     * Pending timer flush; set and cleared only on the executor thread, so at most one timer is
     * pending per queue.
     */
    private ScheduledFuture scheduledFuture;

    private final String endpoint;

    /**
     * Static, so all queues share one worker thread and their tasks run one at a time.
     */
    private static ScheduledExecutorService singleThreadExecutor = Executors.newSingleThreadScheduledExecutor();

    public EventQueue(final String endpointKey, final BatchConfig batchConfig, final EventSerializer eventSerializer) {
        this.eventList = new EventList();
        this.endpoint = endpointKey;
        this.batchConfig = batchConfig;
        this.eventSerializer = eventSerializer;

        // Queued in the constructor, so saved events reach the buffer before any event this queue
        // adds later.
        initEventList();
    }

    /**
     * Returns null when no event serialized, so no empty POST is sent.
     */
    private Request buildRequestForSession(final String url, final EventList eventsToLog) {
        Request postRequest = Request.post(null, url);
        int eventsPopulated = eventsToLog.populateRequest(postRequest);

        if (eventsPopulated == 0) {
            return null;
        }

        return postRequest;
    }

    private List<RequestMetaData> buildRequestsForSession(final EventList appEvents) {
        ArrayList<RequestMetaData> getRequests = new ArrayList<>();

        // Keys are URLs, not topics, so topics mapping to one URL share a request; the loop's
        // topic variable holds that URL.
        Map<String, EventList> requestTopicEventsMap = createEventListMap(appEvents.getEvents());

        for (String topic : requestTopicEventsMap.keySet()) {
            EventList eventList = requestTopicEventsMap.get(topic);

            if (eventList != null) {
                EventList eventsWithinMaxBatch = getEventsThatCanBeSendInOnePostRequest(eventList);
                Request topicRequest = buildRequestForSession(topic, eventsWithinMaxBatch);

                if (topicRequest != null) {
                    getRequests.add(new RequestMetaData(topicRequest, eventsWithinMaxBatch));
                }
            }
        }

        return getRequests;
    }

    private Map<String, EventList> createEventListMap(List<Event> eventListAll) {

        Map<String, EventList> eventListMap = new HashMap<>();

        for (Event event : eventListAll) {
            String topic = event.getTopic();

            String eventUrl = BeagleNative.getEndpointUrl(endpoint, topic);

            EventList events = eventListMap.get(eventUrl);

            if (events == null) {
                events = new EventList();
                eventListMap.put(eventUrl, events);
            }

            events.addEvent(event);
        }

        return eventListMap;
    }

    private void flushSync(final @EventTracker.FlushReason int reason) {
        try {
            // With no URL for the endpoint key the in-memory events are dropped without sending;
            // the stored file is not touched here.
            if (TextUtils.isEmpty(BeagleNative.getEndpointUrl(this.endpoint))) {
                this.eventList.clear();
                return;
            }

            try {
                sendEventsToServer(reason);
            } catch (Exception e) {
                LogUtils.error(TAG, "Caught unexpected exception while flushing app events: ", e);
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "Caught unrealistic exception while flushing app events: ", e);
        }
    }

    /**
     * Takes up to maxBatchSize events from the front of the per-URL list; with 120 events and a
     * maximum of 50, events 1 to 50 are returned and the other 70 go back into the shared buffer
     * and are merged into the stored file for a later flush.
     */
    private EventList getEventsThatCanBeSendInOnePostRequest(EventList allEventsForSingleTopic) {
        List<Event> allEventsList = allEventsForSingleTopic.getEvents();
        int maxBatchSize = this.batchConfig.getMaxBatchSize();

        EventList eventsWithinMaxBatch = new EventList();
        Iterator<Event> allEventIt = allEventsList.iterator();

        while (allEventIt.hasNext() && eventsWithinMaxBatch.getSize() < maxBatchSize) {
            eventsWithinMaxBatch.addEvent(allEventIt.next());
            allEventIt.remove();
        }

        eventList.addEvents(allEventsForSingleTopic.getEvents());
        if (allEventsForSingleTopic.getSize() != 0) {
            this.eventSerializer.persistEvents(allEventsForSingleTopic, endpoint);
        }

        return new EventList(eventsWithinMaxBatch);
    }

    private void handleResponse(final Request restRequest, final Response postResponse,
                                final EventList eventsToLog) {
        String logMessage;
        @EventTracker.FlushResult int flushResult;

        // A null response is UNKNOWN, a non-2xx code is treated like lost connectivity, and only a
        // success logs each sent event to the overlay.
        if (postResponse == null) {
            flushResult = EventTracker.FLUSH_RESULT_UNKNOWN;
            logMessage = "Could not make a request (response was null)";
        } else if (!postResponse.isSuccessful()) {
            // server errors are kept for a later retry, like missing connectivity
            flushResult = EventTracker.FLUSH_RESULT_NO_CONNECTIVITY;
            logMessage = "" + postResponse.code() + "," + postResponse.message();
        } else {
            flushResult = EventTracker.FLUSH_RESULT_SUCCESS;
            logMessage = "Success";

            for (Event event : eventsToLog.getEvents()) {
                BeagleNative.getLoggerOverlay().logeEvent(event.getTopic(), false, event.toJSONObject());
            }
        }

        if (LogUtils.canLogPayload()) {
            LogUtils.log(TAG,
                    "Dispatch completed\nResult: %s\n  Events JSON: %s",
                    logMessage,
                    restRequest.getJsonPayload());
        } else if (LogUtils.canLogEvents()) {
            LogUtils.log(TAG,
                    "Dispatch completed\nResult: %s",
                    logMessage);
        }

        // UNKNOWN becomes NO_CONNECTIVITY only when the device reports offline; an UNKNOWN result
        // while online leaves the batch neither persisted nor re-buffered.
        if (flushResult == EventTracker.FLUSH_RESULT_UNKNOWN && NetworkStateUtils.isOffline()) {
            flushResult = EventTracker.FLUSH_RESULT_NO_CONNECTIVITY;
        }

        // The failed batch is merged into the file, then the whole file replaces the buffer, so
        // the buffer also holds remainders persisted while this flush built its requests.
        if (flushResult == EventTracker.FLUSH_RESULT_NO_CONNECTIVITY && BeagleNative.canTrack()) {
            eventSerializer.persistEvents(eventsToLog, endpoint);

            EventList loadedEvents = eventSerializer.readStoredEvents(endpoint);
            eventList.clear();
            eventList.addEvents(loadedEvents.getEvents());
        }
    }

    private void initEventList() {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                EventList savedEvents = eventSerializer.readStoredEvents(endpoint);
                eventList.addEvents(savedEvents.getEvents());
            }
        });
    }

    /**
     * Synchronized on the queue; reason only labels the log line.
     */
    private synchronized void sendEventsToServer(final int reasonInt) {
        String reason = "unknown";
        if (EventTracker.FLUSH_REASON_EXPLICIT == reasonInt){
            reason = "EXPLICIT";
        } else if (EventTracker.FLUSH_REASON_TIMER == reasonInt) {
            reason = "TIMER";
        } else if (EventTracker.FLUSH_REASON_EVENT_THRESHOLD == reasonInt) {
            reason = "THRESHOLD";
        }

        // destroy the stored eventList and use in-memory one
        eventSerializer.delete(endpoint);
        // The file is deleted and the buffer copied then cleared, so until requests are answered
        // the events exist only in this copy and in remainders pushed back.
        final EventList events = new EventList(eventList);
        eventList.clear();

        List<RequestMetaData> requestsToSend = buildRequestsForSession(events);

        if (requestsToSend != null) {

            for (final RequestMetaData postData : requestsToSend) {
                if (postData == null || postData.request == null) {
                    continue;
                }

                int eventsToPost = postData.eventsToLog.getSize();

                LogUtils.log(TAG,
                        "Dispatch events by reason: " + reason + " events count = " + eventsToPost);

                // Runs synchronously on the executor thread, so requests go out one after another
                // and other queued tasks wait.
                Response response = postData.request.runSync();
                handleResponse(postData.request, response, postData.eventsToLog);
            }
        }
    }

    public void add(final Event event) {
        if (!BeagleNative.canTrack()) {
            // When tracking is not allowed, a non-empty buffer is flushed with reason 0, explicit,
            // only if the user is opted out yet has consent; the new event itself is dropped.
            if (BeagleNative.isOptedOut() && BeagleNative.hasConsent() && this.eventList.getSize() != 0) {
                this.flush(0);
            }
            return;
        }
        final Runnable scheduledFlush = new Runnable() {
            @Override
            public void run() {
                // Cleared first so the next add may schedule a new timer.
                scheduledFuture = null;
                @EventTracker.FlushType int flushType = EventTracker.getFlushType();

                if (flushType != EventTracker.FLUSH_TYPE_MANUAL) {
                    flushSync(EventTracker.FLUSH_REASON_TIMER);
                }
            }
        };

        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                eventList.addEvent(event);
                eventSerializer.persistEvent(event, endpoint);

                @EventTracker.FlushType int flushType = EventTracker.getFlushType();

                int eventListSize = eventList.getSize();

                if (flushType == EventTracker.FLUSH_TYPE_MANUAL) {
                    return;
                }

                // Instant mode flushes on every add; otherwise reaching batchSize flushes, so with
                // batchSize 10 the tenth buffered event triggers it, and below that a single timer
                // of timeInterval seconds is started.
                if (flushType == EventTracker.FLUSH_TYPE_INSTANT) {
                    flushSync(EventTracker.FLUSH_REASON_EXPLICIT);
                } else if(eventListSize >= batchConfig.getBatchSize()) {
                    flushSync(EventTracker.FLUSH_REASON_EVENT_THRESHOLD);
                } else if (scheduledFuture == null) {
                    // A threshold flush does not cancel this future, so a pending timer still
                    // fires later and flushes whatever has accumulated.
                    scheduledFuture = singleThreadExecutor.schedule(scheduledFlush,
                            batchConfig.getTimeInterval(),
                            TimeUnit.SECONDS);
                }
            }
        });
    }

    public void discardAllEvents() {
        // Queued like add, so events added before this call are also discarded.
        singleThreadExecutor.execute(() -> {
            eventList.clear();
            eventSerializer.delete(endpoint);
        });
    }

    public void flush(final @EventTracker.FlushReason int reason) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                flushSync(reason);
            }
        });
    }

    /**
     * Pairs a request with exactly the events it carries, so handleResponse can re-persist that
     * batch on failure.
     */
    public class RequestMetaData {
        public Request request;
        private EventList eventsToLog;

        private RequestMetaData(Request postRequest, EventList eventsToLog) {
            this.request = postRequest;
            this.eventsToLog = eventsToLog;
        }
    }
}
