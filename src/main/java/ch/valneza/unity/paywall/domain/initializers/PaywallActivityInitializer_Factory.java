/*
 * Builds PaywallActivityInitializer from eight collaborators: the paywall manager, the Piano
 * activity initializer, system and Firebase configuration, application state, OIDC login and Piano
 * entitlement. All eight wait behind providers until get() is called, then go positionally to the
 * constructor; newInstance() offers the same construction from objects already in hand.
 * PaywallManager itself takes the OIDC login controller, entitlement controller, Piano paywall
 * utils and system manager, so those types reach the initializer twice, directly and inside the
 * manager, and are the same objects only if the providers hand out shared instances.
 */
package ch.valneza.unity.paywall.domain.initializers;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer;
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallActivityInitializer_Factory implements Factory<PaywallActivityInitializer> {
  /**
   * When backed by PaywallManager_Factory, resolving this provider triggers that factory's own
   * eight lookups, so a single get() here can construct a whole chain of paywall objects.
   */
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider;

  /**
   * PaywallManager also receives a PaywallSystemManager; this separate provider decides whether
   * the initializer and the manager see the same instance.
   */
  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PianoPaywallUtils> pianoPaywallUtilsProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  public PaywallActivityInitializer_Factory(
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.paywallPianoActivityInitializerProvider = paywallPianoActivityInitializerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.pianoPaywallUtilsProvider = pianoPaywallUtilsProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
  }

  @Override
  public PaywallActivityInitializer get() {
    // The manager is resolved first and the entitlement controller last; an exception from any
    // provider aborts the call before the constructor runs, so no partially built initializer is
    // returned.
    return newInstance(paywallManagerProvider.get(), paywallPianoActivityInitializerProvider.get(), paywallSystemManagerProvider.get(), pianoPaywallUtilsProvider.get(), firebaseConfigManagerProvider.get(), applicationStateManagerProvider.get(), oidcLoginControllerProvider.get(), pianoEntitlementControllerProvider.get());
  }

  public static PaywallActivityInitializer_Factory create(
      Provider<PaywallManager> paywallManagerProvider,
      Provider<PaywallPianoActivityInitializer> paywallPianoActivityInitializerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PianoPaywallUtils> pianoPaywallUtilsProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    return new PaywallActivityInitializer_Factory(paywallManagerProvider, paywallPianoActivityInitializerProvider, paywallSystemManagerProvider, pianoPaywallUtilsProvider, firebaseConfigManagerProvider, applicationStateManagerProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider);
  }

  /**
   * Parameter order has to stay aligned with the PaywallActivityInitializer constructor; since all
   * eight types differ, reordering one side without the other fails to compile rather than
   * silently miswiring.
   */
  public static PaywallActivityInitializer newInstance(PaywallManager paywallManager,
      PaywallPianoActivityInitializer paywallPianoActivityInitializer,
      PaywallSystemManager paywallSystemManager, PianoPaywallUtils pianoPaywallUtils,
      FirebaseConfigManager firebaseConfigManager,
      ApplicationStateManager applicationStateManager,
      OIDCLoginController oidcLoginController,
      PianoEntitlementController pianoEntitlementController) {
    return new PaywallActivityInitializer(paywallManager, paywallPianoActivityInitializer, paywallSystemManager, pianoPaywallUtils, firebaseConfigManager, applicationStateManager, oidcLoginController, pianoEntitlementController);
  }
}
