/*
 * Routes a view click to one of two static handlers, chosen by the integer selector fixed at
 * construction.
 */
package ch.valneza.disco.ui.screens.menu;

import android.view.View;

import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer;

// Shared click listener; the selector picks which handler runs on the target.
public final class ContainerClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ContainerClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 calls the menu fragment logo handler. Every other value falls to the default
        // and casts target to AboActiveContainer, so the target must match the selector or the
        // cast throws ClassCastException.
        switch (selector) {
            case 0:
                ch.valneza.disco.ui.screens.menu.MenuFragment.onLogoClicked((ch.valneza.disco.ui.screens.menu.MenuFragment) target, view);
                break;
            default:
                AboActiveContainer.onViewClicked((AboActiveContainer) target, view);
                break;
        }
    }
}
