// Stand-in for the Teads in-read ad callbacks (tv.teads.sdk, not served).
package tv.teads.sdk;

import tv.teads.sdk.renderer.InReadAdView;

public interface InReadAdListener {
    void onAdReceived(InReadAdView inReadAdView, AdRatio adRatio);

    void onFailToReceiveAd(String failReason);

    void onAdError(int code, String description);

    void onAdClosed();

    void onAdClicked();

    void adOpportunityTrackerView(AdOpportunityTrackerView trackerView);

    void onAdImpression();

    void onAdRatioUpdate(AdRatio adRatio);
}
