/*
 * Builds AboActiveContainer instances for Dagger from eleven injected providers. Each call to
 * get() resolves every provider once, in the order the fields are declared, and hands the values
 * to newInstance, which just invokes the AboActiveContainer constructor. create() is a static
 * alias for this factory's constructor, so wiring code can obtain the factory without calling new.
 * newInstance lets callers that already hold concrete values skip the providers entirely. The
 * argument order in get(), create() and newInstance must follow the constructor's parameter order,
 * since every value is passed by position.
 */
package ch.valneza.unity.inapp.ui.abo.containers;

import android.app.Activity;

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;
import ch.valneza.unity.ui.base.navigation.AppNavigator;
import ch.valneza.unitysdk.config.EndpointConfigUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AboActiveContainer_Factory implements Factory<AboActiveContainer> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs; how long each
   * value lives is decided by whoever supplies the provider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  /**
   * Holds a provider of UserStatusProvider; its value reaches the constructor as the
   * userStatusController argument.
   */
  private final Provider<UserStatusProvider> userStatusControllerProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  private final Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  /**
   * Itself a Provider whose get() yields a UserAccountConfigProvider, which is passed on as the
   * userAccountConfig argument.
   */
  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  private final Provider<AppNavigator> navigatorProvider;

  public AboActiveContainer_Factory(Provider<StringProvider> stringProvider,
      Provider<Activity> activityProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<UserStatusProvider> userStatusControllerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<AppNavigator> navigatorProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // resolves no dependency.
    this.stringProvider = stringProvider;
    this.activityProvider = activityProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.userStatusControllerProvider = userStatusControllerProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
    this.cartBlancheLinksHandlerProvider = cartBlancheLinksHandlerProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AboActiveContainer get() {
    // A new AboActiveContainer is built on every call. The Provider.get() calls run left to right,
    // so a provider that throws keeps the later ones from being reached and no container is
    // created.
    return newInstance(stringProvider.get(), activityProvider.get(), aboProductsManagerProvider.get(), userStatusControllerProvider.get(), unityDomainConfigProvider.get(), endpointConfigUtilsProvider.get(), cartBlancheLinksHandlerProvider.get(), userProfileTargetConfigProvider.get(), paywallSystemManagerProvider.get(), userAccountConfigProvider.get(), navigatorProvider.get());
  }

  public static AboActiveContainer_Factory create(Provider<StringProvider> stringProvider,
      Provider<Activity> activityProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<UserStatusProvider> userStatusControllerProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider,
      Provider<CartBlancheLinksHandler> cartBlancheLinksHandlerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider,
      Provider<AppNavigator> navigatorProvider) {
    // Gives the same result as calling the constructor directly; the providers are stored
    // unchanged.
    return new AboActiveContainer_Factory(stringProvider, activityProvider, aboProductsManagerProvider, userStatusControllerProvider, unityDomainConfigProvider, endpointConfigUtilsProvider, cartBlancheLinksHandlerProvider, userProfileTargetConfigProvider, paywallSystemManagerProvider, userAccountConfigProvider, navigatorProvider);
  }

  public static AboActiveContainer newInstance(StringProvider stringProvider, Activity activity,
      AboProductsManager aboProductsManager, UserStatusProvider userStatusController,
      UnityDomainConfig unityDomainConfig, EndpointConfigUtils endpointConfigUtils,
      CartBlancheLinksHandler cartBlancheLinksHandler,
      UserProfileTargetConfig userProfileTargetConfig, PaywallSystemManager paywallSystemManager,
      UserAccountConfigProvider userAccountConfig, AppNavigator navigator) {
    // Passes all arguments through in the same order with no null checks, so any validation is
    // left to the AboActiveContainer constructor.
    return new AboActiveContainer(stringProvider, activity, aboProductsManager, userStatusController, unityDomainConfig, endpointConfigUtils, cartBlancheLinksHandler, userProfileTargetConfig, paywallSystemManager, userAccountConfig, navigator);
  }
}
