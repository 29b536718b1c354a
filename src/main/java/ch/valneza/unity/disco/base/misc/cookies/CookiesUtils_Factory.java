/*
 * Dagger factory for CookiesUtils that takes an EndpointConfigUtils and a CustomCookiesManager
 * from their providers when get() is called. It passes both to newInstance, which calls the
 * constructor with the config first. Providers are resolved per call, so a new CookiesUtils is
 * built every time get() runs.
 */
package ch.valneza.unity.disco.base.misc.cookies;

import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CookiesUtils_Factory implements Factory<CookiesUtils> {
  /**
   * Named configProvider though it supplies EndpointConfigUtils, which newInstance receives as
   * config.
   */
  private final Provider<EndpointConfigUtils> configProvider;

  private final Provider<CustomCookiesManager> customCookiesManagerProvider;

  public CookiesUtils_Factory(Provider<EndpointConfigUtils> configProvider,
      Provider<CustomCookiesManager> customCookiesManagerProvider) {
    this.configProvider = configProvider;
    this.customCookiesManagerProvider = customCookiesManagerProvider;
  }

  @Override
  public CookiesUtils get() {
    return newInstance(configProvider.get(), customCookiesManagerProvider.get());
  }

  public static CookiesUtils_Factory create(Provider<EndpointConfigUtils> configProvider,
      Provider<CustomCookiesManager> customCookiesManagerProvider) {
    return new CookiesUtils_Factory(configProvider, customCookiesManagerProvider);
  }

  public static CookiesUtils newInstance(EndpointConfigUtils config,
      CustomCookiesManager customCookiesManager) {
    return new CookiesUtils(config, customCookiesManager);
  }
}
