/*
 * Under Robolectric with a plain Application, checks the logger overlay of the Alvi singleton.
 * Once enabled, the overlay should sit on a newly started activity and show each tracked event in
 * its log text. Its close button should turn it off and take it out of the activity's decor view
 * again.
 */
package com.melrefen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrefen.analytics.StatisticsEvent;
import com.uiloggerlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The logger overlay: once enabled it sits on each started activity and shows the logged lines. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerOverlayTest {

    @Test
    public void enabledOverlayShowsTrackedEventsAndCloseRemovesIt() {
        Alvi alvi = Alvi.getInstance();
        // The overlay is enabled before the activity is built, and the lookups below expect the
        // overlay to be in that activity's decor view.
        alvi.enableLoggerOverlay(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle params = new Bundle();
        params.putString("storyId", "42");
        alvi.trackEvent(new StatisticsEvent("articleOpened", params));
        // Idling runs any work posted to the main looper, so it is done before the views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        View overlay = activity.getWindow().getDecorView().findViewById(R.id.alvi_logger_overlay);
        TextView log = overlay.findViewById(R.id.loLogTextView);
        // The expected entry is the event name, a space and the bundle's entries in braces. The
        // whole log text is the failure message, so a mismatch shows what was logged.
        assertTrue(log.getText().toString(), log.getText().toString().contains("articleOpened {storyId=42}"));

        overlay.findViewById(R.id.loCloseButton).performClick();
        // Idled again so that work posted by the click has run before the overlay's state and its
        // removal are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alvi.isLoggerOverlayEnabled());
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.alvi_logger_overlay));
    }
}
