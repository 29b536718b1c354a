/*
 * Builds a MediaPulseTracker from an AppDispatchers instance and the domain configuration. get()
 * asks both providers, dispatchers first, then calls newInstance, which constructs a new tracker
 * each time. MediaPulseUseCase_Factory in this package takes a Provider<MediaPulseTracker> as its
 * only input.
 */
package ch.valneza.unity.domain.usecases.analytics;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaPulseTracker_Factory implements Factory<MediaPulseTracker> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MediaPulseTracker_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MediaPulseTracker get() {
    // Dispatchers are resolved before the configuration, matching the constructor's parameter
    // order.
    return newInstance(appDispatchersProvider.get(), unityDomainConfigProvider.get());
  }

  public static MediaPulseTracker_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MediaPulseTracker_Factory(appDispatchersProvider, unityDomainConfigProvider);
  }

  public static MediaPulseTracker newInstance(AppDispatchers appDispatchers,
      UnityDomainConfig unityDomainConfig) {
    // Direct construction, so every call yields a distinct tracker.
    return new MediaPulseTracker(appDispatchers, unityDomainConfig);
  }
}
