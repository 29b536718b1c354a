/*
 * Covers several base-library pieces, each test with fresh objects. ActivityInitializers runs
 * every initializer in its set with the given activity. AppStatusPreferences reads back values an
 * earlier instance wrote, and PaywallStateListenersUpdater copes with a listener that unregisters
 * itself mid-call. FileLogger writes only after initLogger and prunes old logs, and
 * DiscoTrackingManager relays base-manager events to its local listeners. The only thing the tests
 * share is Robolectric's application, which supplies preferences and the files directory.
 */
package ch.valneza.unity.disco.base;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.disco.base.data.local.AppStatusPreferences;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer;
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializers;
import ch.valneza.unity.disco.base.domain.initializers.BaseActivityInitializer;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger;
import ch.valneza.unity.disco.base.misc.logger.FileLogger;
import ch.valneza.unity.disco.base.model.UserProfile;
import ch.valneza.unity.disco.base.model.UserState;
import ch.valneza.unity.domain.usecases.analytics.BaseTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** The disco base library's rules: activity initializers, app-status preferences, paywall listeners, file logs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiscoBaseTest {

    /**
     * Stores every activity passed to init, so a test can check both that it was called and how
     * often.
     */
    private static class CountingInitializer implements ActivityInitializer {
        final List<FragmentActivity> seen = new ArrayList<>();

        @Override
        public void init(FragmentActivity activity) {
            seen.add(activity);
        }
    }

    @Test
    public void activityInitializersRunEachInitializerOnceForTheActivity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingInitializer first = new CountingInitializer();
        CountingInitializer second = new CountingInitializer();

        // The constructor itself runs the initializers. The linked set keeps insertion order, with
        // BaseActivityInitializer ahead of the two counters.
        new ActivityInitializers(
                new LinkedHashSet<>(Arrays.asList(new BaseActivityInitializer(), first, second)), activity);

        // A one-element list shows each counter ran exactly once, with the activity it was given.
        assertEquals(Arrays.asList(activity), first.seen);
        assertEquals(Arrays.asList(activity), second.seen);
    }

    @Test
    public void appStatusPreferencesStartEmptyAndKeepVersionsAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is stored yet, so the previous code reads as 0 and the version number as null.
        AppStatusPreferences fresh = new AppStatusPreferences(app);
        assertEquals(0, fresh.getPreviousAppVersionCode());
        assertNull(fresh.getCurrentAppVersionNumber());

        // Copies the still unset current code, which is 0, into previous, then stores 36360 and
        // "11.1" as the current values.
        fresh.setPreviousAppVersionCode(fresh.getCurrentAppVersionCode());
        fresh.setCurrentAppVersionCode(36360);
        fresh.setCurrentAppVersionNumber("11.1");

        // A separate instance sees the written values, so they are kept outside the instance and
        // survive re-creation.
        AppStatusPreferences later = new AppStatusPreferences(app);
        assertEquals(36360, later.getCurrentAppVersionCode());
        assertEquals("11.1", later.getCurrentAppVersionNumber());
        // Previous stays 0 because it was copied before the current code was set.
        assertEquals(0, later.getPreviousAppVersionCode());
    }

    @Test
    public void paywallListenerMayRemoveItselfWhileTheOthersAreStillCalled() {
        PaywallStateListenersUpdater updater = new PaywallStateListenersUpdater();
        List<String> calls = new ArrayList<>();
        PaywallStateListener selfRemoving = new PaywallStateListener() {
            @Override
            public void onLogin(String sessionId, UserProfile userProfile, boolean isRegistration) {
                calls.add("first " + userProfile.getUserId());
                // Removing itself during the notification must not skip the listener added after
                // it, nor fail the loop over listeners.
                updater.removeListener(this);
            }

            @Override
            public void onLogout(UserState userState) {
                calls.add("first logout");
            }

            @Override
            public void onOneLogRegistration() {
            }

            @Override
            public void onWebSubscriberStatusChanged() {
            }
        };
        PaywallStateListener staying = new PaywallStateListener() {
            @Override
            public void onLogin(String sessionId, UserProfile userProfile, boolean isRegistration) {
                calls.add("second " + userProfile.getUserId());
            }

            @Override
            public void onLogout(UserState userState) {
            }

            @Override
            public void onOneLogRegistration() {
            }

            @Override
            public void onWebSubscriberStatusChanged() {
            }
        };
        updater.addListener(selfRemoving);
        updater.addListener(staying);

        updater.onLogin("s", new UserProfile("u1"), false);
        updater.onLogin("s", new UserProfile("u2"), false);

        // The first login reaches both listeners. The second reaches only the one that stayed,
        // since the other had removed itself.
        assertEquals(Arrays.asList("first u1", "second u1", "second u2"), calls);
    }

    @Test
    public void fileLoggerWritesNamedLogsOnlyAfterInitAndDropsOldOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Before initLogger, appending must not create logs/log.txt in the files directory.
        DiscoFileLogger.appendLog("before init");
        assertFalse(new File(app.getFilesDir(), "logs/log.txt").exists());

        FileLogger.initLogger(app);
        DiscoFileLogger.appendLog("story 42 loaded");
        FileLogger.log("[bookmark 7]", "bookmarks");

        // generateFile with no name returns the default log, and with a name returns that named
        // log; both are read back as UTF-8.
        File log = FileLogger.generateFile();
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        assertTrue(text.trim().endsWith("story 42 loaded"));
        File bookmarks = FileLogger.generateFile("bookmarks");
        assertTrue(new String(Files.readAllBytes(bookmarks.toPath()), "UTF-8").contains("[bookmark 7]"));

        // Backdates the bookmarks log by 8 days (8 × 24 × 3600 × 1000 = 691,200,000 ms). The
        // pruning call then deletes it, while the default log, just written, survives.
        assertTrue(bookmarks.setLastModified(System.currentTimeMillis() - 8L * 24 * 3600 * 1000));
        FileLogger.deleteOldLogsIfNeeded(app);
        assertFalse(bookmarks.exists());
        assertTrue(log.exists());
        assertEquals("logs", log.getParentFile().getName());
    }

    @Test
    public void trackingEventsReachEachListenerOnceThroughTheBaseManager() {
        Application app = RuntimeEnvironment.getApplication();
        // DiscoTrackingManager wraps the base manager, and events sent to the base must still
        // reach listeners added through the wrapper.
        UnityTrackingManager base = new BaseTrackingManager(new UserInfoUtils(new UnityPreferenceUtils(app, null), app));
        DiscoTrackingManager disco = new DiscoTrackingManager(base);
        List<String> heard = new ArrayList<>();
        UnityTrackingManager listener = new UnityTrackingManager() {
            @Override
            public void trackSearch(String searchTerm) {
                heard.add(searchTerm);
            }
        };
        disco.addLocalTrackingListener(listener);
        // The same listener is added twice; the single "lake" entry below shows it is not called
        // twice.
        disco.addLocalTrackingListener(listener);

        base.trackSearch("lake");
        disco.removeLocalTrackingListener(listener);
        base.trackSearch("rain");

        // "lake" was heard once despite the double add, and "rain" not at all, so one removal was
        // enough to detach it.
        assertEquals(Arrays.asList("lake"), heard);
    }
}
