/*
 * Builds HiddenSettingsViewModel objects by taking a TopNavigatorController from the stored
 * provider and passing it to the view model's constructor.
 */
package ch.valneza.disco.ui.screens.settings;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HiddenSettingsViewModel_Factory implements Factory<HiddenSettingsViewModel> {
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  public HiddenSettingsViewModel_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
  }

  /**
   * Nothing is cached: each call asks the provider again and returns a new view model, so any
   * sharing of one instance has to be arranged outside this class.
   */
  @Override
  public HiddenSettingsViewModel get() {
    return newInstance(topNavigatorControllerProvider.get());
  }

  public static HiddenSettingsViewModel_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider) {
    return new HiddenSettingsViewModel_Factory(topNavigatorControllerProvider);
  }

  /**
   * Lets a caller that already holds a controller build the view model without any provider.
   */
  public static HiddenSettingsViewModel newInstance(
      TopNavigatorController topNavigatorController) {
    return new HiddenSettingsViewModel(topNavigatorController);
  }
}
