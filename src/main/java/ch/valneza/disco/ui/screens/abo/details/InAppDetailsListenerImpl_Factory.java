/*
 * Builds InAppDetailsListenerImpl instances for Dagger from six providers, one per constructor
 * parameter. The component calls create() once with its providers. Each later get() pulls one
 * value from every provider, in constructor order, and hands them to newInstance, which calls the
 * constructor. Whether two listeners share a dependency depends on how each provider is bound, not
 * on this class. newInstance is also the static path for callers that already hold all six values.
 */
package ch.valneza.disco.ui.screens.abo.details;

import android.app.Activity;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class InAppDetailsListenerImpl_Factory implements Factory<InAppDetailsListenerImpl> {
  /**
   * Each provider is read only in get(), so values are fetched when a listener is built, not when
   * the factory is built.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallViewModel> paywallViewModelProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  public InAppDetailsListenerImpl_Factory(Provider<Activity> activityProvider, Provider<TopNavigatorController> topNavigatorControllerProvider, Provider<PaywallViewModel> paywallViewModelProvider, Provider<UserAccountConfigProvider> userAccountConfigProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallViewModelProvider = paywallViewModelProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
  }

  @Override
  public InAppDetailsListenerImpl get() {
    // Nothing is cached here: two get() calls give two listeners, each with its own fetch from all
    // six providers.
    return newInstance(activityProvider.get(), topNavigatorControllerProvider.get(), paywallViewModelProvider.get(), userAccountConfigProvider.get(), paywallSystemManagerProvider.get(), firebaseConfigValuesProvider.get());
  }

  public static InAppDetailsListenerImpl_Factory create(Provider<Activity> activityProvider, Provider<TopNavigatorController> topNavigatorControllerProvider, Provider<PaywallViewModel> paywallViewModelProvider, Provider<UserAccountConfigProvider> userAccountConfigProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider) {
    return new InAppDetailsListenerImpl_Factory(activityProvider, topNavigatorControllerProvider, paywallViewModelProvider, userAccountConfigProvider, paywallSystemManagerProvider, firebaseConfigValuesProvider);
  }

  /**
   * Skips the providers: the given values go straight to the constructor in the same order.
   */
  public static InAppDetailsListenerImpl newInstance(Activity activity, TopNavigatorController topNavigatorController, PaywallViewModel paywallViewModel, UserAccountConfigProvider userAccountConfigProvider, PaywallSystemManager paywallSystemManager, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
    return new InAppDetailsListenerImpl(activity, topNavigatorController, paywallViewModel, userAccountConfigProvider, paywallSystemManager, firebaseConfigValuesProvider);
  }
}
