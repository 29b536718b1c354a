/*
 * Loads the SDK settings JSON and exposes lookups on it. initSettings first applies any JSON
 * cached in the default shared preferences. It then fetches fresh JSON on a pool thread through
 * Retry, stores it in preferences, parses it with Gson into the settings model, flags each
 * registered configuration for refresh, and calls every listener. The request URL uses either the
 * dev or the normal base URL and first targets the app-specific path. A 404 sets a static flag, so
 * a second fetch goes to the default path. Endpoint, RPC and whitelist queries read the model
 * current at call time.
 */
package ch.brivetro.digital;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.models.ConnectSdkSettingsModel;
import ch.brivetro.digital.network.OkHttpProvider;
import ch.brivetro.digital.network.retry.Retry;
import ch.brivetro.digital.tracking.configuration.BatchingConfiguration;
import ch.brivetro.digital.tracking.configuration.Configuration;
import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.tracking.configuration.TrackingConfiguration;
import ch.brivetro.digital.utils.LogUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Class for receiving SDK settings from server.
 */
public class BeagleNativeSettings {
    /**
     * Format templates filled with the scheme, the base URL with its scheme prefix removed, and,
     * for the app-specific one, the Android application id as an extra path folder.
     */
    private static final String DEFAULT_SETTINGS_PATH = "%s://%s/mobile/settings/sdk.json";
    private static final String APP_SPECIFIC_SETTINGS_PATH_PLACEHOLDER = "%s://%s/mobile/settings/%s/sdk.json";

    /**
     * Lock used only by the slow path of getInstance.
     */
    private static final Object object = new Object();
    private static final String TAG = "BeagleNativeSettings";
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully built instance.
     */
    private static volatile BeagleNativeSettings instance;
    /**
     * Test override for the URL scheme; null or empty means the scheme parsed from the base URL is
     * used.
     */
    private static String SCHEME = "";
    /**
     * Shared by fetch and URL building: set on a 404, reset by initSettings, and read by
     * getConfigurationUrl to choose the default path instead of the app-specific one.
     */
    private static boolean isNotFoundAppSpecificConfig = false;
    private final Gson gson = new Gson();
    /**
     * Volatile because update replaces it on the background thread while getters read it on other
     * threads; a default model answers queries before any JSON is applied.
     */
    private volatile ConnectSdkSettingsModel settings = new ConnectSdkSettingsModel();
    private List<Configuration> configurations = new ArrayList<>();
    /**
     * Copy-on-write, so listeners can be added or removed while the background task iterates;
     * adding the same listener twice keeps one entry.
     */
    private Set<OnSettingsFetchedListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Preferences key for saving SDK settings json
     */
    private static final String PREFERENCES_KEY_SETTINGS_SDK = "ch.brivetro.digital.TDASettings";

    /**
     * These three configuration singletons are the ones update flags for refresh after each
     * successful parse.
     */
    private BeagleNativeSettings() {
        this.configurations.add(BatchingConfiguration.getInstance());
        this.configurations.add(LocationConfiguration.getInstance());
        this.configurations.add(TrackingConfiguration.getInstance());
    }

    /**
     * Builds the URL once, then runs the GET inside Retry; a 2xx response returns the body text,
     * and any other response throws so Retry may try again. Every attempt reuses the same URL, so
     * a 404 changes the path only for the next call of this method.
     */
    private String fetchSettings() throws Exception {
        LogUtils.log(BeagleNative.TAG, "Start fetch fresh config from network");

        final URL url;

        try {
            final String endpoint = getConfigurationEndpoint();
            LogUtils.log(BeagleNative.TAG, "Config endpoint url = " + (endpoint == null ? "null" : endpoint));
            url = new URL(getConfigurationEndpoint());

        } catch (Exception e) {
            // Any exception while choosing or parsing the endpoint is logged and rethrown wrapped.
            LogUtils.error(BeagleNative.TAG, "Could not construct url for config request", e);
            throw new BrivetroException("could not construct URL for request", e);
        }

        try {
            return new Retry<String>().execute(new Retry.DoWorkListener<String>() {
                @Override
                public String doWork(int retryAttempt) throws Exception {

                    LogUtils.log(TAG, "Do network call retryAttempt = " + retryAttempt);

                    Request request = new Request.Builder().url(url).get().build();
                    Response response = FirebasePerfOkHttpClient.execute(OkHttpProvider.getInstance().getOkHttpClient().newCall(request));
                    if (response.isSuccessful()) {
                        LogUtils.log(BeagleNative.TAG, "Success fetch fresh config from network");
                        // Reading the body as a string also closes the response.
                        return response.body().string();
                    }

                    // Records the 404 so that the next URL built points at the default settings
                    // path.
                    if (response.code() == 404) {
                        isNotFoundAppSpecificConfig = true;
                    }
                    // On the failure path the response is closed here, before the throw, to
                    // release its connection.
                    response.close();

                    throw new BrivetroException("response does not successful");
                }
            });
        } catch (Exception e) {
            throw e;

        }
    }

    /**
     * The dev-configuration preference decides which base URL is used.
     */
    private String getConfigurationEndpoint() {
        if (BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()) {
            return getDevConfigurationUrl();
        } else {
            return getConfigurationUrl();
        }
    }

    /**
     * The result depends on the current 404 flag, so it can differ before and after a fetch.
     */
    public static String getConfigurationUrl() {
        return getConfigurationUrl(BeagleNative.getSdkBaseUrl());
    }

    public static String getDevConfigurationUrl() {
        return getConfigurationUrl(BeagleNative.getSdkDevBaseUrl());
    }

    public static BeagleNativeSettings getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (object) {
            if (instance == null) {
                instance = new BeagleNativeSettings();
            }
            return instance;
        }
    }

    /**
     * Returns the fetched JSON after queuing a write of it to preferences with apply, which does
     * not wait for the disk. Any failure, including Retry giving up, is logged and turned into
     * null.
     */
    private String refreshSettings() {

        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext());

            String settings = fetchSettings();

            if (settings != null) {
                preferences.edit().putString(PREFERENCES_KEY_SETTINGS_SDK, settings).apply();
            }

            return settings;
        } catch (Exception e) {
            LogUtils.error(BeagleNative.TAG, "Refreshing the SDK config failed", e);
        }

        return null;

    }

    /**
     * Null input keeps the current model. A parse exception is logged and also leaves the model
     * and the configuration flags unchanged; the flags are set only after the model has been
     * replaced.
     */
    private void update(String json) {

        if (json == null) {
            LogUtils.log(BeagleNative.TAG, "Config is empty");
            return;
        }

        try {
            this.settings = gson.fromJson(json, ConnectSdkSettingsModel.class);


            for (Configuration configuration : configurations) {
                configuration.setRefreshConfig(true);
            }
        } catch (Exception e) {
            LogUtils.error(BeagleNative.TAG, "Could not parse config", e);
        }
    }

    public void addListener(OnSettingsFetchedListener listener) {
        listeners.add(listener);
    }

    /**
     * The topic may contain only ASCII letters, digits and dots, and an empty topic also passes.
     * For example, "news.sport" replaces every "{topic}" in the endpoint, while "news/sport" is
     * logged and throws BrivetroException.
     */
    public String getEndpointUrl(String method, String topic) {
        String originEndpoint = getEndpointUrl(method);

        if (topic.matches("^[a-zA-Z0-9.]*$")) {
            return originEndpoint.replace("{topic}", topic);
        }

        Log.e(BeagleNativeSettings.TAG, "Topic '" + topic + "' does not match ^[a-zA-Z0-9.]*$");

        throw new BrivetroException("Topic '" + topic + "' does not match " + "^[a-zA-Z0-9.]*$");
    }

    /**
     * Null when the model has no RPC map or when the method is absent from it.
     */
    public String getRpcEndpointUrl(String method) {
        final Map<String, String> rpcMethods = settings.getRpcMethods();

        if (rpcMethods != null) {
            return rpcMethods.get(method);
        }

        return null;
    }

    public ConnectSdkSettingsModel getSettingsModel() {
        return settings;
    }

    /**
     * Applies the cached copy on the calling thread and then starts the network fetch. The
     * fetched result replaces the cached one once the background task finishes.
     */
    public void initSettings() {
        LogUtils.log(BeagleNative.TAG, "Start init config");

        // Reset so that each initialization starts again with the app-specific path.
        isNotFoundAppSpecificConfig = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext());
        final String cachedConfig = preferences.getString(PREFERENCES_KEY_SETTINGS_SDK, null);

        // A null or empty cache is skipped, which leaves the current model in place until the
        // network result arrives.
        if (!TextUtils.isEmpty(cachedConfig)) {
            update(cachedConfig);
        }

        // Network work runs on the shared AsyncTask pool, so listeners are called on that pool
        // thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String json = refreshSettings();
                // A second fetch happens only when the first failed after a 404; because the flag
                // is now set, it goes to the default path.
                if (json == null && isNotFoundAppSpecificConfig) {
                    json = refreshSettings();
                }
                // If both fetches failed, json is null and the cached settings applied earlier
                // stay in effect.
                update(json);

                // Listeners are called after every attempt, including one where nothing new was
                // applied.
                for (OnSettingsFetchedListener listener : listeners) {
                    listener.onFetched();
                }
            }
        });
    }

    /**
     * General way to check if a property is whitelisted
     *
     * @param method - property name to check
     * @return is whitelisted
     */
    public boolean isWhitelisted(String method) {
        // No whitelist, or an empty one, means no property is whitelisted.
        List<String> whitelisted = settings.getWhitelistedProps();

        if (whitelisted == null || whitelisted.size() == 0) {
            return false;
        }

        return whitelisted.contains((method));
    }

    public void removeListener(OnSettingsFetchedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Writes a static field, so the override applies to every URL built afterwards, including
     * those from the static getters.
     */
    @VisibleForTesting
    public void setScheme(String scheme) {
        SCHEME = scheme;
    }

    private static String getConfigurationUrl(String baseUrl) {
        String scheme = Uri.parse(baseUrl).getScheme();

        if (scheme != null) {
            baseUrl = baseUrl.replace(scheme + "://", "");
        }

        // scheme override for test cases
        if (SCHEME != null && !SCHEME.isEmpty()) {
            scheme = SCHEME;
        }

        return isNotFoundAppSpecificConfig ? String.format(Locale.US, DEFAULT_SETTINGS_PATH, scheme, baseUrl)
                : String.format(Locale.US, APP_SPECIFIC_SETTINGS_PATH_PLACEHOLDER, scheme, baseUrl,
                BeagleNative.getApplicationIdAndroid());
    }

    /**
     * General way to get endpoint url
     *
     * @param method - method to get endpoint url
     * @return endpoint url, or null if no endpoints are configured
     */
    public String getEndpointUrl(String method) {
        // Null also results when the map exists but has no entry for the method.
        final Map<String, String> endpoints = settings.getEndpoints();

        if (endpoints != null) {
            return endpoints.get(method);
        }

        return null;
    }

    /**
     * Called on the background pool thread once each initSettings fetch sequence has finished.
     */
    public interface OnSettingsFetchedListener {

        void onFetched();
    }
}
