/*
 * Builds AdConfigViewModel instances for Dagger from four providers kept since construction. get
 * reads one value from each provider in constructor order and hands them to newInstance, which
 * calls the view model constructor directly.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdConfigViewModel_Factory implements Factory<AdConfigViewModel> {
  private final Provider<UnityAdsManager> adManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * Has the same UnityAdsManager type as adManagerProvider, so the two are told apart only by
   * position; swapping them in create or the constructor still compiles and passes each manager
   * into the other's slot.
   */
  private final Provider<UnityAdsManager> agpAdsManagerProvider;

  public AdConfigViewModel_Factory(Provider<UnityAdsManager> adManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> agpAdsManagerProvider) {
    this.adManagerProvider = adManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.agpAdsManagerProvider = agpAdsManagerProvider;
  }

  @Override
  public AdConfigViewModel get() {
    // Nothing is cached here, so every call builds a new view model; whether its dependencies are
    // shared depends on how each provider is scoped.
    return newInstance(adManagerProvider.get(), unityTargetConfigProvider.get(), preferenceUtilsProvider.get(), agpAdsManagerProvider.get());
  }

  public static AdConfigViewModel_Factory create(Provider<UnityAdsManager> adManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> agpAdsManagerProvider) {
    return new AdConfigViewModel_Factory(adManagerProvider, unityTargetConfigProvider, preferenceUtilsProvider, agpAdsManagerProvider);
  }

  /**
   * Direct construction path that needs no providers and checks none of its arguments for null.
   */
  public static AdConfigViewModel newInstance(UnityAdsManager adManager,
      UnityTargetConfig unityTargetConfig, UnityPreferenceUtils preferenceUtils,
      UnityAdsManager agpAdsManager) {
    return new AdConfigViewModel(adManager, unityTargetConfig, preferenceUtils, agpAdsManager);
  }
}
