/*
 * Produces PaywallSystemManager from the remote-config Piano parameters and the OIDC parameters,
 * both obtained through providers that are only queried when get() runs. The PaywallManager,
 * UserAccountConfigProvider and PaywallActivityInitializer factories in this package also request
 * this class, so whether they share one manager is decided by the providers handed to them, not
 * here.
 */
package ch.valneza.unity.paywall.domain;

import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallSystemManager_Factory implements Factory<PaywallSystemManager> {
  private final Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider;

  private final Provider<OIDCParametersProvider> oidcParametersProvider;

  public PaywallSystemManager_Factory(
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider,
      Provider<OIDCParametersProvider> oidcParametersProvider) {
    this.pianoRemoteConfigParametersProvider = pianoRemoteConfigParametersProvider;
    this.oidcParametersProvider = oidcParametersProvider;
  }

  @Override
  public PaywallSystemManager get() {
    // Remote config parameters are fetched before the OIDC ones, and every call builds a separate
    // manager.
    return newInstance(pianoRemoteConfigParametersProvider.get(), oidcParametersProvider.get());
  }

  public static PaywallSystemManager_Factory create(
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider,
      Provider<OIDCParametersProvider> oidcParametersProvider) {
    return new PaywallSystemManager_Factory(pianoRemoteConfigParametersProvider, oidcParametersProvider);
  }

  public static PaywallSystemManager newInstance(
      PianoRemoteConfigParametersProvider pianoRemoteConfigParametersProvider,
      OIDCParametersProvider oidcParametersProvider) {
    return new PaywallSystemManager(pianoRemoteConfigParametersProvider, oidcParametersProvider);
  }
}
