package ch.brivetro.digital.misc;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.tracking.BroadcastReceiver;

/**
 * Announces this app's client reference to the neighbour apps once, right after initialize;
 * their replies arrive at the tracking BroadcastReceiver.
 */
public class BroadcastSender {
    public BroadcastSender(Application application) {
        new Handler(Looper.getMainLooper()).post(() -> BroadcastReceiver.sendClientRefBroadcast(BeagleNative.getClientRef(), null));
    }
}
