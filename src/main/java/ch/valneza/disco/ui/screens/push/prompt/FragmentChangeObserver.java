/*
 * Routes each lifecycle Observer change to one of two fragment handlers. Type 0 sends the value to
 * PushPromptFragment.onIntentChanged as an Intent, and every other type sends it to
 * FullscreenSlideshowFragment.onItemsChanged as a List.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;

import java.util.List;

// Shared observer that dispatches to the fragment selected by type.
public final class FragmentChangeObserver implements Observer {
    public final Object target;
    public final int type;

    public FragmentChangeObserver(Fragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The target and the value are cast inside each branch. A type that does not match the
        // fragment passed in throws ClassCastException on the first change.
        switch (this.type) {
            case 0:
                PushPromptFragment.onIntentChanged((PushPromptFragment) this.target, (Intent) obj);
                return;
            default:
                FullscreenSlideshowFragment.onItemsChanged((FullscreenSlideshowFragment) this.target, (List) obj);
                return;
        }
    }
}
