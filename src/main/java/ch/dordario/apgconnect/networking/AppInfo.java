/*
 * Collects the app-level facts carried by every session request: package name, version name and
 * code, a fixed SDK version, a location permission code, the stored app instance ID and the two
 * opt-out settings. The constructor fills all of them at once. It reads the package manager, the
 * runtime permissions and the preferences file that OptOutPreferences also uses, so an AppInfo is
 * a snapshot taken when it is built.
 */
package ch.dordario.apgconnect.networking;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import ch.dordario.apgconnect.storage.OptOutPreferences;

public class AppInfo implements ProguardVisible {
    public static final String APG_APP_INSTANCE_ID = "APG_APP_INSTANCE_ID";
    private static final String CH_APGSDA_SETTINGS_INSTALLATION = "ch.apgsda.settings.installation";
    /**
     * Values that setCorrectLocationPermission stores in location_permission.
     */
    private static final int LOCATION_PERMISSION_BACKGROUND_COARSE = 11;
    private static final int LOCATION_PERMISSION_BACKGROUND_FINE = 12;
    private static final int LOCATION_PERMISSION_DENIED = 13;
    private static final int LOCATION_PERMISSION_FOREGROUND_COARSE = 14;
    private static final int LOCATION_PERMISSION_FOREGROUND_FINE = 15;

    private String bundle_identifier;
    private String version_number;
    private int build_number;
    private String sdk_version_number;
    private int sdk_build_number;
    private String app_instance_id;
    private int location_permission;
    private final int optout_method;
    private final boolean manual_optout;

    public AppInfo(Context context) {
        this.bundle_identifier = context.getPackageName();
        // If the package cannot be found, the exception is printed, version_number stays null and
        // build_number stays 0.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(this.bundle_identifier, 0);
            this.version_number = packageInfo.versionName;
            this.build_number = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        this.sdk_version_number = "2.5.4";
        this.sdk_build_number = 15;

        this.setCorrectLocationPermission(context);

        // Read on every construction; an install that never stored an ID yields an empty string.
        this.app_instance_id = AppInfo.getAppInstanceId(context);
        this.optout_method = OptOutPreferences.getOptOutMethodValue(context);
        this.manual_optout = OptOutPreferences.isManualOptOut(context);
    }

    public static String getAppInstanceId(Context context) {
        SharedPreferences prefs = getSharedPreferencesForAppInstanceID(context);
        return prefs.getString("APG_APP_INSTANCE_ID", "");
    }

    @SuppressWarnings("WeakerAccess")
    public static SharedPreferences getSharedPreferencesForAppInstanceID(Context context) {
        return context.getSharedPreferences(CH_APGSDA_SETTINGS_INSTALLATION, Context.MODE_PRIVATE);
    }

    /**
     * Fine location wins over coarse, and either starts out as a background code. From Android Q
     * on, a missing ACCESS_BACKGROUND_LOCATION grant lowers it to the foreground code of the same
     * precision. So on Android 11 with fine granted and background refused the result is 15, while
     * before Q fine alone gives 12.
     */
    private void setCorrectLocationPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.location_permission = LOCATION_PERMISSION_BACKGROUND_FINE;
        } else if (ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.location_permission = LOCATION_PERMISSION_BACKGROUND_COARSE;
        } else {
            this.location_permission = LOCATION_PERMISSION_DENIED;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (this.location_permission != LOCATION_PERMISSION_DENIED) {
                if (ContextCompat.checkSelfPermission(context, ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    if (this.location_permission == LOCATION_PERMISSION_BACKGROUND_FINE) {
                        this.location_permission = LOCATION_PERMISSION_FOREGROUND_FINE;
                    } else {
                        this.location_permission = LOCATION_PERMISSION_FOREGROUND_COARSE;
                    }
                }
            }
        }
    }

}
