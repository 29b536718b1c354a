/*
 * Keeps a TimingLogger per location scan job, active only when readLoggingFlag has found the
 * manifest flag set. Timers are keyed by the job's hash code. addSplit creates a timer on demand,
 * and dumpTiming logs and removes it, so the next split starts a new timer.
 */
package ch.dordario.apgconnect.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TimingLogger;

import ch.dordario.apgconnect.location.LocationScanJob;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimingHelper {
    public static ConcurrentHashMap<String, TimingLogger> timers = new ConcurrentHashMap<>();
    /**
     * Stays false until readLoggingFlag runs; a missing flag also reads as false.
     */
    public static boolean loggingEnabled = false;

    public static void readLoggingFlag(Context context) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            if (bundle != null) {
                loggingEnabled = bundle.getBoolean("apgconnect-enableLogging");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void dumpTiming(LocationScanJob job) {
        if (loggingEnabled) {
            String name = "LocationTimer#" + job.hashCode();
            // Creating the timer before removing it means a job with no splits still has an empty
            // timer dumped.
            timers.putIfAbsent(name, new TimingLogger("APGconnect", name));
            TimingLogger timer = timers.remove(name);
            if (timer != null) {
                // TimingLogger writes output only when verbose logging is enabled for its tag.
                timer.dumpToLog();
            }
        }
    }

    public static void addSplit(LocationScanJob job, String splitLabel) {
        if (loggingEnabled) {
            String name = "LocationTimer#" + job.hashCode();
            timers.putIfAbsent(name, new TimingLogger("APGconnect", name));
            timers.get(name).addSplit(splitLabel);
        }
    }
}
