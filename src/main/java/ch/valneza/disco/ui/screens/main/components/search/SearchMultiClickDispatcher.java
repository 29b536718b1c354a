/*
 * Routes a click, with the stored target, to one of four static handlers spread over search,
 * settings and video code, chosen by the caseIndex set at construction.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import android.view.View;

import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;
import ch.valneza.unitystory.ui.video.handlers.AdHandler;

// Shared click listener; caseIndex selects which target handler receives the click.
public final class SearchMultiClickDispatcher implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public SearchMultiClickDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 2 return early, and any other index, negative or above 2, falls out of the
        // switch to the ad handler below. Each branch casts target, so a mismatched type throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                SearchComponent.onBackClicked((SearchComponent) this.target, view);
                return;
            }
            case 1: {
                BottomSheetContactsFragment.sendSupportEmail((BottomSheetContactsFragment) this.target, view);
                return;
            }
            case 2: {
                UnityHiddenSettingsFragment.openTenantScreen((UnityHiddenSettingsFragment) this.target, view);
                return;
            }
        }
        AdHandler.togglePlayPause((AdHandler) this.target, view);
    }
}
