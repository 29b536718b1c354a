/*
 * Dagger factory that assembles FirebaseEventsTracker from fifteen providers, covering Firebase
 * tracking helpers, paywall and Piano components, preferences, application state, app-update
 * detection, campaign storage and a FragmentActivity. The providers are stored unresolved by the
 * constructor, and get() resolves all fifteen in declaration order and hands them to
 * newInstance(), which calls the tracker's constructor with the same order. Because one parameter
 * is a FragmentActivity, a component using this factory must be able to supply an activity
 * instance. Some providers, such as the screen view tracker, app-open manager and campaign
 * storage, are for types that have their own factories in this code.
 */
package ch.valneza.disco.domain.analytics.firebase;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.domain.app.AppUpdateStatusDetector;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.ui.PianoOverlayListener;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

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
public final class FirebaseEventsTracker_Factory implements Factory<FirebaseEventsTracker> {
  // Each field holds a provider, never a resolved object, so the dependency graph behind it is
  // only touched when get() runs.
  private final Provider<FirebaseTrackerController> trackerProvider;

  private final Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<DiscoTrackingManager> discoTrackingManagerProvider;

  // A FragmentActivity is a per-screen object, so the tracker built here holds a reference to
  // whichever activity the provider returns.
  private final Provider<FragmentActivity> activityProvider;

  // Resolving this provider may build a FirebaseScreenViewTracker, which in turn resolves its own
  // five dependencies.
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider;

  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PaywallPianoInitializer> paywallPianoInitializerProvider;

  // The field name differs from the type name, but the constructor argument order, not the name,
  // decides what value lands here.
  private final Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider;

  // Assigns each provider to its field one to one; the parameter order must stay identical to
  // create() and newInstance().
  public FirebaseEventsTracker_Factory(Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoTrackingManager> discoTrackingManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider) {
    this.trackerProvider = trackerProvider;
    this.firebaseTrackingEventUtilsProvider = firebaseTrackingEventUtilsProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.firebaseAppOpenEventManagerProvider = firebaseAppOpenEventManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.discoTrackingManagerProvider = discoTrackingManagerProvider;
    this.activityProvider = activityProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.appUpdateStatusDetectorProvider = appUpdateStatusDetectorProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.paywallPianoInitializerProvider = paywallPianoInitializerProvider;
    this.campaignsStorageProvider = campaignsStorageProvider;
  }

  @Override
  public FirebaseEventsTracker get() {
    // All fifteen providers are called in order on every get(), so each call builds a new tracker
    // and may also build new dependencies. If a provider throws, the later ones are not queried
    // and no tracker is produced.
    return newInstance(trackerProvider.get(), firebaseTrackingEventUtilsProvider.get(), paywallStateListenersUpdaterProvider.get(), unityPreferenceUtilsProvider.get(), firebaseAppOpenEventManagerProvider.get(), applicationStateManagerProvider.get(), discoPreferencesProvider.get(), discoTrackingManagerProvider.get(), activityProvider.get(), firebaseScreenViewTrackerProvider.get(), appUpdateStatusDetectorProvider.get(), pianoOverlayListenerProvider.get(), paywallSystemManagerProvider.get(), paywallPianoInitializerProvider.get(), campaignsStorageProvider.get());
  }

  // Each call builds a new factory around the given providers; no factory object is shared here.
  public static FirebaseEventsTracker_Factory create(
      Provider<FirebaseTrackerController> trackerProvider,
      Provider<FirebaseTrackingEventUtils> firebaseTrackingEventUtilsProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<FirebaseAppOpenEventManager> firebaseAppOpenEventManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoTrackingManager> discoTrackingManagerProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<AppUpdateStatusDetector> appUpdateStatusDetectorProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallPianoInitializer> paywallPianoInitializerProvider,
      Provider<FirebaseCampaignParametersStorage> campaignsStorageProvider) {
    return new FirebaseEventsTracker_Factory(trackerProvider, firebaseTrackingEventUtilsProvider, paywallStateListenersUpdaterProvider, unityPreferenceUtilsProvider, firebaseAppOpenEventManagerProvider, applicationStateManagerProvider, discoPreferencesProvider, discoTrackingManagerProvider, activityProvider, firebaseScreenViewTrackerProvider, appUpdateStatusDetectorProvider, pianoOverlayListenerProvider, paywallSystemManagerProvider, paywallPianoInitializerProvider, campaignsStorageProvider);
  }

  // All fifteen parameter types differ, so an argument passed in the wrong position fails at
  // compile time instead of swapping two dependencies.
  public static FirebaseEventsTracker newInstance(FirebaseTrackerController tracker,
      FirebaseTrackingEventUtils firebaseTrackingEventUtils,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      UnityPreferenceUtils unityPreferenceUtils,
      FirebaseAppOpenEventManager firebaseAppOpenEventManager,
      ApplicationStateManager applicationStateManager, DiscoPreferences discoPreferences,
      DiscoTrackingManager discoTrackingManager, FragmentActivity activity,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      AppUpdateStatusDetector appUpdateStatusDetector, PianoOverlayListener pianoOverlayListener,
      PaywallSystemManager paywallSystemManager, PaywallPianoInitializer paywallPianoInitializer,
      FirebaseCampaignParametersStorage campaignsStorage) {
    // The constructor receives the objects exactly as given; the factory keeps none of them after
    // returning.
    return new FirebaseEventsTracker(tracker, firebaseTrackingEventUtils, paywallStateListenersUpdater, unityPreferenceUtils, firebaseAppOpenEventManager, applicationStateManager, discoPreferences, discoTrackingManager, activity, firebaseScreenViewTracker, appUpdateStatusDetector, pianoOverlayListener, paywallSystemManager, paywallPianoInitializer, campaignsStorage);
  }
}
