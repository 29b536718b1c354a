/*
 * Reads and writes the two opt-out settings in the same preferences file as the app instance ID:
 * the opt-out method as its server int value, and a manual opt-out flag. Setters use apply, so
 * their writes reach disk asynchronously.
 */
package ch.dordario.apgconnect.storage;

import android.content.Context;
import android.content.SharedPreferences;

import ch.dordario.apgconnect.ad.OptOutMethod;
import ch.dordario.apgconnect.networking.AppInfo;

public class OptOutPreferences {
    public static void setOptOutMethod(OptOutMethod value, Context context) {
        SharedPreferences prefs = AppInfo.getSharedPreferencesForAppInstanceID(context);
        prefs.edit().putInt("APG_AD_OPT_OUT_METHOD", value.getServerValue()).apply();
    }

    public static int getOptOutMethodValue(Context context) {
        SharedPreferences prefs = AppInfo.getSharedPreferencesForAppInstanceID(context);
        // With nothing stored, the method defaults to the operating system's server value.
        return prefs.getInt("APG_AD_OPT_OUT_METHOD", OptOutMethod.OPERATING_SYSTEM.getServerValue());
    }

    public static OptOutMethod getOptOutMethod(Context context) {
        // Only the stored value 1 means MANUAL; any other int, including an unknown one, counts as
        // OPERATING_SYSTEM.
        if(OptOutPreferences.getOptOutMethodValue(context) == 1) {
            return OptOutMethod.MANUAL;
        } else {
            return OptOutMethod.OPERATING_SYSTEM;
        }
    }

    public static void setManualOptOut(boolean value, Context context) {
        SharedPreferences prefs = AppInfo.getSharedPreferencesForAppInstanceID(context);
        prefs.edit().putBoolean("APG_AD_MANUAL_OPT_OUT", value).apply();
    }

    public static boolean isManualOptOut(Context context) {
        SharedPreferences prefs = AppInfo.getSharedPreferencesForAppInstanceID(context);
        // Defaults to not opted out.
        return prefs.getBoolean("APG_AD_MANUAL_OPT_OUT", false);
    }
}
