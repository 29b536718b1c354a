/*
 * These tests drive push messaging end to end against the local test server. get fetches a server
 * URL as text, and storiesShown walks the whole fragment tree to collect the story ids on screen.
 * The first test registers the token by starting the app, delivers a message to the messaging
 * service, and replays the resulting notification's tap twice to check that one story opens. The
 * second opens the push settings through a deep link, switches on a group, and checks the server's
 * subscription after the sheet closes.
 */
package ch.valneza.disco.jobs;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;
import ch.valneza.pushimpl.MswFirebaseMessagingService;

import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.click;
import static ch.valneza.disco.ui.screens.settings.SettingsSheetsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: the token reaches the push API at start; a delivered push becomes a notification whose tap opens its story once;
 * a push group switched on in the settings is subscribed.
 */
@RunWith(AppRunner.class)
public class PushJobTest {
    /**
     * This is a blocking read of the whole response, decoded as UTF-8; try-with-resources closes
     * the stream, and errors reach the caller. PromptsJobTest also uses it, which is why it is
     * package-private.
     */
    static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The walk goes depth-first through each fragment's child manager, so a StoryDetailsFragment
     * nested at any depth counts. Ids are appended to into, which is also returned, so a caller
     * must pass a fresh list: one story 1002 on screen gives [1002].
     */
    static List<String> storiesShown(FragmentManager fm, List<String> into) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof StoryDetailsFragment) into.add(f.getArguments().getString("storyId"));
            storiesShown(f.getChildFragmentManager(), into);
        }
        return into;
    }

    @Test
    public void pushNotificationTapOpensItsStoryOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRunner.declareHost(app);
        // The launcher intent starts the screen as a launcher tap would, and the controller is
        // kept so that later taps can arrive through newIntent.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        AppRunner.idle();
        String tokens = get(AppRunner.baseUrl() + "/push/tokens");
        // The server's token list is passed as the assertion message, so a failure prints what was
        // registered.
        assertTrue(tokens, tokens.contains("\"bundle\":\"ch.valneza.disco\""));

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("story_id", "1002").putExtra("pushID", "7").putExtra("alert", "Breaking news");
        // The message goes straight to the service's onStartCommand with flags 0 and startId 1,
        // carrying the data extras built above.
        Robolectric.buildService(MswFirebaseMessagingService.class, message).create().startCommand(0, 1);
        AppRunner.idle();
        List<Notification> notifications = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("Breaking news", shadowOf(notifications.get(0)).getContentText().toString());

        // getSavedIntent returns the Intent wrapped in the notification's PendingIntent, which is
        // then delivered as a tap on the running screen.
        Intent tap = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        controller.newIntent(tap);
        AppRunner.idle();
        assertEquals("[1002]", storiesShown(controller.get().getSupportFragmentManager(), new ArrayList<>()).toString());
        // The same tap a second time must leave the list at [1002], not add a second story.
        controller.newIntent(tap);
        AppRunner.idle();
        assertEquals("[1002]", storiesShown(controller.get().getSupportFragmentManager(), new ArrayList<>()).toString());
    }

    @Test
    public void aPushGroupSwitchedOnInTheSettingsIsSubscribedWhenTheSheetCloses() throws Exception {
        MainActivity activity = AppRunner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("disco://push")));
        View root = activity.getWindow().getDecorView();
        assertTrue(AppRunner.idleUntil(() -> find(root, "Sport") != null));
        // The one token keys the server's group query both before and after the switch.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertFalse(get(AppRunner.baseUrl() + "/push/groups?token=" + token).contains("sport"));

        click(root, "Sport");
        // The server is only checked after the close button and an idle, so the subscription is
        // expected by then.
        activity.findViewById(R.id.fspgCloseImageView).performClick();
        AppRunner.idle();
        assertTrue(get(AppRunner.baseUrl() + "/push/groups?token=" + token).contains("<pushgroup>sport</pushgroup>"));
    }
}
