/*
 * Forwards each observed value to a static handler chosen by type. 0 passes it as a PushItemModel
 * to PushPromptFragment.onPushItemChanged, and every other value passes it as a UnityArticle to
 * FullscreenSlideshowFragment.onArticleChanged.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.push.model.PushItemModel;
import ch.valneza.unity.sdk.model.data.UnityArticle;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;

// Shared observer that dispatches to the fragment selected by type.
public final class FragmentItemObserver implements Observer {
    public final Object target;
    public final int type;

    public FragmentItemObserver(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Type is not checked against target when the observer is built. A mismatch only shows up
        // here as ClassCastException, while a null value passes the cast and reaches the handler.
        switch (this.type) {
            case 0:
                PushPromptFragment.onPushItemChanged((PushPromptFragment) this.target, (PushItemModel) obj);
                return;
            default:
                FullscreenSlideshowFragment.onArticleChanged((FullscreenSlideshowFragment) this.target, (UnityArticle) obj);
                return;
        }
    }
}
