/*
 * Reports whether the device lacks a connected network, using the context returned by
 * BeagleNative.getContext().
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ch.brivetro.digital.BeagleNative;

public class NetworkStateUtils {
    /** True when the device has no connected network. */
    public static boolean isOffline() {
        ConnectivityManager manager = (ConnectivityManager) BeagleNative.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, just as a null active network does.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }
}
