/*
 * Routes each click to one of three static handlers picked by caseIndex, passing along the stored
 * target and the clicked view.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.main.components.topbar.TopBarComponent;
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment;

public final class ShareTopBarFontClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // 0 calls ShareToolbarComponent, 1 TopBarComponent, and any other index
        // BottomSheetFontSettingsFragment. For example, index 5 reaches the font handler, and a
        // target of another type makes the cast throw.
        switch (this.caseIndex) {
            case 0:
                ShareToolbarComponent.onToolbarMenuClick((ShareToolbarComponent) this.target, it);
                return;
            case 1:
                TopBarComponent.onTopBarIconClick((TopBarComponent) this.target, it);
                return;
            default:
                BottomSheetFontSettingsFragment.onFontSettingClick((BottomSheetFontSettingsFragment) this.target, it);
                return;
        }
    }

    public ShareTopBarFontClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
