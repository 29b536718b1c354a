package ch.valneza.disco.ui.screens.story;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment;
import ch.valneza.unity.piano.ui.PianoContainerFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stories as a reader reaches them: rendered from the local server, shared, behind the paywall, their comments. */
@RunWith(AppRunner.class)
public class StoryJobsTest {

    /** The story screen for a story of tenant 1, opened the way a teaser tap opens it (with the story's API URL). */
    static MainActivity openStory(String id) {
        MainActivity activity = AppRunner.start(null);
        String server = System.getProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY).replace("/remote-config", "");
        activity.topNavigatorController.openStoryDetails(id, server + "/1/content/" + id, null, true, "", null, false);
        AppRunner.idle();
        return activity;
    }

    static String storyHtml(MainActivity activity) {
        WebView webView = activity.findViewById(ch.valneza.unitystory.R.id.webView);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void storyRendersAndSharesItsUrlAndTitle() {
        MainActivity activity = openStory("1001");
        String html = storyHtml(activity);
        assertTrue(html.contains("City council approves new tram line"));
        assertTrue(html.contains("Construction of the tram starts next spring"));

        activity.findViewById(R.id.fsdcShareImageView).performClick();
        AppRunner.idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/web/news/1001"));
        assertEquals("City council approves new tram line", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void premiumStoryWithoutAccessOpensThePaywall() {
        MainActivity activity = openStory("1003");
        assertTrue(top(activity) instanceof PianoContainerFragment);
        assertTrue(top(activity).isVisible());
        assertFalse(storyHtml(activity).contains("The city expects more commuters"));
    }

    @Test
    public void commentCountOpensTheCommentsScreen() {
        MainActivity activity = openStory("1001");
        assertEquals("2", ((android.widget.TextView) activity.findViewById(R.id.fsdcCommentsCountTextView)).getText().toString());
        activity.findViewById(R.id.fsdcCommentsImageView).performClick();
        AppRunner.idle();
        assertTrue(top(activity) instanceof CommentsContainerFragment);
        assertTrue(top(activity).isVisible());
    }
}
