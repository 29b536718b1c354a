package ch.valneza.disco.jobs;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity;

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
 * GPS prompt (2nd open), an alert (3rd), the app review prompt (4th), the push prompt (5th, whose
 * flow subscribes the topics chosen, J17); the
 * in-app update rule (6th) finds no update in the store stand-in and shows nothing.
 */
@RunWith(AppRunner.class)
public class PromptsJobTest {

    @Test
    public void eachOpenShowsThePromptWhoseRuleNowHolds() throws Exception {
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
        DialogFragment push = (DialogFragment) fragments.findFragmentByTag("PushDialogFragment");
        // notifications are on, so the prompt starts registered: its button lists the server's
        // topics, and "Confirm" subscribes the ones chosen (the default one) and closes the prompt
        assertTrue(AppRunner.idleUntil(() -> push.requireView().findViewById(R.id.ippbApplyButton) != null));
        push.requireView().findViewById(R.id.ippbApplyButton).performClick();
        assertTrue(AppRunner.idleUntil(() -> texts(push.requireView()).contains("Breaking news")));
        AppRunner.idle(); // the sheet's change to the topics is animated
        push.requireView().findViewById(R.id.ippbApplyButton).performClick();
        assertTrue(AppRunner.idleUntil(() -> fragments.findFragmentByTag("PushDialogFragment") == null));
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(PushJobTest.get(AppRunner.baseUrl() + "/push/groups?token=" + token).contains("<pushgroup>breaking</pushgroup>"));

        int shown = fragments.getFragments().size();
        AppRunner.leaveAndReturn(Duration.ofSeconds(1));
        // no update flow or alert follows
        assertEquals(shown, fragments.getFragments().size());
        // and the alert's rule fired once over all the opens
        int alerts = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(texts(dialog.getWindow().getDecorView()).contains("Update available"));
            if (texts(dialog.getWindow().getDecorView()).contains("Thanks for reading")) alerts++;
        }
        assertEquals(1, alerts);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // J25: the hidden settings' displayed-alerts screen lists the prompts shown
        DisplayedAlertsDebugActivity shownAlerts = Robolectric.buildActivity(DisplayedAlertsDebugActivity.class).setup().get();
        AppRunner.idle();
        assertTrue(texts(shownAlerts.getWindow().getDecorView()).containsAll(
                List.of("showAlertConfig_Location", "showAlertConfig_Welcome", "showAlertConfig_Review", "showAlertConfig_PushPrompt")));
    }
}
