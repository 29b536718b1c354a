/*
 * Dagger factory for UnityApgGeoDataManager. Every newInstance call, whether through get() or
 * direct, runs the manager's init block, so it calls the APG setup again whenever a token is
 * configured. The factory itself caches nothing.
 */
package ch.valneza.unity.domain.usecases.ads.apg;

import android.app.Application;
import ch.valneza.unity.domain.config.UnityDomainConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UnityApgGeoDataManager from the application and the domain config, resolved on every
 * get() call; the component keeps one per app scope.
 */
@DaggerGenerated
public final class UnityApgGeoDataManager_Factory implements Factory<UnityApgGeoDataManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public UnityApgGeoDataManager_Factory(Provider<Application> applicationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public UnityApgGeoDataManager get() {
    // Both providers are resolved on each call, the application first and then the config.
    return newInstance(applicationProvider.get(), unityDomainConfigProvider.get());
  }

  public static UnityApgGeoDataManager_Factory create(Provider<Application> applicationProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new UnityApgGeoDataManager_Factory(applicationProvider, unityDomainConfigProvider);
  }

  /**
   * Building an instance this way has the same setup side effect as get().
   */
  public static UnityApgGeoDataManager newInstance(Application application,
      UnityDomainConfig unityDomainConfig) {
    return new UnityApgGeoDataManager(application, unityDomainConfig);
  }
}
