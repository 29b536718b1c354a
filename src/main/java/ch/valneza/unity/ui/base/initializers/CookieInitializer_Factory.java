/*
 * Dagger factory assembling a CookieInitializer from three dependencies: remote config values, the
 * app dispatchers and the data configuration. The three providers are stored at construction and
 * resolved only inside get, so every get call builds a new initializer from freshly obtained
 * dependencies, and newInstance is the single construction path both get and direct callers share.
 */
package ch.valneza.unity.ui.base.initializers;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookieInitializer_Factory implements Factory<CookieInitializer> {
  private final Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public CookieInitializer_Factory(Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public CookieInitializer get() {
    // Arguments must follow newInstance's parameter order; because the three types differ, a
    // swapped argument fails to compile instead of miswiring silently.
    return newInstance(fbConfigValuesProvider.get(), dispatchersProvider.get(), unityDataConfigProvider.get());
  }

  public static CookieInitializer_Factory create(
      Provider<UnityFBConfigValuesProvider> fbConfigValuesProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new CookieInitializer_Factory(fbConfigValuesProvider, dispatchersProvider, unityDataConfigProvider);
  }

  /**
   * Usable directly when all three dependencies are already in hand, bypassing the providers.
   */
  public static CookieInitializer newInstance(UnityFBConfigValuesProvider fbConfigValuesProvider,
      AppDispatchers dispatchers, UnityDataConfig unityDataConfig) {
    return new CookieInitializer(fbConfigValuesProvider, dispatchers, unityDataConfig);
  }
}
