/*
 * Serves as the listener for two unrelated callbacks over one stored owner. Custom native-ad
 * clicks go to UnityHybridAdView.handleAdOpened with that owner, while requirement changes pass
 * the watcher and its unmet-requirements flags on to the owner cast to DownloadManager.
 */
package ch.valneza.unity.ui.feature.ads;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import tv.teads.android.exoplayer2.offline.DownloadManager;
import tv.teads.android.exoplayer2.scheduler.RequirementsWatcher;

public final class UnityHybridAdListener implements NativeCustomFormatAd.OnCustomClickListener, RequirementsWatcher.Listener {

    public final Object onCustomClick;

    public UnityHybridAdListener(Object owner) {
        this.onCustomClick = owner;
    }

    @Override
    public void onCustomClick(NativeCustomFormatAd ad, String assetName) {
        // The owner is cast on every callback, so an owner of the other type fails only when the
        // mismatched callback fires.
        UnityHybridAdView.handleAdOpened((UnityHybridAdView) this.onCustomClick, ad, assetName);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        ((DownloadManager) this.onCustomClick).c(requirementsWatcher, notMetRequirements);
    }
}
