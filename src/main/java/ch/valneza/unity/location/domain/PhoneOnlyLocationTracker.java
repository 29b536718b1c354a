/*
 * Every location request shares one callback, which forwards each fix to the OnLocationChanged
 * listener and cancels the pending switch to high accuracy. Both delayed steps, the one-minute
 * switch and the 45-minute fallback, are posted on one main-looper Handler. Because of that,
 * stopLocationUpdates or a fresh initiateLocationUpdates clears both steps together. The daily
 * high-accuracy count and the last high-accuracy start time are kept in LocationPreferences, so
 * the limits hold across tracker instances.
 */
package ch.valneza.unity.location.domain;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import ch.valneza.location.MswFusedLocationProviderClient;
import ch.valneza.location.MswLocationCallback;
import ch.valneza.location.MswLocationRequest;
import ch.valneza.location.MswLocationResult;
import ch.valneza.locationimpl.MswLocationRequestFactory;
import ch.valneza.unity.location.data.LocationPreferences;
import ch.valneza.unity.location.model.LocationLoadsPerDay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * First we request location updates with balanced power accuracy during one minute.
 * If we haven't found anything we stop these updates
 * and use HIGH_ACCURACY for 45 minutes.
 * HIGH_ACCURACY is used at most two times per day.
 */
class PhoneOnlyLocationTracker {
    private static final int MAX_COUNT_PER_DAY = 2;

    private MswFusedLocationProviderClient fusedLocationProviderClient;
    private Handler handler = new Handler(Looper.getMainLooper());
    private LocationPreferences locationPreferences;
    /**
     * Formats the current day as a yyyyMMdd key, which is compared with the stored date to tell
     * whether the daily count belongs to today.
     */
    public SimpleDateFormat pushPromtFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private OnLocationChanged locationChanged;

    public PhoneOnlyLocationTracker(MswFusedLocationProviderClient fusedLocationProviderClient, LocationPreferences locationPreferences,
                                    OnLocationChanged locationChanged) {
        this.locationPreferences = locationPreferences;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.locationChanged = locationChanged;
    }

    /**
     * Runs one minute after initiateLocationUpdates unless a fix removed it first. When
     * couldLoadGPS refuses, the balanced updates simply keep running.
     */
    private final Runnable switchToGps = () -> {
        if (couldLoadGPS()) {
            stopLocationUpdates();
            startGPSLocationUpdates();
        }
    };

    private MswLocationCallback locationCallback = new MswLocationCallback() {
        @Override
        public void onLocationResult(MswLocationResult locationResult) {
            if (locationResult != null && locationResult.lastLocation() != null) {
                // A received fix cancels the pending one-minute switch to high accuracy.
                // A scheduled 45-minute fallback still runs.
                handler.removeCallbacks(switchToGps);
                if (locationChanged != null) {
                    locationChanged.onLocationChanged(locationResult.lastLocation());
                }
            }
        }
    };

    private boolean couldLoadGPS() {
        Timber.d("step 2");
        // High accuracy is refused within 45 minutes of its last start. For example, a start at
        // 10:00 blocks it until just after 10:45, because the elapsed time must exceed the window.
        if ((System.currentTimeMillis() - locationPreferences.getGPSLastUpdateTime()) <= TimeUnit.MINUTES.toMillis(45)) {
            Timber.d("step 2.2");
            return false;
        }
        Timber.d("step 2.1");
        String todayDate = pushPromtFormat.format(new Date());
        LocationLoadsPerDay gpsCount = locationPreferences.getGPSUpdatesForToady();
        // A stored count from an earlier day is reset to zero, so the first check of a new day
        // always passes and saves a count of 1 with today's date.
        if (!todayDate.equals(gpsCount.date)) {
            gpsCount.count = 0;
        }
        // With MAX_COUNT_PER_DAY at 2, counts 0 and 1 pass and are raised to 1 and 2, while a
        // third check on the same day sees 2 and returns false. A passing check also saves the
        // start time, so calling this method uses up quota.
        if (gpsCount.count < MAX_COUNT_PER_DAY) {
            gpsCount.date = todayDate;
            gpsCount.count++;
            locationPreferences.setGPSDuringForToday(gpsCount);
            locationPreferences.setGPSLastUpdateTime(System.currentTimeMillis());
            return true;
        } else {
            Timber.d("step 2.2");
            return false;
        }
    }

    private MswLocationRequest getLocationRequest(int priority) {
        return MswLocationRequestFactory.INSTANCE.create(1, priority);
    }

    /**
     * Requests DEFAULT updates (balanced power accuracy) by providers.
     */
    private void startDefaultLocationUpdates() {
        Timber.d("startDefaultLocationUpdates");
        MswLocationRequest locationRequest = getLocationRequest(102);
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    /**
     * Requests only GPS(HIGH_ACCURACY) enabled updates.
     */
    private void startGPSLocationUpdates() {
        Timber.d("step 3");
        MswLocationRequest locationRequest = getLocationRequest(100);
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
        // After 45 minutes high accuracy is dropped and balanced updates restart. Unlike
        // initiateLocationUpdates, this path does not queue a new switch.
        handler.postDelayed(() -> {
            Timber.d("step 4");
            stopLocationUpdates();
            startDefaultLocationUpdates();
        }, TimeUnit.MINUTES.toMillis(45));
    }

    /**
     * At first we start default updates.
     * After one minute we stop them
     * and check if we can load location by using high accuracy.
     */
    public void initiateLocationUpdates() {
        Timber.d("step 1");
        startDefaultLocationUpdates();
        // Clearing happens after the request but before posting, so pending switches or fallbacks
        // from an earlier call are dropped and only one switch is queued.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(switchToGps, TimeUnit.MINUTES.toMillis(1));
    }

    public void stopLocationUpdates() {
        Timber.d("stop updates");
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        // Also cancels any pending switch or 45-minute fallback, so no delayed step restarts
        // updates after a stop.
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnLocationChanged {
        void onLocationChanged(Location location);
    }
}
