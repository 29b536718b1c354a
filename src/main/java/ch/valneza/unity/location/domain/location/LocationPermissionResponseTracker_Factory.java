/*
 * Builds LocationPermissionResponseTracker objects for the Dagger graph from two providers, one
 * for a PermissionManager and one for a UnityTrackingManager. Each get call pulls a value from
 * both providers at that moment and hands them to newInstance. Whether the dependencies are shared
 * or fresh therefore depends on the providers given to create or the constructor.
 */
package ch.valneza.unity.location.domain.location;

import ch.valneza.unity.disco.base.domain.PermissionManager;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionResponseTracker_Factory implements Factory<LocationPermissionResponseTracker> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UnityTrackingManager> firebaseStatisticsManagerProvider;

  public LocationPermissionResponseTracker_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.firebaseStatisticsManagerProvider = firebaseStatisticsManagerProvider;
  }

  @Override
  public LocationPermissionResponseTracker get() {
    // Both providers are read on every call, in constructor order, and each call yields a new
    // tracker.
    return newInstance(permissionManagerProvider.get(), firebaseStatisticsManagerProvider.get());
  }

  public static LocationPermissionResponseTracker_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UnityTrackingManager> firebaseStatisticsManagerProvider) {
    return new LocationPermissionResponseTracker_Factory(permissionManagerProvider, firebaseStatisticsManagerProvider);
  }

  // Constructs directly from values the caller already holds and skips the providers entirely.
  public static LocationPermissionResponseTracker newInstance(PermissionManager permissionManager,
      UnityTrackingManager firebaseStatisticsManager) {
    return new LocationPermissionResponseTracker(permissionManager, firebaseStatisticsManager);
  }
}
