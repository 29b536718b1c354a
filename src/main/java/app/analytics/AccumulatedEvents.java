/*
 * Buffers app events for one key, along with the attribution identifiers and anonymous device id
 * captured when the buffer is built. Producers call addEvent and a persisting task later calls
 * drainEvents. Both lock the same instance, so an add never goes into a list that has already been
 * handed out.
 */
package app.analytics;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions;

import java.util.ArrayList;
import java.util.List;

@AutoHandleExceptions
public class AccumulatedEvents {
    public List<AppEvent> events = new ArrayList<>();
    public List<AppEvent> eventsToPersist = new ArrayList<>();
    public int numSkippedEventsDueToFullBuffer;
    public AttributionIdentifiers attributionIdentifiers;
    public String anonymousAppDeviceGUID;

    public AccumulatedEvents(AttributionIdentifiers identifiers, String appDeviceGUID) {
        this.attributionIdentifiers = identifiers;
        this.anonymousAppDeviceGUID = appDeviceGUID;
    }

    public synchronized void addEvent(AppEvent event) {
        // Both lists count against one cap of 1000. For example, 600 queued plus 400 to persist is
        // 1000, so the new event is dropped and only counted.
        if (events.size() + eventsToPersist.size() >= 1000) {
            numSkippedEventsDueToFullBuffer++;
        } else {
            events.add(event);
        }
    }

    public synchronized List<AppEvent> drainEvents() {
        List<AppEvent> result = events;
        // The caller owns the returned list, and a fresh list takes every later event.
        events = new ArrayList<>();
        return result;
    }
}
