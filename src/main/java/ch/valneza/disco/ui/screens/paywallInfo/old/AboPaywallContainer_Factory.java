/*
 * Builds AboPaywallContainer objects for Dagger from seven stored providers. create only wraps the
 * providers and resolves none of them. Each get() call asks every provider for a value and passes
 * the results, in a fixed order, to the container's constructor through newInstance. Because
 * newInstance is static and takes ready values, callers that already hold the objects can build a
 * container directly.
 */
package ch.valneza.disco.ui.screens.paywallInfo.old;

import android.app.Activity;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel;
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AboPaywallContainer_Factory implements Factory<AboPaywallContainer> {
  /**
   * The providers are stored unresolved, and the activity and the other values are fetched again
   * on every get() call. What a caller receives therefore depends on how each provider is bound,
   * not on this class.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallViewModel> paywallViewModelProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  private final Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  /**
   * Nothing is resolved here; all resolution is deferred to get().
   */
  public AboPaywallContainer_Factory(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallViewModel> paywallViewModelProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    this.activityProvider = activityProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallViewModelProvider = paywallViewModelProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
    this.cartBlancheLinksHandlerProvider = cartBlancheLinksHandlerProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
  }

  @Override
  public AboPaywallContainer get() {
    // The providers are resolved left to right, from the activity to the user-account config
    // provider. A provider that throws stops the build before the later ones are asked, and no
    // container is returned.
    return newInstance(activityProvider.get(), topNavigatorControllerProvider.get(), paywallViewModelProvider.get(), userProfileTargetConfigProvider.get(), cartBlancheLinksHandlerProvider.get(), oIDCLoginControllerProvider.get(), userAccountConfigProvider.get());
  }

  public static AboPaywallContainer_Factory create(Provider<Activity> activityProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallViewModel> paywallViewModelProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    return new AboPaywallContainer_Factory(activityProvider, topNavigatorControllerProvider, paywallViewModelProvider, userProfileTargetConfigProvider, cartBlancheLinksHandlerProvider, oIDCLoginControllerProvider, userAccountConfigProvider);
  }

  /**
   * Forwards its arguments unchanged and in the same order to the AboPaywallContainer constructor.
   * Being static, it needs no factory instance and no providers.
   */
  public static AboPaywallContainer newInstance(Activity activity,
      TopNavigatorController topNavigatorController, PaywallViewModel paywallViewModel,
      UserProfileTargetConfig userProfileTargetConfig,
      CartBlancheLinksHandler cartBlancheLinksHandler, OIDCLoginController oIDCLoginController,
      UserAccountConfigProvider userAccountConfigProvider) {
    return new AboPaywallContainer(activity, topNavigatorController, paywallViewModel, userProfileTargetConfig, cartBlancheLinksHandler, oIDCLoginController, userAccountConfigProvider);
  }
}
