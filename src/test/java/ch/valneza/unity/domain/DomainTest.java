/*
 * Checks domain helpers built from a UnityDomainConfig whose only varying field is the debug flag.
 * UserAgentUtils composes web-view user agents from the app name, device type, view type and
 * version. GoogleAnalyticsTracker keeps a client id once made, and the string extensions produce
 * slugs and ad units. DiscoTimeUtils turns publication and update dates into teaser date lines.
 * Tablet behaviour comes from the sw600dp qualifier, so the same config then yields tablet agents.
 */
package ch.valneza.unity.domain;

import android.app.Application;

import ch.valneza.unity.domain.config.TTSConfig;
import ch.valneza.unity.domain.config.TTSHeaderReadOrder;
import ch.valneza.unity.domain.config.UnityApgGeoConfig;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.config.UnityTdaConfig;
import ch.valneza.unity.domain.misc.extensions.StringExtensionsKt;
import ch.valneza.unity.domain.misc.extensions.UnityStringExtensionsKt;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unity.domain.misc.utils.TimeUtils;
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.domain.usecases.app.UserAgentUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Domain rules the requests rest on: the app's user agent, the analytics client id, ad-unit slugs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DomainTest {

    /**
     * Every argument is fixed except debug, the twelfth, which the user-agent tests switch to get
     * the extra adhoc part.
     */
    private static UnityDomainConfig config(boolean debug) {
        return new UnityDomainConfig("Disco", "1.0", "1", false, "DiscoApp", Locale.GERMAN, Locale.GERMAN,
                new UnityTdaConfig("app", "target", "http://127.0.0.1/geo"),
                new UnityApgGeoConfig("token", "http://127.0.0.1/apg"), null, true, debug, false,
                new TTSConfig(TTSHeaderReadOrder.TITLE_LEAD), null);
    }

    private static UserAgentUtils userAgentUtils(boolean debug) {
        Application app = RuntimeEnvironment.getApplication();
        return new UserAgentUtils(app, new DeviceConfiguration(app), config(debug));
    }

    @Test
    public void userAgentNamesAppDeviceTypeViewTypeAndInstalledVersion() {
        // Without debug the agent is: app name; smartphone with the detail view type's value; then
        // version "1.0" and build "1" joined as 1.0.1.
        assertEquals("DiscoApp;app-android-smartphone-2;x-app-version=1.0.1",
                userAgentUtils(false).buildUserAgent(UserAgentUtils.WEB_VIEW_TYPE_DETAIL, null));
        // With debug the agent adds x-app-config=adhoc, and the extra pair ("lang", "fr") is
        // appended as x-app-lang=fr.
        assertEquals("DiscoApp;app-android-smartphone-5;x-app-version=1.0.1;x-app-config=adhoc;x-app-lang=fr",
                userAgentUtils(true).buildUserAgent(UserAgentUtils.WEB_VIEW_TYPE_PAYWALL, new Pair<>("lang", "fr")));
        // The plain agent is just the phone constant followed by the same 1.0.1 version.
        assertEquals(UserAgentUtils.USER_AGENT_PHONE + ";1.0.1", userAgentUtils(false).getUserAgent());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void userAgentOnATabletSaysTablet() {
        // With the sw600dp qualifier, both forms of the agent name the device a tablet.
        assertEquals(UserAgentUtils.USER_AGENT_TABLET + ";1.0.1", userAgentUtils(false).getUserAgent());
        assertEquals("DiscoApp;app-android-tablet-1;x-app-version=1.0.1",
                userAgentUtils(false).buildUserAgent(UserAgentUtils.WEB_VIEW_TYPE_OVERVIEW, null));
    }

    @Test
    public void analyticsClientIdIsMadeOnceAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        // Two calls on the same application must return the same id, so the first one made is kept
        // and reused.
        String first = GoogleAnalyticsTracker.getClientId(app);
        assertNotNull(first);
        assertEquals(first, GoogleAnalyticsTracker.getClientId(app));
    }

    @Test
    public void slugsAndAdUnitsAreLowerCaseAsciiWithDashes() {
        // Trims and lowercases, writes ü as ue and â as a, drops the brackets, and joins words
        // with dashes. So "  Zürich Nord (3) " becomes zuerich-nord-3.
        assertEquals("zuerich-nord-3", StringExtensionsKt.makeSlug("  Zürich Nord (3) "));
        assertEquals("neuchatel", StringExtensionsKt.makeSlug("Neuchâtel"));
        // Outer slashes are dropped and inner ones become dashes; null gives an empty string
        // rather than failing.
        assertEquals("news-sport", StringExtensionsKt.toAdUnit("/news/sport/"));
        assertEquals("", StringExtensionsKt.toAdUnit(null));
    }

    @Test
    public void teaserDateLineCountsMinutesAndHoursThenShowsTheDate() {
        DiscoTimeUtils timeUtils = new DiscoTimeUtils(config(false), RuntimeEnvironment.getApplication());
        SimpleDateFormat api = new SimpleDateFormat(TimeUtils.Format.PUB_DATE_PATTERN, Locale.US);
        long now = System.currentTimeMillis();

        // 301 s old with no update date gives "5 minutes ago", and the second value is false. It
        // is true below, where an update date is given.
        Pair<String, Boolean> fresh = timeUtils.getCategoryDateString(null, api.format(new Date(now - 301_000)));
        assertEquals("5 minutes ago", fresh.getFirst());
        assertFalse(fresh.getSecond());

        // The update was 3 h 1 s ago and publication 5 h ago. The line counts from the update ("3
        // hours ago"), and the second value turns true.
        Pair<String, Boolean> updated = timeUtils.getCategoryDateString(
                api.format(new Date(now - 3 * 3_600_000L - 1000)), api.format(new Date(now - 5 * 3_600_000L)));
        assertEquals("3 hours ago", updated.getFirst());
        assertTrue(updated.getSecond());

        // At three days old the line falls back to the date written as dd.MM.yyyy in German
        // format.
        Date old = new Date(now - 3L * 24 * 3_600_000);
        assertEquals(new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN).format(old),
                timeUtils.getCategoryDateString(null, api.format(old)).getFirst());
        // An unparsable date yields an empty line instead of an exception.
        assertEquals("", timeUtils.getCategoryDateString(null, "not a date").getFirst());
    }

    @Test
    public void unityStringKeysResolveThroughTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        // Keys are resolved to string resources; the quantity form chooses the plural text for a
        // count of 3.
        assertEquals("More articles", UnityStringExtensionsKt.getUnityString(app, "More Articles"));
        assertEquals("3 ratings", UnityStringExtensionsKt.getUnityQuantityString(app, "RatingsTitle", 3));
    }
}
