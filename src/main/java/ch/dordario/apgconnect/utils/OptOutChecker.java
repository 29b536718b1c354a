/*
 * Decides whether tracking may run for a scan type: type 0 is always allowed, and otherwise only a
 * manual opt-out blocks it.
 */
package ch.dordario.apgconnect.utils;

import android.content.Context;

import ch.dordario.apgconnect.storage.OptOutPreferences;

public abstract class OptOutChecker {
    public static boolean isTrackingAllowed(int scanType, Context context) {
        if(scanType == 0) {
           return true;
        }

        // getOptOutMethod returns only MANUAL or OPERATING_SYSTEM, so the default branch is not
        // reached through it.
        switch (OptOutPreferences.getOptOutMethod(context)) {
            case MANUAL:
                return !OptOutPreferences.isManualOptOut(context);
            case OPERATING_SYSTEM:
                return true;
            default:
                return false;
        }
    }
}
