/*
 * Dagger factory for LocalAppEventsUtils, holding four providers: remote-config preferences, local
 * event preferences, an app status provider and a Context. The constructor and create only store
 * them. get() resolves all four, in that order, and builds a new object, so no dependency is
 * created when the factory itself is made.
 */
package ch.valneza.unity.firebase.events.misc;

import android.content.Context;
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider;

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
public final class LocalAppEventsUtils_Factory implements Factory<LocalAppEventsUtils> {
  private final Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  // AppStatusProvider is an interface, so the implementation that reaches LocalAppEventsUtils
  // depends on what the graph binds to it.
  private final Provider<AppStatusProvider> appStatusProviderProvider;

  // Resolved last, after the app status provider.
  private final Provider<Context> contextProvider;

  public LocalAppEventsUtils_Factory(Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<AppStatusProvider> appStatusProviderProvider,
      Provider<Context> contextProvider) {
    this.firebaseRemoteConfigPreferencesProvider = firebaseRemoteConfigPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
    this.appStatusProviderProvider = appStatusProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalAppEventsUtils get() {
    // A provider that throws stops the build before LocalAppEventsUtils's constructor runs.
    return newInstance(firebaseRemoteConfigPreferencesProvider.get(), localEventsPreferencesProvider.get(), appStatusProviderProvider.get(), contextProvider.get());
  }

  public static LocalAppEventsUtils_Factory create(Provider<FirebaseRemoteConfigPreferences> firebaseRemoteConfigPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider,
      Provider<AppStatusProvider> appStatusProviderProvider,
      Provider<Context> contextProvider) {
    return new LocalAppEventsUtils_Factory(firebaseRemoteConfigPreferencesProvider, localEventsPreferencesProvider, appStatusProviderProvider, contextProvider);
  }

  // The argument order must match LocalAppEventsUtils's constructor: remote-config preferences,
  // event preferences, status provider, then Context.
  public static LocalAppEventsUtils newInstance(FirebaseRemoteConfigPreferences firebaseRemoteConfigPreferences,
      LocalEventsPreferences localEventsPreferences,
      AppStatusProvider appStatusProvider,
      Context context) {
    return new LocalAppEventsUtils(firebaseRemoteConfigPreferences, localEventsPreferences, appStatusProvider, context);
  }
}
