/*
 * Routes each click to one of three static handlers picked by caseIndex, passing along the stored
 * target and the clicked view.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.main.components.topbar.TopBarComponent;
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsLogoutViewHolder;

public final class ShareTopBarLogoutClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // 0 calls ShareToolbarComponent, 1 TopBarComponent, and any other index
        // SettingsLogoutViewHolder. For example, index -1 reaches the logout handler, and a
        // mismatched target makes the cast throw.
        switch (this.caseIndex) {
            case 0:
                ShareToolbarComponent.onToolbarViewClick((ShareToolbarComponent) this.target, it);
                return;
            case 1:
                TopBarComponent.onTopBarActionClick((TopBarComponent) this.target, it);
                return;
            default:
                SettingsLogoutViewHolder.onLogoutClick((SettingsLogoutViewHolder) this.target, it);
                return;
        }
    }

    public ShareTopBarLogoutClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
