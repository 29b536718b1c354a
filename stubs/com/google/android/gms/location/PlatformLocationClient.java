// Stand-in for the fused location provider of the Google Play services app, which this machine
// lacks (play-services-location's own client fails there with SERVICE_MISSING). Serves the calls
// that ch.valneza.locationimpl makes from Android's LocationManager; the others fail their task.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class PlatformLocationClient implements FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private PlatformLocationClient(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    /** The services are there when the device has a location manager. */
    public static boolean isAvailable(Context context) {
        return context.getSystemService(Context.LOCATION_SERVICE) != null;
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PlatformLocationClient((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }

    /** The newest last known fix of the enabled providers, or null. */
    @Override
    public Task<Location> getLastLocation() {
        Location newest = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // Keeps the fix with the latest time, so a newer coarse network fix wins over an
                // older GPS one; the fused provider returns its own blended fix instead.
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(newest);
    }

    /** High accuracy asks the GPS provider, any other priority the network one; else any enabled. */
    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        List<String> enabled = locationManager.getProviders(true);
        enabled.remove(LocationManager.PASSIVE_PROVIDER);
        if (!enabled.contains(provider)) {
            // The task fails when no provider but passive is enabled, while the fused provider
            // accepts the request with location switched off.
            if (enabled.isEmpty()) return Tasks.forException(new IllegalStateException("no location provider enabled"));
            provider = enabled.get(0);
        }
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            // Only the interval and minimum distance reach the platform; limits such as a maximum
            // update count or duration, which the fused provider honors, are ignored here.
            locationManager.requestLocationUpdates(provider, request.getIntervalMillis(),
                    request.getMinUpdateDistanceMeters(), listener, looper);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new UnsupportedOperationException("not served by the stand-in"));
    }

    /**
     * Throws instead of giving the API key that the real client returns.
     */
    @Override public ApiKey<Api.ApiOptions.NoOptions> getApiKey() { throw new UnsupportedOperationException(); }
    @Override public Task<Void> flushLocations() { return unsupported(); }
    @Override public Task<Location> getCurrentLocation(int priority, CancellationToken token) { return unsupported(); }
    @Override public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) { return unsupported(); }
    @Override public Task<Location> getLastLocation(LastLocationRequest request) { return unsupported(); }
    @Override public Task<LocationAvailability> getLocationAvailability() { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(PendingIntent intent) { return unsupported(); }
    @Override public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) { return unsupported(); }
    @Override public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) { return unsupported(); }
    @Override public Task<Void> setMockLocation(Location location) { return unsupported(); }
    @Override public Task<Void> setMockMode(boolean mode) { return unsupported(); }
}
