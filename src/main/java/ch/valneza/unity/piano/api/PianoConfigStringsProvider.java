package ch.valneza.unity.piano.api;

import androidx.annotation.Nullable;

/** The remote-config strings the Piano library reads, and the hook that tells it they changed. */
public interface PianoConfigStringsProvider {
    String getPaywallServiceId();

    @Nullable
    String getPianoAdditionalCss();

    String getPianoFBConfigString();

    String getPianoOIDCConfigString();

    String getPianoTermIdToProductIdMap();

    String getTokenAlwaysRefreshStatus();

    void onUpdate();

    void setOnConfigUpdatedListener(OnConfigUpdatedListener onConfigUpdatedListener);

    interface OnConfigUpdatedListener {
        void onConfigUpdated();
    }
}
