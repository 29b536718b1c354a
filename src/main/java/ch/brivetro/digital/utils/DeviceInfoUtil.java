/*
 * Fills a DeviceInfo from Build constants, display metrics, the resource configuration, the
 * default locale and time zone, and the runtime processor count, reading fresh values on each
 * call.
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import ch.brivetro.digital.tracking.DeviceInfo;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoUtil {
    /** The device details sent with the initSdk event. */
    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo info = new DeviceInfo();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.packageName = context.getPackageName();
        info.model = Build.MODEL;
        // Maker and device codename joined by a space, e.g. "maker board".
        info.hardwareModel = Build.MANUFACTURER + " " + Build.DEVICE;
        info.systemVersion = Build.VERSION.RELEASE;
        info.systemFullName = "Android";
        // For example, release 14 on API level 34 gives "14 (34)".
        info.systemFullVersion = Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")";
        // Smallest width of 600 dp or more counts as tablet, so 599 dp is phone.
        info.interfaceIdiom = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? "tablet" : "phone";
        info.timezone = TimeZone.getDefault().getID();
        info.locale = Locale.getDefault().toString();
        // Pixel sizes follow the current orientation, so width and height swap when the device
        // rotates.
        info.width = metrics.widthPixels;
        info.height = metrics.heightPixels;
        info.density = metrics.density;
        info.cores = Runtime.getRuntime().availableProcessors();
        return info;
    }
}
