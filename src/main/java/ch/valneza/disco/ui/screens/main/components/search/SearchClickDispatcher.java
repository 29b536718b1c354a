/*
 * Forwards each click, with the stored target, to one of two static handlers chosen by the
 * caseIndex fixed at construction.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import android.view.View;

import ch.valneza.unitystory.ui.video.InlineVideoPlayerView;

// Shared click listener; caseIndex selects which target handler receives the click.
public final class SearchClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public SearchClickDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the search component; any other value goes to the player, and a target of
        // the wrong type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                SearchComponent.onSearchCloseClicked((SearchComponent) this.target, view);
                return;
            default:
                InlineVideoPlayerView.onPlayerClicked((InlineVideoPlayerView) this.target, view);
                return;
        }
    }
}
