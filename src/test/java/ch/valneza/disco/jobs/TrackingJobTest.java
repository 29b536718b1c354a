package ch.valneza.disco.jobs;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;

import ch.valneza.disco.AppRunner;

import static org.junit.Assert.assertTrue;

/** J21: from the start, BeagleNative takes its settings from the local server and posts to its tracking endpoint. */
@RunWith(AppRunner.class)
public class TrackingJobTest {
    /** The first event of the server's topic, waiting up to 10 s for the SDK's batch to be posted. */
    public static String awaitEvent(String topic) {
        for (int i = 0; i < 10; i++) {
            for (JsonElement event : AppRunner.events()) {
                if (event.isJsonObject() && event.getAsJsonObject().has("topic")
                        && topic.equals(event.getAsJsonObject().get("topic").getAsString())) return event.toString();
            }
            AppRunner.idle();
        }
        return "";
    }

    @Test
    public void appStartSendsInitSdkToTheServedEndpoint() {
        AppRunner.start(null);
        String initSdk = awaitEvent("initSdk");
        assertTrue(initSdk, initSdk.contains("\"appId\":\"disco-android\"")
                && initSdk.contains("\"ConfigUrl\":\"" + AppRunner.baseUrl() + "\""));
    }
}
