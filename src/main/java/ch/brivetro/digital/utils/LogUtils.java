/*
 * Writes Android log lines under one shared tag, prefixing each message with a local tag supplied
 * by the caller. It also keeps a bitmask that callers query to decide whether to log events or
 * payloads. Each output method writes only when BeagleNative reports logging as enabled. The
 * output methods do not consult the bitmask; only canLogEvents and canLogPayload do.
 */
package ch.brivetro.digital.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;

import java.util.Locale;

public class LogUtils {
    public static final String LOG_TAG = "BeagleNative";
    public static final int LOG_LVL_BASE = 0x01;
    public static final int LOG_LVL_EVENTS = 0x02;
    public static final int LOG_LVL_PAYLOAD = 0x04;
    public static final int LOG_ALL = LOG_LVL_BASE | LOG_LVL_EVENTS | LOG_LVL_PAYLOAD;

    /**
     * Starts with all three bits set (0x07); setLogLvl replaces the whole mask.
     */
    private static int logLvl = LOG_ALL;


    @NonNull
    private static String buildMessage(String localTag, String logMessage) {
        return localTag + " - " + logMessage;
    }

    public static boolean canLogEvents() {
        // True only when the events bit is set; for example, a level of 0x03 allows events, but
        // canLogPayload then returns false.
        return (logLvl & LOG_LVL_EVENTS) == LOG_LVL_EVENTS;
    }

    public static boolean canLogPayload() {
        return (logLvl & LOG_LVL_PAYLOAD) == LOG_LVL_PAYLOAD;
    }

    public static void error(String localTag, String logMessage) {
        if (shouldLog()) {
            Log.e(LOG_TAG, buildMessage(localTag, logMessage));
        }
    }

    public static void error(String localTag, String logMessage, Throwable throwable) {
        if (shouldLog()) {
            Log.e(LOG_TAG, buildMessage(localTag, logMessage), throwable);
        }
    }

    public static void info(String localTag, String logMessage) {
        if (shouldLog()) {
            // Two banner lines before and after make the message stand out among debug output.
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
            Log.i(LOG_TAG, buildMessage(localTag, logMessage));
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
        }
    }

    public static void log(String localTag, String logMessage) {
        if (shouldLog()) {
            Log.d(LOG_TAG, buildMessage(localTag, logMessage));
        }
    }

    public static void log(String localTag, String format, Object... args) {
        if (shouldLog()) {
            // Locale.US keeps number formatting independent of the device locale, so %.1f always
            // uses a dot.
            Log.d(LOG_TAG, buildMessage(localTag, String.format(Locale.US, format, args)));
        }
    }

    public static void log(String localTag, String logMessage, Throwable throwable) {
        if (shouldLog()) {
            Log.d(LOG_TAG, buildMessage(localTag, logMessage), throwable);
        }
    }

    public static void log(String localTag, String logMessage, Exception ex) {
        if (shouldLog()) {
            Log.d(LOG_TAG, buildMessage(localTag, logMessage), ex);
        }
    }

    public static void setLogLvl(int lvl) {
        LogUtils.logLvl = lvl;
    }

    private static boolean shouldLog() {
        return BeagleNative.isLoggingEnabled();
    }
}
