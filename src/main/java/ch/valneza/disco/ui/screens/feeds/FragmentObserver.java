/*
 * Routes lifecycle Observer updates to one of two fragments' static handlers. The kind set at
 * construction picks the branch, and onChanged casts both the stored fragment and the incoming
 * value to the types that branch expects.
 */
package ch.valneza.disco.ui.screens.feeds;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment;
import ch.valneza.unitysdk.data.repository.util.Resource;

public final class FragmentObserver implements Observer {
    // Selects which fragment callback receives the observed value.
    public final int kind;
    public final Object target;

    /**
     * Accepts any Fragment. The cast to the concrete fragment type happens only when a value
     * arrives.
     */
    public FragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0 expects a FeedsFragment and a Boolean. Every other kind expects a
        // BottomSheetPushGroupsFragment and a Resource, and a mismatched pair throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                FeedsFragment.onCategoryItemChanged((FeedsFragment) this.target, (Boolean) obj);
                return;
            default:
                BottomSheetPushGroupsFragment.onItemsChanged((BottomSheetPushGroupsFragment) this.target, (Resource) obj);
                return;
        }
    }
}
