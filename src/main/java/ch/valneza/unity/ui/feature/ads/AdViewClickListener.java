/*
 * Routes a click to one of two static handlers chosen by the kind fixed at construction: kind 0
 * treats the stored target as a UnityHybridAdView, and every other kind treats it as an
 * InlineActionBarView.
 */
package ch.valneza.unity.ui.feature.ads;

import android.view.View;
import android.view.ViewGroup;

import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

public final class AdViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public AdViewClickListener(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // The target is cast only here, so a kind that does not match the target's runtime type
        // fails with ClassCastException at click time.
        switch (kind){
            case 0:
                UnityHybridAdView.handleContainerClick((UnityHybridAdView) target, it);
                break;
            default:
                InlineActionBarView.dispatchButtonClick((InlineActionBarView) target, it);
        }
    }
}
