/*
 * Asks the system ConnectivityManager for the active network's capabilities and reports whether
 * that network declares internet access.
 */
package ch.valneza.disco.misc.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import javax.inject.Inject;

/**
 * Whether the device has a network that reaches the internet right now.
 */
public class NetworkUtils {
    private final Application context;

    @Inject
    public NetworkUtils(Application context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service means no network.
        if (manager == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Missing capabilities give false; the capability says the network should reach the
        // internet, not that a connection was tested.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
