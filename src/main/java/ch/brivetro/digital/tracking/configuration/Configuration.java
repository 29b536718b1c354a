package ch.brivetro.digital.tracking.configuration;

import ch.brivetro.digital.BeagleNativeSettings;
import ch.brivetro.digital.models.ConnectSdkSettingsModel;

/**
 * A section of the SDK settings, read again from the settings model after each refresh.
 */
public abstract class Configuration {
    private volatile boolean refreshConfig = true;

    public void setRefreshConfig(boolean refreshConfig) {
        this.refreshConfig = refreshConfig;
    }

    /** True once per settings update: the caller then reads its section again. */
    protected boolean takeRefresh() {
        boolean refresh = refreshConfig;
        refreshConfig = false;
        return refresh;
    }

    protected ConnectSdkSettingsModel settings() {
        return BeagleNativeSettings.getInstance().getSettingsModel();
    }
}
