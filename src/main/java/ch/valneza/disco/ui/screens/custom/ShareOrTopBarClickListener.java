/*
 * Routes a click to one of two static handlers chosen by caseIndex, passing the stored target and
 * the clicked view.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.main.components.topbar.TopBarComponent;

public final class ShareOrTopBarClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // 0 selects the ShareToolbarComponent icon handler and every other value the
        // TopBarComponent button handler. A target of another type makes the cast throw
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ShareToolbarComponent.onToolbarIconClick((ShareToolbarComponent) this.target, it);
                return;
            default:
                TopBarComponent.onTopBarButtonClick((TopBarComponent) this.target, it);
                return;
        }
    }

    public ShareOrTopBarClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
