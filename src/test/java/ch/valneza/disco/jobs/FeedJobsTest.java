package ch.valneza.disco.jobs;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;

import static ch.valneza.disco.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: a feed pages through nextpage, reloads on a pull (also after a failed load), and an offline start gets the offline prompt. */
@RunWith(AppRunner.class)
public class FeedJobsTest {

    @Test
    public void theEndOfAFeedLoadsItsNextPagesAndAPullReloadsIt() {
        MainActivity activity = AppRunner.start(null);
        ((TabLayout) activity.findViewById(R.id.tvTabs)).getTabAt(1).view.performClick();
        // the server pages News by 2: page 1's end on screen asks for page 2; scrolling to its end, page 3
        assertTrue(AppRunner.idleUntil(() -> texts(shown(activity, R.id.ffRecyclerView)).contains("New bicycle lanes on the river bank")));
        RecyclerView list = shown(activity, R.id.ffRecyclerView);
        assertFalse(texts(list).contains("Winter market returns to the old town"));
        // a moment on page 2 (the list asks for no page within 500 ms of the last one's arrival)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppRunner.idleUntil(() -> atTheEnd(list).contains("Winter market returns to the old town")));

        int pages = list.getAdapter().getItemCount();
        // back at the top, a pull reloads the feed from its first page
        list.scrollToPosition(0);
        AppRunner.idleUntil(() -> !list.canScrollVertically(-1));
        SwipeRefreshLayout swipe = shown(activity, R.id.ffSwipeRefreshView);
        pull(swipe);
        // the reload starts again from page 1: the spinner stops over page 1 alone
        assertTrue(AppRunner.idleUntil(() -> !swipe.isRefreshing()));
        assertTrue(texts(list).contains("City council approves new tram line"));
        assertTrue(list.getAdapter().getItemCount() < pages);
    }

    @Test
    public void aFeedThatFailsToLoadShowsNoTeasersAndAPullLoadsIt() {
        MainActivity activity = AppRunner.start(null);
        TabLayout tabs = activity.findViewById(R.id.tvTabs);
        AppRunner.whileServerDown(() -> {
            tabs.getTabAt(1).view.performClick();
            AppRunner.idle();
            assertFalse(texts(shown(activity, R.id.ffRecyclerView)).contains("New bicycle lanes on the river bank"));
        });
        SwipeRefreshLayout swipe = shown(activity, R.id.ffSwipeRefreshView);
        pull(swipe);
        assertTrue(AppRunner.idleUntil(() -> texts(shown(activity, R.id.ffRecyclerView)).contains("New bicycle lanes on the river bank")));
    }

    @Test
    public void startingOfflineShowsTheOfflinePrompt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity activity = AppRunner.start(null);
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("offline_prompt");
        Dialog dialog = prompt.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.OfflinePromptTextNoContent),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The texts the list shows once scrolled to its end. */
    private static List<String> atTheEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return texts(list);
    }

    /** The shown view with that id (the tabs' other feeds stay in the window, hidden). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(MainActivity activity, int id) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(activity.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view.getId() == id && view.isShown()) return (T) view;
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return null;
    }

    /** A finger pulls the list down from its top, as far as the screen's height, and lets go. */
    public static void pull(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 20; y <= swipe.getHeight(); y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, swipe.getHeight(), 0));
        assertTrue(swipe.isRefreshing());
        // the spinner hands the pull on to the listener when its animation ends, at a drawn frame;
        // Robolectric draws no frames, so the test hands it on
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
