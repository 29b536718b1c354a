// Stand-in for Google Mobile Ads' NativeCustomFormatAd (play-services-ads, not served): a native ad
// of a custom format, read asset by asset. The stand-in never delivers one.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    DisplayOpenMeasurement getDisplayOpenMeasurement();

    void destroy();

    interface Image {
        Drawable getDrawable();

        Uri getUri();
    }

    interface DisplayOpenMeasurement {
        void setView(View view);

        boolean start();
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
