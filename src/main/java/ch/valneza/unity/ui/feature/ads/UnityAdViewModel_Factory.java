/*
 * Creates UnityAdViewModel instances for Dagger from three providers kept since construction:
 * target config, custom parameters builder and ppidProvider. get reads each provider once and
 * hands the values to newInstance, which passes them to the view model constructor in that same
 * order.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder;
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnityAdViewModel_Factory implements Factory<UnityAdViewModel> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider;

  private final Provider<PublisherProvidedIdProvider> ppidProvider;

  public UnityAdViewModel_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider,
      Provider<PublisherProvidedIdProvider> ppidProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.customParametersBuilderProvider = customParametersBuilderProvider;
    this.ppidProvider = ppidProvider;
  }

  @Override
  public UnityAdViewModel get() {
    // Providers are read on every call and nothing is cached, so each view model gets whatever the
    // providers return at that moment.
    return newInstance(unityTargetConfigProvider.get(), customParametersBuilderProvider.get(), ppidProvider.get());
  }

  public static UnityAdViewModel_Factory create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<DfpAdsCustomParametersBuilder> customParametersBuilderProvider,
      Provider<PublisherProvidedIdProvider> ppidProvider) {
    // Each call wraps the given providers in a new factory; a null provider is not caught here and
    // fails only when get dereferences it.
    return new UnityAdViewModel_Factory(unityTargetConfigProvider, customParametersBuilderProvider, ppidProvider);
  }

  public static UnityAdViewModel newInstance(UnityTargetConfig unityTargetConfig,
      DfpAdsCustomParametersBuilder customParametersBuilder, PublisherProvidedIdProvider ppid) {
    // Bypasses the providers entirely and checks no argument for null.
    return new UnityAdViewModel(unityTargetConfig, customParametersBuilder, ppid);
  }
}
