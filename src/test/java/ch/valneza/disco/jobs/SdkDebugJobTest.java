/*
 * One test walks from the account menu into the hidden settings and then on to the SDK's debug
 * settings screen. Switching on the event logger first means the overlay is expected on the
 * SettingsActivity started after it, and switching it off at the end must remove that overlay from
 * the screen that is already open. The layout helper gives the debug list a fixed 1080×1920 size
 * so its rows exist before they are read or clicked.
 */
package ch.valneza.disco.jobs;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.settings.SettingsActivity;
import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.StartTest;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.click;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.openHiddenSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J24: from the hidden settings, the event logger switch puts the logger overlay on the screens
 * started next, and the tracking debug entry opens BeagleNative's settings screen (dev-config
 * switch, share info).
 */
@RunWith(AppRunner.class)
public class SdkDebugJobTest {

    /**
     * A RecyclerView binds rows only during layout, so without this pass texts and
     * findViewHolderForAdapterPosition would find no rows.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void hiddenSettingsOpenTheLoggerOverlayAndTheTrackingDebugScreen() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tvMyAccountImageView).performClick();
        AppRunner.idle();
        click(root, "Settings");
        openHiddenSettings(activity);
        // The result is not asserted; if the entry never appears, the findViewById call below
        // returns null and the click fails there.
        AppRunner.idleUntil(() -> activity.findViewById(R.id.hsfOpenTDADebugTextView) != null);

        // The switch is kept because it is clicked again at the end, while it still sits in
        // MainActivity's hierarchy.
        View logger = activity.findViewById(R.id.hsfEventLoggerSwitch);
        logger.performClick();
        activity.findViewById(R.id.hsfOpenTDADebugTextView).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity debug = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        View debugRoot = debug.getWindow().getDecorView();
        assertNotNull(debugRoot.findViewById(R.id.alvi_logger_overlay));

        RecyclerView list = debug.findViewById(R.id.tsadRecyclerView);
        layout(list);
        assertTrue(StartTest.texts(list).contains("SDK config: " + AppRunner.baseUrl() + "/mobile/settings/disco-android/sdk.json"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 toggles a flag read through a static method; the finally block clicks it again
        // even if the assertion fails, so the flag is not left on for later code in this process.
        try {
            assertTrue(BeagleNative.isDevConfigurationSettingsActivated());
        } finally {
            // The list is laid out again so that row 0 has a bound view holder after the first
            // click.
            layout(list);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
        }
        assertFalse(BeagleNative.isDevConfigurationSettingsActivated());

        debug.findViewById(R.id.shareButton).performClick();
        Intent mail = shadowOf(debug).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Id: disco-android"));

        logger.performClick();
        // The overlay's removal from the open debug screen is polled rather than checked at once.
        assertTrue(AppRunner.idleUntil(() -> debugRoot.findViewById(R.id.alvi_logger_overlay) == null));
    }
}
