/*
 * Creates SettingsViewModel objects, reading a TopNavigatorController from the provider given at
 * construction and passing it to the view model's constructor.
 */
package ch.valneza.disco.ui.screens.settings;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public SettingsViewModel_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  /**
   * Every call yields a new SettingsViewModel and queries the provider again. Nothing is
   * remembered between calls.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(topNavigatorControllerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new SettingsViewModel_Factory(topNavigatorControllerProvider);
  }

  /**
   * Static, so a caller holding a controller can build the view model directly without going
   * through a provider.
   */
  public static SettingsViewModel newInstance(TopNavigatorController topNavigatorController) {
    return new SettingsViewModel(topNavigatorController);
  }
}
