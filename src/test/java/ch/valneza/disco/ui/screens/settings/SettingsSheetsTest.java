/*
 * Walks the account sheet from the top bar into contacts, general settings, hidden settings and
 * font size, and checks that a chosen font size is stored and reaches a story's HTML. Its static
 * helpers are shared by the other screen tests. find and texts search the view tree for shown
 * TextViews, click presses the nearest clickable ancestor of a text and idles, and
 * openHiddenSettings performs the long press and PIN entry. click and openHiddenSettings both rely
 * on AppRunner.idle to let the screens react before the next step.
 */
package ch.valneza.disco.ui.screens.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;

import java.util.List;

import ch.valneza.disco.AppRunner;
import ch.valneza.disco.R;
import ch.valneza.disco.ui.screens.MainActivity;
import ch.valneza.disco.ui.screens.story.StoryJobsTest;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the account sheet from the top bar, then the general and font settings sheets; the font size reaches the stories. */
@RunWith(AppRunner.class)
public class SettingsSheetsTest {

    @Test
    public void accountSheetLeadsToContactsGeneralFontAndHiddenSettings() {
        MainActivity activity = AppRunner.start(null);
        View root = activity.getWindow().getDecorView();
        activity.findViewById(R.id.tvMyAccountImageView).performClick();
        AppRunner.idle();
        // The account sheet offers these entries while no user is signed in.
        assertTrue(texts(root).containsAll(List.of("Log in", "Subscribe now", "Newsletter", "Bookmarks")));

        click(root, "Contact");
        activity.findViewById(R.id.fscReportProblemTextView).performClick();
        // The started activity is a wrapper whose EXTRA_INTENT carries the mail intent with the
        // recipient addresses.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length > 0);
        activity.onBackPressed();
        AppRunner.idle();

        click(root, "Settings");
        assertTrue(texts(root).containsAll(List.of("Push notifications", "Font size")));
        // The hidden entry is not shown until the long press on the header.
        assertNull(find(root, "Hidden settings"));
        openHiddenSettings(activity);
        assertTrue(texts(root).containsAll(List.of("Tenant", "Paywall info")));
        activity.onBackPressed();
        AppRunner.idle();

        click(root, "Font size");
        TextView title = activity.findViewById(R.id.fsfTitleTextView);
        // The title's size under the standard font, the baseline for both comparisons below.
        float standard = title.getTextSize();
        ((CompoundButton) activity.findViewById(R.id.fsfStandardFontSize)).setChecked(false);
        ((SeekBar) activity.findViewById(R.id.fsfTextSizeSeekBar)).setProgress(4);
        // Turning off the standard size and moving the bar to step 4 enlarges the sample title at
        // once.
        assertTrue(title.getTextSize() > standard);
        // opened again, the sheet shows the stored size
        activity.onBackPressed();
        AppRunner.idle();
        click(root, "Font size");
        // The title is looked up again because reopening the sheet creates new views.
        assertTrue(((TextView) activity.findViewById(R.id.fsfTitleTextView)).getTextSize() > standard);
        // and the stories take that size (the seek bar's fifth step)
        activity.onBackPressed();
        AppRunner.idle();
        // Back on the home feed, the story opens from its teaser.
        StoryJobsTest.teaser(activity.findViewById(R.id.ffRecyclerView), "City council approves new tram line").performClick();
        AppRunner.idle();
        // Seek bar progress 4 is the fifth step, rendered as the size5 class on the story body.
        assertTrue(StoryJobsTest.storyHtml(activity).contains("<body class=\"size5 "));
    }

    /** From the general settings sheet: long press on its header, "Hidden settings", the PIN. */
    public static void openHiddenSettings(MainActivity activity) {
        // The header is the shown "Settings" text inside the general settings list.
        View header = find(activity.findViewById(R.id.fgsRecyclerView), "Settings");
        // Both events share the down time t and the point (5, 5); the idle between them lets the
        // view handle the press as a long one before the up arrives.
        long t = SystemClock.uptimeMillis();
        header.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppRunner.idle();
        header.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        click(activity.getWindow().getDecorView(), "Hidden settings");
        AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(pin.getWindow().getDecorView(), "")).setText("2468");
        // The PIN goes into the dialog's input field, found as the first shown view whose text is
        // empty; the positive button then submits it.
        pin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
    }

    public static void click(View root, String text) {
        View v = find(root, text);
        // The bottom sheet's list, which may not have laid out its lower rows yet.
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.fbsRecyclerView);
        if (v == null && list != null) {
            // When the text is not found, scrolls the sheet to its last item and searches once
            // more.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppRunner.idle();
            v = find(root, text);
        }
        while (v != null && !v.hasOnClickListeners()) v = (View) v.getParent();
        // Texts usually sit in a clickable row rather than being clickable themselves, so the
        // search climbs parents until one has a click listener; the assertion fails when no view
        // was found.
        assertTrue("no clickable " + text, v != null);
        v.performClick();
        AppRunner.idle();
    }

    /**
     * Depth-first with parents before children, so the list follows the layout's order; views that
     * are not shown are skipped, but their subtrees are still visited, where isShown is false for
     * every descendant anyway.
     */
    public static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too;
        // the first shown match in depth-first order wins, and null means none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
