/*
 * Dagger factory for PaywallNavigationController, the factory in this package with the most
 * dependencies (nine). They cover navigation, paywall state and user status, the paywall system, a
 * login fragment listener, Piano entitlement and paywall utilities, a FragmentActivity and an
 * overlay listener. The constructor stores the nine providers. get() resolves them in declaration
 * order and passes the results to newInstance, which calls the controller's constructor
 * positionally. A new controller is built on each get() call.
 */
package ch.valneza.disco.domain.paywall;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.ui.PianoOverlayListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallNavigationController_Factory implements Factory<PaywallNavigationController> {
  /**
   * Supplies the top navigator, the first constructor argument.
   */
  private final Provider<TopNavigatorController> topNavigatorProvider;

  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  /**
   * Typed to the LoginFragmentListener interface, so the controller receives whatever
   * implementation the graph binds to that interface.
   */
  private final Provider<LoginFragmentListener> paywallLoginListenerImplProvider;

  /**
   * Supplies the PianoEntitlementController, passed sixth.
   */
  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  /**
   * Supplies the PianoPaywallUtils, passed seventh.
   */
  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  /**
   * Requires a FragmentActivity, so this factory is usable only in a graph that provides one.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Supplies the PianoOverlayListener, the last constructor argument.
   */
  private final Provider<PianoOverlayListener> pianoOverlayListenerProvider;

  public PaywallNavigationController_Factory(Provider<TopNavigatorController> topNavigatorProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<LoginFragmentListener> paywallLoginListenerImplProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider) {
    this.topNavigatorProvider = topNavigatorProvider;
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.paywallLoginListenerImplProvider = paywallLoginListenerImplProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.activityProvider = activityProvider;
    this.pianoOverlayListenerProvider = pianoOverlayListenerProvider;
  }

  @Override
  public PaywallNavigationController get() {
    // All nine providers are called on every invocation, left to right. A failure in any of them
    // stops construction before the controller exists. Adding a dependency means updating the
    // fields, both constructors, create and newInstance in the same order.
    return newInstance(topNavigatorProvider.get(), paywallStateListenersUpdaterProvider.get(), paywallUserStatusControllerProvider.get(), paywallSystemManagerProvider.get(), paywallLoginListenerImplProvider.get(), pianoEntitlementControllerProvider.get(), pianoPaywallUtilsProvider.get(), activityProvider.get(), pianoOverlayListenerProvider.get());
  }

  public static PaywallNavigationController_Factory create(
      Provider<TopNavigatorController> topNavigatorProvider,
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<LoginFragmentListener> paywallLoginListenerImplProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<PianoOverlayListener> pianoOverlayListenerProvider) {
    return new PaywallNavigationController_Factory(topNavigatorProvider, paywallStateListenersUpdaterProvider, paywallUserStatusControllerProvider, paywallSystemManagerProvider, paywallLoginListenerImplProvider, pianoEntitlementControllerProvider, pianoPaywallUtilsProvider, activityProvider, pianoOverlayListenerProvider);
  }

  /**
   * The parameter order here is the contract with the PaywallNavigationController constructor. The
   * login listener argument is typed as the interface, not a concrete class.
   */
  public static PaywallNavigationController newInstance(TopNavigatorController topNavigator,
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallUserStatusController paywallUserStatusController,
      PaywallSystemManager paywallSystemManager, LoginFragmentListener loginFragmentListener,
      PianoEntitlementController pianoEntitlementController,
      PianoPaywallUtils pianoPaywallUtils, FragmentActivity activity,
      PianoOverlayListener pianoOverlayListener) {
    return new PaywallNavigationController(topNavigator, paywallStateListenersUpdater, paywallUserStatusController, paywallSystemManager, loginFragmentListener, pianoEntitlementController, pianoPaywallUtils, activity, pianoOverlayListener);
  }
}
