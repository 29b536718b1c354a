/*
 * Keeps the latest map of neighbour apps and compares each new map with the one persisted by the
 * preference manager. From that comparison it records which keys appeared and which disappeared,
 * each stamped with the current date and time. setNeighboursApplication drives the flow: store the
 * map, diff it against the saved map, persist the new map, then call every registered listener
 * with it. The instance is a lazily created singleton, and getInstance first calls
 * BeagleNative.sdkInitialized.
 */
package ch.brivetro.digital.utils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NeighboursManagerImpl implements NeighboursManager {
    private static final Object object = new Object();
    private static volatile NeighboursManagerImpl INSTANCE;
    private final BeagleNativePreferenceManager preferenceManager;
    private final Set<OnFetchNeighboursListener> listeners = new LinkedHashSet<>();
    /**
     * This map and removedNeighboursApp accumulate across calls; nothing in this class removes
     * entries, so a key stays once it has been seen as new or removed.
     */
    private final Map<String, String> newNeighboursApp = new HashMap<>();
    private final Map<String, String> removedNeighboursApp = new HashMap<>();
    private Map<String, String> neighboursApp = new HashMap<>();


    public NeighboursManagerImpl() {
        this.preferenceManager = BeagleNativePreferenceManager.getInstance();
    }


    public static NeighboursManagerImpl getInstance() {
        BeagleNative.sdkInitialized();
        // Double-checked locking: the volatile read skips the lock once the instance exists.
        if (INSTANCE != null) return INSTANCE;
        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new NeighboursManagerImpl();
            }
            return INSTANCE;
        }
    }

    private void detectRemovedApplication(final Map<String, String> neighbours) {
        Map<String, String> neighbourApps = preferenceManager.getNeighbourApps();
        // With no saved map, nothing is recorded as removed here or as new in
        // detectNewApplication.
        if (neighbourApps != null) {
            for (Map.Entry<String, String> neighbourApp : neighbourApps.entrySet()) {
                if (!neighbours.containsKey(neighbourApp.getKey())) {
                    String dateFormat = DateFormat.getDateTimeInstance().format(System.currentTimeMillis());
                    removedNeighboursApp.put(neighbourApp.getKey(), dateFormat);
                }
            }
        }
    }
    private void detectNewApplication(final Map<String, String> neighbours) {

        Map<String, String> neighbourApps = preferenceManager.getNeighbourApps();
        if (neighbourApps != null) {
            // Example: saved keys {a, b} and new keys {b, c} record c here and a in
            // detectRemovedApplication.
            for (Map.Entry<String, String> nApp : neighbours.entrySet()) {
                if (!neighbourApps.containsKey(nApp.getKey())) {
                    String dateFormat = DateFormat.getDateTimeInstance().format(System.currentTimeMillis());
                    newNeighboursApp.put(nApp.getKey(), dateFormat);
                }
            }
        }
    }

    private void notifyListeners() {
        // Iterates over a copy so that a listener which adds or removes listeners during its
        // callback does not disturb the loop.
        LinkedHashSet<OnFetchNeighboursListener> listeners = new LinkedHashSet<>(this.listeners);
        for (OnFetchNeighboursListener listener : listeners) {
            listener.onFetchNeighboursCompleted(neighboursApp);
        }
    }

    @Override
    public void addListener(OnFetchNeighboursListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    @Override
    public Map<String, String> getNeighboursApplication() {
        return neighboursApp;
    }

    @Override
    public void removeListener(OnFetchNeighboursListener listener) {
        synchronized (this) {
            listeners.remove(listener);
        }
    }

    @Override
    public void setNeighboursApplication(Map<String, String> neighbours) {
        this.neighboursApp = neighbours;
        // Both diffs must run before saveNeighbourApps, since they read the previously saved map;
        // saving first would make it equal to neighbours and record nothing.
        detectNewApplication(neighbours);
        detectRemovedApplication(neighbours);
        preferenceManager.saveNeighbourApps(neighbours);
        notifyListeners();
    }

    @Override
    public Map<String, String> getNewNeighboursApplication() {
        return newNeighboursApp;
    }

    @Override
    public Map<String, String> getRemovedNeighboursApplication() {
        return removedNeighboursApp;
    }
}
