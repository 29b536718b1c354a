package ch.valneza.disco.ui.screens.main;

import android.view.View;

import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment;
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

// Shared click listener; action selects which handler receives the click.
public final class MainScreenClickListener implements View.OnClickListener {
    /**
     * Owner of the handler. Its required type depends on action and is only checked when a click
     * arrives.
     */
    public final Object target;
    public final int action;

    public MainScreenClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Values 0 to 2 select specific handlers. Any other value, not just 3, reaches the
        // slideshow pager handler.
        switch (this.action) {
            case 0:
                MainFragment.closeSearchOnBackClick((MainFragment) this.target, v);
                return;
            case 1:
                HiddenSettingsFragment.openStatsDebugActivity((HiddenSettingsFragment) this.target, v);
                return;
            case 2:
                AppReviewPromptDialogFragment.forwardCloseIconClick((AppReviewPromptDialogFragment) this.target, v);
                return;
            default:
                // target must be a SlideshowInArticleViewPager, even though the handler is
                // declared on SlideshowInArticleView.
                SlideshowInArticleView.onSlideshowPagerClick((SlideshowInArticleViewPager) this.target, v);
                return;
        }
    }
}
