/*
 * Singleton that follows the device location while tracking is enabled and the app is in the
 * foreground. Starting checks permission, device support, Play services and the system location
 * setting, then requests the last known location from the fused client. That result is filtered
 * for accuracy and age, sent to listeners, and followed by ongoing updates from either the
 * phone-only tracker or the fused client. App-state callbacks stop tracking on the move to
 * background and restart it on return. Every accepted location is stored and passed to each
 * listener.
 */
package ch.brivetro.digital.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.models.LocationConfig;
import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.LogUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.LinkedHashSet;
import java.util.Set;

public class LocationManager {

    private static final Object object = new Object();
    private static volatile LocationManager INSTANCE = null;
    /**
     * Millisecond constants used to convert seconds and minutes.
     */
    private static final long ONE_SECOND = 1000;
    private static final long ONE_MINUTE = 60000;
    private final Set<OnLocationUpdateListener> listeners = new LinkedHashSet<>();
    /**
     * A last location older than 30 minutes, which is 30 × 60000 = 1,800,000 ms, is treated as
     * stale.
     */
    private static final int FRESH_PERIOD_IN_MIN = 30;
    private final ApplicationStateUtils applicationStateUtils;
    private final LocationConfig locationConfig;
    /**
     * The most recent location delivered to listeners, and null until the first one.
     */
    private Location lastKnownLocation = null;
    private PhoneOnlyLocationTracker phoneOnlyLocationTracker;
    private LocationRequestTypeProvider locationRequestTypeProvider;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private boolean enabled = false;
    /**
     * Set once the last-location request is issued and cleared by stopTrackLocation, so repeated
     * enables do not start a second tracking session.
     */
    private boolean isAlreadyTracking = false;
    private boolean isDeviceLocationSupported = false;
    private boolean isInBackground = false;

    /**
     * On background the flag is set after stopping; on foreground it is cleared before starting,
     * because startTrackLocation returns at once while it is true.
     */
    private final ApplicationStateUtils.ApplicationStateListener applicationStateListener = new ApplicationStateUtils.ApplicationStateListener() {
        @Override
        public void onMoveToBackground() {
            stopTrackLocation();
            isInBackground = true;
        }

        @Override
        public void onMoveToForeground() {
            isInBackground = false;
            startTrackLocation();
        }
    };

    @SuppressLint("MissingPermission")
    private void checkLastAvailableLocation(@Nullable Location location) {

        // A last-location result arriving after the move to background or after tracking stopped
        // is dropped, and no updates are requested.
        if (isInBackground || !isAlreadyTracking) return;

        try {
            LogUtils.log(BeagleNative.TAG, "last location " + (location == null ? "null" : location.toString()));
        } catch (Exception e) {
            // do nothing
        }

        // Discards a fix whose accuracy radius exceeds the tolerance or whose time is over 30
        // minutes old. For example, a fix from 31 minutes ago is not sent, but ongoing updates are
        // still requested below.
        if (location != null && (location.getAccuracy() > locationConfig.getAccuracyTolerance() ||
                location.getTime() < System.currentTimeMillis() - FRESH_PERIOD_IN_MIN * ONE_MINUTE)) {
            LogUtils.log(BeagleNative.TAG, "skipped invalid location");
            location = null;
        }

        if (location != null) {
            notifyListeners(location);
        }

        LogUtils.log(BeagleNative.TAG, "request api location update");

        // Phone-only users are served by the tracker, whose results go to handleLocationUpdates;
        // all others get fused updates delivered to locationCallback.
        if (locationRequestTypeProvider.isPhoneOnlyUser() && phoneOnlyLocationTracker != null) {
            phoneOnlyLocationTracker.initiateLocationUpdates();
        } else {
            final LocationRequest locationRequest = getDefaultLocationRequest(locationConfig);
            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    /**
     * The interval and the fastest interval are the same value, the configured sending interval in
     * seconds converted to milliseconds; for example, 60 gives 60,000 ms.
     */
    @NonNull
    public static LocationRequest getDefaultLocationRequest(LocationConfig config) {
        final LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        locationRequest.setInterval(getInterval(config));
        locationRequest.setFastestInterval(getInterval(config));
        locationRequest.setSmallestDisplacement(config.getSmallestDisplacement());
        return locationRequest;
    }

    public static LocationManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }

        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new LocationManager();
            }
            return INSTANCE;
        }
    }

    private static long getInterval(@NonNull LocationConfig config) {
        return config.getIntervalForSending() * ONE_SECOND;
    }

    @SuppressLint("MissingPermission")
    private void handleLocationUpdates(@Nullable Location lastLocation) {
        // Used only for tracker results: a null fix is ignored, and an inaccurate fix makes the
        // tracker request updates again instead of being delivered.
        if (lastLocation == null) return;

        if (isLocationNotAccurate(lastLocation)) {
            phoneOnlyLocationTracker.initiateLocationUpdates();
        } else {
            notifyListeners(lastLocation);
        }
    }

    private boolean hasLocationPermission() {
        final Context context = BeagleNative.getContext();
        // Only fine location permission is checked; coarse permission alone does not allow
        // tracking.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Any error while querying Play services counts as unavailable.
     */
    private boolean isGooglePlayServicesAvailable(@NonNull Context context) {
        boolean result = false;
        try {
            result =  GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        return result;
    }

    /**
     * A missing location-mode setting counts as location being off.
     */
    private static boolean isLocationEnabled(@NonNull Context context) {
        try {
            int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean isLocationNotAccurate(Location location) {
        if (location.getAccuracy() > locationConfig.getAccuracyTolerance()) {
            LogUtils.log(BeagleNative.TAG, "location with bad accuracy");
            return true;
        }
        return false;
    }

    /**
     * Registers for app-state changes and reads the location config once. The fused client and
     * tracker are built only when the device reports the location feature, and any error there is
     * logged and leaves them null, which makes startTrackLocation skip.
     */
    private LocationManager() {
        applicationStateUtils = ApplicationStateUtils.getInstance();
        applicationStateUtils.addListener(applicationStateListener);
        this.locationConfig = LocationConfiguration.getInstance().getLocationConfig();
        Context context = BeagleNative.getContext();
        locationRequestTypeProvider = new LocationRequestTypeProvider(context);
        try {
            isDeviceLocationSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION);
            if (isDeviceLocationSupported) {
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
                phoneOnlyLocationTracker = new PhoneOnlyLocationTracker(
                        fusedLocationProviderClient,
                        this.locationConfig,
                        location -> handleTrackerLocation(this, location)
                );
            }
        } catch (Throwable t) {
            LogUtils.log(BeagleNative.TAG, "error check is device location supported and phone only location tracker initialization", t);
        }
    }

    /**
     * When the last location cannot be read, ongoing updates are still requested, just without an
     * initial fix.
     */
    private void onStartTrackFailure(Exception ex) {
        checkLastAvailableLocation(null);
    }

    /**
     * Only the newest location in each batch is considered, and it is dropped when it fails the
     * accuracy tolerance; age is not checked here.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            LogUtils.log(BeagleNative.TAG, "onLocationResult");

            if (locationResult != null && locationResult.getLastLocation() != null) {
                Location location = locationResult.getLastLocation();
                if (isLocationNotAccurate(location)) {
                    return;
                }
                notifyListeners(location);
            }
        }
    };

    /**
     * Stores the location before calling listeners, which run in the order they were added.
     */
    private void notifyListeners(@Nullable Location location) {
        if (location == null) {
            return;
        }

        lastKnownLocation = location;

        for (OnLocationUpdateListener listener : listeners) {
            listener.locationChanged(location);
        }
    }

    @SuppressLint("MissingPermission")
    private void startTrackLocation() {
        // Does nothing while disabled, already tracking or in the background.
        if (!enabled || isAlreadyTracking || isInBackground) {
            return;
        }

        if (!hasLocationPermission()) {
            LogUtils.log(BeagleNative.TAG, "ACCESS_FINE_LOCATION permission denied");
            return;
        }

        final Context context = BeagleNative.getContext();

        // A failed prerequisite returns without setting the tracking flag, so a later enable or
        // return to foreground tries again.
        if (!isDeviceLocationSupported ||
                !isGooglePlayServicesAvailable(context) ||
                fusedLocationProviderClient == null ||
                phoneOnlyLocationTracker == null ||
                !isLocationEnabled(context)) {
            LogUtils.log(BeagleNative.TAG,
                    "startTrackLocation skipped " + "isDeviceLocationSupported = "
                            + isDeviceLocationSupported + "isGooglePlayServicesAvailable = " +
                            "" + isGooglePlayServicesAvailable(context) + "isLocationEnabled = "
                            + isLocationEnabled(context));
            return;
        }

        try {
            // The request is asynchronous and the flag is set right after it is issued;
            // checkLastAvailableLocation later drops the result if the flag was cleared in the
            // meantime.
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(location -> handleLastLocation(this, location))
                    .addOnFailureListener(e -> handleStartTrackFailure(this, e));
            isAlreadyTracking = true;
        } catch (Throwable t) {
            LogUtils.log(BeagleNative.TAG, "error start tracking location");
        }
    }

    private void stopTrackLocation() {
        // Cleared first, so a last-location result still in flight is dropped even if removing
        // updates fails.
        isAlreadyTracking = false;
        if (!isDeviceLocationSupported) {
            return;
        }
        try {
            this.fusedLocationProviderClient.removeLocationUpdates(locationCallback);
            this.phoneOnlyLocationTracker.stopLocationUpdates();
        } catch (Throwable t) {
            LogUtils.log(BeagleNative.TAG, "Error during stop location updates", t);
        }
    }

    public void addListener(OnLocationUpdateListener listener) {
        listeners.add(listener);
    }

    /**
     * Stops tracking and blocks restarts on foreground until tracking is enabled again.
     */
    public void disableLocationTracking() {
        this.enabled = false;
        stopTrackLocation();
    }

    /**
     * Enabling has no effect while in the background; tracking then starts on the next move to
     * foreground.
     */
    public void enableLocationTracking() {
        this.enabled = true;
        startTrackLocation();
    }

    /**
     * Null until a location has been accepted, and the value persists after tracking stops.
     */
    @Nullable
    public Location getLastKnownLocation() {
        return lastKnownLocation;
    }

    public void removeListener(OnLocationUpdateListener listener) {
        listeners.remove(listener);
    }

    // Entry points for the listener classes that forward location results to this manager.
    public static void handleStartTrackFailure(LocationManager manager, Exception e) {
        manager.onStartTrackFailure(e);
    }

    public static void handleTrackerLocation(LocationManager manager, Location location) {
        manager.handleLocationUpdates(location);
    }

    public static void handleLastLocation(LocationManager manager, Location location) {
        manager.checkLastAvailableLocation(location);
    }

    public interface OnLocationUpdateListener {
        void locationChanged(@NonNull Location location);
    }
}
