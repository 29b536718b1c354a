/*
 * Builds and caches a User-Agent string from the host application's name, version name and build
 * number, followed by the platform's "http.agent" system property. A single lazily created
 * instance takes its Context from BeagleNative, and the string is built on the first getUserAgent
 * call and reused after that.
 */
package ch.brivetro.digital.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.utils.Utils;

/**
 * Provides a proper User-Agent to be sent with each HTTP request
 */
public class UserAgentProvider {

    /**
     * Lock object that guards creation of INSTANCE.
     */
    private static final Object object = new Object();

    /**
     * volatile so the unsynchronized first check in getInstance sees a fully constructed instance.
     */
    private static volatile UserAgentProvider INSTANCE = null;
    private final Context context;
    private String userAgentString;

    private UserAgentProvider(final Context context) {
        this.context = context;
    }

    /**
     * The fast path returns without locking, and the second null check inside the lock stops two
     * racing threads from each creating an instance.
     */
    public static UserAgentProvider getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new UserAgentProvider(BeagleNative.getContext());
            }
            return INSTANCE;
        }
    }

    /**
     * The application name (e.g. "generic notes app") and version (e.g. 2.3)
     * will automatically be taken from the application package
     * @return the cached user agent string
     */
    public String getUserAgent() {
        // An empty or unset string triggers a rebuild, so the cached value is computed once and
        // then reused.
        if (TextUtils.isEmpty(userAgentString)) {
            String versionName = "";
            int versionNumber = 0;
            String userAppName = "";

            PackageManager pm = context.getPackageManager();
            final String defaultPackageName = context.getPackageName();
            try {
                // If the package lookup fails, versionName stays "" and versionNumber stays 0, and
                // the matching parts are left out of the string below.
                versionName = pm.getPackageInfo(defaultPackageName, 0).versionName;
                versionNumber = pm.getPackageInfo(defaultPackageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
            }
            userAppName = Utils.getAppName(context);

            if (!TextUtils.isEmpty(versionName)) {
                userAppName = userAppName + " " + versionName;
            }

            if (versionNumber != 0) {
                userAppName += " build " + versionNumber;
            }

            String userAppInfo = "";
            try {
                userAppInfo = System.getProperty("http.agent");
            } catch (Exception e) {
            }
            // With app name "Notes", version "2.3" and build 23, the result is "Notes 2.3 build
            // 23; " followed by the http.agent value. With no version data it is just "Notes; "
            // followed by that value.
            userAgentString = userAppName + "; " + userAppInfo;
        }

        return userAgentString;
    }

}
