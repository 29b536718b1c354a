package ch.valneza.unity.appreview.ui;

import android.view.View;

import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleViewPager;

/**
 * Shared click listener that dispatches to a static handler chosen by {@code kind}.
 */
public final class ClickRouter implements View.OnClickListener {

    /** 0 = AppReviewPromptDialogFragment, any other value = SlideshowInArticleViewPager. */
    public final int kind;
    public final Object target;

    /**
     * The kind value picks the handler only when a click happens. The target must match that kind,
     * or onClick throws a ClassCastException.
     */
    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is tested, so any other value, including a negative one, goes to the slideshow
        // handler.
        if (kind == 0) {
            AppReviewPromptDialogFragment.forwardCloseButtonClick((AppReviewPromptDialogFragment) target, v);
        } else {
            SlideshowInArticleView.forwardPrevButtonClick((SlideshowInArticleViewPager) target, v);
        }
    }
}
