/*
 * Builds AnalyticsInitializer objects for Dagger from five dependency providers: a
 * UnityTrackingManager, two Firebase trackers, a FirebaseTrackerController and an
 * AnalyticsUserStatusChangeTracker. The providers are fixed once, through the constructor or the
 * static create method. Each call to get resolves all five and hands them to newInstance, which
 * calls the AnalyticsInitializer constructor.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsInitializer_Factory implements Factory<AnalyticsInitializer> {
  // The five provider fields are final and are not null-checked, so a null provider passed in only
  // fails when get is called, with a NullPointerException.
  private final Provider<UnityTrackingManager> trackingManagerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseTrackerController> fbTrackerControllerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider;

  public AnalyticsInitializer_Factory(Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseTrackerController> fbTrackerControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.fbTrackerControllerProvider = fbTrackerControllerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.analyticsUserStatusChangeTrackerProvider = analyticsUserStatusChangeTrackerProvider;
  }

  @Override
  public AnalyticsInitializer get() {
    // Each call resolves every provider again, left to right in parameter order, and builds a
    // fresh AnalyticsInitializer. This factory keeps no instance, so whether the dependencies are
    // shared depends on the providers passed in.
    return newInstance(trackingManagerProvider.get(), firebaseScreenViewTrackerProvider.get(), fbTrackerControllerProvider.get(), firebaseEventsTrackerProvider.get(), analyticsUserStatusChangeTrackerProvider.get());
  }

  // Static alternative to the constructor that takes the providers in the same order and returns a
  // new factory.
  public static AnalyticsInitializer_Factory create(
      Provider<UnityTrackingManager> trackingManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseTrackerController> fbTrackerControllerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<AnalyticsUserStatusChangeTracker> analyticsUserStatusChangeTrackerProvider) {
    return new AnalyticsInitializer_Factory(trackingManagerProvider, firebaseScreenViewTrackerProvider, fbTrackerControllerProvider, firebaseEventsTrackerProvider, analyticsUserStatusChangeTrackerProvider);
  }

  // Builds an instance from dependencies that are already resolved, skipping the providers. get
  // uses it, and code that already holds the five objects can call it directly.
  public static AnalyticsInitializer newInstance(UnityTrackingManager trackingManager,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseTrackerController fbTrackerController, FirebaseEventsTracker firebaseEventsTracker,
      AnalyticsUserStatusChangeTracker analyticsUserStatusChangeTracker) {
    return new AnalyticsInitializer(trackingManager, firebaseScreenViewTracker, fbTrackerController, firebaseEventsTracker, analyticsUserStatusChangeTracker);
  }
}
