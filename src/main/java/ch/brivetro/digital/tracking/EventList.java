package ch.brivetro.digital.tracking;

import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds events in insertion order. Adding, swapping and turning the events into a request run
 * under the instance lock.
 */
class EventList implements Serializable {

    private static String TAG = EventList.class.getCanonicalName();

    private List<Event> events;

    public EventList() {
        events = new ArrayList<>();
    }

    public synchronized void addEvent(Event event) {
        events.add(event);
    }

    public synchronized void addEvents(List<Event> events) {
        if (events == null) {
            return;
        }
        this.events.addAll(events);
    }

    /**
     * Note that this method will 'reset' the event list.
     */
    public synchronized List<Event> clear() {
        // The caller gets the old list and later adds go to a fresh one, so the returned list is
        // not affected by them.
        List<Event> result = events;
        events = new ArrayList<>();

        return result;
    }

    /**
     * Returns the live backing list without locking. Callers that iterate over it or remove from
     * it change this list.
     */
    public List<Event> getEvents() {
        return events;
    }

    public int getSize() {
        return events.size();
    }

    /**
     * Populate json payload with events from this list and set it into the request object.
     * In case if this event list is empty - request will not be affected.
     *
     * @param request current request
     * @return number of events written into the request.
     */
    public int populateRequest(Request request) {

        ArrayList<Object> eventsJSONObjs = new ArrayList<>();
        synchronized (this) {
            Iterator<Event> iter = events.iterator();
            while (iter.hasNext()) {
                Event event = iter.next();
                try {
                    eventsJSONObjs.add(event.toJSONObject());
                } catch (BrivetroException e) {
                    // An event that fails to serialize is logged and skipped, and it is not
                    // counted in the return value.
                    LogUtils.log(TAG, "Could not serialize event " + e, e);
                }
            }
        }

        if (eventsJSONObjs.size() == 0) {
            return 0;
        }

        request.setJsonArrayPayload(eventsJSONObjs);

        return eventsJSONObjs.size();
    }

    /**
     * Copies the references into a new list, so clearing the source later does not empty this
     * copy.
     */
    public EventList(EventList copy) {
        this.events = new ArrayList<>();
        this.events.addAll(copy.getEvents());
    }

}
