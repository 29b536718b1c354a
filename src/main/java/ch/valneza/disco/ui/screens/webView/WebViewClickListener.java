/*
 * Click listener that holds a fragment and an integer selector and, on each click, forwards the
 * fragment and clicked view to one of two static handlers: 0 goes to WebViewFragment.closeScreen,
 * anything else to LocationPromptDialogFragment.onCloseClicked.
 */
package ch.valneza.disco.ui.screens.webView;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment;

public final class WebViewClickListener implements View.OnClickListener {
    // Selects which fragment handler onClick() dispatches to
    public final /* synthetic */ int actionId;
    public final /* synthetic */ Object target;

    /**
     * The target is typed only as Fragment, so nothing here checks that its class matches the
     * handler the id picks.
     */
    public /* synthetic */ WebViewClickListener(Fragment fragment, int i) {
        this.actionId = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                WebViewFragment.closeScreen((WebViewFragment) this.target, view);
                return;
            // Any non-zero id reaches this branch, and the cast fails if the fragment is not a
            // LocationPromptDialogFragment.
            default:
                LocationPromptDialogFragment.onCloseClicked((LocationPromptDialogFragment) this.target, view);
                return;
        }
    }
}
