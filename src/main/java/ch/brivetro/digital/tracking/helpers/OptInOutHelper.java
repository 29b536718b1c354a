/*
 * Passes opt-in and opt-out calls to the registered listeners; the CopyOnWriteArraySet ignores a
 * listener added twice.
 */
package ch.brivetro.digital.tracking.helpers;

import ch.brivetro.digital.tracking.EventTracker;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Passes the user's opt-in and opt-out on to the trackers that listen for it.
 */
public class OptInOutHelper {
    private final Map<String, EventTracker> eventTrackers;
    private final ConsentChecker consentChecker;
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();

    public OptInOutHelper(Map<String, EventTracker> eventTrackers, ConsentChecker consentChecker) {
        this.eventTrackers = eventTrackers;
        this.consentChecker = consentChecker;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void optIn() {
        // Iterates a snapshot, so a listener added during this loop is called only on the next
        // optIn or optOut.
        for (Listener listener : listeners) {
            listener.optIn();
        }
    }

    public void optOut() {
        for (Listener listener : listeners) {
            listener.optOut();
        }
    }

    public interface Listener {
        void optIn();

        void optOut();
    }
}
