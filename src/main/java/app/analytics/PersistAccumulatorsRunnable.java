/*
 * Drains every accumulator in the static map b_2.a into one PersistedEvents, passes it to d_2.b,
 * and then swaps in an empty AccumulatorMap. Persisting holds the d_2 class lock shared with
 * AddAccumulatedEventsRunnable. The map replacement happens after that lock is released.
 */
package app.analytics;

import com.facebook.appevents.internal.AppEventUtility;

public final class PersistAccumulatorsRunnable implements Runnable {
    @Override
    public void run() {
        AccumulatorMap accumulators = com.facebook.appevents.b_2.a;
        // reads the event store's static state before persisting
        int storeConstant = com.facebook.appevents.d_2.a;
        synchronized (com.facebook.appevents.d_2.class) {
            AppEventUtility.assertIsNotMainThread();
            PersistedEvents persistedEvents = com.facebook.appevents.d_2.a();
            for (com.facebook.appevents.a_2 key : accumulators.getAccumulatorKeys()) {
                AccumulatedEvents accumulator;
                // Locks the same monitor that AccumulatorMap's synchronized methods use.
                synchronized (accumulators) {
                    accumulator = accumulators.accumulators.get(key);
                }
                // Keys merge through addEvents, so the stored object may gain new keys or longer
                // lists.
                persistedEvents.addEvents(key, accumulator.drainEvents());
            }
            com.facebook.appevents.d_2.b(persistedEvents);
        }
        // Later reads of b_2.a see a fresh map with no keys.
        com.facebook.appevents.b_2.a = new AccumulatorMap();
    }
}
