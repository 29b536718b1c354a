/*
 * Static wrappers around android.util.Log that log under the tag "APGconnect" with the category as
 * a prefix, so a STORAGE debug message "didUpdateKeywords" appears as "STORAGE:
 * didUpdateKeywords". Each returns the result of the Log call.
 */
package ch.dordario.apgconnect.utils;

import android.util.Log;

public abstract class APGLog {

    public static int logError(LogCategory category, String message, Throwable throwable) {
        return Log.e("APGconnect", format(category, message), throwable);
    }

    public static int logDebug(LogCategory category, String message) {
        return Log.d("APGconnect", format(category, message));
    }

    public static int logErrorMessage(LogCategory category, String message) {
        return Log.e("APGconnect", format(category, message));
    }

    public static String format(LogCategory category, String message) {
        return category + ": " + message;
    }

    /**
     * Categories used only as the text prefix in format.
     */
    public enum LogCategory {
        NETWORKING,
        SYSTEM,
        UI,
        LOCATION,
        SECURITY,
        STORAGE
    }
}
