package ch.dordario.apgconnect.networking;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.ad.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** APG connect against a local server: setup, then a keyword sync, fills AdManager's keywords. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApgKeywordSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String keywords = request.getPath().equals("/apg/keywords/") ? "[\"sport\",\"zurich\"]" : "[]";
                return new MockResponse().setBody("{\"user_id\":\"u1\",\"keywords\":" + keywords
                        + ",\"configuration\":{\"keyword\":{\"delays\":[0]},\"gps\":{\"enabled\":false}}}");
            }
        });
        server.start();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("apgconnect-baseUrl", server.url("/apg/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void setupThenKeywordSyncGivesTheServersKeywords() throws Exception {
        APGSDKManager.setup("token-1", app);
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        service.onHandleWork(new Intent().putExtra("networkCallType", 1));

        RecordedRequest request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("/apg/keywords/", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"session_id\":\"" + APGSDKManager.getSessionID() + "\""));
        Set<String> expected = new HashSet<>(Arrays.asList("sport", "zurich"));
        for (int i = 0; i < 100 && !expected.equals(new AdManager(app).getKeywords()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, new AdManager(app).getKeywords());
    }
}
