/*
 * Lazily created singleton that registers itself through Utils.safeAddLifecycleObserver and
 * forwards ON_START as onMoveToForeground and ON_STOP as onMoveToBackground to each registered
 * listener.
 */
package ch.brivetro.digital.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Tells its listeners when the app process moves to the foreground or the background.
 */
public class ApplicationStateUtils implements LifecycleObserver {
    private static volatile ApplicationStateUtils instance;
    /**
     * Copy-on-write lets a listener remove itself from inside a callback without breaking the
     * loop, and adding the same listener twice has no effect.
     */
    private final Set<ApplicationStateListener> listeners = new CopyOnWriteArraySet<>();

    private ApplicationStateUtils() {
        Utils.safeAddLifecycleObserver(this);
    }

    /**
     * Synchronized so two threads cannot each build an instance and register two observers.
     */
    public static synchronized ApplicationStateUtils getInstance() {
        if (instance == null) {
            instance = new ApplicationStateUtils();
        }
        return instance;
    }

    public void addListener(ApplicationStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ApplicationStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * A listener added after the last ON_START gets no catch-up call; it hears only the next
     * change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart() {
        for (ApplicationStateListener listener : listeners) {
            listener.onMoveToForeground();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {
        for (ApplicationStateListener listener : listeners) {
            listener.onMoveToBackground();
        }
    }

    public interface ApplicationStateListener {
        void onMoveToBackground();

        void onMoveToForeground();
    }
}
