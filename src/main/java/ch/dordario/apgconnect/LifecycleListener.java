/*
 * Forwards process lifecycle events to APGSDKManager, with ON_START going to onEnterForeground and
 * ON_STOP to onEnterBackground.
 */
package ch.dordario.apgconnect;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ch.dordario.apgconnect.utils.APGLog;

public class LifecycleListener implements LifecycleObserver {

    public APGSDKManager manager;

    public LifecycleListener(APGSDKManager manager) {
        this.manager = manager;
    }

    /**
     * Only the exact STARTED state triggers onEnterForeground at once, so an app already visible
     * at setup gets a foreground call.
     */
    public static LifecycleObserver create(APGSDKManager manager, Lifecycle.State state) {
        LifecycleListener listener = new LifecycleListener(manager);
        if (state == Lifecycle.State.STARTED) {
            listener.onEnterForeground();
        }
        return listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        APGLog.logDebug(APGLog.LogCategory.SYSTEM, "LL: Did enter background");
        manager.onEnterBackground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        APGLog.logDebug(APGLog.LogCategory.SYSTEM, "LL: Did enter foreground");
        manager.onEnterForeground();
    }
}
