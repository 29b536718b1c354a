/*
 * Drives the consent screens end to end. Setup queues LIST on a MockWebServer, gives
 * ConsentManager that server's URL, inflates ConsentView into an activity, and waits until Accept
 * all is shown. Each GvlPage answer is posted to the main looper. So waitUntil, which idles that
 * looper, is what lets the view progress. Each test clicks through the view and waits for the
 * dismiss callback. It then reads the IABTCF values stored in the default shared preferences.
 */
package ch.brivetro.digital.cmpsdk;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.brivetro.digital.cmpsdk.internal.ui.views.ConsentSelectionView;
import ch.brivetro.digital.cmpsdk.internal.ui.views.ConsentView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consent screens over a vendor list from a local server. Robolectric's WebView runs no
 * JavaScript, so GvlPage below plays the GVL page's part: it loads the list and answers the
 * page's getters; acceptAll / saveChoices answer with the call as TC string.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ConsentViewsTest.GvlPage.class)
public class ConsentViewsTest {
    /**
     * Two purposes, one special feature, and vendors 8 and 9, parsed by GvlPage when the initGVL
     * call arrives.
     */
    private static final String LIST = "{\"vendorListVersion\":3,\"tcfPolicyVersion\":4,"
            + "\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store information\"},\"2\":{\"id\":2,\"name\":\"Basic ads\"}},"
            + "\"specialFeatures\":{\"1\":{\"id\":1,\"name\":\"Precise geolocation\"}},"
            + "\"vendors\":{\"8\":{\"id\":8,\"name\":\"Vendor Eight\"},\"9\":{\"id\":9,\"name\":\"Vendor Nine\"}}}";

    @Implements(WebView.class)
    public static class GvlPage extends ShadowWebView {
        /**
         * Static: set by the initGVL call and read by later getter calls. Before initGVL it is
         * null, so a getter throws, and the catch below turns that into an AssertionError.
         */
        private static JSONObject list;
        /**
         * The WebView this shadow belongs to, handed to the client callbacks.
         */
        @RealObject
        private WebView real;

        @Implementation
        protected void loadUrl(String url) {
            super.loadUrl(url);
            // onPageFinished is posted, not called, so it reaches the client only after loadUrl
            // has returned and the looper is idled.
            new Handler(Looper.getMainLooper()).post(() -> getWebViewClient().onPageFinished(real, url));
        }

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // A script that matches no case below is answered with the JSON literal null.
            String result = "null";
            // matches() needs the whole script to be initGVL('<url>'). The captured URL is then
            // fetched synchronously with OkHttp.
            Matcher init = Pattern.compile("initGVL\\('(.*)'\\)").matcher(script);
            Matcher getter = Pattern.compile("get(\\w+)\\(\\)").matcher(script);
            try {
                if (init.matches()) {
                    list = new JSONObject(new OkHttpClient().newCall(new okhttp3.Request.Builder().url(init.group(1)).build())
                            .execute().body().string());
                    new Handler(Looper.getMainLooper()).post(() ->
                            getWebViewClient().shouldOverrideUrlLoading(real, "cmpsdk://gvlReady?tcfPolicyVersion=4"));
                } else if (getter.matches()) {
                    // From the getter name to the JSON key: getPurposes() captures Purposes, which
                    // becomes purposes; getSpecialFeatures() becomes specialFeatures.
                    String name = Character.toLowerCase(getter.group(1).charAt(0)) + getter.group(1).substring(1);
                    JSONObject section = list.optJSONObject(name);
                    // A missing section is answered as an empty object. quote() wraps the JSON in
                    // a string literal.
                    result = JSONObject.quote((section == null ? new JSONObject() : section).toString());
                } else if (script.startsWith("acceptAll(") || script.startsWith("saveChoices(")) {
                    // The TC string is the script itself prefixed with tc:, so a test sees the
                    // arguments the view passed, such as tc:acceptAll(false).
                    result = JSONObject.quote("tc:" + script);
                }
            } catch (Exception e) {
                // Any failure, such as a fetch error, fails the test at once instead of leaving
                // the view waiting.
                throw new AssertionError(e);
            }
            String answer = result;
            if (callback != null) {
                // The answer is posted, so the callback runs on the main looper after
                // evaluateJavascript returns.
                new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(answer));
            }
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * A one-element array lets the dismiss lambda set the flag. JUnit creates a new instance for
     * each test, so every test starts with false.
     */
    private final boolean[] dismissed = {false};
    private ConsentView consentView;

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        // At most 250 rounds of a looper idle plus a 20 ms sleep, about 5 seconds. The assertion
        // after the loop decides the outcome.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    private static void layout(View view) {
        // An exact 1080×1920 measure and layout make the RecyclerView create holders for its
        // visible rows. Without it, findViewHolderForAdapterPosition finds none.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Before
    public void showConsentView() throws Exception {
        // Only one response is queued, for the single vendor-list fetch.
        server.enqueue(new MockResponse().setBody(LIST));
        server.start();
        ConsentManager.init(app, server.url("/gvl/vendor-list.json").toString());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        consentView = (ConsentView) LayoutInflater.from(activity).inflate(R.layout.cmp_sdk_consent_layout, null);
        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        consentView.setDismissCallback(() -> {
            dismissed[0] = true;
            return Unit.INSTANCE;
        });
        activity.setContentView(consentView);
        // Tests begin only once Accept all is visible.
        waitUntil(() -> consentView.findViewById(R.id.csalAcceptAllButton).getVisibility() == View.VISIBLE);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Test
    public void acceptAllStoresConsentToEverythingAndCloses() throws Exception {
        RecyclerView purposes = consentView.findViewById(R.id.csalPurposesRecyclerView);
        assertEquals(3, purposes.getAdapter().getItemCount()); // two purposes and the partners row
        consentView.findViewById(R.id.csalAcceptAllButton).performClick();

        // Returns once the view has called its dismiss callback after the click.
        waitUntil(() -> dismissed[0]);
        assertEquals("tc:acceptAll(false)", preferences().getString("IABTCF_TCString", null));
        // The digits are purposes 1 and 2 in order, so "11" means both are on. The next value is
        // "1" for the one special feature.
        assertEquals("11", preferences().getString("IABTCF_PurposeConsents", null));
        assertEquals("1", preferences().getString("IABTCF_SpecialFeaturesOptIns", null));
        // One digit per vendor id from 1 to 9: only the eighth and ninth digits, for vendors 8 and
        // 9, are 1.
        assertEquals("000000011", preferences().getString("IABTCF_VendorConsents", null));
    }

    @Test
    public void customisedChoiceIsSavedAsSelected() throws Exception {
        consentView.findViewById(R.id.csalCustomiseChoiceButton).performClick();
        ConsentSelectionView selection = null;
        // Looks for the selection screen among ConsentView's direct children; the last match wins.
        // If there is none, selection stays null and the next lookup throws.
        for (int i = 0; i < consentView.getChildCount(); i++) {
            if (consentView.getChildAt(i) instanceof ConsentSelectionView) {
                selection = (ConsentSelectionView) consentView.getChildAt(i);
            }
        }
        RecyclerView purposes = selection.findViewById(R.id.cscsPuprosesRecyclerView);
        // Holders exist only after an adapter is set and a layout pass has run, so the test waits
        // for the adapter first.
        waitUntil(() -> purposes.getAdapter() != null);
        layout(purposes);
        ((ViewGroup) purposes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.csrcToggleButton))
                .getChildAt(1).performClick(); // purpose 1: on
        // The vendors list needs its own layout pass after its tab opens, before its holders can
        // be found.
        selection.openVendorsTab();
        RecyclerView vendors = selection.findViewById(R.id.cscsVendorsRecyclerView);
        layout(vendors);
        ((ViewGroup) vendors.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.csrcToggleButton))
                .getChildAt(1).performClick(); // vendor 8: on
        selection.findViewById(R.id.cscsSaveAndExitButton).performClick();

        waitUntil(() -> dismissed[0]);
        // Only the two items switched on appear: 1 in the first list and 8 in the fourth.
        assertEquals("tc:saveChoices([1],[],[],[8],[],false)", preferences().getString("IABTCF_TCString", null));
        // "10" means purpose 1 is on and purpose 2 is off. The special feature was not touched, so
        // it reads "0". Vendor 8 is the eighth of nine digits.
        assertEquals("10", preferences().getString("IABTCF_PurposeConsents", null));
        assertEquals("0", preferences().getString("IABTCF_SpecialFeaturesOptIns", null));
        assertEquals("000000010", preferences().getString("IABTCF_VendorConsents", null));
    }
}
