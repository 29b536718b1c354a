/*
 * Dagger factory for FirebaseScreenViewTracker that combines a Firebase tracker controller, the
 * top navigator controller, event helpers, a DiscoTrackingManager and a Facebook statistics
 * manager. The constructor stores the five providers, and each get() resolves them in parameter
 * order and passes them to newInstance() to build a new tracker. Three of these types are also
 * taken by FirebaseEventsTracker; whether the two trackers share the same instances depends on the
 * bindings behind the providers.
 */
package ch.valneza.disco.domain.analytics.firebase;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager;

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
public final class FirebaseScreenViewTracker_Factory implements Factory<FirebaseScreenViewTracker> {
  private final Provider<FirebaseTrackerController> trackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

  // Despite its name, this field supplies a DiscoTrackingManager, matching the tracker's fourth
  // constructor parameter.
  private final Provider<DiscoTrackingManager> firebaseTrackingManagerProvider;

  private final Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider;

  // Stores the providers only; nothing is resolved until get().
  public FirebaseScreenViewTracker_Factory(Provider<FirebaseTrackerController> trackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<DiscoTrackingManager> firebaseTrackingManagerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.firebaseTrackingEventUtilsProvider = firebaseTrackingEventUtilsProvider;
    this.firebaseTrackingManagerProvider = firebaseTrackingManagerProvider;
    this.facebookStatisticsManagerProvider = facebookStatisticsManagerProvider;
  }

  @Override
  public FirebaseScreenViewTracker get() {
    // Resolved left to right on every call, so a throwing provider leaves the later ones untouched
    // and returns no tracker.
    return newInstance(trackerProvider.get(), topNavigatorControllerProvider.get(), firebaseTrackingEventUtilsProvider.get(), firebaseTrackingManagerProvider.get(), facebookStatisticsManagerProvider.get());
  }

  public static FirebaseScreenViewTracker_Factory create(
      Provider<FirebaseTrackerController> trackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<DiscoTrackingManager> firebaseTrackingManagerProvider,
      Provider<FacebookStatisticsManager> facebookStatisticsManagerProvider) {
    return new FirebaseScreenViewTracker_Factory(trackerProvider, topNavigatorControllerProvider, firebaseTrackingEventUtilsProvider, firebaseTrackingManagerProvider, facebookStatisticsManagerProvider);
  }

  // The five parameter types are all distinct, so a mix-up in argument order is caught by the
  // compiler.
  public static FirebaseScreenViewTracker newInstance(FirebaseTrackerController tracker,
      TopNavigatorController topNavigatorController,
      FirebaseTrackingEventUtils firebaseTrackingEventUtils,
      DiscoTrackingManager firebaseTrackingManager,
      FacebookStatisticsManager facebookStatisticsManager) {
    return new FirebaseScreenViewTracker(tracker, topNavigatorController, firebaseTrackingEventUtils, firebaseTrackingManager, facebookStatisticsManager);
  }
}
