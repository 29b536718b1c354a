/*
 * Lets Dagger build an AdPrebidRequestProvider. The factory holds one provider per constructor
 * argument. On each get it asks every provider for a value and passes the five values to the
 * constructor in order. No instance is kept, so each get returns a new object unless the component
 * wraps this factory in a scope.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import android.content.Context;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class AdPrebidRequestProvider_Factory implements Factory<AdPrebidRequestProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  public AdPrebidRequestProvider_Factory(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.adsSizeUseCaseProvider = adsSizeUseCaseProvider;
  }

  @Override
  public AdPrebidRequestProvider get() {
    // Every call asks each provider anew. Whether the context, the configs, the preferences and
    // the size use case are shared between instances therefore depends on each provider's own
    // scope.
    return newInstance(contextProvider.get(), unityTargetConfigProvider.get(), unityDomainConfigProvider.get(), preferenceUtilsProvider.get(), adsSizeUseCaseProvider.get());
  }

  /**
   * The component wires the graph through this static entry. It only stores the providers and asks
   * none of them for a value yet.
   */
  public static AdPrebidRequestProvider_Factory create(Provider<Context> contextProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider) {
    return new AdPrebidRequestProvider_Factory(contextProvider, unityTargetConfigProvider, unityDomainConfigProvider, preferenceUtilsProvider, adsSizeUseCaseProvider);
  }

  /**
   * Builds an instance straight from ready values, with no providers involved. The argument order
   * must match AdPrebidRequestProvider's constructor.
   */
  public static AdPrebidRequestProvider newInstance(Context context,
      UnityTargetConfig unityTargetConfig, UnityDomainConfig unityDomainConfig,
      UnityPreferenceUtils preferenceUtils, AdsSizeUseCase adsSizeUseCase) {
    return new AdPrebidRequestProvider(context, unityTargetConfig, unityDomainConfig, preferenceUtils, adsSizeUseCase);
  }
}
