package ch.dordario.apgconnect.storage;

import android.content.Context;

import ch.dordario.apgconnect.networking.KeywordConfiguration;
import ch.dordario.apgconnect.service.LocationConfiguration;

import com.squareup.moshi.Moshi;

import java.util.Collections;
import java.util.Set;

/**
 * Holds the secure storage of the service configurations and creates the
 * {@link ServiceSettings} for each service.
 *
 * @see ConfigurationListener
 */
public class SettingsManager {

    /**
     * The single key the listener from each ServiceSettings watches; ConfigurationWriter writes
     * the version under this name.
     */
    public static final Set<String> apiVersionKeys = Collections.singleton("API_VERSION_KEY");

    /**
     * Shared Moshi instance, built on first use by ServiceSettings.load or
     * ConfigurationWriter.save.
     */
    public static Moshi moshi = null;

    public final SecureStorage storage;

    /**
     * Constructor
     *
     * @param context context
     */
    public SettingsManager(Context context) {
        storage = new SecureStorage(context, true);
    }

    /**
     * Load the settings manager for Keyword Config
     *
     * @return KeywordSettings
     */
    @SuppressWarnings("UnusedReturnValue")
    public ServiceSettings<KeywordConfiguration> getKeywordSettings() {
        // 3 selects the "keyword" key and KeywordConfiguration in ServiceSettings.create.
        return ServiceSettings.create(this, 3);
    }

    /**
     * Load the settings manager for GPS Config
     *
     * @return LocationSettings
     * @see SettingsManager#getKeywordSettings() for Keyword Config
     */
    @SuppressWarnings("UnusedReturnValue")
    public ServiceSettings<LocationConfiguration> getLocationSettings() {
        return ServiceSettings.create(this, 0);
    }
}
