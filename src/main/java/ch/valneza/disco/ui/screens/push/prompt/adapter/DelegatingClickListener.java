/*
 * Forwards a click, with its View, to a static handler picked by type. 0 goes to
 * PushButtonsViewHolder.onButtonClick, and anything else goes to
 * FullscreenSlideshowFragment.onViewClick.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter;

import android.view.View;

import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;

// Shared click listener that dispatches to the target selected by type.
public final class DelegatingClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DelegatingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is cast only when a click arrives. A wrong target type therefore throws
        // ClassCastException at that moment, not when the listener is built.
        switch (this.type) {
            case 0:
                PushButtonsViewHolder.onButtonClick((PushButtonsViewHolder) this.target, view);
                return;
            default:
                FullscreenSlideshowFragment.onViewClick((FullscreenSlideshowFragment) this.target, view);
                return;
        }
    }
}
