/*
 * Builds TimeFormatUtil from three collaborators, a UnityStringSource, the DiscoTimeUtils and the
 * UnityDomainConfig, taken from providers stored by create or the constructor. Each get resolves
 * the three providers in that order and passes them to newInstance, which calls the constructor.
 * No result is kept between calls.
 */
package ch.valneza.disco.misc.utils;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.UnityStringSource;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TimeFormatUtil_Factory implements Factory<TimeFormatUtil> {
  private final Provider<UnityStringSource> unityStringSourceProvider;

  private final Provider<DiscoTimeUtils> discoTimeProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public TimeFormatUtil_Factory(Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> discoTimeProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.unityStringSourceProvider = unityStringSourceProvider;
    this.discoTimeProvider = discoTimeProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public TimeFormatUtil get() {
    // Produces a fresh TimeFormatUtil on each call; if a provider throws, nothing is built.
    return newInstance(unityStringSourceProvider.get(), discoTimeProvider.get(), unityDomainConfigProvider.get());
  }

  public static TimeFormatUtil_Factory create(
      Provider<UnityStringSource> unityStringSourceProvider,
      Provider<DiscoTimeUtils> discoTimeProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new TimeFormatUtil_Factory(unityStringSourceProvider, discoTimeProvider, unityDomainConfigProvider);
  }

  /**
   * Direct construction path for callers already holding the three values. The order must stay
   * string source, time utilities, domain config.
   */
  public static TimeFormatUtil newInstance(UnityStringSource unityStringSource,
      DiscoTimeUtils discoTime, UnityDomainConfig unityDomainConfig) {
    return new TimeFormatUtil(unityStringSource, discoTime, unityDomainConfig);
  }
}
