/*
 * A Runnable that picks one of two actions by an integer tag fixed at construction. Tag 0 hands
 * the target to PaywallRegistrationOverlayDetector.runScheduledTask. Any other tag treats the
 * target as a FirebaseMessaging instance and runs proxy-notification setup. That setup is skipped
 * if a shared-preferences flag is already set; otherwise it reads a delegation setting from the
 * app's manifest metadata, defaulting to true, and calls ProxyNotificationInitializer.
 */
package ch.valneza.disco.domain.paywall;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executor;

import notifications.ProxyNotificationInitializer;

public final class SwitchableRunnable implements Runnable {
    /**
     * Selects the branch in run(). Only 0 has its own case, and every other value, negative ones
     * included, goes to the messaging branch.
     */
    public final int type;
    /**
     * Its expected type depends on the tag. A mismatch fails with a ClassCastException when run()
     * executes, not when the runnable is created.
     */
    public final Object target;

    public SwitchableRunnable(Object target, int choice) {
        this.type = choice;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The return keeps case 0 from falling through into the messaging branch.
                PaywallRegistrationOverlayDetector.runScheduledTask((PaywallRegistrationOverlayDetector) this.target);
                return;
            default:
                {
                    // Initializes proxy notifications once, honouring the delegation flag from the manifest metadata
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                    Context context = firebaseMessaging.d;
                    Context applicationContext = context.getApplicationContext();
                    // Reads the flag from the application context when one exists and otherwise
                    // from the given context. With the default of false, a missing flag lets
                    // initialisation proceed.
                    if (!(applicationContext == null ? context : applicationContext)
                            .getSharedPreferences("com.google.firebase.messaging", 0)
                            .getBoolean("proxy_notification_initialized", false)) {
                        // Runs tasks directly on the calling thread
                        Executor executor = Runnable::run;
                        // Defaults to true on every fallback path: no PackageManager, no
                        // ApplicationInfo, no metadata or a missing key, and an unknown package
                        // name. Only an explicit manifest entry can turn delegation off.
                        boolean delegationEnabled;
                        try {
                            Context appContext = context.getApplicationContext();
                            PackageManager packageManager = appContext.getPackageManager();
                            if (packageManager != null) {
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(),
                                        128);
                                if (applicationInfo != null) {
                                    Bundle metaData = applicationInfo.metaData;
                                    if (metaData != null
                                            && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        // Bundle.getBoolean returns false when the value under the
                                        // key is not a boolean. For example, a key holding text
                                        // "true" disables delegation.
                                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                    } else {
                                        delegationEnabled = true;
                                    }
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            delegationEnabled = true;
                        }
                        // The original context is passed here, not the application context used
                        // for the preference check.
                        ProxyNotificationInitializer.initialize(executor, context, delegationEnabled);
                    }
                    return;
                }
        }
    }
}
