/*
 * Injects five dependencies into a PaywallInfoHiddenFragment for Dagger: the unity preference
 * utilities, the paywall system manager, the paywall info utilities, the OIDC login controller and
 * the Piano entitlement controller. The constructor and create() only store one provider per
 * dependency. injectMembers later resolves each provider and routes the value through a matching
 * static setter, which assigns the fragment field of the same name. Fields are set one after
 * another, so if a provider throws, the earlier fields stay set and the later ones are left
 * untouched.
 */
package ch.valneza.disco.ui.screens.settings.debug;

import ch.valneza.disco.misc.utils.PaywallInfoUtils;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PaywallInfoHiddenFragment_MembersInjector implements MembersInjector<PaywallInfoHiddenFragment> {
  private final Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  private final Provider<PaywallInfoUtils> paywallInfoUtilsProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<PianoEntitlementController> pianoEntitlementControllerProvider;

  /**
   * Providers are kept unresolved here, so creating the injector builds no dependency. Values are
   * fetched only when injectMembers runs.
   */
  public PaywallInfoHiddenFragment_MembersInjector(
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    this.unityPreferencesUtilsProvider = unityPreferencesUtilsProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.paywallInfoUtilsProvider = paywallInfoUtilsProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.pianoEntitlementControllerProvider = pianoEntitlementControllerProvider;
  }

  /**
   * Static entry point that matches the constructor argument for argument and adds no caching or
   * checks.
   */
  public static MembersInjector<PaywallInfoHiddenFragment> create(
      Provider<UnityPreferenceUtils> unityPreferencesUtilsProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<PianoEntitlementController> pianoEntitlementControllerProvider) {
    return new PaywallInfoHiddenFragment_MembersInjector(unityPreferencesUtilsProvider, paywallSystemManagerProvider, paywallInfoUtilsProvider, oidcLoginControllerProvider, pianoEntitlementControllerProvider);
  }

  /**
   * The five calls follow the constructor's provider order. No setter reads another field, and
   * nothing checks the fetched values for null before they are assigned.
   */
  @Override
  public void injectMembers(PaywallInfoHiddenFragment instance) {
    injectUnityPreferencesUtils(instance, unityPreferencesUtilsProvider.get());
    injectPaywallSystemManager(instance, paywallSystemManagerProvider.get());
    injectPaywallInfoUtils(instance, paywallInfoUtilsProvider.get());
    injectOidcLoginController(instance, oidcLoginControllerProvider.get());
    injectPianoEntitlementController(instance, pianoEntitlementControllerProvider.get());
  }

  /**
   * Each setter is public and static, so other generated code can set one field without an
   * injector instance. The annotation names the exact fragment field that the setter writes.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.unityPreferencesUtils")
  public static void injectUnityPreferencesUtils(PaywallInfoHiddenFragment instance,
      UnityPreferenceUtils unityPreferencesUtils) {
    instance.unityPreferencesUtils = unityPreferencesUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.paywallSystemManager")
  public static void injectPaywallSystemManager(PaywallInfoHiddenFragment instance,
      PaywallSystemManager paywallSystemManager) {
    instance.paywallSystemManager = paywallSystemManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.paywallInfoUtils")
  public static void injectPaywallInfoUtils(PaywallInfoHiddenFragment instance,
      PaywallInfoUtils paywallInfoUtils) {
    instance.paywallInfoUtils = paywallInfoUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.oidcLoginController")
  public static void injectOidcLoginController(PaywallInfoHiddenFragment instance,
      OIDCLoginController oidcLoginController) {
    instance.oidcLoginController = oidcLoginController;
  }

  /**
   * This is the last field set, so by the time it is assigned the other four already hold their
   * values.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment.pianoEntitlementController")
  public static void injectPianoEntitlementController(PaywallInfoHiddenFragment instance,
      PianoEntitlementController pianoEntitlementController) {
    instance.pianoEntitlementController = pianoEntitlementController;
  }
}
