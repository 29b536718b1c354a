/*
 * Moves the events buffered for one key into the PersistedEvents returned by d_2.a(), then passes
 * that object to d_2.b. All of this runs inside a lock on the d_2 class, the same lock
 * PersistAccumulatorsRunnable takes, so the two never interleave their read-modify-write of the
 * stored events.
 */
package app.analytics;

import com.facebook.appevents.internal.AppEventUtility;

public final class AddAccumulatedEventsRunnable implements Runnable {

    public final com.facebook.appevents.a_2 key;
    public final AccumulatedEvents accumulator;

    public AddAccumulatedEventsRunnable(com.facebook.appevents.a_2 key, AccumulatedEvents accumulator) {
        this.key = key;
        this.accumulator = accumulator;
    }

    @Override
    public void run() {
        // reads the event store's static state before persisting
        int storeConstant = com.facebook.appevents.d_2.a;
        synchronized (com.facebook.appevents.d_2.class) {
            AppEventUtility.assertIsNotMainThread();
            PersistedEvents persistedEvents = com.facebook.appevents.d_2.a();
            // A list that already exists for the key is extended in place. Otherwise the drained
            // list itself becomes the stored value.
            if (persistedEvents.events.containsKey(key)) {
                persistedEvents.events.get(key).addAll(accumulator.drainEvents());
            } else {
                persistedEvents.addEvents(key, accumulator.drainEvents());
            }
            com.facebook.appevents.d_2.b(persistedEvents);
        }
    }
}
