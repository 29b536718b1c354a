/*
 * Opens hidden settings through the activity's navigation controller, goes to the paywall info
 * screen and checks the shown texts. These are the environment and status labels and an info block
 * with every ID token and entitlement field empty.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.click;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.texts;
import static org.junit.Assert.assertTrue;

/** J15: the paywall info screen (hidden settings) shows the user without access. */
@RunWith(AppRunner.class)
public class PaywallInfoTest {

    @Test
    public void paywallInfoShowsTheUserWithoutAccess() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        activity.topNavigatorController.openHiddenSettingsFragment();
        AppRunner.idle();
        click(root, "Paywall info");
        List<String> info = texts(root);
        // texts returns each shown text in full, so each label must match one view exactly.
        assertTrue(info.containsAll(List.of("prod", "enabled")));
        // The whole block is one TextView's text; each field has no value and is followed by a
        // blank line.
        assertTrue(info.contains("Piano ID_Token.c1_user_id:\n\nPiano ID_Token.email: \n\nPiano ID_Token.email_verified: \n\n"
                + "Piano ID_Token jwt: \n\nPiano entitlement token jwt: \n\n"));
    }
}
