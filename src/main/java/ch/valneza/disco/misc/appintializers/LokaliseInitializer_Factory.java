/*
 * Creates LokaliseInitializer objects for Dagger, passing each one the UnityDomainConfig. The
 * config comes from a Provider read at every get(), so the factory itself holds no config and can
 * be created before the config is available.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.unity.domain.config.UnityDomainConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LokaliseInitializer_Factory implements Factory<LokaliseInitializer> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public LokaliseInitializer_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public LokaliseInitializer get() {
    return newInstance(unityDomainConfigProvider.get());
  }

  public static LokaliseInitializer_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new LokaliseInitializer_Factory(unityDomainConfigProvider);
  }

  /**
   * Direct path for callers that already have a config; no Provider is involved.
   */
  public static LokaliseInitializer newInstance(UnityDomainConfig unityDomainConfig) {
    return new LokaliseInitializer(unityDomainConfig);
  }
}
