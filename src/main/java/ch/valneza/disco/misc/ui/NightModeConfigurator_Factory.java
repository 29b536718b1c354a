/*
 * Creates NightModeConfigurator objects for Dagger, each given DiscoPreferences. The preferences
 * are resolved through a Provider inside get(), and newInstance() offers the same construction for
 * callers that already hold a DiscoPreferences.
 */
package ch.valneza.disco.misc.ui;

import ch.valneza.unity.disco.base.data.local.DiscoPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NightModeConfigurator_Factory implements Factory<NightModeConfigurator> {
  private final Provider<DiscoPreferences> discoPreferencesProvider;

  public NightModeConfigurator_Factory(Provider<DiscoPreferences> discoPreferencesProvider) {
    this.discoPreferencesProvider = discoPreferencesProvider;
  }

  @Override
  public NightModeConfigurator get() {
    // Queries the provider on each call; whether instances are shared depends on the binding
    // behind it.
    return newInstance(discoPreferencesProvider.get());
  }

  public static NightModeConfigurator_Factory create(
      Provider<DiscoPreferences> discoPreferencesProvider) {
    return new NightModeConfigurator_Factory(discoPreferencesProvider);
  }

  public static NightModeConfigurator newInstance(DiscoPreferences discoPreferences) {
    return new NightModeConfigurator(discoPreferences);
  }
}
