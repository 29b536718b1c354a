/*
 * Records how long each activity stays in the foreground, and logs app activation and
 * deactivation, through BeagleNative's event tracker. A process-wide singleton owns one activity
 * lifecycle callback and one application state listener. A resume stamps a start time on the
 * calling thread. Pause, background and foreground events hand their logging to a single-thread
 * executor, so the events are processed in the order they were submitted. The activation time is
 * kept in preferences so that deactivation can compute the session length. optIn registers nothing
 * until startTracking has set the tracking flag.
 */
package ch.brivetro.digital.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.misc.SimpleActivityLifeCycleCallback;
import ch.brivetro.digital.utils.ApplicationStateUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Tracks foreground activity and application state changes (activated, deactivated).
 */

public class ActivityTracker {

    /**
     * Lock used only by getInstance for double-checked creation of the singleton.
     */
    private static final Object object = new Object();

    /**
     * Preference key where logActivateApp stores the activation time in milliseconds and
     * logDeactivateApp reads it back.
     */
    private static final String KEY_APP_ACTIVATE_TIME =
            "TDA_SDK_KEY_APP_ACTIVATE_TIME";

    private boolean tracking = false;

    /**
     * Overwritten on every resume and 0 until the first one; activityPaused treats 0 as an unknown
     * start and reports no time.
     */
    private long activityForegroundStartTimeMs;
    /**
     * Only read and written inside executor tasks, so SessionManager is told about the first
     * foreground move once per tracker instance.
     */
    private boolean isAppCreated = false;

    private final BeagleNativePreferenceManager preferenceManager;
    private final ApplicationStateUtils applicationStateUtils;
    private static volatile ActivityTracker INSTANCE;

    /**
     * One worker thread keeps the logging tasks in submission order, for example a deactivate
     * always runs after the activate queued before it.
     */
    private ScheduledExecutorService singleThreadExecutor =
            Executors.newSingleThreadScheduledExecutor();

    private final SimpleActivityLifeCycleCallback activityLifecycleCallbacks =
            new SimpleActivityLifeCycleCallback() {
                @Override
                public void onActivityPaused(final Activity activity) {
                    activityPaused(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    activityForegroundStartTimeMs = System.currentTimeMillis();
                }
            };

    private final ApplicationStateUtils.ApplicationStateListener applicationStateListener =
            new ApplicationStateUtils.ApplicationStateListener() {
                @Override
                public void onMoveToBackground() {
                    // Deactivation is queued rather than run inline, so it cannot overtake an
                    // activation or screen event that was queued earlier.
                    singleThreadExecutor.execute(() -> ActivityTracker.this.logDeactivateApp());

                }

                @Override
                public void onMoveToForeground() {
                    singleThreadExecutor.execute(() -> {
                        if (!isAppCreated) {
                            SessionManager.getInstance().onInteractionWillOccur();
                            isAppCreated = true;
                        }
                        ActivityTracker.this.logActivateApp();
                    });
                }
            };

    private ActivityTracker() {
        preferenceManager = BeagleNativePreferenceManager.getInstance();

        applicationStateUtils = ApplicationStateUtils.getInstance();
    }

    /**
     * BeagleNative.sdkInitialized() runs on every call, before the fast path; the volatile
     * INSTANCE plus a second null check under the lock ensure only one tracker is ever built.
     */
    public static ActivityTracker getInstance() {
        BeagleNative.sdkInitialized();
        if (INSTANCE == null) {
            synchronized(object) {
                if (INSTANCE == null) {
                    INSTANCE = new ActivityTracker();
                }

                return INSTANCE;
            }
        } else {
            return INSTANCE;
        }

    }

    /**
     * A null context becomes a fixed placeholder name, so the screen event always carries a name.
     */
    private String getName(Context context) {
        return context == null ? "unknown_activity" : context.getClass().getSimpleName();
    }

    private void logActivateApp() {
        preferenceManager.setLongValue(KEY_APP_ACTIVATE_TIME, System.currentTimeMillis());
        BeagleNative.getEventTracker().trackEvent("appActivated", null);
    }

    /**
     * Durations of zero or less are dropped; a screen shown for 900 ms gives 900 / 1000 = 0 and
     * sends nothing.
     */
    private void logActivityTimeSpentEvent(String activityName, long timeSpentInSeconds) {
        if (timeSpentInSeconds > 0) {
            Map<String, Object> localizedParams = new HashMap<>();
            localizedParams.put("timeSpent", timeSpentInSeconds);
            localizedParams.put("screenActive", activityName);
            BeagleNative.getEventTracker().trackEvent("screenActive",
                    localizedParams);
        }
    }

    /**
     * If no activation time was stored, the default is the current time, so the event reports 0.
     * Example: activated at 10000 ms and deactivated at 75500 ms gives 65500 ms, sent as 65
     * seconds. The tracker is flushed after the event is queued.
     */
    private void logDeactivateApp() {
        long currentTime = System.currentTimeMillis();
        long timeSpentInMs =
                currentTime
                        - preferenceManager.getLongValue(KEY_APP_ACTIVATE_TIME, currentTime);
        Map<String, Object> localizedParams = new HashMap<>();
        localizedParams.put("timeSpent", (timeSpentInMs / 1000));
        BeagleNative.getEventTracker().trackEvent("appDeactivated", localizedParams);
        BeagleNative.getEventTracker().flush();
    }

    public boolean isTracking() {
        return tracking;
    }

    /**
     * The time, name and start stamp are captured on the calling thread before handing off, so a
     * resume that overwrites activityForegroundStartTimeMs before the task runs cannot change this
     * result. Example: start 5000, pause 12900 gives 7 seconds.
     */
    private void activityPaused(Activity activity) {
        final long capturedCurrentTime = System.currentTimeMillis();
        final String capturedActivityName = getName(activity);
        final long capturedActivityForegroundStartTimeMs = activityForegroundStartTimeMs;

        singleThreadExecutor.execute(() -> {
            long timeSpentInSeconds =
                    (capturedActivityForegroundStartTimeMs > 0)
                            ? ((capturedCurrentTime - capturedActivityForegroundStartTimeMs)
                            / 1000)
                            : 0;
            logActivityTimeSpentEvent(capturedActivityName, timeSpentInSeconds);
        });
    }

    /**
     * Registers again only when tracking is already on; it does not consult
     * BeagleNative.canTrack().
     */
    public void optIn() {
        if (tracking) {
            applicationStateUtils.addListener(applicationStateListener);
            ((Application) BeagleNative.getContext().getApplicationContext())
                    .registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    /**
     * The tracking flag is left set, so a later optIn can restore the same listener and callbacks.
     */
    public void optOut() {
        // Called even if not tracking.
        applicationStateUtils.removeListener(applicationStateListener);
        ((Application) BeagleNative.getContext().getApplicationContext())
                .unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Idempotent while tracking. The flag is set even when canTrack() refuses, which leaves
     * registration to a later optIn.
     */
    public synchronized void startTracking(Application application) {
        if (tracking) {
            return;
        }

        tracking = true;

        if (BeagleNative.canTrack()) {
            applicationStateUtils.addListener(applicationStateListener);
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    /**
     * Clears the flag before unregistering, so a following startTracking registers anew.
     */
    public synchronized void stopTracking(Application application) {
        if (!tracking) {
            return;
        }

        tracking = false;
        applicationStateUtils.removeListener(applicationStateListener);
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
