/*
 * Drives the fused client from MswLocationServices against Robolectric's shadow location manager.
 * Permissions are granted, the network provider is enabled and a request is registered with a
 * recording callback. One simulated reading is delivered, then the request is removed and a second
 * reading must no longer reach the callback. The last-location query still reports that second
 * reading, so its answer comes from the device, not from what the callback saw. The main looper is
 * idled after each simulated reading so queued deliveries run before the assertions.
 */
package ch.valneza.locationimpl;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import ch.valneza.location.MswFusedLocationProviderClient;
import ch.valneza.location.MswLocationCallback;
import ch.valneza.location.MswLocationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fused client of MswLocationServices delivers the device's fixes to a location request. */
@RunWith(ch.valneza.disco.AppRunner.class)
public class MswLocationServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Longitude is fixed at 7.44 and accuracy at 20 m, and only provider, latitude and time vary.
     * The assertions therefore tell readings apart by latitude alone.
     */
    private Location fix(String provider, double latitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(7.44);
        location.setAccuracy(20f);
        location.setTime(time);
        return location;
    }

    @Test
    public void locationRequestDeliversFixesUntilRemoved() {
        // Both permissions are granted before anything asks for location, and the network provider
        // is enabled so the request below has a provider to listen on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(LocationUtils.INSTANCE.isMobileServicesAvailable(app));
        MswFusedLocationProviderClient client = MswLocationServices.INSTANCE.getFusedLocationProviderClient(app);
        List<Location> received = new ArrayList<>();
        MswLocationCallback callback = new MswLocationCallback() {
            @Override public void onLocationResult(MswLocationResult locationResult) {
                received.add(locationResult.lastLocation());
            }
        };
        // balanced power accuracy, as LocationFinder asks: the network provider
        client.requestLocationUpdates(MswLocationRequestFactory.INSTANCE.create(1500, 1500, 150f, 102), callback, null);
        locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 46.95, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        client.removeLocationUpdates(callback);
        locationManager.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 47.37, System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the 46.95 reading arrived; the 47.37 one was simulated after removeLocationUpdates
        // and never reached the callback.
        assertEquals(1, received.size());
        assertEquals(46.95, received.get(0).getLatitude(), 1e-9);

        List<Location> last = new ArrayList<>();
        // The callback is a Kotlin function type, hence the explicit Unit return. The looper is
        // idled before reading the result in case the answer is posted rather than given at once.
        client.lastLocation((location, error) -> { last.add(location); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(47.37, last.get(0).getLatitude(), 1e-9);
    }
}
