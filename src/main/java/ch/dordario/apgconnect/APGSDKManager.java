package ch.dordario.apgconnect;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.callbacks.ManagerLifecycle;
import ch.dordario.apgconnect.ad.AdManager;
import ch.dordario.apgconnect.ad.KeywordSyncService;
import ch.dordario.apgconnect.ad.OptOutMethod;
import ch.dordario.apgconnect.location.LocationService;
import ch.dordario.apgconnect.events.EventSource;
import ch.dordario.apgconnect.networking.AppInfo;
import ch.dordario.apgconnect.networking.DeviceInfo;
import ch.dordario.apgconnect.networking.EventPayload;
import ch.dordario.apgconnect.storage.OptOutPreferences;
import ch.dordario.apgconnect.utils.APGLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * The `APGSDKManager` class is the central class of this SDK. <p>
 * On instantiation of an Application you can call the `setup(apiToken:)` method.
 * <p>
 * Afterwards, it will manager the whole internal lifecycle of this SDK.
 */

public class APGSDKManager {

    /**
     * Created once by setup and never cleared; the static accessors read it through getInstance.
     */
    private static APGSDKManager instance;
    /**
     * Starts true, so until the first foreground event getInstance returns a missing instance as
     * null instead of throwing. The accessors then fall back to their defaults.
     */
    private static boolean isInBackground = true;
    /**
     * Registration order is iteration order, so SessionManager always receives each action before
     * the other managers. The list is filled only in the constructor.
     */
    private final List<ManagerLifecycle> mManagers = new ArrayList<>();
    private final Looper mLooper;
    private SessionManager mSessionManager;
    private Application mApplication;
    private static String sAPIToken;
    private static final String APG_FIRST_INSTALLATION_FILENAME = "/apgFirstInstallation";

    private APGSDKManager(Application application, final String apiToken, OptOutMethod defaultOptOutMethod) {
        mApplication = application;

        // A stored instance ID without the marker file, which lives in the no-backup directory,
        // gets a fresh ID. This covers preferences restored by Android backup while the marker
        // file was not.
        if (AppInfo.getAppInstanceId(application).isEmpty()) {
            setupAppInstanceID(application);
        } else {

            if (!getBackupFile(application).exists()) {
                setupAppInstanceID(application);
            }
        }

        // Overwrites any stored method, but only once per process because setup constructs the
        // instance only once.
        OptOutPreferences.setOptOutMethod(defaultOptOutMethod, application);

        sAPIToken = apiToken;

        Context context = application.getApplicationContext();
        // All manager actions run on this one thread. It is never quit, so it lives as long as the
        // process.
        HandlerThread handlerThread = new HandlerThread("APGconnect Thread");
        handlerThread.start();
        mLooper = handlerThread.getLooper();

        this.mSessionManager = new SessionManager(context, mLooper);

        this.registerManager(this.mSessionManager);
        APGLog.logDebug(APGLog.LogCategory.SYSTEM, "Initialize");

        this.registerManager(new LocationService(context, mLooper));
        this.registerManager(new KeywordSyncService(context, mLooper));

        // Only posted here, so managers start on the SDK thread after the constructor has
        // returned.
        runOnManagers(new StartAction());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private File getBackupFile(Context context) {
        // getNoBackupFilesDir needs API 21, and its contents are excluded from Auto Backup.
        String path = context.getNoBackupFilesDir().getPath() + APG_FIRST_INSTALLATION_FILENAME;
        return new File(path);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setupBackupFile(Context context) {
        File backupFile = getBackupFile(context);

        // A failure is only logged, so the next launch finds no marker and generates the instance
        // ID again.
        try {
            backupFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("APG Backup File", "Unable to create file in no-backup directory", e );
        }
    }

    private void setupLifecycleManagement() {
        // create checks the current process state so that setup running after the app is already
        // started still triggers the foreground path.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(LifecycleListener.create(this, ProcessLifecycleOwner.get().getLifecycle().getCurrentState()));
    }

    private static APGSDKManager getInstance() {
        // Throws only while in the foreground with no instance. Otherwise a missing instance comes
        // back as null.
        if (!isInBackground) {
            if(instance == null) {
                invalidSetupException();
            }
        }
        return instance;
    }

    private List<ManagerLifecycle> getManagers() {
        return mManagers;
    }

    private void registerManager(ManagerLifecycle manager) {
        APGLog.logDebug(APGLog.LogCategory.SYSTEM, "register: " + manager.getClass().getSimpleName() );
        getManagers().add(manager);
    }

    private static void invalidSetupException() {
        APGLog.logErrorMessage(APGLog.LogCategory.SYSTEM, "You need to setup the APGSDKManager first!");
        throw new RuntimeException("You need to setup the APGSDKManager first!");
    }

    private void _updateWebview(WebView view) {
        if(view == null) return;

        // Keywords, session and token are captured now on the caller's thread. ad_id is added
        // later by the callback.
        final HashMap map = new HashMap();
        map.put("apg_keywords", new AdManager(mApplication).getKeywords());
        map.put("session_id", getSessionID());
        map.put("token", getAPIToken());

        getAdvertisingIdentifier(mApplication, new WebViewUpdateCallback(view,map));
    }

    /**
     * Returns the APIToken
     */
    public static String getAPIToken() {
        return sAPIToken;
    }

    /**
     * Retreive the advertising identifier. The completionHandler will be called from the main thread, so if this function
     * will be called from a non-Main-thread, maintain the threadsafty yourself.
     *
     * @param context  The context to get the identifier from.
     * @param completionHandler  completion handler (executed on the main thread)
     */
    public static void getAdvertisingIdentifier(final Context context, final IAdvertisingIdentifierCallback completionHandler) {

        // Without a token the callback runs synchronously on the caller's thread, not the main
        // thread, with a constant all-zero identifier.
        if(sAPIToken == null) {
            APGLog.logDebug(APGLog.LogCategory.SYSTEM, "Warning: Token not initialized while already calling getAdvertisingIdentifier wont return a usable result.");
            completionHandler.onAdvertisingIdentifierReceived("00000000-0000-0000-0000-000000000000");
        }
        else {
            // The ad ID is read off the main thread, and onPostExecute delivers it on the main
            // thread.
            new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... voids) {
                    return new DeviceInfo(context).getAdId();
                }

                @Override
                protected void onPostExecute(String identifier) {
                    completionHandler.onAdvertisingIdentifierReceived(identifier);
                }
            }.execute();
        }
    }

    /**
     * Returns the Manual opt-out preference for this apps user
     */
    public static boolean getManualOptout() {

        APGSDKManager managerInstance = getInstance();
        if (managerInstance != null) {
            Context context = managerInstance.mApplication.getApplicationContext();

            return OptOutPreferences.isManualOptOut(context);
        }
        return false;
    }

    /**
     * Returns the defined optout method
     */
    public static OptOutMethod getOptoutMethod() {
        APGSDKManager managerInstance = getInstance();
        if (managerInstance != null) {
            Context context = managerInstance.mApplication.getApplicationContext();

            // -- Hier optout methode ziehen
            return OptOutPreferences.getOptOutMethod(context);
        }
        // Default when setup has not run.
        return OptOutMethod.OPERATING_SYSTEM;
    }

    /**
     * Returns the Session ID
     */
    public static String getSessionID() {
        APGSDKManager managerInstance = getInstance();
        if (managerInstance != null) {
            // Before the first foreground event sessionId is null, so the pending ID is returned.
            // onStop later promotes that same value, so the ID seen by callers does not change at
            // that point.
            return (managerInstance.mSessionManager.sessionId != null) ? managerInstance.mSessionManager.sessionId : managerInstance.mSessionManager.pendingSessionId;
        }
        return null;
    }

    /**
     * Send an event.
     *
     * @param source  the source of the event
     * @param payload the payload of the event
     */
    public static void sendEvent(final EventSource source, final EventPayload payload) {
        APGSDKManager managerInstance = getInstance();
        if (managerInstance != null) {
            managerInstance.mSessionManager.sendEvent(source, payload);
        }
    }

    /**
     * Updates the given webview with all the APGconnect data
     */
    public static void updateWebview(final WebView view) {
        APGSDKManager managerInstance = getInstance();
        if (managerInstance != null) {
            managerInstance._updateWebview(view);
        }
    }

    /**
     * Call this to notify APGconnect of a permission change. <p>
     * APGconnect will test for all permissions it needs and act accordingly.
     */
    public static void notifyPermissionChange() {
        APGSDKManager managerInstance = getInstance();
        if (managerInstance != null) {
            managerInstance.onPermissionChanged();
        }
    }

    private void onPermissionChanged() {
        this.runOnManagers(new PermissionChangeAction());
    }

    /**
     * Sets the manual opt-out preference for this apps user
     *
     * @param isManual Bool
     */
    public static void setManualOptout (boolean isManual) {

        APGSDKManager managerInstance = getInstance();

        if (managerInstance != null) {
            Context context = managerInstance.mApplication.getApplicationContext();

            OptOutPreferences.setManualOptOut(isManual,context);
        }
    }

    /**
     * Setup the APGconnect SDK.
     *
     * @param apiToken The APIToken is mandatory for this SDK to work with the backend.
     * @param application Application
     */
    public static void setup(final String apiToken, final Application application) {

        setup(apiToken, application, OptOutMethod.OPERATING_SYSTEM);
    }

    /**
     * Setup the APGconnect SDK.
     *
     * @param apiToken The APIToken is mandatory for this SDK to work with the backend.
     * @param application Application
     * @param optOutMethod The method you want to use to get the user's optOut. If you do not have an own optOut sceme, you can use "OPERATING_SYSTEM"
     */
    public static synchronized void setup(final String apiToken, final Application application, final OptOutMethod optOutMethod) {
        // Checked before the instance check, so even a repeated setup with an empty token throws.
        if(apiToken == null || apiToken.isEmpty()) {
            invalidSetupException();
        }

        // Any later call is ignored, including one with a different token or opt-out method.
        if (instance == null) {
            instance = new APGSDKManager(application, apiToken, optOutMethod);
            instance.setupLifecycleManagement();
        }
    }

    private void setupAppInstanceID(Context context) {

        String uuid = UUID.randomUUID().toString();

        SharedPreferences sharedPreferences = AppInfo.getSharedPreferencesForAppInstanceID(context);
        // apply() writes asynchronously. The marker file is created after the ID is queued.
        sharedPreferences.edit().putString("APG_APP_INSTANCE_ID", uuid).apply();

        setupBackupFile(context);
    }

    public void onEnterBackground() {
        APGLog.logDebug(APGLog.LogCategory.SYSTEM, "Enter Background");
        // The flag changes immediately, while managers react later on the SDK thread.
        isInBackground = true;

        runOnManagers(new BackgroundAction());
    }

    public void onEnterForeground() {
        isInBackground = false;
        APGLog.logDebug(APGLog.LogCategory.SYSTEM, "Enter Foreground");

        runOnManagers(new ForegroundAction());
    }

    private void runOnManagers(final ManagerAction action) {

        // Each call posts one runnable to a single-threaded looper. Actions therefore run in
        // posting order, and StartAction precedes every lifecycle action.
        new Handler(mLooper).post(new Runnable() {

            @Override
            public void run() {
                for (final ManagerLifecycle manager : getManagers()) {
                    action.apply(manager);
                }
            }
        });
    }

    public interface IAdvertisingIdentifierCallback {
        void onAdvertisingIdentifierReceived(String identifier);
    }

    /**
     * apply is always invoked on the SDK handler thread.
     */
    public interface ManagerAction {
        void apply(ManagerLifecycle manager);
    }
}
