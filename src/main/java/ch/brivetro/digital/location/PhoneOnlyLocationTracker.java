/*
 * Runs a two-stage location scheme over the fused provider. A default request starts at once, and
 * a one-minute timer may swap it for a single high accuracy request if a daily quota kept in
 * shared preferences allows it. A second, 45-second timer switches back to the default request
 * when that fix does not arrive. The callback and both timers share one main-thread handler and
 * the gpsRequestActive flag, and clearing the handler cancels whichever timer is pending.
 */
package ch.brivetro.digital.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresPermission;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.models.LocationConfig;
import ch.brivetro.digital.utils.LogUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Requests location updates with the default request and, if no location arrives in time,
 * falls back to a single high accuracy request a limited number of times per day.
 */
class PhoneOnlyLocationTracker {

    /**
     * Both durations are in milliseconds, matching System.currentTimeMillis and
     * Handler.postDelayed.
     */
    private static final long ONE_MINUTE = 60 * 1000;
    private static final long ONE_SECOND = 1000;
    /**
     * Upper bound on granted high accuracy attempts per calendar day; the count lives in
     * preferences, so it survives restarts.
     */
    private static final int MAX_COUNT_PER_DAY = 2;
    private final LocationConfig locationConfig;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private OnLocationChanged locationChanged;
    private final BeagleNativePreferenceManager preferenceManager;
    private final SimpleDateFormat simpleDateFormat;
    /**
     * Bound to the main looper, so timer tasks run on the main thread; every
     * removeCallbacksAndMessages(null) clears all pending timers at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while the one-shot high accuracy request is the registered one; the callback uses it to
     * decide whether to switch back.
     */
    private boolean gpsRequestActive;

    public PhoneOnlyLocationTracker(FusedLocationProviderClient fusedLocationProviderClient,
                                    LocationConfig locationConfig,
                                    OnLocationChanged locationChanged
    ) {
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.locationConfig = locationConfig;
        this.locationChanged = locationChanged;
        preferenceManager = BeagleNativePreferenceManager.getInstance();
        // Produces an eight-digit day key; comparing keys as strings is how a new day is detected.
        simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    }

    /**
     * Any non-null location cancels the pending timeout, so neither the GPS fallback nor the
     * revert to the default request fires. The running default request keeps delivering updates;
     * a fix from the high accuracy request restarts the default request.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null && locationResult.getLastLocation() != null) {
                handler.removeCallbacksAndMessages(null);
                if (locationChanged != null) {
                    locationChanged.onLocationChanged(locationResult.getLastLocation());
                }
                // Stopping first removes the shared callback, so only the freshly started default
                // request stays registered.
                if (gpsRequestActive) {
                    stopLocationUpdates();
                    startDefaultLocationUpdates();
                }
            }
        }
    };

    /**
     * Grants a fallback only if more than 45 minutes have passed since the last granted attempt
     * and fewer than MAX_COUNT_PER_DAY were granted today. On a grant it stores today's date, the
     * incremented count and the current time before returning true, so the quota is used up even
     * if no fix follows. Example: the stored date is today and the count is 1; 1 < 2, so the count
     * becomes 2, and a later call the same day sees 2 and returns false.
     */
    private boolean couldLoadGPS() {
        LogUtils.log(BeagleNative.TAG, "step 2");
// check if not updated in 45 minutes
        if (System.currentTimeMillis() - preferenceManager.getGpsUpdateLastTime()
                > 45 * ONE_MINUTE) {
            LogUtils.log(BeagleNative.TAG, "step 2.1");
            String currentDate = simpleDateFormat.format(new Date());
            // get the cache date
            String cacheDate = preferenceManager.getGpsRequestDate();
            int count = preferenceManager.getGpsRequestCount();
            // if new day, reset the count
            if (!currentDate.equals(cacheDate)) {
                count = 0;
            }
            if (count < MAX_COUNT_PER_DAY) {
                preferenceManager.setGpsRequestDate(currentDate);
                preferenceManager.setGpsRequestCount(count + 1);
                preferenceManager.setGpsUpdateLastTime(System.currentTimeMillis());
                return true;
            }
        }
        LogUtils.log(BeagleNative.TAG, "step 2.2");
        return false;
    }

    private LocationRequest getLocationRequest(int priorityHighAccuracy) {
        // Limits the request to one update, so the provider ends it after a single fix; the
        // callback's switch back is what restores ongoing updates.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setNumUpdates(1);
        locationRequest.setPriority(priorityHighAccuracy);
        return locationRequest;
    }

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    private void startDefaultLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "startDefaultLocationUpdates");
        // Cleared before requesting, so a location from this request never triggers a switch.
        gpsRequestActive = false;
        fusedLocationProviderClient.requestLocationUpdates(LocationManager.getDefaultLocationRequest(locationConfig), locationCallback, null);
    }


    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    private void startGPSLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "step 3");
        // Set before the request, so even the earliest callback sees that it must switch back.
        gpsRequestActive = true;
        fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY), locationCallback, null);
        // Callers stop updates, which clears the handler, before calling this, so this revert
        // timer is the only one pending.
        handler.postDelayed(() -> {
            LogUtils.log(BeagleNative.TAG, "step 4");
            // if no location is found after 45 seconds, use the default one.
            stopLocationUpdates();
            startDefaultLocationUpdates();
        }, 45 * ONE_SECOND);
    }

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void initiateLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "step 1");
        startDefaultLocationUpdates();
        // if location could not be found in 1 min(60 seconds), try getting GPS location.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            // If the quota check fails, nothing is rescheduled; default updates keep running with
            // no further fallback until this method is called again.
            if (couldLoadGPS()) {
                stopLocationUpdates();
                startGPSLocationUpdates();
            }
        }, ONE_MINUTE);
    }

    /**
     * Unregisters the shared callback from whichever request holds it and cancels all pending
     * timers, so no switch happens afterward.
     */
    public void stopLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "stop updates");
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Callback interface to notify the location when changed.
     */
    public interface OnLocationChanged {

        /**
         * Receives only non-null locations, from the locationCallback above.
         */
        void onLocationChanged(Location location);
    }

}
