/*
 * Dagger factory for MediaPulseTracker whose single dependency is a UnityDomainConfig. Each get()
 * pulls the config from the provider and constructs a new tracker.
 */
package ch.valneza.disco.domain.analytics;

import ch.valneza.unity.domain.config.UnityDomainConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaPulseTracker_Factory implements Factory<MediaPulseTracker> {
  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MediaPulseTracker_Factory(Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MediaPulseTracker get() {
    // The config is read from the provider on each call, not captured when the factory is built.
    return newInstance(unityDomainConfigProvider.get());
  }

  public static MediaPulseTracker_Factory create(
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MediaPulseTracker_Factory(unityDomainConfigProvider);
  }

  // Lets a caller construct the tracker from a config it already holds.
  public static MediaPulseTracker newInstance(UnityDomainConfig unityDomainConfig) {
    return new MediaPulseTracker(unityDomainConfig);
  }
}
