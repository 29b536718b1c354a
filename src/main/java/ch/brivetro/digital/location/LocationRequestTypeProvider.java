package ch.brivetro.digital.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the user allowed location only while the app is in use (no background location),
 * in which case the phone-only tracker takes a few fixes a day instead of continuous updates.
 */
public class LocationRequestTypeProvider {
    private final Context context;

    public LocationRequestTypeProvider(Context context) {
        this.context = context;
    }

    public boolean isPhoneOnlyUser() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }
}
