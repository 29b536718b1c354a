/*
 * Exercises the push bridge. A message intent that the manifest resolves to
 * MswFirebaseMessagingService is run through the service's create and start steps, and a new-token
 * intent is then sent to the same instance. A recording listener registered on the MswPushService
 * singleton collects what arrives, and is removed in a finally block so it cannot leak into later
 * tests. A second test asks the token provider for a token and idles the main looper until its
 * callback has run.
 */
package ch.valneza.pushimpl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import ch.valneza.push.MswPushService;
import ch.valneza.push.MswPushServiceListener;
import ch.valneza.push.MswRemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The messaging service of the manifest hands what it is given to MswPushService's listeners. */
@RunWith(ch.valneza.disco.AppRunner.class)
public class MswFirebaseMessagingServiceTest {
    private final List<Object> events = new ArrayList<>();
    /**
     * Records events in arrival order. The assertions expect the context from onCreate first, then
     * the message, then the token and isHms joined by a slash.
     */
    private final MswPushServiceListener listener = new MswPushServiceListener() {
        @Override public void onCreate(Context context) { events.add(context); }
        @Override public void onMessageReceived(MswRemoteMessage remoteMessage) { events.add(remoteMessage); }
        @Override public void onNewToken(String token, boolean isHms) { events.add(token + "/" + isHms); }
    };

    @Test
    public void deliveredMessageAndNewTokenReachTheListeners() {
        Application app = RuntimeEnvironment.getApplication();
        // Per the assertions below, story_id ends up in the message data, while notification.title
        // and collapse_key end up on its notification.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("story_id", "42").putExtra("notification.title", "Breaking")
                .putExtra("collapse_key", "news");
        // Confirms that the manifest maps this action and package to the service class before the
        // service is built directly.
        assertEquals(MswFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(message, 0).serviceInfo.name);
        MswPushService.INSTANCE.addListener(listener);
        try {
            MswFirebaseMessagingService service = Robolectric.buildService(MswFirebaseMessagingService.class, message)
                    .create().startCommand(0, 1).get();
            service.onStartCommand(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"), 0, 2);
        } finally {
            MswPushService.INSTANCE.removeListener(listener);
        }
        // Three events in order: the context, the message, and "t1/false", which means the token
        // was reported with isHms false.
        assertEquals(3, events.size());
        MswRemoteMessage received = (MswRemoteMessage) events.get(1);
        assertEquals("42", received.getData().get("story_id"));
        assertEquals("Breaking", received.getNotification().getTitle());
        assertEquals("news", received.getNotification().getCollapseKey());
        assertEquals("t1/false", events.get(2));
    }

    @Test
    public void tokenProviderHandsOnAnIssuedToken() {
        List<String> tokens = new ArrayList<>();
        // Both middle arguments are null here. The token comes back through the callback, which
        // only runs once the main looper is idled.
        MswTokenProviderImpl.INSTANCE.getToken(RuntimeEnvironment.getApplication(), null, null,
                token -> { tokens.add(token); return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tokens.size());
        assertNotNull(tokens.get(0));
    }
}
