/*
 * Produces MultilingualHeaderProvider objects for dependency injection. It holds a session-info
 * provider and a domain-config provider, and on each get() combines one value from each through
 * newInstance.
 */
package ch.valneza.unity.domain.usecases.app.language;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MultilingualHeaderProvider_Factory implements Factory<MultilingualHeaderProvider> {
  private final Provider<UnityUserSessionInfo> userSessionInfoProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MultilingualHeaderProvider_Factory(
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.userSessionInfoProvider = userSessionInfoProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  /**
   * This method caches nothing: each call builds a new MultilingualHeaderProvider from freshly
   * requested values.
   */
  @Override
  public MultilingualHeaderProvider get() {
    return newInstance(userSessionInfoProvider.get(), unityDomainConfigProvider.get());
  }

  public static MultilingualHeaderProvider_Factory create(
      Provider<UnityUserSessionInfo> userSessionInfoProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MultilingualHeaderProvider_Factory(userSessionInfoProvider, unityDomainConfigProvider);
  }

  /**
   * Argument order is session info first, then config, matching the constructor. get() and any
   * direct caller both go through here.
   */
  public static MultilingualHeaderProvider newInstance(UnityUserSessionInfo userSessionInfo,
      UnityDomainConfig unityDomainConfig) {
    return new MultilingualHeaderProvider(userSessionInfo, unityDomainConfig);
  }
}
