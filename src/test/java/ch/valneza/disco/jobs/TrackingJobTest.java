package ch.valneza.disco.jobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.melrefen.Alvi;

import org.junit.Test;
import org.junit.runner.RunWith;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.StartTest;
import ch.valneza.disco.ui.screens.MainActivity;

import static org.junit.Assert.assertTrue;

/**
 * J21: from the start, BeagleNative takes its settings from the local server and posts the app's
 * events to the tracking endpoint they name: initSdk, the category shown and the story opened,
 * which the tracking manager also hands on to Parse.ly.
 */
@RunWith(AppRunner.class)
public class TrackingJobTest {
    /** Whether an event posted to the server's tracking endpoint under topic, from index from on, holds all parts. */
    public static boolean posted(int from, String topic, String... parts) {
        JsonArray events = AppRunner.events();
        for (int i = from; i < events.size(); i++) {
            String event = events.get(i).toString();
            boolean all = event.startsWith("{\"topic\":\"" + topic + "\"");
            for (String part : parts) all &= event.contains(part);
            if (all) return true;
        }
        return false;
    }

    static View teaser(RecyclerView feed, String title) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (StartTest.texts(feed.getChildAt(i)).contains(title)) return feed.getChildAt(i);
        }
        return null;
    }

    @Test
    public void startCategoryAndStoryOpenArePosted() {
        int before = AppRunner.events().size();
        MainActivity activity = AppRunner.start(null);
        // initSdk goes out once per process (the first start in this JVM, all on this server)
        assertTrue(AppRunner.idleUntil(() -> posted(0, "initSdk", "\"appId\":\"disco-android\"",
                "\"ConfigUrl\":\"" + AppRunner.baseUrl() + "\"")));
        assertTrue(AppRunner.idleUntil(() -> posted(before, "openResource", "\"resourceType\":\"category\"", "\"categoryLabel\":\"Home\"")));

        RecyclerView feed = activity.findViewById(R.id.ffRecyclerView);
        assertTrue(AppRunner.idleUntil(() -> teaser(feed, "City council approves new tram line") != null));
        teaser(feed, "City council approves new tram line").performClick();
        assertTrue(AppRunner.idleUntil(() -> posted(before, "openResource", "\"resourceType\":\"article\"",
                "\"resourceId\":\"1001\"", "\"followingStories\":[\"1006\",\"1002\"")));
        // the tracking manager hands the story on to its trackers: Parse.ly's page view (its log lines)
        assertTrue(AppRunner.idleUntil(() -> Alvi.getInstance().linesOf("Parsely").stream()
                .anyMatch(line -> line.contains("trackPageview") && line.contains("/news/1001;"))));
    }
}
