/*
 * Creates MainNavigationControllerProvider objects for Dagger from a LocalCiceroneHolder provider
 * and an Activity provider.
 */
package ch.valneza.disco.ui.navigation.level.second;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainNavigationControllerProvider_Factory implements Factory<MainNavigationControllerProvider> {
  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  private final Provider<Activity> activityProvider;

  public MainNavigationControllerProvider_Factory(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<Activity> activityProvider) {
    this.ciceroneHolderProvider = ciceroneHolderProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Only the activity is resolved here. The holder provider itself is passed through, so the built
   * object receives a Provider<LocalCiceroneHolder> and can fetch the holder later, as often as it
   * calls get, instead of getting one holder fixed at construction.
   */
  @Override
  public MainNavigationControllerProvider get() {
    return newInstance(ciceroneHolderProvider, activityProvider.get());
  }

  public static MainNavigationControllerProvider_Factory create(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider, Provider<Activity> activityProvider) {
    return new MainNavigationControllerProvider_Factory(ciceroneHolderProvider, activityProvider);
  }

  /**
   * Takes the provider rather than a holder, matching the constructor; passing an already resolved
   * LocalCiceroneHolder would not type-check.
   */
  public static MainNavigationControllerProvider newInstance(
      Provider<LocalCiceroneHolder> ciceroneHolderProvider, Activity activity) {
    return new MainNavigationControllerProvider(ciceroneHolderProvider, activity);
  }
}
