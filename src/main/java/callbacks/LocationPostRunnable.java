/*
 * Builds a GPS event from one Location and hands it to the location service to send. The location
 * is read when the runnable runs, not when it is constructed.
 */
package callbacks;

import android.location.Location;

import ch.dordario.apgconnect.events.EventSource;
import ch.dordario.apgconnect.location.LocationService;
import ch.dordario.apgconnect.networking.EventPayload;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends one scanned location as a GPS event, on the SDK thread.
 */
public class LocationPostRunnable implements Runnable {
    public final LocationService service;
    public final Location location;

    public LocationPostRunnable(LocationService service, Location location) {
        this.service = service;
        this.location = location;
    }

    @Override
    public void run() {
        // A fresh map is built on each run, with these keys: latitude, longitude, accuracy (the
        // float from getAccuracy) and timestamp (the fix time from getTime, in milliseconds since
        // the epoch).
        Map<String, Object> payload = new HashMap<>();
        payload.put("latitude", location.getLatitude());
        payload.put("longitude", location.getLongitude());
        payload.put("accuracy", location.getAccuracy());
        payload.put("timestamp", location.getTime());
        service.sendEvent(EventSource.GPS, new EventPayload(payload));
    }
}
