/*
 * Dagger factory for ExpressionUtils, holding providers for LocalAppEventsUtils and
 * FirebaseRemoteConfigPreferences. get() resolves them at call time and builds a new
 * ExpressionUtils. When the LocalAppEventsUtils binding comes from LocalAppEventsUtils_Factory,
 * this also pulls in an AppStatusProvider, a Context and the event preferences.
 */
package ch.valneza.unity.firebase.events.misc;

import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;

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
public final class ExpressionUtils_Factory implements Factory<ExpressionUtils> {
  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  public ExpressionUtils_Factory(Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
  }

  @Override
  public ExpressionUtils get() {
    // Resolution order follows the constructor: LocalAppEventsUtils first, then the remote-config
    // preferences.
    return newInstance(localAppEventsUtilsProvider.get(), firebaseRemoteConfigPreferencesProvider.get());
  }

  public static ExpressionUtils_Factory create(Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider) {
    return new ExpressionUtils_Factory(localAppEventsUtilsProvider, firebaseRemoteConfigPreferencesProvider);
  }

  // Builds from ready dependencies without touching any provider.
  public static ExpressionUtils newInstance(LocalAppEventsUtils localAppEventsUtils,
      FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences) {
    return new ExpressionUtils(localAppEventsUtils, firebaseRemoteConfigPreferences);
  }
}
