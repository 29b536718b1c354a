/*
 * Runs story-screen tests against the app under AppRunner with a local server: stories are opened
 * from feed teasers or by id, and their output is read from the WebView's last loadDataWithBaseURL
 * through Robolectric's shadow. Actions the page would start are simulated by calling the
 * StoryDetailsJSObject registered as the page's JavaScript interface. Native results are checked
 * in intents, fragments, overlay views and the server's poll counts. Small static helpers find
 * teasers, the top or a typed fragment, the shown slide of a pager and the last teaser of the
 * shown feed, and openStory and openStoryById each start a fresh MainActivity.
 */
package ch.valneza.disco.ui.screens.story;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.longtailvideo.jwplayer.JWPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.jobs.FeedJobsTest;
import ch.valneza.disco.R;
import ch.valneza.disco.StartTest;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment;
import ch.valneza.disco.ui.screens.slideshow.DiscoFullscreenSlideshow;
import ch.valneza.disco.ui.screens.story.adapter.RelatedArticlesAdapter;
import ch.valneza.disco.ui.screens.story.uimodel.RelatedArticlesHorizontalContainerItem;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;
import ch.valneza.unity.piano.ui.PianoContainerFragment;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stories as a reader reaches them: rendered from the local server, shared, behind the paywall, their
 * comments, links, polls, content rating and media (the page's calls go through the JS bridge it is given).
 */
@RunWith(AppRunner.class)
public class StoryJobsTest {

    /** The story screen for a story of tenant 1, opened by a tap on its teaser in the home feed. */
    static MainActivity openStory(String title) {
        // A fresh app start per call; the feed must show the teaser before it can be tapped.
        MainActivity activity = AppRunner.start(null);
        RecyclerView feed = activity.findViewById(R.id.ffRecyclerView);
        assertTrue(AppRunner.idleUntil(() -> teaser(feed, title) != null));
        teaser(feed, title).performClick();
        AppRunner.idle();
        return activity;
    }

    /**
     * The story screen for a story on a later page of the feed (paging is J3's), opened as a teaser tap
     * opens it: through the app's navigation controller with the story's API URL.
     */
    static MainActivity openStoryById(String id) {
        MainActivity activity = AppRunner.start(null);
        // The server's base address is the remote config fetch URL without its "/remote-config"
        // path, the same base pollCounts uses.
        String server = System.getProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY).replace("/remote-config", "");
        // The content URL follows server, tenant 1, content, id.
        activity.topNavigatorController.openStoryDetails(id, server + "/1/content/" + id, null, true, "", null, false);
        AppRunner.idle();
        return activity;
    }

    public static View teaser(RecyclerView feed, String title) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            // A teaser is a row among the feed's currently attached children whose shown texts
            // include the title; rows scrolled out of the list are not searched.
            if (StartTest.texts(feed.getChildAt(i)).contains(title)) return feed.getChildAt(i);
        }
        return null;
    }

    public static String storyHtml(MainActivity activity) {
        WebView webView = activity.findViewById(ch.valneza.unitystory.R.id.webView);
        // The page is loaded as data rather than from a URL, so its HTML comes from the data the
        // shadow recorded for the last loadDataWithBaseURL.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    static Fragment top(MainActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // The last fragment the manager lists, taken as the one on top; an empty list would throw.
        return fragments.get(fragments.size() - 1);
    }

    @Test
    public void storyRendersAndSharesItsUrlAndTitle() {
        MainActivity activity = openStory("City council approves new tram line");
        String html = storyHtml(activity);
        assertTrue(html.contains("City council approves new tram line"));
        assertTrue(html.contains("Construction of the tram starts next spring"));
        // The image source is absolute, resolved against the local server's base URL.
        assertTrue(html.contains("<img src=\"" + AppRunner.baseUrl() + "/images/tram.png\""));

        activity.findViewById(R.id.fsdcShareImageView).performClick();
        AppRunner.idle();
        // Sharing starts a chooser whose EXTRA_INTENT is the send intent carrying the story URL
        // and title.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/web/news/1001"));
        assertEquals("City council approves new tram line", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void relatedArticlesBoundAgainReportOneScrollDepthPerGesture() {
        MainActivity activity = AppRunner.start(null);
        List<Float> depths = new java.util.ArrayList<>();
        // The item listener does nothing; the scroll listener records each reported depth.
        RelatedArticlesAdapter adapter = new RelatedArticlesAdapter(activity, item -> Unit.INSTANCE,
                (depth, first, last) -> { depths.add(depth); return Unit.INSTANCE; });
        adapter.setItems(List.of(new RelatedArticlesHorizontalContainerItem(List.of())));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // createViewHolder and bindViewHolder are RecyclerView.Adapter's public wrappers around
        // the adapter's create and bind.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // The same holder is bound twice, as a recycled row is; the single depth asserted below
        // shows the second bind added no second report.
        adapter.bindViewHolder(holder, 0);
        // The row's view is itself the horizontal list whose scrolling is reported.
        RecyclerView related = (RecyclerView) holder.itemView;
        related.smoothScrollBy(100, 0);
        // Stopping the scroll ends the gesture, for which exactly one depth is expected.
        related.stopScroll();
        assertEquals(1, depths.size());
    }

    @Test
    public void premiumStoryWithoutAccessOpensThePaywall() {
        // Story 1003 is premium and the user has no access, so the paywall container is expected
        // on top.
        MainActivity activity = openStoryById("1003");
        assertTrue(top(activity) instanceof PianoContainerFragment);
        assertTrue(top(activity).isVisible());
        // The text behind the paywall is not in the rendered HTML.
        assertFalse(storyHtml(activity).contains("The city expects more commuters"));
    }

    @Test
    public void aReadStoryIsMarkedReadInTheFeed() {
        MainActivity activity = openStory("City council approves new tram line");
        activity.onBackPressed();
        AppRunner.idle();
        // the read state comes with the feed's next load
        FeedJobsTest.pull(activity.findViewById(R.id.ffSwipeRefreshView));
        // The read state is checked on the reloaded teaser's marker view; another story that was
        // not opened keeps it hidden.
        RecyclerView feed = activity.findViewById(R.id.ffRecyclerView);
        assertTrue(AppRunner.idleUntil(() -> teaser(feed, "City council approves new tram line") != null
                && teaser(feed, "City council approves new tram line").findViewById(R.id.iaReadStateContainer).isShown()));
        assertFalse(teaser(feed, "Orchestra premieres a symphony about the lake").findViewById(R.id.iaReadStateContainer).isShown());
    }

    @Test
    public void commentCountOpensTheCommentsScreen() {
        MainActivity activity = openStory("City council approves new tram line");
        // The count shown beside the comments icon comes from the story's data.
        assertEquals("2", ((TextView) activity.findViewById(R.id.fsdcCommentsCountTextView)).getText().toString());
        activity.findViewById(R.id.fsdcCommentsImageView).performClick();
        AppRunner.idle();
        assertTrue(top(activity) instanceof CommentsContainerFragment);
        assertTrue(top(activity).isVisible());
    }

    @Test
    public void linkInAStoryOpensTheBrowserAndAnInAppLinkTheWebView() {
        MainActivity activity = openStory("City council approves new tram line");
        WebView story = activity.findViewById(ch.valneza.unitystory.R.id.webView);
        // The WebView client returning true means the app took the link over; for this external
        // address it starts a VIEW intent.
        assertTrue(shadowOf(story).getWebViewClient().shouldOverrideUrlLoading(story, "https://www.example.org/page"));
        AppRunner.idle();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/page", browser.getDataString());

        // An in-app link goes through the app's web navigator, which puts a WebViewFragment on top
        // loading the URL.
        activity.discoAppWebNavigator.openInternalBrowser("https://www.example.org/page", false, false);
        AppRunner.idle();
        assertTrue(top(activity) instanceof WebViewFragment);
        assertEquals("https://www.example.org/page", shadowOf((WebView) activity.findViewById(R.id.wfWebView)).getLastLoadedUrl());
        // Closing the web view returns to the story screen underneath.
        activity.findViewById(R.id.wfCloseButtonView).performClick();
        AppRunner.idle();
        assertTrue(top(activity) instanceof StoryDetailsFragment);
    }

    @Test
    public void pollVoteShowsTheCountsAndIsSentOnce() throws Exception {
        MainActivity activity = openStory("City council approves new tram line");
        // the reader sees the question and each answer's label to choose
        String html = storyHtml(activity);
        // The poll's question is rendered into its title element, and whitespace before the
        // closing tag is allowed.
        assertTrue(Pattern.compile("<div class=\"poll-title\">Will you take the new tram\\?\\s*</div>").matcher(html).find());
        for (String answer : new String[]{"yes", "no", "unsure"}) {
            // Each answer's input carries its id, and the first label after it shows the same
            // word.
            assertTrue(answer, Pattern.compile("dataId=\"" + answer + "\">.*?<span class=\"RadioInputLabel[^\"]*\">" + answer + "\\s*</span>").matcher(html).find());
        }
        WebView story = activity.findViewById(ch.valneza.unitystory.R.id.webView);
        // The object registered under this name is what the page's scripts call, so calling it
        // directly acts as the page's own vote call.
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(story).getJavascriptInterface("callToAnAndroidFunction");
        page.onPollAction("poll-transit", "yes");
        AppRunner.idle();
        // The app answers the page by loading a javascript: URL that shows the result: answer yes,
        // count 1 and the label for one participant.
        assertTrue(shadowOf(story).getLastLoadedUrl().startsWith("javascript:pollJS.showPollResult('poll-transit', 'yes', 1, '1 participant'"));
        page.onPollAction("poll-transit", "no"); // voted already: not sent again
        AppRunner.idle();
        // The server holds one vote for yes and none for no, so the second call was not sent.
        assertEquals("{\"no\":{\"count\":0},\"unsure\":{\"count\":0},\"yes\":{\"count\":1}}", pollCounts());
    }

    @Test
    public void contentRatingCountsAThumbsUp() {
        MainActivity activity = openStory("City council approves new tram line");
        WebView story = activity.findViewById(ch.valneza.unitystory.R.id.webView);
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(story).getJavascriptInterface("callToAnAndroidFunction");
        // The page reports the rating slot scrolled into view and then ready, after which the
        // native rating panel shows its count.
        page.onScrolledIntoView("rating-panel", "100");
        AppRunner.idle();
        page.onSlotReady("rating-panel");
        AppRunner.idle();
        assertEquals("0 ratings", ((TextView) activity.findViewById(ch.valneza.unitystory.R.id.iarSumOfVotesTextView)).getText().toString());
        activity.findViewById(ch.valneza.unitystory.R.id.iarLikeButton).performClick();
        AppRunner.idle();
        // the list shows the item again, from the server's counts
        assertEquals("1 rating", ((TextView) activity.findViewById(ch.valneza.unitystory.R.id.iarSumOfVotesTextView)).getText().toString());
        // One like out of one vote gives 100%.
        assertEquals("100%", ((TextView) activity.findViewById(ch.valneza.unitystory.R.id.iarLikeRatioTextView)).getText().toString());
    }

    @Test
    public void inlineSlideshowOpensFullscreenAndTheVideoGetsThePlayer() {
        MainActivity activity = AppRunner.start(null);
        ((TabLayout) activity.findViewById(R.id.tvTabs)).getTabAt(1).view.performClick();
        // the story ends the News feed, on its third page (the list asks for no page within 500 ms of the last one's arrival)
        assertTrue(AppRunner.idleUntil(() -> StartTest.texts(activity.getWindow().getDecorView()).contains("New bicycle lanes on the river bank")));
        // Advances the clock by one second, past the 500 ms in which the list requests no further
        // page, so the next page can load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The story's teaser is on the last page, so the wait repeats the scroll to the end until
        // it appears.
        assertTrue(AppRunner.idleUntil(() -> lastTeaser(activity, "The tram line in pictures") != null));
        lastTeaser(activity, "The tram line in pictures").performClick();
        // Waits for the story fragment, its view and the first loaded HTML.
        assertTrue(AppRunner.idleUntil(() -> fragment(activity, StoryDetailsFragment.class) != null && fragment(activity, StoryDetailsFragment.class).getView() != null
                && shadowOf((WebView) activity.findViewById(ch.valneza.unitystory.R.id.webView)).getLastLoadDataWithBaseURL() != null));
        // The slideshow's overlay id carries a number that is read from the HTML rather than
        // written into the test.
        Matcher slideshowId = Pattern.compile("<div id=\"(slideshow-\\d+)\" class=\"overlay\">").matcher(storyHtml(activity));
        assertTrue(slideshowId.find());
        assertTrue(storyHtml(activity).contains("<div id=\"video-v1008\" class=\"overlay\">"));

        // the page asks for the native views of its overlays as they scroll into view
        WebView story = activity.findViewById(ch.valneza.unitystory.R.id.webView);
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(story).getJavascriptInterface("callToAnAndroidFunction");
        // The page reports both overlays scrolled into view, and the app adds their native views
        // under those tags.
        page.onScrolledIntoView(slideshowId.group(1), "0");
        page.onScrolledIntoView("video-v1008", "0");
        ViewGroup overlays = activity.findViewById(ch.valneza.unitystory.R.id.storyOverlays);
        assertTrue(AppRunner.idleUntil(() -> overlays.findViewWithTag("video-v1008") != null));
        // The video overlay's first child is the player, whose configured file is on the local
        // server.
        JWPlayerView player = (JWPlayerView) ((ViewGroup) overlays.findViewWithTag("video-v1008")).getChildAt(0);
        assertEquals(AppRunner.baseUrl() + "/videos/v1008.mp4", player.getConfig().file);

        ViewPager inline = overlays.findViewWithTag(slideshowId.group(1)).findViewById(ch.valneza.unitystory.R.id.usisViewPager);
        // Without animation the pager's current item is 2 at once, and the shown slide is then
        // found by its position tag.
        inline.setCurrentItem(2, false);
        assertTrue(AppRunner.idleUntil(() -> shownSlide(inline) != null));
        // The page counter of slide index 2 reads "2 / 3".
        assertEquals("2 / 3", ((TextView) shownSlide(inline).findViewById(ch.valneza.unitystory.R.id.uaslPageCounterTextView)).getText().toString());
        shownSlide(inline).performClick();
        assertTrue(AppRunner.idleUntil(() -> fragment(activity, DiscoFullscreenSlideshow.class) != null));
        ViewPager fullscreen = (ViewPager) ((ViewGroup) fragment(activity, DiscoFullscreenSlideshow.class).requireView()).getChildAt(0);
        // Fullscreen opens at the slide that was tapped.
        assertEquals(2, fullscreen.getCurrentItem());
        assertTrue(AppRunner.idleUntil(() -> shownSlide(fullscreen) != null));
        TextView caption = shownSlide(fullscreen).findViewById(ch.valneza.unitystory.R.id.uaslCaptionTextView);
        assertTrue(caption.getText().toString().contains("The bridge"));
        shownSlide(fullscreen).performClick(); // a tap closes it
        // The slideshow fragment is removed and the story is visible again.
        assertTrue(AppRunner.idleUntil(() -> fragment(activity, DiscoFullscreenSlideshow.class) == null));
        assertTrue(fragment(activity, StoryDetailsFragment.class).isVisible());
    }

    /** The activity's fragment of that type (Glide adds one of its own after the app's screens). */
    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        // The first fragment of that type in the manager's list, or null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(fragment)) return type.cast(fragment);
        return null;
    }

    /** The slide a pager shows (its pages are tagged with their position). */
    static View shownSlide(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View slide = pager.getChildAt(i);
            // Each page stores its position as a tag under the caption view's id; the boxed
            // current item is compared with equals, so a page without the tag never matches.
            if (Integer.valueOf(pager.getCurrentItem()).equals(slide.getTag(ch.valneza.unitystory.R.id.uaslCaptionTextView))) return slide;
        }
        return null;
    }

    /** The teaser with that title in the shown feed, scrolled to its end (the other tabs' feeds stay in the window, hidden). */
    static View lastTeaser(MainActivity activity, String title) {
        // Breadth-first over the window's views; the first shown feed list found is used.
        ArrayDeque<View> views = new ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.getId() == R.id.ffRecyclerView && view.isShown()) {
                RecyclerView feed = (RecyclerView) view;
                // Scrolling requests a layout that happens later, so teaser still sees the old
                // children on this call, which is why the test calls it inside idleUntil.
                feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
                return teaser(feed, title);
            }
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return null;
    }

    /** The poll's answer counts as the local server holds them. */
    static String pollCounts() throws Exception {
        // The poll endpoint on the local server, derived from the remote config fetch URL as
        // openStoryById does.
        java.net.URL url = new java.net.URL(System.getProperty(FirebaseRemoteConfig.FETCH_URL_PROPERTY).replace("/remote-config", "/polls/poll-transit"));
        try (java.io.InputStream in = url.openStream()) {
            // The answers field is itself a JSON string and is returned as is, so its text can be
            // compared whole.
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().get("answers").getAsString();
        }
    }
}
