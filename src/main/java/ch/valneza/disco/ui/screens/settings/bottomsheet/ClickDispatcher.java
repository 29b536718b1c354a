package ch.valneza.disco.ui.screens.settings.bottomsheet;

import android.view.View;

import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;

import com.melrefen.internal.LoggerOverlay;

/* Routes a view click to the handler picked by kind. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The target must have the type that belongs to its kind; a mismatch surfaces only as a
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                BottomSheetSettingsFragment.onCloseClicked((BottomSheetSettingsFragment) this.target, v);
                return;
            case 1:
                UnityHiddenSettingsFragment.onLoginDebugClicked((UnityHiddenSettingsFragment) this.target, v);
                return;
            // Every kind other than 0 and 1 goes to LoggerOverlay.
            default:
                LoggerOverlay.sendLogByEmail((LoggerOverlay) this.target, v);
                return;
        }
    }
}
