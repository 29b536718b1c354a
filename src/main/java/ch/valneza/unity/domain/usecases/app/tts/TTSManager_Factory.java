/*
 * Supplies TTSManager objects for dependency injection. The Application, TTSUtils and domain
 * config providers are stored at construction, and each is asked for one value whenever get()
 * builds a manager.
 */
package ch.valneza.unity.domain.usecases.app.tts;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.utils.TTSUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TTSManager_Factory implements Factory<TTSManager> {
  private final Provider<Application> appProvider;

  private final Provider<TTSUtils> ttsUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public TTSManager_Factory(Provider<Application> appProvider,
      Provider<TTSUtils> ttsUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.appProvider = appProvider;
    this.ttsUtilsProvider = ttsUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  /**
   * Caches nothing: every call yields a new TTSManager. The three providers are queried left to
   * right in argument order.
   */
  @Override
  public TTSManager get() {
    return newInstance(appProvider.get(), ttsUtilsProvider.get(), unityDomainConfigProvider.get());
  }

  public static TTSManager_Factory create(Provider<Application> appProvider,
      Provider<TTSUtils> ttsUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new TTSManager_Factory(appProvider, ttsUtilsProvider, unityDomainConfigProvider);
  }

  /**
   * Used by get() and by callers that already hold the Application, TTSUtils and config, so both
   * paths construct the manager the same way.
   */
  public static TTSManager newInstance(Application app, TTSUtils ttsUtils,
      UnityDomainConfig unityDomainConfig) {
    return new TTSManager(app, ttsUtils, unityDomainConfig);
  }
}
