/*
 * Takes each new location configuration and puts it on the location service, so later scans use
 * the new settings. When the configuration is disabled, it also cancels the scan that is already
 * scheduled.
 */
package callbacks;

import ch.dordario.apgconnect.location.LocationService;
import ch.dordario.apgconnect.service.LocationConfiguration;
import ch.dordario.apgconnect.storage.ConfigurationListener;
import ch.dordario.apgconnect.utils.APGLog;

/**
 * Gives the location service each new GPS configuration; a disabled one drops the pending scan.
 */
public class ConfigChangeListener implements ConfigurationListener<LocationConfiguration> {
    public final LocationService service;

    public ConfigChangeListener(LocationService service) {
        this.service = service;
    }

    @Override
    public void onConfigured(LocationConfiguration configuration) {
        APGLog.logDebug(APGLog.LogCategory.LOCATION, "Configuration Changed");
        // The field is replaced before the enabled check, so a disabled configuration is stored as
        // well as cancelling the scan.
        service.configuration = configuration;
        if (!configuration.isEnabled()) {
            service.cancelScheduledScan();
        }
    }
}
