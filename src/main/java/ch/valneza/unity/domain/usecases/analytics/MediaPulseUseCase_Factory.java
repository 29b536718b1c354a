/*
 * Builds a MediaPulseUseCase around a single MediaPulseTracker. Each get() asks the tracker
 * provider once and constructs a new use case with the result; whether the tracker itself is
 * shared depends on how that provider is bound.
 */
package ch.valneza.unity.domain.usecases.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaPulseUseCase_Factory implements Factory<MediaPulseUseCase> {
  private final Provider<MediaPulseTracker> mediaPulseTrackerProvider;

  public MediaPulseUseCase_Factory(Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    this.mediaPulseTrackerProvider = mediaPulseTrackerProvider;
  }

  @Override
  public MediaPulseUseCase get() {
    return newInstance(mediaPulseTrackerProvider.get());
  }

  public static MediaPulseUseCase_Factory create(
      Provider<MediaPulseTracker> mediaPulseTrackerProvider) {
    return new MediaPulseUseCase_Factory(mediaPulseTrackerProvider);
  }

  /**
   * Wraps the given tracker without checking it for null.
   */
  public static MediaPulseUseCase newInstance(MediaPulseTracker mediaPulseTracker) {
    return new MediaPulseUseCase(mediaPulseTracker);
  }
}
