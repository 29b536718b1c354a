/*
 * Maps each key to the list of app events stored for it, and serializes through a proxy.
 * writeReplace substitutes a SerializedEventsProxy holding the map. The proxy's readResolve
 * rebuilds a PersistedEvents through the copying constructor, so a stream only carries the proxy
 * form.
 */
package app.analytics;

import com.facebook.appevents.AppEvent;
import com.facebook.internal.instrument.crashshield.AutoHandleExceptions;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@AutoHandleExceptions
public class PersistedEvents implements Serializable {
    private static final long serialVersionUID = 20160629001L;

    public HashMap<com.facebook.appevents.a_2, List<AppEvent>> events = new HashMap<>();

    public PersistedEvents() {
        // Do nothing
    }

    /**
     * The first list given for a key becomes the stored value itself, and later calls append to
     * it. For example, adding [e1] and then [e2, e3] under one key leaves [e1, e2, e3].
     */
    public void addEvents(com.facebook.appevents.a_2 key, List<AppEvent> events) {
        if (!this.events.containsKey(key)) {
            this.events.put(key, events);
        } else {
            this.events.get(key).addAll(events);
        }
    }

    public static class SerializedEventsProxy implements Serializable {
        public final HashMap<com.facebook.appevents.a_2, List<AppEvent>> proxyEvents;
        /**
         * Same value as the outer class, so both classes in the stream keep one version number.
         */
        private static final long serialVersionUID = 20160629001L;

        public SerializedEventsProxy(HashMap<com.facebook.appevents.a_2, List<AppEvent>> events) {
            this.proxyEvents = events;
        }

        private Object readResolve() {
            return new PersistedEvents(proxyEvents);
        }
    }

    private Object writeReplace() {
        return new SerializedEventsProxy(events);
    }

    public PersistedEvents(HashMap<com.facebook.appevents.a_2, List<AppEvent>> events) {
        // The map is new, but the event lists are shared with the source map rather than copied.
        this.events = new HashMap<>();
        this.events.putAll(events);
    }
}
