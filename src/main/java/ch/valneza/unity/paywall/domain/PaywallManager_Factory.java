/*
 * Assembles PaywallManager from eight collaborators held as deferred providers, resolving all of
 * them in one step inside get() and passing them positionally to the constructor. create() and the
 * public constructor are interchangeable ways to build the factory, while newInstance() skips the
 * providers entirely for callers that already hold the objects. The events logger and system
 * manager it needs can come from the sibling factories in this package, in which case a get() here
 * cascades into their own get() calls.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallManager_Factory implements Factory<PaywallManager> {
  /**
   * Providers are stored instead of instances so nothing is resolved when the factory is
   * constructed; a provider that fails only surfaces its error once get() is called.
   */
  private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

  private final Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<DiscoPianoComposeController> pianoComposeControllerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<CookiesUtils> cookiesUtilsProvider;

  public PaywallManager_Factory(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPianoComposeController> pianoComposeControllerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<CookiesUtils> cookiesUtilsProvider) {
    // No null checks are made here; a null provider is only noticed as a NullPointerException on
    // the first get().
    this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    this.paywallEventsLoggerProvider = paywallEventsLoggerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.pianoComposeControllerProvider = pianoComposeControllerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.cookiesUtilsProvider = cookiesUtilsProvider;
  }

  @Override
  public PaywallManager get() {
    // Providers are resolved left to right in constructor order, so a throwing provider stops the
    // later ones from being asked; each call yields a new PaywallManager.
    return newInstance(paywallStateListenersUpdaterProvider.get(), paywallEventsLoggerProvider.get(), paywallSystemManagerProvider.get(), pianoComposeControllerProvider.get(), oidcLoginControllerProvider.get(), pianoEntitlementControllerProvider.get(), pianoPaywallUtilsProvider.get(), cookiesUtilsProvider.get());
  }

  public static PaywallManager_Factory create(
      Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<DiscoPianoComposeController> pianoComposeControllerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<CookiesUtils> cookiesUtilsProvider) {
    return new PaywallManager_Factory(paywallStateListenersUpdaterProvider, paywallEventsLoggerProvider, paywallSystemManagerProvider, pianoComposeControllerProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider, pianoPaywallUtilsProvider, cookiesUtilsProvider);
  }

  /**
   * The parameter order must mirror the PaywallManager constructor exactly; because each of the
   * eight types appears only once, a mismatch fails to compile rather than silently swapping
   * arguments.
   */
  public static PaywallManager newInstance(
      PaywallStateListenersUpdater paywallStateListenersUpdater,
      PaywallEventsLogger paywallEventsLogger, PaywallSystemManager paywallSystemManager,
      DiscoPianoComposeController pianoComposeController, OIDCLoginController oidcLoginController,
      PianoEntitlementController pianoEntitlementController,
      PianoPaywallUtils pianoPaywallUtils, CookiesUtils cookiesUtils) {
    return new PaywallManager(paywallStateListenersUpdater, paywallEventsLogger, paywallSystemManager, pianoComposeController, oidcLoginController, pianoEntitlementController, pianoPaywallUtils, cookiesUtils);
  }
}
