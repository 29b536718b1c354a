/*
 * Builds MainFragmentTopLvlNavController objects for Dagger. The constructor or create stores
 * three providers. Each get call asks every provider for a value in the order activity, top
 * navigator controller, login listener, and passes the values to newInstance. newInstance holds
 * the factory's only call to the controller constructor, so callers that already have plain
 * objects can use it without providers.
 */
package ch.valneza.disco.ui.screens.main.navigation;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainFragmentTopLvlNavController_Factory implements Factory<MainFragmentTopLvlNavController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<LoginFragmentListener> loginFragmentListenerProvider;

  public MainFragmentTopLvlNavController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider) {
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
  }

  @Override
  public MainFragmentTopLvlNavController get() {
    // Each call draws values from all three providers. Whether those are new or reused objects is
    // decided by the providers, not by this factory.
    return newInstance(activityProvider.get(), topNavigatorControllerProvider.get(), loginFragmentListenerProvider.get());
  }

  public static MainFragmentTopLvlNavController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider) {
    return new MainFragmentTopLvlNavController_Factory(activityProvider, topNavigatorControllerProvider, loginFragmentListenerProvider);
  }

  /**
   * This is static so code that already holds the activity and collaborators can build the
   * controller directly, without any provider lookup.
   */
  public static MainFragmentTopLvlNavController newInstance(FragmentActivity activity,
      TopNavigatorController topNavigatorController, LoginFragmentListener loginFragmentListener) {
    return new MainFragmentTopLvlNavController(activity, topNavigatorController, loginFragmentListener);
  }
}
