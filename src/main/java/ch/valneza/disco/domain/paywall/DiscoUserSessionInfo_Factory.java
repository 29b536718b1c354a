/*
 * Dagger factory for DiscoUserSessionInfo. It resolves only the TagiPreferences up front and hands
 * over the OIDC login controller and the remote config parameters as Provider objects. get() and
 * newInstance share that split, so the session info receives one ready dependency and two it can
 * ask for itself.
 */
package ch.valneza.disco.domain.paywall;

import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoUserSessionInfo_Factory implements Factory<DiscoUserSessionInfo> {
  private final Provider<TagiPreferences> tagiPreferencesProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider;

  public DiscoUserSessionInfo_Factory(Provider<TagiPreferences> tagiPreferencesProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider) {
    this.tagiPreferencesProvider = tagiPreferencesProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoRemoteConfigParametersProvider = pianoRemoteConfigParametersProvider;
  }

  @Override
  public DiscoUserSessionInfo get() {
    // Only tagiPreferencesProvider.get() is called here. The other two providers are forwarded as
    // they are, so building the session info never creates a login controller or config
    // parameters. If either is later made a plain argument, both this line and newInstance must
    // change.
    return newInstance(tagiPreferencesProvider.get(), oidcLoginControllerProvider, pianoRemoteConfigParametersProvider);
  }

  public static DiscoUserSessionInfo_Factory create(
      Provider<TagiPreferences> tagiPreferencesProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider) {
    return new DiscoUserSessionInfo_Factory(tagiPreferencesProvider, oidcLoginControllerProvider, pianoRemoteConfigParametersProvider);
  }

  /**
   * The two Provider parameters mirror the constructor of DiscoUserSessionInfo. Callers must pass
   * providers, not resolved instances.
   */
  public static DiscoUserSessionInfo newInstance(TagiPreferences tagiPreferences,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoRemoteConfigParametersProvider> pianoRemoteConfigParametersProvider) {
    return new DiscoUserSessionInfo(tagiPreferences, oidcLoginControllerProvider, pianoRemoteConfigParametersProvider);
  }
}
