package ch.valneza.unity.paywall.ui;

import ch.valneza.unity.disco.base.model.PaywallFeed;

/** How the paywall overlay and login screens were left, and what to open next. */
public interface LoginFragmentListener {
    void closePaywallOverlay();

    /** 0 until the paywall was left: 2 back, 3 close, 5 abo screen, 6 purchase. */
    int getLastCloseStatus();

    void onBackButtonPressed(PaywallFeed feed);

    void onUserPurchasedAbo();

    void openAboScreen();
}
