/*
 * Sends the device's location as a "location" event when the user has switched tracking on,
 * general tracking is allowed and geolocation consent is given. The constructor registers
 * listeners on the opt-in helper, the app-state utility and the consent checker, then restores the
 * persisted on/off flag and starts location updates if it was on. Location manager updates, and
 * the last known location on each move to background or foreground, all go through
 * trackLocation(Location), which sends at most one event per configured interval and only when the
 * coordinates changed. Opt-out or withdrawn consent stops updates without clearing the stored
 * flag.
 */
package ch.brivetro.digital.tracking;

import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.location.LocationManager;
import ch.brivetro.digital.models.LocationConfig;
import ch.brivetro.digital.tracking.helpers.ConsentChecker;
import ch.brivetro.digital.tracking.helpers.OptInOutHelper;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class LocationTracker {

    /**
     * Preference key holding the user's on/off choice; it survives restarts and is read back by
     * checkEnabledState and optIn.
     */
    private static final String IS_LOCATION_TRACKING_ENABLED = "ch.brivetro.digital.tracking.location.tracking";
    private static final String PARAM_LAT = "lat";
    private static final String PARAM_LON = "lon";
    private static final String PARAM_ACCURACY = "accuracy";
    private static final String TOPIC = "location";

    private final LocationConfig locationConfig;
    private final ConsentChecker consentChecker;
    private final LocationManager locationManager;
    private final SharedPreferences sharedPreferences;
    private final ApplicationStateUtils applicationStateUtils = ApplicationStateUtils.getInstance();

    /**
     * In-memory copy of the persisted flag; trackLocation(Location) drops locations while it is
     * false, even after the throttle check passes.
     */
    private boolean isEnabledLocationTracking = false;
    /**
     * Null until the first event is sent, which makes the first location count as changed.
     */
    private Location lastSendLocation;
    /**
     * Time of the last event actually sent; starting at 0 lets the first location pass the
     * interval check.
     */
    private long lastSendingTimeStamp = 0;

    public LocationTracker(final LocationConfig locationConfig,
                           final ConsentChecker consentChecker,
                           final OptInOutHelper optInOutHelper) {
        this.locationConfig = locationConfig;
        this.consentChecker = consentChecker;
        optInOutHelper.addListener(optInOutListener);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext());
        locationManager = LocationManager.getInstance();
        applicationStateUtils.addListener(applicationStateListener);
        consentChecker.setOnLocationTrackingAllowedListener(onLocationTrackingAllowedListener);
        // Runs last because enableLocationTracking writes to sharedPreferences and uses
        // locationManager, both assigned above.
        checkEnabledState();
    }

    /**
     * Both the global tracking switch and geolocation consent must allow it; this is checked again
     * each time updates start or a last known location is sent.
     */
    private boolean canTrackLocation() {
        return BeagleNative.canTrack() && consentChecker.getCanCollectGeoLocationData();
    }

    private void checkEnabledState() {
        isEnabledLocationTracking = isLocationTrackingEnabled();
        if (isEnabledLocationTracking) {
            // Writes the same true value back to preferences, then starts updates unless the user
            // is opted out.
            enableLocationTracking();
        }
    }

    /**
     * Does nothing when tracking or consent is not allowed, so the location listener is not
     * attached in that case.
     */
    private void startLocationTracking() {
        if (canTrackLocation()) {
            locationManager.addListener(locationListener);
            locationManager.enableLocationTracking();
        }
    }

    /**
     * Called on disable, opt-out and withdrawn consent; it leaves the persisted flag alone, so a
     * later optIn can resume.
     */
    private void stopLocationTracking() {
        locationManager.removeListener(locationListener);
        locationManager.disableLocationTracking();
    }

    private void trackLocation() {
        if (canTrackLocation()) {
            // A null last known location, for example before any fix, is skipped without sending.
            final Location location = locationManager.getLastKnownLocation();
            if (location != null) {
                trackLocation(location);
            }
        }
    }

    private final ConsentChecker.OnLocationTrackingAllowedListener onLocationTrackingAllowedListener =
            new ConsentChecker.OnLocationTrackingAllowedListener() {
                @Override
                public void onStateChanged(boolean canCollectGeoLocation) {
                    // Only withdrawal acts here; regained consent does not restart updates by
                    // itself, that happens through optIn or enableLocationTracking.
                    if (!canCollectGeoLocation) {
                        optOut();
                    }
                }
            };

    private final OptInOutHelper.Listener optInOutListener =
            new OptInOutHelper.Listener() {

                @Override
                public void optIn() {
                    LocationTracker.this.optIn();
                }

                @Override
                public void optOut() {
                    LocationTracker.this.optOut();
                }

            };

    /**
     * Sends the last known location on each app state change, still subject to the throttle in
     * trackLocation(Location).
     */
    private final ApplicationStateUtils.ApplicationStateListener applicationStateListener =
            new ApplicationStateUtils.ApplicationStateListener() {
                @Override
                public void onMoveToBackground() {
                    trackLocation();
                }

                @Override
                public void onMoveToForeground() {
                    trackLocation();
                }
            };

    private final LocationManager.OnLocationUpdateListener locationListener =
            new LocationManager.OnLocationUpdateListener() {

                @Override
                public void locationChanged(@NonNull final Location location) {
                    trackLocation(location);
                }

            };

    public void disableLocationTracking() {
        isEnabledLocationTracking = false;
        sharedPreferences.edit().putBoolean(IS_LOCATION_TRACKING_ENABLED, false).apply();
        stopLocationTracking();
    }

    public void enableLocationTracking() {
        isEnabledLocationTracking = true;
        sharedPreferences.edit().putBoolean(IS_LOCATION_TRACKING_ENABLED, true).apply();
        // The choice is stored even when opted out, so optIn can start updates later.
        if (BeagleNative.isOptedOut()) {
            return;
        }
        startLocationTracking();
    }

    public boolean isLocationTrackingEnabled() {
        return sharedPreferences.getBoolean(IS_LOCATION_TRACKING_ENABLED, false);
    }

    public void optIn() {
        if (isLocationTrackingEnabled()) {
            startLocationTracking();
        }
    }

    public void optOut() {
        stopLocationTracking();
    }

    private void trackLocation(@NonNull final Location location) {
        // The configured interval is multiplied by 1000 to compare with millisecond timestamps:
        // with 30, a location 20000 ms after the last send is skipped, and one 31000 ms after it
        // with a new latitude or longitude is sent.
        final long sendInterval = locationConfig.getIntervalForSending() * 1000L;
        // Coordinates are compared exactly; a change only in accuracy does not count as a new
        // location.
        if ((System.currentTimeMillis() - lastSendingTimeStamp >= sendInterval) &&
                (lastSendLocation == null ||
                        location.getLatitude() != lastSendLocation.getLatitude() ||
                        location.getLongitude() != lastSendLocation.getLongitude())) {
            // Checked after the throttle, so while disabled nothing is recorded and the next
            // location is judged against the last one actually sent.
            if (!isEnabledLocationTracking) {
                return;
            }

            // Recorded before the event is handed to the event tracker, so the interval counts
            // from the moment of sending.
            lastSendLocation = location;
            lastSendingTimeStamp = System.currentTimeMillis();

            final Map<String, Object> params = new HashMap<>();
            params.put(PARAM_LAT, location.getLatitude());
            params.put(PARAM_LON, location.getLongitude());
            params.put(PARAM_ACCURACY, location.getAccuracy());
            BeagleNative.getEventTracker().trackEvent(TOPIC, params);
        } else {
            // Any exception while building the log line is swallowed, so a skipped location never
            // throws to the caller.
            try {
                LogUtils.log(BeagleNative.TAG, "Skip location tracking time or same location " +
                        "reason. Location = " + location.toString());
            } catch (final Exception ignore) {
            }
        }
    }

}
