/*
 * Assembles PaywallInfoUtils for the dependency graph from seven collaborators: a string provider,
 * the OIDC login controller, the paywall events logger, the Piano entitlement controller, the
 * Piano events logger, the Unity preference utilities and the paywall system manager. The
 * constructor or create records one provider for each. get pulls a value from every provider and
 * passes them through newInstance to the PaywallInfoUtils constructor. The factory keeps no built
 * instance, so each get yields a new PaywallInfoUtils.
 */
package ch.valneza.disco.misc.utils;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.paywall.domain.PaywallEventsLogger;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.events.PianoEventsLogger;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallInfoUtils_Factory implements Factory<PaywallInfoUtils> {
  private final Provider<StringProvider> stringsProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  private final Provider<PaywallEventsLogger> paywallEventsLoggerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  private final Provider<PianoEventsLogger> pianoEventsLoggerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  /**
   * Stores the seven providers in the order the PaywallInfoUtils constructor expects them; none is
   * invoked until get.
   */
  public PaywallInfoUtils_Factory(Provider<StringProvider> stringsProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoEventsLogger> pianoEventsLoggerProvider,
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    this.stringsProvider = stringsProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.paywallEventsLoggerProvider = paywallEventsLoggerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
    this.pianoEventsLoggerProvider = pianoEventsLoggerProvider;
    this.unityPreferencesUtilsProvider = unityPreferencesUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
  }

  @Override
  public PaywallInfoUtils get() {
    // Each get calls all seven providers left to right. If any of them throws, no PaywallInfoUtils
    // is created and the exception reaches the caller.
    return newInstance(stringsProvider.get(), oIDCLoginControllerProvider.get(), paywallEventsLoggerProvider.get(), pianoEntitlementControllerProvider.get(), pianoEventsLoggerProvider.get(), unityPreferencesUtilsProvider.get(), paywallSystemManagerProvider.get());
  }

  /**
   * Static entry point for obtaining this factory; it only forwards to the constructor, so each
   * call makes a separate factory.
   */
  public static PaywallInfoUtils_Factory create(Provider<StringProvider> stringsProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<PaywallEventsLogger> paywallEventsLoggerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider,
      Provider<PianoEventsLogger> pianoEventsLoggerProvider,
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider) {
    return new PaywallInfoUtils_Factory(stringsProvider, oIDCLoginControllerProvider, paywallEventsLoggerProvider, pianoEntitlementControllerProvider, pianoEventsLoggerProvider, unityPreferencesUtilsProvider, paywallSystemManagerProvider);
  }

  /**
   * Builds the object directly from ready values, skipping providers; the parameter order matches
   * the seven fields above.
   */
  public static PaywallInfoUtils newInstance(StringProvider strings,
      OIDCLoginController oIDCLoginController, PaywallEventsLogger paywallEventsLogger,
      PianoEntitlementController pianoEntitlementController,
      PianoEventsLogger pianoEventsLogger, UnityPreferenceUtils unityPreferencesUtils,
      PaywallSystemManager paywallSystemManager) {
    return new PaywallInfoUtils(strings, oIDCLoginController, paywallEventsLogger, pianoEntitlementController, pianoEventsLogger, unityPreferencesUtils, paywallSystemManager);
  }
}
