package ch.dordario.apgconnect.service;

import ch.dordario.apgconnect.networking.ProguardVisible;

/**
 * Configuration of the GPS service: whether location scans run at all.
 */
public class LocationConfiguration implements IServiceConfiguration, ProguardVisible {
    private boolean enabled;

    public LocationConfiguration() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int getType() {
        return 0;
    }
}
