/*
 * Provides PianoPaywallUtils to Dagger from three inputs: the Piano user status provider, the OIDC
 * login controller and the paywall system manager. The factory stores their Providers. On each
 * get(), it resolves all three and passes them to newInstance, which calls the PianoPaywallUtils
 * constructor in that same order.
 */
package ch.valneza.unity.paywall.misc.utils;

import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PianoPaywallUtils_Factory implements Factory<PianoPaywallUtils> {
  /**
   * This field holds a Provider, even though its name matches the PianoUserStatusProvider type it
   * supplies. get() calls it to obtain the actual instance.
   */
  private final Provider<PianoUserStatusProvider> pianoUserStatusProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  public PianoPaywallUtils_Factory(Provider<PianoUserStatusProvider> pianoUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.pianoUserStatusProvider = pianoUserStatusProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public PianoPaywallUtils get() {
    // Each Provider is resolved once per call, and the result is not cached here, so every call
    // builds a new PianoPaywallUtils.
    return newInstance(pianoUserStatusProvider.get(), oidcLoginControllerProvider.get(), paywallSystemManagerProvider.get());
  }

  public static PianoPaywallUtils_Factory create(
      Provider<PianoUserStatusProvider> pianoUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new PianoPaywallUtils_Factory(pianoUserStatusProvider, oidcLoginControllerProvider, paywallSystemManagerProvider);
  }

  public static PianoPaywallUtils newInstance(PianoUserStatusProvider pianoUserStatusProvider,
      OIDCLoginController oidcLoginController, PaywallSystemManager paywallSystemManager) {
    return new PianoPaywallUtils(pianoUserStatusProvider, oidcLoginController, paywallSystemManager);
  }
}
