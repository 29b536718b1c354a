package ch.valneza.unity.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import ch.valneza.pushimpl.MswFirebaseMessagingService;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import localserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: UnityPushApi set up as the app's PushInitializer does, with the push config the local
 * server serves: the token is registered with the server's push API, subscriptions are stored
 * there, and a message for a story handed to the messaging service becomes a notification that
 * opens the app with the story id.
 */
@RunWith(ch.valneza.disco.AppRunner.class)
public class UnityPushApiTest {
    private final ContentServer server = new ContentServer(new File("../stubs/server-data").isDirectory()
            ? new File("../stubs/server-data") : new File("stubs/server-data"));
    private String base;

    @Before
    public void startServer() throws Exception {
        base = server.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private JsonObject get(String path) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(new URL(base + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Idles the main looper until the condition holds (work runs on io, callbacks on main). */
    private void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void tokenIsRegisteredAndAStoryPushOpensTheStory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String config = get("/remote-config").getAsJsonObject("entries").get("push_library").toString();
        UnityPushApi api = new UnityPushApi(app);
        Intent start = new Intent().setClassName(app, "ch.valneza.disco.ui.screens.MainActivity");
        api.init(() -> config, android.R.drawable.sym_def_app_icon, android.R.drawable.sym_def_app_icon, null, start, "PUSH", null);

        String token = FirebaseMessaging.getInstance().getToken().getResult();
        await(() -> get("/push/tokens").has(token));
        assertEquals("yes", get("/push/tokens").getAsJsonObject(token).get("push").getAsString());

        boolean[] subscribed = {false};
        api.setSubscriptions(java.util.Collections.singletonList("breaking"), result -> {
            subscribed[0] = result;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> subscribed[0]);
        assertEquals(java.util.Collections.singletonList("breaking"), api.getSubscribedPushGroupsList());

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("story_id", "42").putExtra("pushID", "p7").putExtra("alert", "Big news")
                .putExtra("title", "Breaking");
        Robolectric.buildService(MswFirebaseMessagingService.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Big news", shadowOf(notification).getContentText().toString());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("ch.valneza.disco.ui.screens.MainActivity", opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra(UnityPushConfig.PARAM_STORY_ID));
        assertEquals("p7", opened.getStringExtra(UnityPushConfig.PARAM_PUSH_ID));
    }
}
