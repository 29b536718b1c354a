/*
 * Loads one service's stored configuration. create picks the storage key and configuration class
 * by service type and registers an ApiVersionListener. load reads the JSON under that key, which
 * ConfigurationWriter writes, and parses it with the shared Moshi instance, falling back to a new
 * default instance.
 */
package ch.dordario.apgconnect.storage;

import ch.dordario.apgconnect.networking.KeywordConfiguration;
import ch.dordario.apgconnect.service.IServiceConfiguration;
import ch.dordario.apgconnect.service.LocationConfiguration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import listeners.ApiVersionListener;
import listeners.ConfigurationChangeCallback;

public class ServiceSettings<T extends IServiceConfiguration> {
    public final SettingsManager store;
    public Class<T> configClass;
    public String key;

    /**
     * Leaves key and configClass null; create sets both, and load needs them.
     */
    public ServiceSettings(SettingsManager store) {
        this.store = store;
    }

    public ConfigurationListener<T> listener;

    @SuppressWarnings("unchecked")
    public static <C extends IServiceConfiguration> ServiceSettings<C> create(SettingsManager settingsManager, int type) {
        ServiceSettings<C> settings = new ServiceSettings<>(settingsManager);

        // type 0 is the GPS service, type 3 the keyword service
        switch (type) {
            case 0:
                settings.key = "gps";
                settings.configClass = (Class<C>) LocationConfiguration.class;
                break;
            case 3:
                settings.key = "keyword";
                settings.configClass = (Class<C>) KeywordConfiguration.class;
                break;
            default:
                // Only types 0 and 3 are supported; any other type throws.
                throw new RuntimeException();
        }

        // Every create call registers another listener on the storage preferences, built with the
        // apiVersionKeys set and a callback bound to these settings.
        ConfigurationChangeCallback callback = new ConfigurationChangeCallback(settings);
        SecureStorage storage = settingsManager.storage;
        ApiVersionListener apiVersionListener = new ApiVersionListener(storage, SettingsManager.apiVersionKeys, callback);
        storage.preferences.registerOnSharedPreferenceChangeListener(apiVersionListener);
        return settings;
    }

    public boolean isApiVersionCurrent() {
        // A missing key reads as 0, so only storage where ConfigurationWriter has stored 15 counts
        // as current.
        return store.storage.preferences.getInt("API_VERSION_KEY", 0) == 15;
    }

    public T load() {
        T config = null;
        String json = store.storage.getString(key);
        if (json != null) {
            try {
                if (SettingsManager.moshi == null)
                    SettingsManager.moshi = new Moshi.Builder().build();
                JsonAdapter<T> adapter = SettingsManager.moshi.adapter(configClass);
                config = adapter.fromJson(json);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // A missing entry, a parse error or JSON null all yield a new configClass instance; if
        // that cannot be created, a RuntimeException is thrown.
        try {
            return config == null ? configClass.newInstance() : config;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException();
        }
    }

    public void setListener(ConfigurationListener<T> listener) {
        this.listener = listener;
    }
}
