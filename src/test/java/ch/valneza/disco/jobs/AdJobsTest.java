package ch.valneza.disco.jobs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.DiscoApplication;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.unity.ui.base.domain.AdFreeStatusProvider;
import ch.valneza.unity.ui.feature.ads.UnityAdView;
import ch.valneza.unity.ui.feature.ads.UnityNativeAdView;
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;

import static ch.valneza.disco.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J20: the feeds' banner and native slots and the story's ad slot ask the ads stand-in for their
 * units (with the DFP targeting); no fill hides each slot; an ad-free user's slots ask for nothing.
 */
@RunWith(AppRunner.class)
public class AdJobsTest {

    @Test
    public void feedAndStorySlotsRequestTheirUnitsAndHideWithoutFill() {
        MainActivity activity = AppRunner.start(null);
        RecyclerView feed = activity.findViewById(R.id.ffRecyclerView);
        assertTrue(AppRunner.idleUntil(() -> adViews(feed, UnityAdView.class).size() == 2));
        List<UnityAdView> slots = adViews(feed, UnityAdView.class);
        // the wideboard after the first articles, the rectangle that closes the page
        assertEquals("/disco/app/inside-full-top/", slots.get(0).adViewModel.getFullAdUnitId());
        assertEquals("/disco/app/inside-full-pos1/null", slots.get(1).adViewModel.getFullAdUnitId());
        Bundle targeting = slots.get(0).adViewModel.getAdRequest(null, null, null).getCustomTargeting();
        assertEquals("overview", targeting.getString("pagetype"));
        assertEquals("false", targeting.getString("userloggedin"));
        assertEquals("false", targeting.getString("gpsenabled"));
        for (UnityAdView slot : slots) {
            assertTrue(AppRunner.idleUntil(() -> !slot.isAdLoading() && ((View) slot.getParent()).getHeight() == 0));
        }

        // Culture's feed carries a native (CRASS) slot; its story an ad element: the page reports its
        // slot in view and the app lays an ad over it
        ((TabLayout) activity.findViewById(R.id.tvTabs)).getTabAt(2).view.performClick();
        assertTrue(AppRunner.idleUntil(() -> nativeSlot(activity) != null && nativeSlot(activity).adViewModel.getFullAdUnitId().endsWith("/paid-inside-full-pos1/null")
                && !nativeSlot(activity).adViewModel.isAdLoading()));
        UnityNativeAdView nativeSlot = nativeSlot(activity);
        assertFalse(nativeSlot.isShown());
        View culture = nativeSlot;
        while (!(culture instanceof RecyclerView)) culture = (View) culture.getParent();
        for (int i = 0; i < ((RecyclerView) culture).getChildCount(); i++) {
            View row = ((RecyclerView) culture).getChildAt(i);
            if (texts(row).contains("Orchestra premieres a symphony about the lake")) row.performClick();
        }
        AppRunner.idle();
        WebView page = activity.findViewById(ch.valneza.unitystory.R.id.webView);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<div id=\"adview-1\""));
        StoryDetailsJSObject script = (StoryDetailsJSObject) shadowOf(page).getJavascriptInterface("callToAnAndroidFunction");
        script.onScrolledIntoView("adview-1", "100");
        script.onSlotReady("adview-1");
        AppRunner.idle();
        UnityWaterfallAdView storySlot = adViews(activity.getWindow().getDecorView(), UnityWaterfallAdView.class).get(0);
        UnityAdView dfp = adViews(storySlot, UnityAdView.class).get(0);
        assertEquals("/disco/app/inside-full-content-pos1//culture", dfp.adViewModel.getFullAdUnitId());
        assertEquals(0, storySlot.getHeight());
    }

    @Test
    public void anAdFreeUsersSlotsAskForNothing() {
        MainActivity activity = AppRunner.start(null);
        // no store purchase passes the licence check here: the test makes the user ad-free
        AdFreeStatusProvider adFree = () -> true;
        DiscoApplication.applicationComponent.provideAdStatusController().setAdFreeStatusProvider(new WeakReference<>(adFree));
        ((TabLayout) activity.findViewById(R.id.tvTabs)).getTabAt(1).view.performClick();
        assertTrue(AppRunner.idleUntil(() -> texts(activity.getWindow().getDecorView()).contains("Lake water reaches record temperature")));
        AppRunner.idle();
        // News's rectangle slot (the home feed's stay in the window, hidden) never set a unit to ask for
        UnityAdView newsSlot = adViews(activity.getWindow().getDecorView(), UnityAdView.class).stream()
                .filter(View::isShown).findFirst().get();
        assertEquals("/disco/app/null", newsSlot.adViewModel.getFullAdUnitId());
        assertEquals(0, ((View) newsSlot.getParent()).getHeight());
        Reference.reachabilityFence(adFree);
    }

    private static UnityNativeAdView nativeSlot(MainActivity activity) {
        List<UnityNativeAdView> slots = adViews(activity.getWindow().getDecorView(), UnityNativeAdView.class);
        return slots.isEmpty() ? null : slots.get(0);
    }

    /** The ad views of that type under the view, top to bottom. */
    static <T extends View> List<T> adViews(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(adViews(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}
