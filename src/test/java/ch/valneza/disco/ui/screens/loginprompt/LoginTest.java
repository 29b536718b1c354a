/*
 * Follows the sign-in flow without a browser: pressing Log in starts an activity whose data URI is
 * the login page, and the test reads that URI's redirect and state. It then starts the app again
 * with a VIEW intent carrying the redirect URI, a code and the same state, as the browser would.
 * The account sheet still shows Log in afterwards.
 */
package ch.valneza.disco.ui.screens.loginprompt;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.click;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: "Log in" in the account sheet opens the sign-in page; its answer leaves the user signed out. */
@RunWith(AppRunner.class)
public class LoginTest {

    @Test
    public void loginOpensTheSignInPageAndItsAnswerLeavesTheUserSignedOut() {
        MainActivity activity = AppRunner.start(null);
        activity.findViewById(R.id.tvMyAccountImageView).performClick();
        AppRunner.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Log in"));
        click(activity.getWindow().getDecorView(), "Log in");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        Uri login = browser.getData();
        // The query is cleared so only the login address is compared; redirect_uri and state are
        // read from the same URI separately.
        assertEquals(AppRunner.baseUrl() + "/oidc/login", login.buildUpon().clearQuery().build().toString());
        assertEquals("disco://loginSuccess", login.getQueryParameter("redirect_uri"));

        // The state from the outgoing request is echoed back unchanged, as the redirect would
        // carry it.
        Uri answer = Uri.parse("disco://loginSuccess?code=abc&state=" + login.getQueryParameter("state"));
        MainActivity back = AppRunner.start(new Intent(Intent.ACTION_VIEW, answer));
        back.findViewById(R.id.tvMyAccountImageView).performClick();
        // Log in is still offered after the answer is handled.
        assertTrue(AppRunner.idleUntil(() -> texts(back.getWindow().getDecorView()).contains("Log in")));
    }
}
