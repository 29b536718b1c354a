/*
 * Pairs each openResource event with a resourceTimeSpent event for the resource before it.
 * openResource first stops the running timer, which reports the old resource, then records the new
 * type and id, queues the openResource event and starts a fresh timer. App-state callbacks stop
 * the timer in the background and restart it in the foreground once a resource is open.
 */
package ch.brivetro.digital.tracking;

import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks opened resources (openResource event) and the time spent on the last one
 * (resourceTimeSpent event, in seconds), paused while the app is in the background.
 */
public class ResourceTracker {
    private final EventTracker eventTracker;
    private final AsyncManager asyncManager;
    private final BeagleNativeLoggerOverlay loggerOverlay;
    private String resourceType;
    private String resourceId;
    private long timerStart;

    public ResourceTracker(ApplicationStateUtils applicationStateUtils, EventTracker eventTracker,
                           BeagleNativePreferenceManager preferenceManager, AsyncManager asyncManager,
                           BeagleNativeLoggerOverlay loggerOverlay) {
        this.eventTracker = eventTracker;
        this.asyncManager = asyncManager;
        this.loggerOverlay = loggerOverlay;
        applicationStateUtils.addListener(new ApplicationStateUtils.ApplicationStateListener() {
            @Override
            public void onMoveToBackground() {
                b(ResourceTracker.this);
            }

            @Override
            public void onMoveToForeground() {
                c(ResourceTracker.this);
            }
        });
    }

    public static void b(ResourceTracker tracker) {
        tracker.stopTimer();
    }

    public static void c(ResourceTracker tracker) {
        // Before any resource has been opened, returning to the foreground starts no timer.
        if (tracker.resourceId != null) {
            tracker.startTimer();
        }
    }

    public void openResource(ResourceType resourceType, String resourceId, Map<String, Object> resourceProperties) {
        openResource(resourceType.getValue(), resourceId, resourceProperties);
    }

    public synchronized void openResource(String resourceType, String resourceId, Map<String, Object> resourceProperties) {
        // Must run before the fields change so the time-spent event still names the previous
        // resource.
        stopTimer();
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        // Copies the caller's map so the added keys do not alter it; a null resourceProperties
        // throws NullPointerException here.
        final Map<String, Object> data = new HashMap<>(resourceProperties);
        data.put("resourceType", resourceType);
        data.put("resourceId", resourceId);
        asyncManager.runAsync(() -> eventTracker.trackEvent("openResource", data));
        startTimer();
    }

    public synchronized void startTimer() {
        timerStart = System.currentTimeMillis();
        loggerOverlay.logTimer(timerStart, true);
    }

    public synchronized void stopTimer() {
        // A timerStart of 0 marks a stopped timer, so a second stop in a row sends no second
        // event.
        if (timerStart == 0 || resourceId == null) {
            return;
        }
        long spent = System.currentTimeMillis() - timerStart;
        timerStart = 0;
        loggerOverlay.logTimer(spent, false);
        final Map<String, Object> data = new HashMap<>();
        data.put("resourceType", resourceType);
        data.put("resourceId", resourceId);
        // Integer division truncates: 2999 ms is sent as 2 seconds.
        data.put("timeSpent", spent / 1000);
        asyncManager.runAsync(() -> eventTracker.trackEvent("resourceTimeSpent", data));
    }
}
