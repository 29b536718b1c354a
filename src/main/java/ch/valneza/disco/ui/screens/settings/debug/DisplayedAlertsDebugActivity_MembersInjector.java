/*
 * Sets the viewModel field of a DisplayedAlertsDebugActivity for Dagger. injectMembers takes one
 * value from the stored provider and hands it to the static setter, which assigns it straight to
 * the field.
 */
package ch.valneza.disco.ui.screens.settings.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayedAlertsDebugActivity_MembersInjector implements MembersInjector<DisplayedAlertsDebugActivity> {
  private final Provider<DisplayedAlertsViewModel> viewModelProvider;

  public DisplayedAlertsDebugActivity_MembersInjector(
      Provider<DisplayedAlertsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DisplayedAlertsDebugActivity> create(
      Provider<DisplayedAlertsViewModel> viewModelProvider) {
    return new DisplayedAlertsDebugActivity_MembersInjector(viewModelProvider);
  }

  /**
   * Every call asks the provider again and replaces whatever viewModel the activity held before.
   */
  @Override
  public void injectMembers(DisplayedAlertsDebugActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity.viewModel")
  public static void injectViewModel(DisplayedAlertsDebugActivity instance,
      DisplayedAlertsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
