package ch.valneza.disco.jobs;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;

import ch.valneza.disco.AppRunner;

import static org.junit.Assert.assertTrue;

/** J21: from the start, BeagleNative takes its settings from the local server and posts to its tracking endpoint. */
@RunWith(AppRunner.class)
public class TrackingJobTest {
    /**
     * The address of the server the app was pointed at. (AppRunner.server() called from a test's
     * sandbox starts a second server: the runner's lives in another class loader.)
     */
    static String appServer() {
        return System.getProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY).replace("/remote-config", "");
    }

    @Test
    public void appStartSendsInitSdkToTheServedEndpoint() throws Exception {
        AppRunner.start(null);
        String events = "";
        for (int i = 0; i < 10 && !events.contains("\"topic\":\"initSdk\""); i++) {
            AppRunner.idle();
            events = PushJobTest.get(appServer() + "/events");
        }
        assertTrue(events, events.contains("\"topic\":\"initSdk\"") && events.contains("\"appId\":\"disco-android\"")
                && events.contains("\"ConfigUrl\":\"" + appServer() + "\""));
    }
}
