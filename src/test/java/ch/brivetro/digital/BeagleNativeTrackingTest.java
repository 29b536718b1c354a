package ch.brivetro.digital;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.brivetro.digital.settings.SettingsActivity;

import ch.brivetro.digital.tracking.EventTracker;
import ch.brivetro.digital.tracking.ResourceType;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BeagleNative against a local server: settings JSON, then events posted to the endpoint it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeagleNativeTrackingTest {
    private static final MockWebServer server = new MockWebServer();
    /** Body of the last POST per tracking path. */
    private static final Map<String, String> posted = new ConcurrentHashMap<>();
    private static final Set<String> requested = ConcurrentHashMap.newKeySet();

    @BeforeClass
    public static void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requested.add(request.getPath());
                if (request.getPath().endsWith("/mobile/settings/disco-android/sdk.json")) {
                    return new MockResponse().setBody("{\"endpoints\":{\"default\":\"" + server.url("/track/")
                            + "{topic}\"},\"whitelistedProps\":[\"sessionId\"]}");
                }
                if (request.getPath().startsWith("/track/")) {
                    posted.put(request.getPath(), request.getBody().readUtf8());
                    return new MockResponse();
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void initialize() throws Exception {
        String baseUrl = server.url("/").toString();
        BeagleNative.initialize(RuntimeEnvironment.getApplication(), "disco", baseUrl.substring(0, baseUrl.length() - 1));
        for (int i = 0; i < 100 && BeagleNative.getEndpointUrl("default") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BeagleNative.getEventTracker().setFlushType(EventTracker.FLUSH_TYPE_INSTANT);
    }

    private static String awaitPost(String topic) throws InterruptedException {
        for (int i = 0; i < 100 && !posted.containsKey("/track/" + topic); i++) {
            Thread.sleep(50);
        }
        return posted.get("/track/" + topic);
    }

    @Test
    public void trackEventAndOpenResourceReachTheTrackingEndpoint() throws Exception {
        BeagleNative.getEventTracker().trackEvent("articleShare", new ConcurrentHashMap<>(Collections.singletonMap("storyId", "42")));
        BeagleNative.openResource(ResourceType.ARTICLE, "42", Collections.singletonMap("title", "Hello"));

        String share = awaitPost("articleShare");
        assertTrue(share, share.contains("\"messageType\":\"articleShare\"") && share.contains("\"storyId\":\"42\"")
                && share.contains("\"appId\":\"disco-android\"") && share.contains("\"sessionId\""));
        String open = awaitPost("openResource");
        assertTrue(open, open.contains("\"resourceType\":\"article\"") && open.contains("\"resourceId\":\"42\"")
                && open.contains("\"title\":\"Hello\""));
    }

    @Test
    public void optOutSendsItsEventThenStopsTracking() throws Exception {
        BeagleNative.optOut();
        try {
            assertTrue(awaitPost("optOut").contains("\"messageType\":\"optOut\""));
            assertTrue(BeagleNative.isOptedOut());
            BeagleNative.getEventTracker().trackEvent("afterOptOut", null);
            BeagleNative.flush();
            assertFalse(awaitPost("afterOptOut") != null);
        } finally {
            BeagleNative.optIn();
        }
    }

    @Test
    public void debugScreenSwitchTurnsOnTheDevConfiguration() throws Exception {
        BeagleNative.setSdkDevBaseUrl(server.url("/dev").toString());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeagleNative.showDebugUi(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        RecyclerView list = screen.findViewById(R.id.tsadRecyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        try {
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(BeagleNative.isDevConfigurationSettingsActivated());
            for (int i = 0; i < 100 && !requested.contains("/dev/mobile/settings/disco-android/sdk.json"); i++) {
                Thread.sleep(50);
            }
            assertTrue(requested.toString(), requested.contains("/dev/mobile/settings/disco-android/sdk.json"));
        } finally {
            if (BeagleNative.isDevConfigurationSettingsActivated()) {
                BeagleNative.switchConfigurationSettings();
            }
        }
    }
}
