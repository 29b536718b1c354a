/*
 * Builds DefaultHostsChecker objects for dependency injection. Two providers are held from
 * construction, and each call to get() pulls one value from each and passes them through
 * newInstance to the DefaultHostsChecker constructor.
 */
package ch.valneza.unity.domain.usecases.app;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultHostsChecker_Factory implements Factory<DefaultHostsChecker> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public DefaultHostsChecker_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  /**
   * Each call constructs a fresh DefaultHostsChecker and caches nothing. Whether the two
   * dependencies are shared between calls depends only on what the providers return.
   */
  @Override
  public DefaultHostsChecker get() {
    return newInstance(unityDomainConfigProvider.get(), unityFBConfigValuesProvider.get());
  }

  public static DefaultHostsChecker_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new DefaultHostsChecker_Factory(unityDomainConfigProvider, unityFBConfigValuesProvider);
  }

  /**
   * Lets code that already holds both dependencies build the checker without any provider, and
   * keeps get() and that path on one constructor call.
   */
  public static DefaultHostsChecker newInstance(UnityDomainConfig unityDomainConfig,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    return new DefaultHostsChecker(unityDomainConfig, unityFBConfigValuesProvider);
  }
}
