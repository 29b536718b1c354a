/*
 * Walks the hidden settings screen end to end, opening it through the account and general settings
 * sheets. It starts the stats debug activity from the intent the screen requested, then visits the
 * paywall debug screen and returns. It then picks the second tenant and flips the staging switch,
 * each time waiting until the application has started the ProcessPhoenix restart activity. Started
 * activities are read from Robolectric shadows and not actually launched, so the test builds the
 * stats activity itself to check that it comes up.
 */
package ch.valneza.disco.ui.screens.settings;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.processphoenix.ProcessPhoenix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.click;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.openHiddenSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J25: hidden settings: the stats and Piano debug screens open, picking another tenant restarts the app, so does the staging switch. */
@RunWith(AppRunner.class)
public class HiddenSettingsTest {

    @Test
    public void debugScreenTenantChangeAndStagingSwitch() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tvMyAccountImageView).performClick();
        AppRunner.idle();
        click(root, "Settings");
        openHiddenSettings(activity);

        activity.findViewById(R.id.fhsDebugStatsTextView).performClick();
        // Robolectric records the start instead of performing it; getNextStartedActivity takes it
        // off the queue.
        Intent stats = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatsDebugActivity.class.getName(), stats.getComponent().getClassName());
        // Creating the activity from that intent shows it starts up with what the screen passed.
        Robolectric.buildActivity(StatsDebugActivity.class, stats).setup();

        // the Piano debug screen: production Piano, and no signed-in user's ids or tokens
        activity.findViewById(R.id.fhsPianoDebugTextView).performClick();
        AppRunner.idle();
        // Type and status sit in two TextViews, joined here into one string.
        assertEquals("prod enabled", ((TextView) activity.findViewById(R.id.apiPianoTypeTextView)).getText() + " "
                + ((TextView) activity.findViewById(R.id.apiPianoStatusTextView)).getText());
        // No user is signed in, so the first field of the info block is empty.
        assertTrue(((TextView) activity.findViewById(R.id.apiPaywallInfoTextView)).getText().toString().startsWith("Piano ID_Token.c1_user_id:\n\n"));
        activity.onBackPressed();
        AppRunner.idle();

        activity.findViewById(R.id.tenantRow).performClick();
        RecyclerView tenants = activity.findViewById(R.id.list);
        // The tenant list fills asynchronously; two rows are expected, and the second is picked to
        // force a change.
        AppRunner.idleUntil(() -> tenants.getChildCount() == 2);
        tenants.getChildAt(1).performClick();
        // peek leaves the intent queued so the following get can read it; the restart is started
        // on the application, not the activity.
        AppRunner.idleUntil(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());

        ((CompoundButton) activity.findViewById(R.id.hsfUseStagingApiSwitch)).setChecked(true);
        // The switch's change restarts the app as the tenant change did, with no further click.
        assertTrue(AppRunner.idleUntil(() -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null));
        assertEquals(ProcessPhoenix.class.getName(), shadowOf(activity.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
