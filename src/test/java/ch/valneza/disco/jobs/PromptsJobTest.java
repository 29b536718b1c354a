package ch.valneza.disco.jobs;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18: the remote config's local-event rules (stubs/server-data/remote-config.json) count the app's
 * opens; each time the user comes back to the app, the rule that now holds shows its prompt: the
 * GPS prompt (2nd open), an alert (3rd), the app review prompt (4th), the push prompt (5th); the
 * in-app update rule (6th) finds no update in the store stand-in and shows nothing.
 */
@RunWith(AppRunner.class)
public class PromptsJobTest {

    @Test
    public void eachOpenShowsThePromptWhoseRuleNowHolds() {
        MainActivity activity = AppRunner.start(null);
        FragmentManager fragments = activity.getSupportFragmentManager();
        assertNull(ShadowDialog.getLatestDialog());

        AppRunner.leaveAndReturn(Duration.ofSeconds(1));
        assertNotNull(fragments.findFragmentByTag("LocationPromptDialogFragment"));

        AppRunner.leaveAndReturn(Duration.ofSeconds(1));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertTrue(texts(alert.getWindow().getDecorView()).contains("Thanks for reading"));
        ((AlertDialog) alert).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AppRunner.leaveAndReturn(Duration.ofSeconds(1));
        assertNotNull(fragments.findFragmentByTag("AppReviewPromptDialogFragment"));

        AppRunner.leaveAndReturn(Duration.ofSeconds(1));
        assertNotNull(fragments.findFragmentByTag("PushDialogFragment"));

        int shown = fragments.getFragments().size();
        AppRunner.leaveAndReturn(Duration.ofSeconds(1));
        // the push prompt closes itself when the app goes away; no update flow or alert takes its place
        assertEquals(shown - 1, fragments.getFragments().size());
        // and the alert's rule fired once over all the opens
        int alerts = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(texts(dialog.getWindow().getDecorView()).contains("Update available"));
            if (texts(dialog.getWindow().getDecorView()).contains("Thanks for reading")) alerts++;
        }
        assertEquals(1, alerts);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
