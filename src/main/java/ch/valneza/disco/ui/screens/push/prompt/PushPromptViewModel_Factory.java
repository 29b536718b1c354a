/*
 * Creates PushPromptViewModel instances from five providers. create stores the providers, and
 * get() resolves each one and passes the values to newInstance, which calls the constructor.
 * Resolution happens on each get() call, so the factory can exist before any dependency, such as
 * the Application, is available.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import android.app.Application;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.push.UnityPushApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PushPromptViewModel_Factory implements Factory<PushPromptViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  /**
   * Stores the providers only. The parameter order here is the order in which get() later resolves
   * the providers and passes their values on.
   */
  public PushPromptViewModel_Factory(Provider<Application> appProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    this.appProvider = appProvider;
    this.pushApiProvider = pushApiProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
  }

  @Override
  public PushPromptViewModel get() {
    // The providers are asked in this order: application, push API, remote-config preferences,
    // disco preferences, events tracker. If one throws, the later ones are never asked and no view
    // model is built.
    return newInstance(appProvider.get(), pushApiProvider.get(), firebaseRemoteConfigPreferencesProvider.get(), discoPreferencesProvider.get(), firebaseEventsTrackerProvider.get());
  }

  public static PushPromptViewModel_Factory create(Provider<Application> appProvider,
      Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider) {
    return new PushPromptViewModel_Factory(appProvider, pushApiProvider, firebaseRemoteConfigPreferencesProvider, discoPreferencesProvider, firebaseEventsTrackerProvider);
  }

  /**
   * Static path for callers that already hold the five values. It forwards them unchanged to the
   * constructor and bypasses the providers.
   */
  public static PushPromptViewModel newInstance(Application app, UnityPushApi pushApi,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      DiscoPreferences discoPreferences, FirebaseEventsTracker firebaseEventsTracker) {
    return new PushPromptViewModel(app, pushApi, firebaseRemoteConfigPreferences, discoPreferences, firebaseEventsTracker);
  }
}
