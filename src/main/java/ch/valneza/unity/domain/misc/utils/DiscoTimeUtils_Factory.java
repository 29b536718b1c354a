/*
 * Builds DiscoTimeUtils from the domain configuration and an Android Context. get() fetches the
 * configuration before the context and passes both to newInstance, which constructs a fresh object
 * per call. create() bundles the two providers for wiring.
 */
package ch.valneza.unity.domain.misc.utils;

import android.content.Context;

import ch.valneza.unity.domain.config.UnityDomainConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoTimeUtils_Factory implements Factory<DiscoTimeUtils> {
  /**
   * Resolved on every get(), before the context provider.
   */
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<Context> contextProvider;

  public DiscoTimeUtils_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Context> contextProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DiscoTimeUtils get() {
    return newInstance(unityDomainConfigProvider.get(), contextProvider.get());
  }

  public static DiscoTimeUtils_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider, Provider<Context> contextProvider) {
    return new DiscoTimeUtils_Factory(unityDomainConfigProvider, contextProvider);
  }

  /**
   * Parameter order mirrors the DiscoTimeUtils constructor: configuration first, then context.
   */
  public static DiscoTimeUtils newInstance(UnityDomainConfig unityDomainConfig, Context context) {
    return new DiscoTimeUtils(unityDomainConfig, context);
  }
}
