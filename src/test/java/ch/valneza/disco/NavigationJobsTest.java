/*
 * Drives MainActivity through AppRunner as a user would, reaching search, the menu, the category
 * tabs, deep links and bookmarks from the start screen. Private helpers carry each step: search
 * opens the menu only for the menu's search field, types the query and fires the keyboard's search
 * action, and tap climbs to a clickable ancestor before clicking. The text helper walks the shown
 * view tree for an exact label, find searches fragment managers and their children, and link
 * starts the activity from a VIEW intent. Most interactions are followed by AppRunner.idle(), so
 * each assertion sees the screen after pending work has run.
 */
package ch.valneza.disco;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment;
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.disco.ui.screens.bookmark.BookmarksFragment;
import ch.valneza.disco.ui.screens.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment;
import ch.valneza.disco.ui.screens.menu.MenuFragment;
import ch.valneza.disco.ui.screens.search.SearchFragment;
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment;
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment;
import ch.valneza.disco.ui.screens.story.StoryJobsTest;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search (J7), menu (J8), deep links (J10), bookmarks (J6), category feeds (J2), as a user reaches them from the start. */
@RunWith(AppRunner.class)
public class NavigationJobsTest {
    @Test
    public void searchFromTheMenuShowsHitsPagedOpensAStoryAndAnEmptyState() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        search(root, R.id.imsSearchEditText, "new");

        RecyclerView results = root.findViewById(R.id.fsRecyclerView);
        // text() returns only shown views, so this proves the result count line is on screen for
        // the query.
        assertNotNull(text(root, "3 results for \"new\""));
        // the server pages by 2: the third hit comes with the next page
        results.scrollToPosition(results.getAdapter().getItemCount() - 1);
        AppRunner.idle();
        // The hits sit in the ConcatAdapter's second child adapter (index 1). Once the scroll to
        // its last row loads the next page, its count goes from 2 to 3.
        RecyclerView.Adapter<?> hits = ((ConcatAdapter) results.getAdapter()).getAdapters().get(1);
        assertEquals(3, hits.getItemCount());

        // Scrolling back to the top lays out the first hit's row again, because text() cannot find
        // a view that is not shown.
        results.scrollToPosition(0);
        AppRunner.idle();
        tap(text(root, "City council approves new tram line"));
        AppRunner.idle();
        assertNotNull(find(activity.getSupportFragmentManager(), StoryDetailsFragment.class));

        // Back returns to the search screen. The next search uses that screen's own field,
        // scSearchEditText, so search() does not open the menu again.
        activity.onBackPressed();
        AppRunner.idle();
        search(root, R.id.scSearchEditText, "zeppelin");
        assertTrue(text(root, "No results for \"zeppelin\"").isShown());
        // the term goes to the server whole: "&" does not cut it to "new "
        search(root, R.id.scSearchEditText, "new & tram");
        assertTrue(text(root, "No results for \"new & tram\"").isShown());
    }

    @Test
    public void menuExpandsOpensABottomLinkTheBookmarksAndGoesHomeByTheLogo() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        FragmentManager fragments = activity.getSupportFragmentManager();
        root.findViewById(R.id.tvMenuImageView).performClick();
        AppRunner.idle();
        // Before the Culture row is expanded its sub-items are not shown, so text() returns null
        // for "Cinema".
        assertNull(text(root, "Cinema"));
        // The arrow is looked up inside the parent of the "Culture" label, which is that row, so
        // Culture's arrow is tapped and not another category's.
        tap(((View) text(root, "Culture").getParent()).findViewById(R.id.imcArrowImageView));
        assertNotNull(text(root, "Cinema"));

        tap(text(root, "Imprint"));
        assertNotNull(find(fragments, WebViewFragment.class));
        activity.onBackPressed();
        AppRunner.idle();

        root.findViewById(R.id.tvMenuImageView).performClick();
        AppRunner.idle();
        tap(text(root, "Bookmarks"));
        assertNotNull(find(fragments, BookmarksFragment.class));
        activity.onBackPressed();
        AppRunner.idle();

        root.findViewById(R.id.tvMenuImageView).performClick();
        AppRunner.idle();
        tap(text(root, "Culture"));
        // Tapping a category name closes the menu and shows that category's feed.
        assertNull(find(fragments, MenuFragment.class));
        assertNotNull(text(root, "Orchestra premieres a symphony about the lake"));

        root.findViewById(R.id.tvMenuImageView).performClick();
        AppRunner.idle();
        tap(root.findViewById(R.id.fmTopBarImage));
        assertNull(find(fragments, MenuFragment.class));
        // Tapping the logo selects the first tab (position 0) and shows the home feed again.
        assertEquals(0, ((TabLayout) root.findViewById(R.id.tvTabs)).getSelectedTabPosition());
        assertNotNull(text(root, "City council approves new tram line"));
    }

    @Test
    public void aTabOpensItsCategorysFeed() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        // Waiting until this headline is shown first gives the null check after the tab tap its
        // meaning: the feed changed, rather than never having loaded.
        assertTrue(AppRunner.idleUntil(() -> text(root, "Orchestra premieres a symphony about the lake") != null));
        // getTabAt(1).view is the tab's own view, so the tab is selected through a click, as a
        // finger would do it.
        tap(((TabLayout) root.findViewById(R.id.tvTabs)).getTabAt(1).view);
        assertNull(text(root, "Orchestra premieres a symphony about the lake"));
        assertNotNull(text(root, "Lake water reaches record temperature"));
    }

    @Test
    public void deepLinksOpenTheirScreensAndOtherLinksAWebView() {
        MainActivity story = link("disco://story?1001");
        assertNotNull(find(story.getSupportFragmentManager(), StoryDetailsFragment.class));
        // a link with the story's id alone: the story comes from the Remote Config's story URL
        assertTrue(StoryJobsTest.storyHtml(story).contains("City council approves new tram line"));
        // Each link() call starts a new activity, so every assertion checks the screen one link
        // opens on its own.
        assertNotNull(find(link("disco://push").getSupportFragmentManager(), BottomSheetPushGroupsFragment.class));
        assertNotNull(find(link("disco://inapp-offers").getSupportFragmentManager(), InAppDetailsContainerFragment.class));
        assertNotNull(text(link("disco://category?culture").getWindow().getDecorView(), "Orchestra premieres a symphony about the lake"));
        // A link outside the app's scheme and site opens in a WebViewFragment rather than being
        // turned away.
        assertNotNull(find(link("https://example.org/page").getSupportFragmentManager(), WebViewFragment.class));
    }

    @Test
    public void websiteLinksOpenTheirCategoryAndStory() {
        assertNotNull(text(link("https://www.disco-news.example/culture").getWindow().getDecorView(), "Orchestra premieres a symphony about the lake"));
        assertNotNull(find(link("https://www.disco-news.example/story/1002").getSupportFragmentManager(), StoryDetailsFragment.class));
    }

    /** Starts the app with a VIEW intent for the link, as Android does, and waits out the app's delay. */
    private static MainActivity link(String link) {
        MainActivity activity = AppRunner.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .setClassName("ch.valneza.disco", MainActivity.class.getName()));
        // Advancing the paused main looper's clock by three seconds runs messages posted with a
        // delay within that span. The idle() that follows runs whatever those messages queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppRunner.idle();
        return activity;
    }

    @Test
    public void bookmarksAskWhoIsNotSignedInToLogInAndTheScreenListsAndOpensThem() throws Exception {
        MainActivity activity = AppRunner.start(null);
        // a bookmark kept in unity_bookmark.db (only a signed-in user or a subscriber adds one)
        long now = System.currentTimeMillis();
        // The row is written with raw SQL through Room's open helper, with bind arguments for the
        // id, the times and the title, so the bookmark exists before the Bookmarks screen reads
        // it.
        UnityBookmarkDatabase.Companion.buildDatabase(activity).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO bookmarks (articleId, createdAt, keyword, title, bookmarkedAt) VALUES (?, ?, '', ?, ?)",
                new Object[] {"1004", now, "Library extends its opening hours", now});
        View root = activity.getWindow().getDecorView();
        FragmentManager fragments = activity.getSupportFragmentManager();
        search(root, R.id.imsSearchEditText, "new");
        // findViewById returns the first iaBookmarkImageView in the tree, which is the bookmark
        // button of the first search hit.
        tap(root.findViewById(R.id.iaBookmarkImageView));
        BookmarkRequireLoginBottomSheetDialogFragment prompt = find(fragments, BookmarkRequireLoginBottomSheetDialogFragment.class);
        assertNotNull(prompt);
        prompt.dismiss();
        AppRunner.idle();

        root.findViewById(R.id.tvMenuImageView).performClick();
        AppRunner.idle();
        tap(text(root, "Bookmarks"));
        // Deleting a bookmark asks a user who is not signed in to log in, just as adding one does.
        tap(root.findViewById(R.id.ibDeleteImageButton));
        assertNotNull(find(fragments, BookmarkRequireLoginBottomSheetDialogFragment.class));
        find(fragments, BookmarkRequireLoginBottomSheetDialogFragment.class).dismiss();
        AppRunner.idle();
        // A saved bookmark still opens its story without signing in.
        tap(text(root, "Library extends its opening hours"));
        assertNotNull(find(fragments, StoryDetailsFragment.class));
    }

    private static void search(View root, int editText, String query) {
        // Only the menu's search field lies behind the menu button. Any other field id is used as
        // it stands.
        if (editText == R.id.imsSearchEditText) {
            root.findViewById(R.id.tvMenuImageView).performClick();
            AppRunner.idle();
        }
        EditText field = root.findViewById(editText);
        field.setText(query);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor action handling,
        // as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.idle();
    }

    /** Taps the view as a finger would: the nearest clickable view at or above it takes the click. */
    private static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        // If no ancestor is clickable, the loop above reaches the root and casts its non-View
        // parent, which throws before any click.
        view.performClick();
        AppRunner.idle();
    }

    /** The shown view whose text is the given one, or null. */
    private static TextView text(View view, String text) {
        // Hidden branches are skipped whole. That is why a null result can assert that a label is
        // not on screen.
        if (!view.isShown()) return null;
        // contentEquals compares characters with any CharSequence, so styled text matches too, but
        // only the whole text, never part of it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The search is depth-first in child order, so the first matching view in layout
                // order wins.
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The added fragment of that class anywhere under the manager, or null. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            // Each fragment is checked before its children. Fragments still listed but no longer
            // added are skipped, though their child managers are still searched.
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}
