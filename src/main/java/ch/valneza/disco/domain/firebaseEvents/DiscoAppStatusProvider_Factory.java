/*
 * Builds DiscoAppStatusProvider objects for Dagger from five Providers: the current Activity, a
 * user status source, the push API and two preference stores. The constructor and create only keep
 * the Providers. get resolves all five in their declared order and hands them to newInstance,
 * which calls the target constructor directly, so other code can build one without Providers.
 */
package ch.valneza.disco.domain.firebaseEvents;

import android.app.Activity;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoAppStatusProvider_Factory implements Factory<DiscoAppStatusProvider> {
  private final Provider<Activity> activityProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<UnityPushApi> unityPushApiProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public DiscoAppStatusProvider_Factory(Provider<Activity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider, Provider<UnityPushApi> unityPushApiProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    this.activityProvider = activityProvider;
    this.userStatusProvider = userStatusProvider;
    this.unityPushApiProvider = unityPushApiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  @Override
  public DiscoAppStatusProvider get() {
    // The Activity Provider is resolved on every get, so each object built is tied to whatever
    // Activity that binding yields at that moment. Java evaluates the arguments left to right, so
    // the Providers are resolved in the order of the argument list.
    return newInstance(activityProvider.get(), userStatusProvider.get(), unityPushApiProvider.get(), preferenceUtilsProvider.get(), discoPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor; it returns a new factory on each call rather than a
   * shared one.
   */
  public static DiscoAppStatusProvider_Factory create(Provider<Activity> activityProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<UnityPushApi> unityPushApiProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new DiscoAppStatusProvider_Factory(activityProvider, userStatusProvider, unityPushApiProvider, preferenceUtilsProvider, discoPreferencesProvider);
  }

  public static DiscoAppStatusProvider newInstance(Activity activity,
      UserStatusProvider userStatusProvider, UnityPushApi unityPushApi,
      UnityPreferenceUtils preferenceUtils, DiscoPreferences discoPreferences) {
    return new DiscoAppStatusProvider(activity, userStatusProvider, unityPushApi, preferenceUtils, discoPreferences);
  }
}
