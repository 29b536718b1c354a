/*
 * Checks, under Robolectric with a plain Application, that the package manager sends the app's
 * entry intents to MainActivity and turns away links it should not handle. The resolve helper asks
 * the package manager for the best matching activity and returns that activity's class name, or
 * null when none matches. Both tests limit their intents to the app's own package and compare each
 * result with the MAIN_ACTIVITY constant.
 */
package ch.valneza.disco;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The manifest and the resource apk that aapt builds: the intents that start the app reach MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // DiscoApplication is not in the build yet (build-excludes.txt)
public class ManifestTest {
    private static final String MAIN_ACTIVITY = "ch.valneza.disco.ui.screens.MainActivity";

    private final Application app = RuntimeEnvironment.getApplication();

    private String resolve(Intent intent) {
        // With flags 0 and the intent limited to this package, a null ResolveInfo means no
        // activity here takes the intent, and resolve passes that on as null.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    @Test
    public void launcherAndNotificationPreferencesOpenMainActivity() {
        // If no launcher activity were declared, launcher would be null and the next line would
        // throw instead of failing the assertion.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MAIN_ACTIVITY, launcher.getComponent().getClassName());
        Intent preferences = new Intent(Intent.ACTION_MAIN)
                .addCategory("android.intent.category.NOTIFICATION_PREFERENCES").setPackage(app.getPackageName());
        assertEquals(MAIN_ACTIVITY, resolve(preferences));
    }

    @Test
    public void appSchemeAndWebSiteLinksOpenMainActivityOthersDoNot() {
        // The URI is built from the R.string.app_scheme resource, so it follows that resource's
        // value rather than a literal.
        String scheme = app.getString(R.string.app_scheme);
        Intent appLink = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme + "://opencustomschemeapp/story?id=1"))
                .setPackage(app.getPackageName());
        assertEquals(MAIN_ACTIVITY, resolve(appLink));
        Intent siteLink = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://" + app.getString(R.string.web_site_host) + "/news/story-1"))
                .setPackage(app.getPackageName());
        assertEquals(MAIN_ACTIVITY, resolve(siteLink));
        Intent otherSite = new Intent(Intent.ACTION_VIEW, Uri.parse("https://other.example/x"))
                .setPackage(app.getPackageName());
        // Only the site host from R.string.web_site_host is matched, so an https link to any other
        // host resolves to nothing.
        assertNull(resolve(otherSite));
    }
}
