/*
 * Caches the location section of the settings. getLocationConfig reloads it only when the refresh
 * flag is set, and the flag is cleared even when the settings have no location section. It starts
 * with LocationConfig defaults.
 */
package ch.brivetro.digital.tracking.configuration;

import ch.brivetro.digital.models.LocationConfig;

public class LocationConfiguration extends Configuration {
    private static final LocationConfiguration INSTANCE = new LocationConfiguration();
    private LocationConfig locationConfig = new LocationConfig();

    public static LocationConfiguration getInstance() {
        return INSTANCE;
    }

    public synchronized LocationConfig getLocationConfig() {
        if (takeRefresh() && settings().getLocation() != null) {
            locationConfig = settings().getLocation();
        }
        return locationConfig;
    }
}
