// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): keeps the
// defaults the app sets, fetches values as JSON {"entries": {key: value}} from the URL in the
// system property "disco.remoteconfig.url" (the local server in stubs/), and serves the activated
// values over the defaults. Only the members the app calls. The real SDK starts with the config
// activated in an earlier run (kept on disk); the stand-in starts with the values the server serves
// at that moment, as on a device where the app has run before.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {

    public static final String FETCH_URL_PROPERTY = "disco.remoteconfig.url";
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched = null;
    private Map<String, String> activated = new HashMap<>();
    private long lastFetchTime = 0L;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    private FirebaseRemoteConfig() {
        try {
            activated = download();
        } catch (Exception e) {
            // no server set or reachable: only the defaults, as on a first run without network
        }
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance(@NonNull FirebaseApp app) {
        return getInstance();
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setDefaultsAsync(@NonNull Map<String, Object> values) {
        synchronized (this) {
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Defaults from an XML resource (defaultsMap/entry/key,value). */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values =
                DefaultsXmlParser.getDefaultsFromXml(FirebaseApp.getInstance().getApplicationContext(), resourceId);
        synchronized (this) {
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Fetches unless the last fetch is younger than the given seconds. */
    @NonNull
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (this) {
            if (lastFetchTime != 0L && System.currentTimeMillis() - lastFetchTime < minimumFetchIntervalInSeconds * 1000) {
                return Tasks.forResult(null);
            }
        }
        return Tasks.call(executor, () -> {
            Map<String, String> values = download();
            synchronized (this) {
                fetched = values;
                lastFetchTime = System.currentTimeMillis();
            }
            return null;
        });
    }

    /** Makes the fetched values current; true when there were fetched values to activate. */
    @NonNull
    public Task<Boolean> activate() {
        synchronized (this) {
            if (fetched == null) return Tasks.forResult(false);
            activated = fetched;
            fetched = null;
            return Tasks.forResult(true);
        }
    }

    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, ignored -> activate());
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = activated.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(@NonNull String key) {
        String value = getString(key);
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public long getLong(@NonNull String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    @NonNull
    public synchronized Set<String> getKeysByPrefix(@NonNull String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : activated.keySet()) if (key.startsWith(prefix)) keys.add(key);
        for (String key : defaults.keySet()) if (key.startsWith(prefix)) keys.add(key);
        return keys;
    }

    @NonNull
    public synchronized FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(settings, lastFetchTime);
    }

    private Map<String, String> download() throws Exception {
        String url = System.getProperty(FETCH_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new FirebaseRemoteConfigException("No remote config server set (" + FETCH_URL_PROPERTY + ")");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout((int) settings.getFetchTimeoutInSeconds() * 1000);
        connection.setReadTimeout((int) settings.getFetchTimeoutInSeconds() * 1000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new FirebaseRemoteConfigException("Fetch failed: HTTP " + connection.getResponseCode());
            }
            Map<String, String> values = new HashMap<>();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject entries = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entries");
                if (entries != null) {
                    for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
                        JsonElement value = entry.getValue();
                        values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
