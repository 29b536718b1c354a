/*
 * Holds the key names used in event payloads and broadcasts. It also offers small helpers for
 * closing streams, converting units, reading the app's name and version, probing for classes,
 * turning a URL into a name and registering process lifecycle observers. Helpers without a Context
 * parameter use BeagleNative.getContext().
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.brivetro.digital.BeagleNative;

import java.io.Closeable;
import java.io.IOException;

public class Utils {
    public static final String EVENT_PARAMS_KEY = "messageData";
    public static final String EVENT_MESSAGE_KEY = "messageType";
    public static final String EVENT_RESOURCE_ID = "resourceId";
    public static final String EVENT_RESOURCE_TYPE = "resourceType";
    public static final String EVENT_TIME_SPENT_SECONDS = "timeSpent";
    public static final String EVENT_SCREEN_ACTIVE_MESSAGE = "screenActive";
    public static final String EVENT_TIMESTAMP_KEY = "ts";
    public static final String EVENT_SESSION_COUNT_KEY = "sessionCount";
    public static final String EVENT_USER_ID_KEY = "userId";
    public static final String EVENT_SESSION_ID_KEY = "sessionId";
    public static final String EVENT_APP_ID = "appId";
    public static final String EVENT_APP_VERSION = "appVersion";
    public static final String EVENT_USER_AGENT = "userAgent";
    public static final String EVENT_PLATFORM = "platform";
    public static final String EVENT_SDK_VERSION = "sdkVersion";
    public static final String EVENT_SDK_MODE = "sdkMode";
    public static final String EVENT_CONFIG_URL = "ConfigUrl";
    public static final String EVENT_INIT_SDK = "initSdk";
    public static final String EVENT_LOGGED_IN = "loggedIn";
    public static final String EVENT_OPT_OUT = "optOut";

    public static final String EVENT_TOPIC_ACTIVATED_APP = "appActivated";
    public static final String EVENT_TOPIC_DEACTIVATED_APP = "appDeactivated";

    public static final String EVENT_UNIVERSAL_IDENTIFIER_KEY = "universalId";
    public static final String EVENT_GA_CLIENT_ID = "gaCid";
    public static final String EVENT_CLIENT_REF_KEY = "clientRef";
    public static final String EVENT_CLIENT_REF_CHANGED = "clientRefChanged";
    public static final String EVENT_CLIENT_REF_OLD = "old";
    public static final String EVENT_CLIENT_REF_NEW = "new";

    public static final String USER_ID_KEY = "userid";
    public static final String APP_ID_KEY = "appid";

    public static final String SENDER_PACKAGE_NAME = "sender_package_name";
    public static final String WAS_SENT_BACK = "is_send_back";

    public static final String ID_BROADCAST_INTENT = "ch.brivetro.digital.intent.action.ID_BROADCAST";


    public static void closeQuietly(Closeable toClose) {
        // A null argument is ignored, and an IOException from close is swallowed.
        try {
            if (toClose != null) {
                toClose.close();
            }
        } catch (IOException e) {
            //NO-OP
        }
    }

    public static int convertDpToPixels(int dp) {
        // Pixels are dp times densityDpi/160, truncated: 10 dp at 480 dpi gives 30, and 3 dp at
        // 240 dpi gives 4.5, which is cut to 4.
        return (int) (dp * ((float) BeagleNative.getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo info = null;
        try {
            info = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (Exception ignored) {
        }
        // Falls back to "(unknown)" when the package lookup fails or the label is null.
        String applicationName = "(unknown)";
        if (info != null) {
            CharSequence sAppLabel = pm.getApplicationLabel(info);
            if (null != sAppLabel) {
                applicationName = "" + sAppLabel;
            }
        }
        return applicationName;
    }

    public static String getAppVersion() {
        Context context = BeagleNative.getContext();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String returnVal = "";
        // These defaults stay in place when the package is not found, giving ".0".
        int versionCode = 0;
        try {
            PackageInfo pinfo = packageManager.getPackageInfo(packageName, 0);
            returnVal = pinfo.versionName;
            versionCode = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Joins name and code: versionName "1.2" and versionCode 7 give "1.2.7", and a null name
        // gives ".7".
        return (returnVal != null ? returnVal : "") + "." + versionCode;
    }

    public static boolean isDependencyPresent(String dependency) {
        try {
            // Class.forName also initializes the class; catching Throwable makes linkage errors
            // and initializer failures report false as well.
            Class.forName(dependency);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    private static void addObserverSafely(final LifecycleObserver context) {
        try {
            // Only ArrayIndexOutOfBoundsException is caught and printed; any other exception
            // reaches the caller.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(context);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public static String normalizeUrl(String url) {
        return url.replaceAll("[^A-Za-z0-9]", "") + ".events";
    }

    public static void safeAddLifecycleObserver(@NonNull final LifecycleObserver context) {
        // Posting to the main looper meets the Lifecycle rule that observers are added on the main
        // thread, so this method can be called from any thread. The observer is added later, not
        // before this method returns.
        new Handler(Looper.getMainLooper()).post(() -> addObserverSafely(context));
    }

    public static void addProcessLifecycleObserver(final LifecycleObserver context) {
        // Adds the observer on the calling thread, so the caller must already be on the main
        // thread.
        addObserverSafely(context);
    }
}
