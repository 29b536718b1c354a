package ch.valneza.unity.ui.base.domain;

import androidx.annotation.Nullable;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * The one place ad slots ask whether to stay empty: they do for an ad-free user. The app hands in
 * its status provider by weak reference, so this singleton never keeps an activity's object
 * alive; once it is gone, ads show again.
 */
public class AdStatusController {
    private final UnityPreferenceUtils preferenceUtils;
    @Nullable
    private WeakReference<AdFreeStatusProvider> adFreeStatusProvider;

    @Inject
    public AdStatusController(UnityPreferenceUtils preferenceUtils) {
        this.preferenceUtils = preferenceUtils;
    }

    public void setAdFreeStatusProvider(@Nullable WeakReference<AdFreeStatusProvider> adFreeStatusProvider) {
        this.adFreeStatusProvider = adFreeStatusProvider;
    }

    public boolean isAdsShouldBeHidden() {
        AdFreeStatusProvider provider = adFreeStatusProvider == null ? null : adFreeStatusProvider.get();
        return provider != null && provider.isAdFree();
    }
}
