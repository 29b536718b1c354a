/*
 * One click listener class routes clicks for three different owners: caseIndex chooses which
 * static handler receives the stored target together with the clicked view.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.main.components.search.adapter.NetworkStateItemViewHolder;
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsDetailedViewHolder;

public final class ShareNetworkSettingsClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        // 0 goes to ShareToolbarComponent, 1 to NetworkStateItemViewHolder, and any other value to
        // SettingsDetailedViewHolder. A target of the wrong type makes the cast throw
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                ShareToolbarComponent.onToolbarActionClick((ShareToolbarComponent) this.target, it);
                return;
            case 1:
                NetworkStateItemViewHolder.onNetworkStateClick((NetworkStateItemViewHolder) this.target, it);
                return;
            default:
                SettingsDetailedViewHolder.onDetailedItemClick((SettingsDetailedViewHolder) this.target, it);
                return;
        }
    }

    /**
     * Target comes first and index second, and both fields are fixed once set.
     */
    public ShareNetworkSettingsClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
