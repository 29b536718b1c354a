/*
 * Builds TTSUtils from UnityPreferenceUtils, the domain configuration and the Application. get()
 * resolves the three providers left to right (preferences, configuration, application) and passes
 * them to newInstance, which calls the constructor, so each request gives a new TTSUtils. create()
 * only wraps the providers; nothing is built until get() runs.
 */
package ch.valneza.unity.domain.misc.utils;

import android.app.Application;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TTSUtils_Factory implements Factory<TTSUtils> {
  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  /**
   * Typed as Provider<Application>, so the value it supplies is the Application and is passed as
   * the constructor's Application argument.
   */
  private final Provider<Application> contextProvider;

  public TTSUtils_Factory(Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TTSUtils get() {
    // Each provider is asked exactly once per call, in the order of the constructor parameters.
    return newInstance(unityPreferenceUtilsProvider.get(), unityDomainConfigProvider.get(), contextProvider.get());
  }

  public static TTSUtils_Factory create(Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<Application> contextProvider) {
    return new TTSUtils_Factory(unityPreferenceUtilsProvider, unityDomainConfigProvider, contextProvider);
  }

  public static TTSUtils newInstance(UnityPreferenceUtils unityPreferenceUtils,
      UnityDomainConfig unityDomainConfig, Application context) {
    return new TTSUtils(unityPreferenceUtils, unityDomainConfig, context);
  }
}
