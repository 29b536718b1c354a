/*
 * Forwards LiveData Observer updates to one of two fragment callbacks, chosen by a kind code, and
 * casts each emitted value to Resource.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ch.valneza.unitysdk.data.repository.util.Resource;
import ch.valneza.unitystory.ui.UnityStoryDetailFragment;

public final class ResourceChangeDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ResourceChangeDispatcher(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Code 0 selects PaywallInfoFragment; every other code assumes a UnityStoryDetailFragment
        // target. A wrong pairing, or a non-null value that is not a Resource, fails with
        // ClassCastException only when an update arrives.
        switch (this.kind) {
            case 0:
                PaywallInfoFragment.onResourceChanged((PaywallInfoFragment) this.target, (Resource) obj);
                return;
            default:
                UnityStoryDetailFragment.onResourceChanged((UnityStoryDetailFragment) this.target, (Resource) obj);
                return;
        }
    }
}
