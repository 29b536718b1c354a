/*
 * Lets Dagger build an AdPrebidUseCase from six providers: the target config, the prebid request
 * provider, the remote config values, the prebid repository, the dispatchers and the ads manager.
 * create only stores the providers. get pulls one value from each and calls the constructor
 * through newInstance, so every get yields a new use case.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdPrebidRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class AdPrebidUseCase_Factory implements Factory<AdPrebidUseCase> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  /**
   * Supplies the AdPrebidRequestProvider that the use case receives. It is a fresh one on each get
   * unless the provider behind it is scoped.
   */
  private final Provider<AdPrebidRequestProvider> prebidRequestProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  private final Provider<AdPrebidRepository> adPrebidRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  public AdPrebidUseCase_Factory(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<AdPrebidRequestProvider> prebidRequestProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<AdPrebidRepository> adPrebidRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<UnityAdsManager> adsManagerProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.prebidRequestProvider = prebidRequestProvider;
    this.configProvider = configProvider;
    this.adPrebidRepositoryProvider = adPrebidRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public AdPrebidUseCase get() {
    // Values are requested in constructor order. If any provider throws, the whole get fails and
    // no partly built use case is returned.
    return newInstance(unityTargetConfigProvider.get(), prebidRequestProvider.get(), configProvider.get(), adPrebidRepositoryProvider.get(), appDispatchersProvider.get(), adsManagerProvider.get());
  }

  /**
   * Keeps the six providers as given without calling any of them, so building the graph does not
   * yet create their values.
   */
  public static AdPrebidUseCase_Factory create(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<AdPrebidRequestProvider> prebidRequestProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<AdPrebidRepository> adPrebidRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<UnityAdsManager> adsManagerProvider) {
    return new AdPrebidUseCase_Factory(unityTargetConfigProvider, prebidRequestProvider, configProvider, adPrebidRepositoryProvider, appDispatchersProvider, adsManagerProvider);
  }

  /**
   * Builds the use case from ready dependencies, with no providers involved. Nothing here checks
   * them for null.
   */
  public static AdPrebidUseCase newInstance(UnityTargetConfig unityTargetConfig,
      AdPrebidRequestProvider prebidRequestProvider, UnityFBConfigValuesProvider configProvider,
      AdPrebidRepository adPrebidRepository, AppDispatchers appDispatchers,
      UnityAdsManager adsManager) {
    return new AdPrebidUseCase(unityTargetConfig, prebidRequestProvider, configProvider, adPrebidRepository, appDispatchers, adsManager);
  }
}
