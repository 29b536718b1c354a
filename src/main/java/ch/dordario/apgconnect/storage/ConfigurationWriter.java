/*
 * Stores each service configuration from a server reply in SecureStorage. save first records API
 * version 15. It then serializes each configuration to JSON with the shared Moshi instance, picks
 * its storage key by type, skips values equal to what is stored, and writes the encrypted value
 * under a key that may also be encrypted. Every write uses commit, so it finishes before save
 * returns.
 */
package ch.dordario.apgconnect.storage;

import android.annotation.SuppressLint;
import android.content.Context;

import ch.dordario.apgconnect.networking.ServiceConfiguration;
import ch.dordario.apgconnect.service.IServiceConfiguration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.List;

/**
 * This class is responsible to store configurations when they are delivered via
 * {@link ch.dordario.apgconnect.networking.ConfigurationHolder}.
 * It serializes each {@link IServiceConfiguration} to JSON before writing it.
 */
public class ConfigurationWriter {
    public SettingsManager settings;

    public ConfigurationWriter(Context context) {
        settings = new SettingsManager(context);
    }

    /**
     * This Method writes the {@link IServiceConfiguration}'s
     *
     * @param configuration configuration, including every configs available
     */
    @SuppressLint("ApplySharedPref")
    public void save(ServiceConfiguration configuration) {
        SecureStorage ss = settings.storage;
        // Written before the configurations, so isApiVersionCurrent in ServiceSettings reads 15
        // from here on.
        ss.preferences.edit()
                .putInt("API_VERSION_KEY", 15)
                .commit();
        List<IServiceConfiguration> list = configuration.toList();
        for (IServiceConfiguration config : list) {
            JsonAdapter<IServiceConfiguration> adapter;

            final String encryptedValue;
            // Moshi is created lazily and shared through SettingsManager; ServiceSettings.load
            // uses the same instance.
            if (SettingsManager.moshi == null)
                SettingsManager.moshi = new Moshi.Builder().build();
            adapter = SettingsManager.moshi.adapter((Class<IServiceConfiguration>) config.getClass());
            String value = adapter.toJson(config);
            String key;
            // Types 3 and 0 map to the same keys that ServiceSettings.create assigns, so load
            // finds what is written here.
            switch (config.getType()) {
                case 3:
                    key = "keyword";
                    break;
                case 0:
                    key = "gps";
                    break;
                default:
                    key = null;
            }
            String oldValue = ss.getString(key);
            // Skipping identical JSON leaves the stored entry untouched.
            if (oldValue != null && oldValue.equals(value))
                continue;
            if (value == null) {
                if (ss.encryptKeys) {
                    key = ss.encrypt(key, ss.keyCipher);
                }
                ss.preferences.edit().remove(key).commit();
                continue;
            }
            // The key is encrypted only when SecureStorage is set to encrypt keys; the value is
            // always encrypted with the value cipher.
            if (ss.encryptKeys) {
                key = ss.encrypt(key, ss.keyCipher);
            }
            encryptedValue = ss.encrypt(value, ss.valueCipher);
            ss.preferences.edit().putString(key, encryptedValue).commit();
        }
    }
}
