/*
 * Static facade that ties the SDK's trackers, settings, consent and identity helpers to one set of
 * class-wide fields. The initialize overloads validate the base URL and application id, build the
 * consent, audience and opt-in/out helpers, and restore the logged-in user id from default shared
 * preferences. After that they mark the SDK initialized, start a universal-id fetch, activity
 * tracking, remote settings and the location tracker. Event trackers are cached per endpoint name
 * in one map, which is also handed to the opt-in/out helper, flushed when the app moves to the
 * background and cleared of events on opt-out. Once the universal id is fetched, the "initSdk"
 * event is sent on a pool thread, and it is sent again when settings report back after a failed
 * attempt.
 */
package ch.brivetro.digital;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import ch.brivetro.digital.audience.AudienceProvider;
import ch.brivetro.digital.cmp.CmpInitializer;
import ch.brivetro.digital.cmpsdk.internal.utils.ClientRefUtils;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.misc.BroadcastSender;
import ch.brivetro.digital.privacy.BeagleNativePrivacyCookiesUtils;
import ch.brivetro.digital.privacy.BeagleNativePrivacyWebViewDialogProvider;
import ch.brivetro.digital.settings.SettingsActivity;
import ch.brivetro.digital.tracking.ActivityTracker;
import ch.brivetro.digital.tracking.DeviceInfo;
import ch.brivetro.digital.tracking.EventTracker;
import ch.brivetro.digital.tracking.GsonConverterFactory;
import ch.brivetro.digital.tracking.JsonConverter;
import ch.brivetro.digital.tracking.LocationTracker;
import ch.brivetro.digital.tracking.ResourceTracker;
import ch.brivetro.digital.tracking.ResourceType;
import ch.brivetro.digital.tracking.SessionManager;
import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.tracking.helpers.AuthHelper;
import ch.brivetro.digital.tracking.helpers.ConsentChecker;
import ch.brivetro.digital.tracking.helpers.OptInOutHelper;
import ch.brivetro.digital.tracking.helpers.SwitchSdkConfigurationHelper;
import ch.brivetro.digital.tracking.helpers.TrackInitSdkHelper;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay;
import ch.brivetro.digital.utils.DeviceInfoUtil;
import ch.brivetro.digital.utils.IUniversalIdUtils;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.NeighboursManager;
import ch.brivetro.digital.utils.NeighboursManagerImpl;
import ch.brivetro.digital.utils.UniversalIdUtils;
import ch.brivetro.digital.utils.UrlUtils;
import ch.brivetro.digital.utils.Utils;

import com.melrefen.analytics.IAnalyticsSdk;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Static entry point of the SDK. Nearly every public call requires initialize() to have run first
 * and throws BrivetroException otherwise. The exceptions are the environment, logging,
 * session-timeout and JSON-factory settings, which may be changed beforehand.
 */
public class BeagleNative {

    /**
     * Shared state tracker; initialize registers applicationStateListener on it so every cached
     * event tracker is flushed when the app goes to the background.
     */
    private static ApplicationStateUtils applicationStateUtils = ApplicationStateUtils.getInstance();
    /**
     * Same string that getEventTracker() without arguments and logInitSdk use as the endpoint key.
     */
    public  static final String SDK_DEFAULT_ENDPOINT = "default";
    private static SwitchSdkConfigurationHelper switchSdkConfigurationHelper = SwitchSdkConfigurationHelper.INSTANCE;

    private static Context context;
    /**
     * Volatile because logInitSdk reads appId and the two base URLs on a pool thread while they
     * are written on the calling thread.
     */
    private static volatile String appId;
    private static volatile String sdkBaseUrl;
    private static volatile String sdkDevBaseUrl;
    /**
     * Three states: null means the client never called enableLogging, which isLoggingEnabled
     * reports as true until initialize turns null into false.
     */
    private static Boolean loggingEnabled;
    private static BroadcastSender broadcastSender;
    /**
     * Keyed by endpoint name and filled lazily by the synchronized getEventTracker; initialize
     * passes this same map object to OptInOutHelper, and flush and optOut walk it.
     */
    private static Map<String, EventTracker> eventTrackerMap = new HashMap<>();
    private static CmpInitializer cmpInitializer;
    private static AudienceProvider audienceProvider;
    private static LocationTracker locationTracker;
    /**
     * Stays null until initSdkSettingsIfNeeded creates it; volatile so getters on other threads
     * see the assignment.
     */
    private static volatile BeagleNativeSettings connectSdkSettings;
    /**
     * Set to true near the end of initialize and checked by sdkInitialized, which guards most
     * public calls.
     */
    private static boolean initialized;
    private static BeagleNativeLoggerOverlay loggerOverlay;
    private static AuthHelper authHelper;
    private static ConsentChecker consentChecker;
    private static OptInOutHelper optInOutHelper;
    private static ResourceTracker resourceTracker;
    /**
     * Gson-based by default; it can be replaced with setJsonConverterFactory at any time, before
     * or after initialize.
     */
    private static JsonConverter.Factory jsonConverterFactory = new GsonConverterFactory();
    /**
     * Nullable; initialize fills it only when it is still null, so a value given earlier through
     * setGaClientId is kept.
     */
    private static String gaClientId;
    /**
     * Set when sending initSdk throws; the settings listener clears it and resends the event once.
     */
    private static boolean isLogInitCallFailed = false;
    /**
     * In-memory copy of the id persisted under LOGGED_IN_USER_ID; initialize reloads it and logout
     * clears it.
     */
    private static String userId = null;
    private static final String LOGGED_IN_USER_ID = "ch.brivetro.digital.tracking.loggedInUserId";
    /**
     * Empty until initialize reads it through ClientRefUtils; setClientRef may replace it
     * afterwards.
     */
    private static String clientRef = "";
    private static BeagleNativePrivacyWebViewDialogProvider beagleNativePrivacyWebViewDialogProvider;
    public static String TAG = "BeagleNative";
    /**
     * Registered by initialize; on the first universal-id completion it unregisters itself and
     * triggers logInitSdk, so one registration yields one initSdk send.
     */
    private static IUniversalIdUtils.OnFetchCompletedListener fetchCompletedListener = new IUniversalIdUtils.OnFetchCompletedListener() {
        @Override
        public void onFetchCompleted(String universalId) {
            UniversalIdUtils.getInstance().removeListener(this);
            BeagleNative.logInitSdk();
        }
    };

    /**
     * Does nothing but unregister; logInitSdk reads the neighbour maps directly from
     * NeighboursManagerImpl.
     */
    private static NeighboursManager.OnFetchNeighboursListener fetchNeighboursListener = new NeighboursManager.OnFetchNeighboursListener() {
        @Override
        public void onFetchNeighboursCompleted(Map<String, String> neighboursApplication) {
            NeighboursManagerImpl.getInstance().removeListener(this);
        }
    };

    public enum Environment {
        PROD,
        DEV
    }

    /**
     * True only when the user has not opted out and the consent checker reports consent.
     */
    public static boolean canTrack() {
        return !isOptedOut() && hasConsent();
    }

    public static void clearAudienceCache() {
        sdkInitialized();
        audienceProvider.clearCache();
    }

    public static void disableLocationTracking() {
        // Creates the location tracker on first use, which throws BrivetroException before
        // initialize.
        initLocationTrackerIfNeeded();
        locationTracker.disableLocationTracking();
    }

    public static void enableLocationTracking() {
        initLocationTrackerIfNeeded();
        locationTracker.enableLocationTracking();
    }

    public static void enableLogging(boolean enable) {
        loggingEnabled = enable;
    }

    public static void flush() {
        sdkInitialized();
        // Looks up each key again and skips null values rather than assuming every entry holds a
        // tracker.
        for (String key : eventTrackerMap.keySet()) {
            EventTracker tracker = eventTrackerMap.get(key);
            if (tracker != null) {
                tracker.flush();
            }
        }
    }

    /**
     * Reads straight from SessionManager, so it works before initialize.
     */
    public static long getAppSessionTimeout() {
        return SessionManager.getInstance().getAppSessionTimeout();
    }

    public static String getApplicationId() {
        sdkInitialized();
        return appId;
    }

    public static String getApplicationIdAndroid() {
        // Locale.US keeps the formatting fixed; for app id "news" the result is "news-android".
        return String.format(Locale.US, "%s-android", getApplicationId());
    }

    public static void getAudiences(@NonNull String group, @NonNull AudienceProvider.AudienceCallback audienceCallback) {
        sdkInitialized();
        audienceProvider.getAudiences(group, audienceCallback);
    }

    public static String getClientRef() {
        sdkInitialized();
        return clientRef;
    }

    public static Context getContext() {
        sdkInitialized();
        return context;
    }

    public static String getEndpointUrl(String configurationName, String topic) {
        // The first call creates the settings object and starts loading it; later calls reuse it.
        initSdkSettingsIfNeeded();
        return connectSdkSettings.getEndpointUrl(configurationName, topic);
    }

    public static Environment getEnvironment() {
        return switchSdkConfigurationHelper.getEnvironment();
    }

    public static EventTracker getEventTracker() {
        // Tracker for the "default" endpoint, which is also where initSdk, optOut and loggedIn
        // events go.
        return getEventTracker("default");
    }

    @Nullable
    public static String getGaClientId() {
        return gaClientId;
    }

    public static JsonConverter.Factory getJsonConverterFactory() {
        return jsonConverterFactory;
    }

    @Nullable
    public static String getLoggedInUserId() {
        return userId;
    }

    public static BeagleNativeLoggerOverlay getLoggerOverlay() {
        sdkInitialized();
        return loggerOverlay;
    }

    public static String getRpcsEndpointUrl(String rpcConfigurationName) {
        initSdkSettingsIfNeeded();
        return connectSdkSettings.getRpcEndpointUrl(rpcConfigurationName);
    }

    public static String getSdkBaseUrl() {
        return sdkBaseUrl;
    }

    public static String getSdkDevBaseUrl() {
        return sdkDevBaseUrl;
    }

    public static void getUniversalId(final @NonNull IUniversalIdUtils.OnFetchCompletedListener listener) {
        sdkInitialized();

        // Wraps the caller's listener so it is called once and then removed. No fetch starts here;
        // the result comes from the fetch initialize started or from setUniversalId.
        UniversalIdUtils.getInstance().addListener(new IUniversalIdUtils.OnFetchCompletedListener() {
            @Override
            public void onFetchCompleted(String universalId) {
                listener.onFetchCompleted(universalId);
                UniversalIdUtils.getInstance().removeListener(this);
            }
        });
    }

    public static boolean hasConsent() {
        return consentChecker.getHasConsent();
    }

    /**
     * Synchronized so concurrent first calls build only one LocationTracker, using the consent
     * checker and opt-in/out helper from initialize.
     */
    private static synchronized void initLocationTrackerIfNeeded() {
        sdkInitialized();
        if (locationTracker == null) {
            locationTracker = new LocationTracker(LocationConfiguration.getInstance().getLocationConfig(),
                    consentChecker, optInOutHelper);
        }
    }

    /**
     * The listener is added before initSettings runs so it is in place for whatever the first load
     * reports. It resends initSdk only after a failed attempt and clears the flag first, so one
     * notification causes at most one retry.
     */
    private static synchronized void initSdkSettingsIfNeeded() {
        sdkInitialized();
        if (connectSdkSettings == null) {
            connectSdkSettings = BeagleNativeSettings.getInstance();
            connectSdkSettings.addListener(() -> {
                if (isLogInitCallFailed) {
                    isLogInitCallFailed = false;
                    logInitSdk();
                }
            });
            connectSdkSettings.initSettings();
        }
    }

    /**
     * Sets the dev base URL before delegating, so switchConfigurationSettings and the dev branch
     * of logInitSdk have a URL to use.
     */
    public static synchronized void initialize(@NonNull Context context, @NonNull String applicationId) {
        setSdkDevBaseUrl("https://sdk-endpoint.dev.sdk.example/v3");
        initialize(context, applicationId, "https://sdk-endpoint.prod.sdk.example/v2");
    }

    public static synchronized void initialize(@NonNull final Context context, @NonNull String applicationId,
                                               @NonNull String baseUrl) {
        // Validates the URL before any field changes, so a bad URL leaves earlier state untouched.
        UrlUtils.checkConfigurationUrl(baseUrl);

        // Checked first, before any state is set, so an empty id leaves the SDK uninitialized.
        if (TextUtils.isEmpty(applicationId)) {
            throw new BrivetroException("Application id is null or empty: please set it on in the initialize call.\n");
        }

        // Only null is replaced, so an enableLogging call made before initialize keeps its value.
        if (loggingEnabled == null) { // default is false if not set by client
            loggingEnabled = false;
        }

        // Helpers are built from the application context into locals first and assigned to the
        // static fields together afterwards.
        final ConsentChecker consentChecker = new ConsentChecker(context.getApplicationContext());
        final AudienceProvider audienceProvider = new AudienceProvider(context.getApplicationContext());
        final OptInOutHelper optInOutHelper = new OptInOutHelper(eventTrackerMap, consentChecker);

        BeagleNative.context = context;
        BeagleNative.appId = applicationId;
        BeagleNative.sdkBaseUrl = baseUrl;
        BeagleNative.audienceProvider = audienceProvider;
        BeagleNative.consentChecker = consentChecker;
        BeagleNative.cmpInitializer = new CmpInitializer();
        // Casts the application context to Application, as startActivityTracking below does too.
        broadcastSender = new BroadcastSender((Application) context.getApplicationContext());
        BeagleNative.optInOutHelper = optInOutHelper;
        applicationStateUtils.addListener(applicationStateListener);
        clientRef = ClientRefUtils.getClientRef(context);
        authHelper = new AuthHelper(context.getApplicationContext());
        // Restores the user id that setLoggedInUserId persisted in an earlier run.
        userId = PreferenceManager.getDefaultSharedPreferences(context).getString(LOGGED_IN_USER_ID, null);
        authHelper = new AuthHelper(context.getApplicationContext());
        // The analytics client id is asked for only when none is set yet and the dependency class
        // is on the classpath.
        if(gaClientId == null){
            if (Utils.isDependencyPresent("com.melrefen.ILoggerOverlay")) {
                gaClientId = IAnalyticsSdk.Companion.getInstance(context).getGaClientId();
            }
        }

        // Must come before the next lines: getEventTracker() calls sdkInitialized and would throw
        // while this flag is still false.
        initialized = true;
        loggerOverlay = new BeagleNativeLoggerOverlay();
        resourceTracker = new ResourceTracker(applicationStateUtils, getEventTracker(), BeagleNativePreferenceManager.getInstance(), AsyncManager.getInstance(), loggerOverlay);
        beagleNativePrivacyWebViewDialogProvider = new BeagleNativePrivacyWebViewDialogProvider();

        TrackInitSdkHelper helper = TrackInitSdkHelper.INSTANCE;
        // The fetch starts before fetchCompletedListener is added; that listener sends initSdk
        // once the id arrives.
        UniversalIdUtils.getInstance().fetchUniversalId(); // init Universalid
        UniversalIdUtils.getInstance().addListener(fetchCompletedListener); //initSDk event
        NeighboursManagerImpl.getInstance().addListener(fetchNeighboursListener);

        // Also replaces the stored context with the Application.
        startActivityTracking((Application) context.getApplicationContext());
        // Both calls check sdkInitialized, so they can only run after the flag is set above.
        initSdkSettingsIfNeeded();
        initLocationTrackerIfNeeded();
    }

    public static boolean isDebugSettingsActivated() {
        sdkInitialized();
        return BeagleNativePreferenceManager.getInstance().isDebugSettingsActivated();
    }

    public static boolean isDevConfigurationActivated() {
        return switchSdkConfigurationHelper.isDevConfigurationActivated();
    }

    public static boolean isDevConfigurationSettingsActivated() {
        sdkInitialized();
        return BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isLocationTrackingEnabled() {
        initLocationTrackerIfNeeded();
        return locationTracker.isLocationTrackingEnabled();
    }

    public static boolean isLoggingEnabled() {
        // An unset flag counts as enabled; once initialize has run it is never null.
        if (loggingEnabled == null) return true;
        return loggingEnabled;
    }

    public static boolean isOptedOut() {
        return BeagleNativePreferenceManager.getInstance().isOptedOut();
    }

    public static boolean isWhitelisted(String parameterName) {
        initSdkSettingsIfNeeded();
        return connectSdkSettings.isWhitelisted(parameterName);
    }

    public static void logInitSdk() {
        // Runs on the shared AsyncTask pool so building device info and flushing happen off the
        // caller's thread. Any exception is caught and marks the call as failed so the settings
        // listener can retry.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new FutureTask<Void>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    EventTracker eventTracker = getEventTracker(); // initSdk
                    Map<String, Object> deviceInfoParams = DeviceInfo.getDeviceInfoParams(
                            DeviceInfoUtil.getDeviceInfo(getContext()), null);
                    Map<String, String> neighboursMap = NeighboursManagerImpl.getInstance().getNeighboursApplication();
                    Map<String, String> neighboursNewMap = NeighboursManagerImpl.getInstance().getNewNeighboursApplication();
                    Map<String, String> neighboursRemovedMap = NeighboursManagerImpl.getInstance().getRemovedNeighboursApplication();

                    // Reads the persisted dev-configuration flag; for example, after
                    // switchConfigurationSettings turns it on, ConfigUrl is sdkDevBaseUrl and
                    // sdkMode is "debug".
                    boolean isDevMode = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated();
                    String configUrl = sdkBaseUrl;
                    if (isDevMode) {
                        configUrl = sdkDevBaseUrl;
                    }

                    deviceInfoParams.put("ConfigUrl", configUrl);
                    deviceInfoParams.put("sdkMode", isDevMode ? "debug" : "production");

                    // Neighbour maps are added only when non-empty, so the event carries no empty
                    // maps.
                    if (!neighboursMap.isEmpty()) {
                        deviceInfoParams.put("neighbourApps", neighboursMap);
                    }
                    if (!neighboursNewMap.isEmpty()) {
                        deviceInfoParams.put("newNeighbours", neighboursNewMap);
                    }
                    if (!neighboursRemovedMap.isEmpty()) {
                        deviceInfoParams.put("removedNeighbours", neighboursRemovedMap);
                    }

                    // Insertion-ordered set of property names handed to trackEvent along with the
                    // parameters.
                    Set<String> properties = new LinkedHashSet<>();
                    properties.add("appVersion");
                    properties.add("gaCid");

                    eventTracker.trackEvent("initSdk", deviceInfoParams, properties);
                    // Flushed at once so the first event is sent without waiting for a background
                    // transition.
                    eventTracker.flush();

                    String url = getEndpointUrl("default", "initSdk");
                    // A missing endpoint is logged as the text "null" instead of failing the log
                    // line.
                    String eEndpoint = url == null ? "null" : url;
                    LogUtils.info(TAG, "Great! You successfully integrated BeagleNative SDK version 1.5.8"
                            + " for the app " + appId + " and just sent your first event \"initSdk\" to \"" + eEndpoint + " config endpoint = " + configUrl);
                } catch (Exception e) {
                    // Lets initSdkSettingsIfNeeded's listener resend the event after the next
                    // settings notification.
                    isLogInitCallFailed = true;
                    LogUtils.error(TAG, "Error log initSdk event", e);
                }
                return null;
            }
        }));
    }

    public static void logout() {
        // Removes the persisted id and the in-memory copy; getContext throws BrivetroException
        // before initialize.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        prefs.edit().remove(LOGGED_IN_USER_ID).apply();
        userId = null;
    }

    public static void openResource(@NonNull ResourceType resourceType, @NonNull String resourceId, @NonNull Map<String, Object> resourceProperties) {
        sdkInitialized();
        resourceTracker.openResource(resourceType, resourceId, resourceProperties);
    }

    public static void optIn() {
        // The persisted flag is cleared first, then activity tracking, location tracking and the
        // opt-in/out helper are switched back on in that order.
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(false);
        ActivityTracker.getInstance().optIn();
        locationTracker.optIn();
        optInOutHelper.optIn();
    }

    public static void optOut() {
        // Queued events are discarded first. The "optOut" event is tracked and flushed before the
        // flag is persisted, so it is recorded while isOptedOut still returns false.
        for (String key : eventTrackerMap.keySet()) {
            EventTracker tracker = eventTrackerMap.get(key);
            if (tracker != null) {
                tracker.discardAllEvents();
            }
        }
        getEventTracker().trackEvent("optOut", null, null);
        getEventTracker().flush();
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(true);
        ActivityTracker.getInstance().optOut();
        locationTracker.optOut();
        optInOutHelper.optOut();
    }

    /**
     * Guard used by most public methods; it throws BrivetroException until initialize has set
     * initialized.
     */
    public static void sdkInitialized() {
        if (!initialized) {
            throw new BrivetroException(
                    "The SDK has not been initialized, make sure to call BeagleNative.sdkInitialize() first.");
        }
    }

    public static void setAppSessionTimeout(long appSessionTimeout) {
        SessionManager.getInstance().setAppSessionTimeout(appSessionTimeout);
    }

    public static void setClientRef(@NonNull String clientRef) {
        sdkInitialized();
        BeagleNative.clientRef = clientRef;
    }

    public static void setCmpInitializedListener(CmpInitializer.CmpInitializedListener cmpInitializedListener) {
        sdkInitialized();
        cmpInitializer.setCmpInitializedListener(cmpInitializedListener);
    }

    /**
     * Before initialize this only stores the environment. Afterwards settings reload only if the
     * value really changed, so setting PROD while already PROD triggers no reload.
     */
    public static void setEnvironment(Environment environment) {
        Environment oldEnvironment = switchSdkConfigurationHelper.getEnvironment();
        switchSdkConfigurationHelper.setEnvironment(environment);
        if (initialized && oldEnvironment != environment) {
            BeagleNativeSettings.getInstance().initSettings();
        }
    }

    public static void setGaClientId(String gaClientId){
        BeagleNative.gaClientId = gaClientId;
    }

    public static void setJsonConverterFactory(JsonConverter.Factory factory) {
        jsonConverterFactory = factory;
    }

    public static void setLogLvl(int level) {
        LogUtils.setLogLvl(level);
    }

    /**
     * Updates memory and default shared preferences; with sendEvent, a "loggedIn" event is tracked
     * on the default endpoint with "userId" as a required property.
     */
    public static void setLoggedInUserId(@NonNull String loggedInUserId, boolean sendEvent) {
        BeagleNative.userId = loggedInUserId;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        prefs.edit().putString(LOGGED_IN_USER_ID, loggedInUserId).apply();
        if (sendEvent) {
            Set<String> properties = new LinkedHashSet<>();
            properties.add("userId");
            getEventTracker().trackEvent("loggedIn", null, properties);
        }
    }

    public static void setSdkDevBaseUrl(String sdkDevBaseUrl) {
        UrlUtils.checkConfigurationUrl(sdkDevBaseUrl);
        BeagleNative.sdkDevBaseUrl = sdkDevBaseUrl;
    }

    public static void setUniversalId(String universalId) {
        sdkInitialized();
        UniversalIdUtils.getInstance().setUniversalId(universalId);
    }

    public static boolean shouldParameterBeAdded(String parameterName, @Nullable Set<String> requiredProperties) {
        // Same result as isWhitelisted or membership in the set. For example, a parameter "gaCid"
        // that is not whitelisted passes with {"appVersion","gaCid"} and fails with a null set.
        return isWhitelisted(parameterName) || (!isWhitelisted(parameterName) && (requiredProperties != null) && requiredProperties.contains(parameterName));
    }

    public static void showDebugUi(@NonNull Context activity) {
        sdkInitialized();

        // Starts the debug settings screen from the given context.
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);

    }

    /**
     * No sdkInitialized check; the dialog provider exists only once initialize has created it.
     */
    public static void showPrivacyWebView(FragmentManager fragmentManager, String url, @Nullable String elementId, @Nullable Function0<Unit> function0) {
        beagleNativePrivacyWebViewDialogProvider.showWebView(fragmentManager, url, elementId, function0);
    }

    /**
     * Replaces the stored context with the application before enabling activity tracking on it.
     */
    public static void startActivityTracking(Application application) {
        BeagleNative.context = application;
        EventTracker.enableActivityTracking(application);
    }

    public static void startResourceTimeSpentTimer() {
        sdkInitialized();
        resourceTracker.startTimer();
    }

    public static void stopActivityTracking(Application application) {
        BeagleNative.context = application;
        EventTracker.disableActivityTracking(application);
    }

    public static void stopResourceTimeSpentTimer() {
        sdkInitialized();
        resourceTracker.stopTimer();
    }

    /**
     * Flips the persisted dev-configuration flag and reloads settings. It throws if no dev base
     * URL was ever set, so dev mode always has a URL to switch to.
     */
    public static void switchConfigurationSettings() {
        sdkInitialized();

        if (sdkDevBaseUrl == null) {
            throw new IllegalStateException("sdkDevBaseUrl must not be null");
        }

        BeagleNativePreferenceManager.getInstance().setIsDevConfigurationActivated(!BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated());
        BeagleNativeSettings.getInstance().initSettings();
    }

    public static void updatedWebViewConfiguration(WebView webView, String webUrl) {
        BeagleNativePrivacyCookiesUtils.INSTANCE.setCookie(webView, webUrl);
    }

    /**
     * Synchronized lazy cache: the first call for an endpoint name creates its tracker, and later
     * calls return that same instance.
     */
    public static synchronized EventTracker getEventTracker(String endPoint) {
        sdkInitialized();

        EventTracker eventTracker = eventTrackerMap.get(endPoint);
        if (eventTracker == null) {
            eventTracker = new EventTracker(endPoint);
            eventTrackerMap.put(endPoint, eventTracker);
        }
        return eventTracker;
    }

    public static void updatedWebViewConfiguration(WebView webView) {
        BeagleNativePrivacyCookiesUtils.INSTANCE.setCookie(webView);
    }

    public static String getEndpointUrl(String configurationName) {
        initSdkSettingsIfNeeded();
        return connectSdkSettings.getEndpointUrl(configurationName);
    }

    public static void openResource(@NonNull String resourceType, @NonNull String resourceId, @NonNull Map<String, Object> resourceProperties) {
        sdkInitialized();
        resourceTracker.openResource(resourceType, resourceId, resourceProperties);
    }

    /**
     * Moving to the background flushes every cached tracker; returning to the foreground does
     * nothing.
     */
    private static final ApplicationStateUtils.ApplicationStateListener applicationStateListener = new ApplicationStateUtils.ApplicationStateListener() {
        @Override
        public void onMoveToBackground() {
            BeagleNative.flush();
        }

        @Override
        public void onMoveToForeground() {
        }
    };
}
