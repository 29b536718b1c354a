/*
 * Builds MediaPulseInitializer objects for Dagger from three dependencies: a MediaPulseTracker, an
 * ApplicationStateManager and AppDispatchers. The factory stores one Provider per dependency and
 * resolves all three inside get(), then hands them to newInstance(), which calls the constructor
 * in the same order. create() and the constructor take the providers in that order too, so the
 * parameter order must stay aligned across all four methods.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.disco.domain.analytics.MediaPulseTracker;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MediaPulseInitializer_Factory implements Factory<MediaPulseInitializer> {
  private final Provider<MediaPulseTracker> mediaTrackerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public MediaPulseInitializer_Factory(Provider<MediaPulseTracker> mediaTrackerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.mediaTrackerProvider = mediaTrackerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public MediaPulseInitializer get() {
    // Providers are read left to right: tracker, state manager, dispatchers; an exception from an
    // earlier one means the later ones are never called.
    return newInstance(mediaTrackerProvider.get(), applicationStateManagerProvider.get(), appDispatchersProvider.get());
  }

  public static MediaPulseInitializer_Factory create(
      Provider<MediaPulseTracker> mediaTrackerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new MediaPulseInitializer_Factory(mediaTrackerProvider, applicationStateManagerProvider, appDispatchersProvider);
  }

  public static MediaPulseInitializer newInstance(MediaPulseTracker mediaTracker,
      ApplicationStateManager applicationStateManager, AppDispatchers appDispatchers) {
    return new MediaPulseInitializer(mediaTracker, applicationStateManager, appDispatchers);
  }
}
