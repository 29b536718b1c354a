/*
 * Builds InAppUpdatesManager objects for Dagger from three Providers: the Activity, the
 * application state manager and remote config preferences. The factory stores the Providers when
 * it is constructed or made through create, and resolves them only when get is called. Each call
 * to get asks every Provider once and passes the results in order to newInstance, which invokes
 * the manager's constructor.
 */
package ch.valneza.disco.domain.inappupdate;

import android.app.Activity;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InAppUpdatesManager_Factory implements Factory<InAppUpdatesManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  public InAppUpdatesManager_Factory(Provider<Activity> activityProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
  }

  @Override
  public InAppUpdatesManager get() {
    // Each get builds a separate manager. If a Provider throws, the exception propagates and no
    // manager is created.
    return newInstance(activityProvider.get(), applicationStateManagerProvider.get(), firebaseRemoteConfigPreferencesProvider.get());
  }

  public static InAppUpdatesManager_Factory create(Provider<Activity> activityProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    return new InAppUpdatesManager_Factory(activityProvider, applicationStateManagerProvider, firebaseRemoteConfigPreferencesProvider);
  }

  /**
   * Builds a manager from ready instances without any Provider. get delegates here, so the
   * constructor is called in one place.
   */
  public static InAppUpdatesManager newInstance(Activity activity,
      ApplicationStateManager applicationStateManager,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences) {
    return new InAppUpdatesManager(activity, applicationStateManager, firebaseRemoteConfigPreferences);
  }
}
