/*
 * Two Robolectric tests follow the app across a restart and a screen's end. The first returns
 * after a two-hour absence, follows the chain MainActivity → RefreshActivity → MainActivity
 * through each shadow's queue of started intents, and then opens the problem report from the
 * restarted screen to check which log file the mail carries. The second builds MainActivity with
 * its own controller, finds an update-manager listener in ApplicationStateManager's private
 * listener collection by reflection, and checks that destroying the screen removes it. The read
 * helper turns the log file into text for polling.
 */
package ch.valneza.disco.jobs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.DiscoApplication;
import ch.valneza.disco.R;
import ch.valneza.disco.domain.inappupdate.InAppUpdatesManager;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.refresh.RefreshActivity;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J26: back after two hours away, the app starts over (MainActivity hands over to RefreshActivity,
 * which starts it again as a new task); there the support mail attaches the log the app wrote.
 */
@RunWith(AppRunner.class)
// ConfigurationManager reads the wall clock (System.currentTimeMillis): instrumented, it reads the
// looper's clock, so two hours away pass in an instant.
@Config(instrumentedPackages = "ch.valneza.disco.domain.app")
public class LifecycleJobTest {

    @Test
    public void afterHoursAwayTheAppStartsOverAndTheSupportMailAttachesItsLog() throws Exception {
        MainActivity activity = AppRunner.start(null);
        AppRunner.leaveAndReturn(Duration.ofHours(2));
        // getNextStartedActivity removes the intent it returns from the shadow's queue, so each
        // call reads the next activity that screen started.
        Intent refresh = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefreshActivity.class.getName(), refresh.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // RefreshActivity is built with the exact intent MainActivity sent, so any extras in it
        // arrive; setup runs create, start and resume.
        RefreshActivity refreshActivity = Robolectric.buildActivity(RefreshActivity.class, refresh).setup().get();
        Intent restart = shadowOf(refreshActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(refreshActivity.isFinishing());

        // The restart intent is handed to AppRunner.start so the new MainActivity receives what
        // RefreshActivity sent.
        MainActivity again = AppRunner.start(restart);
        View root = again.getWindow().getDecorView();
        again.findViewById(R.id.tvMyAccountImageView).performClick();
        AppRunner.idle();
        click(root, "Contact");
        again.findViewById(R.id.fscReportProblemTextView).performClick();
        // The started intent carries the mail intent inside EXTRA_INTENT, the way a chooser intent
        // wraps its target, so the attachments are read from the inner intent.
        Intent mail = shadowOf(again).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        List<Uri> attachments = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The list must hold exactly one Uri: the file provider's content Uri for
        // files/logs/log.txt, which is the same file that is read from getFilesDir below.
        assertEquals(List.of(Uri.parse("content://ch.valneza.disco.fileprovider/files/logs/log.txt")), attachments);
        File log = new File(again.getFilesDir(), "logs/log.txt");
        // the app's log: Piano's token log lines among others, written in the background (each
        // token load ends in "Token loaded"; "Token loading" only when a request meets a running load)
        assertTrue(AppRunner.idleUntil(() -> read(log).contains("Token loaded")));
    }

    @Test
    public void aClosedMainScreenLeavesNoAppStateListenerOfItsOwn() throws Exception {
        // MainActivity is built directly instead of through AppRunner.start so that the test keeps
        // the ActivityController and can drive pause, stop and destroy itself.
        AppRunner.declareHost(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.idle();
        ApplicationStateManager states = ((DiscoApplication) screen.get().getApplication()).provideUnityBaseComponent()
                .provideApplicationStateManager();
        // The field is private, so it is opened by reflection; the same collection reference is
        // queried again after destroy, so that check depends on the manager removing listeners
        // from this collection in place.
        Field field = ApplicationStateManager.class.getDeclaredField("activityStateListeners");
        field.setAccessible(true);
        Collection<?> listeners = (Collection<?>) field.get(states);
        // startsWith also matches nested and anonymous classes, whose names add a '$' suffix, e.g.
        // InAppUpdatesManager$1.
        Predicate<Object> ofUpdates = l -> l.getClass().getName().startsWith(InAppUpdatesManager.class.getName());
        assertTrue(listeners.stream().anyMatch(ofUpdates));
        screen.pause().stop().destroy();
        assertFalse(listeners.stream().anyMatch(ofUpdates));
    }

    /**
     * IOException is rethrown as an unchecked IllegalStateException so that read can be called
     * inside the polling lambda.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
