/*
 * Dagger factory for PaywallRegistrationOverlayDetector. It takes six dependencies: remote config
 * values, an Activity, the top navigator, providers for the main navigation controller and the
 * active categories manager, and the user status provider. The constructor stores their providers.
 * get() resolves all six and hands them to newInstance, which calls the detector's constructor in
 * the same order.
 */
package ch.valneza.disco.domain.paywall;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallRegistrationOverlayDetector_Factory implements Factory<PaywallRegistrationOverlayDetector> {
  /**
   * Supplies the FirebaseConfigValuesProvider, the detector's first constructor argument.
   */
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider;

  /**
   * The detector takes a plain Activity, so any bound Activity type can be supplied.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  /**
   * The resolved value is itself a MainNavigationControllerProvider, so the detector receives a
   * provider object from the graph.
   */
  private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

  /**
   * Like the navigation entry, this resolves to an ActiveCategoriesManagerProvider instance that
   * is passed on as is.
   */
  private final Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  public PaywallRegistrationOverlayDetector_Factory(
      Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider,
      Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.mainNavigationControllerProvider = mainNavigationControllerProvider;
    this.activeCategoriesManagerProvider = activeCategoriesManagerProvider;
    this.userStatusProvider = userStatusProvider;
  }

  @Override
  public PaywallRegistrationOverlayDetector get() {
    // Calls get() on every provider, left to right, and builds a new detector each time. The two
    // Provider-named types are resolved here like the other dependencies.
    return newInstance(firebaseConfigManagerProvider.get(), activityProvider.get(), topNavigatorControllerProvider.get(), mainNavigationControllerProvider.get(), activeCategoriesManagerProvider.get(), userStatusProvider.get());
  }

  public static PaywallRegistrationOverlayDetector_Factory create(
      Provider<FirebaseConfigValuesProvider> firebaseConfigManagerProvider,
      Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
      Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider,
      Provider<UserStatusProvider> userStatusProvider) {
    return new PaywallRegistrationOverlayDetector_Factory(firebaseConfigManagerProvider, activityProvider, topNavigatorControllerProvider, mainNavigationControllerProvider, activeCategoriesManagerProvider, userStatusProvider);
  }

  /**
   * Callers that already hold the six objects can construct the detector here directly. The
   * argument order must match its constructor.
   */
  public static PaywallRegistrationOverlayDetector newInstance(
      FirebaseConfigValuesProvider firebaseConfigValuesProvider, Activity activity,
      TopNavigatorController topNavigatorController,
      MainNavigationControllerProvider mainNavigationControllerProvider,
      ActiveCategoriesManagerProvider activeCategoriesManagerProvider,
      UserStatusProvider userStatusProvider) {
    return new PaywallRegistrationOverlayDetector(firebaseConfigValuesProvider, activity, topNavigatorController, mainNavigationControllerProvider, activeCategoriesManagerProvider, userStatusProvider);
  }
}
