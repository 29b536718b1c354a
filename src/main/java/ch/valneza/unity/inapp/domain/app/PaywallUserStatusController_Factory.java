/*
 * Builds PaywallUserStatusController objects for Dagger from seven dependencies. get() resolves
 * every provider and calls newInstance(), which calls the constructor in the same parameter order.
 * No MonthlyPassChecker is passed: the controller makes its own, which reads the static purchase
 * that all checkers share. The controller's init block adds a listener to the InAppManager it
 * receives. So every get() call registers one more listener on that manager, and nothing here
 * removes it.
 */
package ch.valneza.unity.inapp.domain.app;

import ch.valneza.unity.inapp.data.InAppPreferenceUtils;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.inapp.InAppManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallUserStatusController_Factory implements Factory<PaywallUserStatusController> {
  /**
   * The InAppManager from this provider is the one whose purchase reports drive the controller's
   * listeners and its process-wide in-app flag.
   */
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<DailyPassChecker> dailyPassCheckerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  /**
   * Used only to look up the day product's id when the day pass is the active purchase.
   */
  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider;

  public PaywallUserStatusController_Factory(Provider<InAppManager> inAppManagerProvider, Provider<DailyPassChecker> dailyPassCheckerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<OIDCLoginController> oidcLoginControllerProvider, Provider<AboProductsManager> aboProductsManagerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.dailyPassCheckerProvider = dailyPassCheckerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.inAppPreferenceUtilsProvider = inAppPreferenceUtilsProvider;
  }

  @Override
  public PaywallUserStatusController get() {
    // Each call constructs a new controller and so adds a new purchase listener to the
    // InAppManager returned by the provider.
    return newInstance(inAppManagerProvider.get(), dailyPassCheckerProvider.get(), paywallSystemManagerProvider.get(), oidcLoginControllerProvider.get(), aboProductsManagerProvider.get(), pianoEntitlementControllerProvider.get(), inAppPreferenceUtilsProvider.get());
  }

  public static PaywallUserStatusController_Factory create(Provider<InAppManager> inAppManagerProvider, Provider<DailyPassChecker> dailyPassCheckerProvider, Provider<PaywallSystemManager> paywallSystemManagerProvider, Provider<OIDCLoginController> oidcLoginControllerProvider, Provider<AboProductsManager> aboProductsManagerProvider, Provider<PianoEntitlementController> pianoEntitlementControllerProvider, Provider<InAppPreferenceUtils> inAppPreferenceUtilsProvider) {
    return new PaywallUserStatusController_Factory(inAppManagerProvider, dailyPassCheckerProvider, paywallSystemManagerProvider, oidcLoginControllerProvider, aboProductsManagerProvider, pianoEntitlementControllerProvider, inAppPreferenceUtilsProvider);
  }

  public static PaywallUserStatusController newInstance(InAppManager inAppManager, DailyPassChecker dailyPassChecker, PaywallSystemManager paywallSystemManager, OIDCLoginController oidcLoginController, AboProductsManager aboProductsManager, PianoEntitlementController pianoEntitlementController, InAppPreferenceUtils inAppPreferenceUtils) {
    // Direct construction also runs the init block, so the listener is added here too.
    return new PaywallUserStatusController(inAppManager, dailyPassChecker, paywallSystemManager, oidcLoginController, aboProductsManager, pianoEntitlementController, inAppPreferenceUtils);
  }
}
