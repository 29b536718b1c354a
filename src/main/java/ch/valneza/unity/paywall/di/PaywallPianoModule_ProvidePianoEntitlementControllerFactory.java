/*
 * Dagger factory for the PianoEntitlementController binding. get() pulls a PaywallPianoInitializer
 * from the stored provider and calls the static providePianoEntitlementController, which delegates
 * to PaywallPianoModule.INSTANCE. No instance is kept, so a new lookup happens on every call.
 */
package ch.valneza.unity.paywall.di;

import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallPianoModule_ProvidePianoEntitlementControllerFactory implements Factory<PianoEntitlementController> {
  private final Provider<PaywallPianoInitializer> initializerProvider;

  public PaywallPianoModule_ProvidePianoEntitlementControllerFactory(Provider<PaywallPianoInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public PianoEntitlementController get() {
    return providePianoEntitlementController(initializerProvider.get());
  }

  public static PaywallPianoModule_ProvidePianoEntitlementControllerFactory create(
      Provider<PaywallPianoInitializer> initializerProvider) {
    return new PaywallPianoModule_ProvidePianoEntitlementControllerFactory(initializerProvider);
  }

  public static PianoEntitlementController providePianoEntitlementController(PaywallPianoInitializer initializer) {
    // Throws a NullPointerException when the module hands back null, so a null controller is never
    // passed on to the component.
    return Preconditions.checkNotNullFromProvides(PaywallPianoModule.INSTANCE.providePianoEntitlementController(initializer));
  }
}
