/*
 * Routes a view click either to the close handler of a menu fragment or to the view handler of an
 * in-app details fragment, depending on the selector given with the fragment.
 */
package ch.valneza.disco.ui.screens.menu;

import android.view.View;

import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment;
import ch.valneza.unity.inapp.ui.InAppDetailsFragment;

// Shared click listener; the selector picks which fragment handler runs.
public final class FragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public FragmentClickListener(ViewBindingBaseFragment fragment, int selector) {
        this.selector = selector;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any selector other than 0 treats the fragment as InAppDetailsFragment, so passing a
        // MenuFragment with such a selector throws ClassCastException.
        switch (selector) {
            case 0:
                ch.valneza.disco.ui.screens.menu.MenuFragment.onCloseClicked((ch.valneza.disco.ui.screens.menu.MenuFragment) target, view);
                break;
            default:
                InAppDetailsFragment.onViewClicked((InAppDetailsFragment) target, view);
                break;
        }
    }
}
