/*
 * Dagger factory that assembles an AppUpdateStatusDetector from a Context and three preference
 * stores. The providers are stored at construction and resolved only inside get(), in the order
 * context, app-status preferences, disco preferences, local-events preferences. newInstance() then
 * calls the detector constructor, so each get() returns a new detector.
 */
package ch.valneza.disco.domain.app;

import android.content.Context;

import ch.valneza.unity.disco.base.data.local.AppStatusPreferences;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppUpdateStatusDetector_Factory implements Factory<AppUpdateStatusDetector> {
  private final Provider<Context> contextProvider;

  /**
   * This provider supplies AppStatusPreferences, which newInstance() receives as its preferences
   * parameter.
   */
  private final Provider<AppStatusPreferences> preferencesProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<LocalEventsPreferences> localEventsPreferencesProvider;

  public AppUpdateStatusDetector_Factory(Provider<Context> contextProvider,
      Provider<AppStatusPreferences> preferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.localEventsPreferencesProvider = localEventsPreferencesProvider;
  }

  @Override
  public AppUpdateStatusDetector get() {
    // If any provider throws, those after it are not called and no detector is created.
    return newInstance(contextProvider.get(), preferencesProvider.get(), discoPreferencesProvider.get(), localEventsPreferencesProvider.get());
  }

  public static AppUpdateStatusDetector_Factory create(Provider<Context> contextProvider,
      Provider<AppStatusPreferences> preferencesProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<LocalEventsPreferences> localEventsPreferencesProvider) {
    return new AppUpdateStatusDetector_Factory(contextProvider, preferencesProvider, discoPreferencesProvider, localEventsPreferencesProvider);
  }

  /**
   * Takes resolved values directly, so callers already holding the four objects can build a
   * detector without providers.
   */
  public static AppUpdateStatusDetector newInstance(Context context,
      AppStatusPreferences preferences, DiscoPreferences discoPreferences,
      LocalEventsPreferences localEventsPreferences) {
    return new AppUpdateStatusDetector(context, preferences, discoPreferences, localEventsPreferences);
  }
}
