/*
 * Lets one listener class carry two checked-change handlers. Kind 0 forwards the button and its
 * new state to BottomSheetFontSettingsFragment, and any other kind forwards them to
 * UnityHiddenSettingsFragment.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.font;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;

/* Routes a checked-state change to the handler picked by kind. */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The target is typed only as Fragment, yet onCheckedChanged casts it by kind. A fragment of
     * the wrong subclass therefore fails with ClassCastException only when the toggle fires, not
     * here.
     */
    public CheckedChangeDispatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                BottomSheetFontSettingsFragment.onDefaultFontToggled((BottomSheetFontSettingsFragment) this.target, compoundButton, isChecked);
                return;
            default:
                UnityHiddenSettingsFragment.onTestUserToggled((UnityHiddenSettingsFragment) this.target, compoundButton, isChecked);
                return;
        }
    }
}
