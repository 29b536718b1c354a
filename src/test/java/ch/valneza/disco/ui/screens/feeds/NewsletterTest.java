/*
 * Switches to the third feed tab, waits for the feed's newsletter item, types an address into it
 * and sends it, then waits for the thank-you text.
 */
package ch.valneza.disco.ui.screens.feeds;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.find;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.texts;
import static org.junit.Assert.assertTrue;

/** J12: the newsletter item of the Culture feed, loaded after the feed, signs an address up. */
@RunWith(AppRunner.class)
public class NewsletterTest {

    @Test
    public void theFeedsNewsletterItemSignsUpAnAddress() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        ((TabLayout) activity.findViewById(R.id.tvTabs)).getTabAt(2).view.performClick();
        // The newsletter item arrives after the feed, so the test idles until its title is shown;
        // idleUntil's result is asserted so that a timeout fails here.
        assertTrue(AppRunner.idleUntil(() -> find(root, "Culture weekly") != null));
        ((EditText) activity.findViewById(R.id.inlInputEditText)).setText("reader@example.org");
        activity.findViewById(R.id.inlSendButton).performClick();
        // The confirmation arrives asynchronously, hence another wait rather than a single idle.
        assertTrue(AppRunner.idleUntil(() -> texts(root).contains("Thank you")));
    }
}
