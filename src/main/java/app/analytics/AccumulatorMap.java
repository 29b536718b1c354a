/*
 * Keeps one AccumulatedEvents per key and creates it on the first request, using attribution
 * identifiers and the anonymous device id read from the application context. Both methods lock the
 * map object itself, which PersistAccumulatorsRunnable also locks when it reads single entries.
 */
package app.analytics;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.AttributionIdentifiers;

import java.util.HashMap;
import java.util.Set;

public class AccumulatorMap {
    public final HashMap<com.facebook.appevents.a_2, AccumulatedEvents> accumulators =
            new HashMap<>();

    public final synchronized AccumulatedEvents getAccumulator(com.facebook.appevents.a_2 accessTokenAppIdPair) {
        AccumulatedEvents accumulator = accumulators.get(accessTokenAppIdPair);
        // A miss builds a new buffer and the put below stores it. On a hit, the put stores the
        // same instance again.
        if (accumulator == null) {
            Context context = FacebookSdk.getApplicationContext();
            AttributionIdentifiers identifiers =
                    AttributionIdentifiers.getAttributionIdentifiers(context);
            accumulator = new AccumulatedEvents(identifiers, AppEventsLogger.getAnonymousAppDeviceGUID(context));
        }
        accumulators.put(accessTokenAppIdPair, accumulator);
        return accumulator;
    }

    public synchronized Set<com.facebook.appevents.a_2> getAccumulatorKeys() {
        // This is the HashMap's live key view, not a copy, so later additions to the map show
        // through it.
        return accumulators.keySet();
    }
}
