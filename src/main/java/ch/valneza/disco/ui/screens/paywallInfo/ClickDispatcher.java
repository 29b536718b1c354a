/*
 * Routes a view click to one of two static handlers, chosen by the kind code given at
 * construction, so one listener class serves both screens.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import android.view.View;

import ch.valneza.disco.databinding.FragmentWebviewBinding;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the paywall handler; any other value, negatives included, treats target
        // as a FragmentWebviewBinding, and a mismatched target throws ClassCastException when
        // clicked.
        switch (this.kind) {
            case 0:
                PaywallInfoFragment.onViewClicked((PaywallInfoFragment) this.target, view);
                return;
            default:
                WebViewFragment.goBackInBrowser((FragmentWebviewBinding) this.target, view);
                return;
        }
    }
}
