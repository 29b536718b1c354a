/*
 * Dagger factory that builds a new SlideshowDetailsViewModel on every get(), asking its single
 * provider for the tracking manager each time.
 */
package ch.valneza.unitystory.ui.viewmodel;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SlideshowDetailsViewModel_Factory implements Factory<SlideshowDetailsViewModel> {
  private final Provider<UnityTrackingManager> trackingManagerProvider;

  public SlideshowDetailsViewModel_Factory(Provider<UnityTrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public SlideshowDetailsViewModel get() {
    // The provider is queried on each call. Whether view models share one tracking manager depends
    // only on how it is bound.
    return newInstance(trackingManagerProvider.get());
  }

  public static SlideshowDetailsViewModel_Factory create(Provider<UnityTrackingManager> trackingManagerProvider) {
    return new SlideshowDetailsViewModel_Factory(trackingManagerProvider);
  }

  // Plain constructor call, usable without Dagger when a tracking manager is at hand.
  public static SlideshowDetailsViewModel newInstance(UnityTrackingManager trackingManager) {
    return new SlideshowDetailsViewModel(trackingManager);
  }
}
