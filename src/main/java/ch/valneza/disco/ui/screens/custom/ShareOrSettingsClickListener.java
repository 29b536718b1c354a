/*
 * Routes a click to one of two static handlers chosen by caseIndex, passing the stored target and
 * the clicked view.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;

public final class ShareOrSettingsClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // 0 selects the ShareToolbarComponent handler and every other value the
        // UnityHiddenSettingsFragment one. The target must match the chosen type or the cast
        // throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ShareToolbarComponent.onToolbarButtonClick((ShareToolbarComponent) this.target, it);
                return;
            default:
                UnityHiddenSettingsFragment.onTdaDebugClick((UnityHiddenSettingsFragment) this.target, it);
                return;
        }
    }

    public ShareOrSettingsClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
