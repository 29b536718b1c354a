/*
 * Lets Dagger build an AdsSizeUseCase from a context, the ad size repository, the dispatchers and
 * the remote config values. create keeps the four providers. get asks each of them for a value and
 * passes the values, in constructor order, to newInstance, so each get returns a new use case.
 */
package ch.valneza.unity.ui.feature.ads.domain;

import android.content.Context;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.AdSizeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class AdsSizeUseCase_Factory implements Factory<AdsSizeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<AdSizeRepository> adSizeRepositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  public AdsSizeUseCase_Factory(Provider<Context> contextProvider,
      Provider<AdSizeRepository> adSizeRepositoryProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.adSizeRepositoryProvider = adSizeRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
  }

  @Override
  public AdsSizeUseCase get() {
    // Each call resolves every provider again. If those providers are unscoped, two gets can hand
    // their use cases different dependency instances.
    return newInstance(contextProvider.get(), adSizeRepositoryProvider.get(), dispatchersProvider.get(), configProvider.get());
  }

  public static AdsSizeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AdSizeRepository> adSizeRepositoryProvider, Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityFBConfigValuesProvider> configProvider) {
    return new AdsSizeUseCase_Factory(contextProvider, adSizeRepositoryProvider, dispatchersProvider, configProvider);
  }

  /**
   * Does the same construction without providers. The argument order must follow AdsSizeUseCase's
   * constructor.
   */
  public static AdsSizeUseCase newInstance(Context context, AdSizeRepository adSizeRepository,
      AppDispatchers dispatchers, UnityFBConfigValuesProvider configProvider) {
    return new AdsSizeUseCase(context, adSizeRepository, dispatchers, configProvider);
  }
}
