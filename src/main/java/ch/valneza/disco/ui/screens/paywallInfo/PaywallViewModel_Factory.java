/*
 * Builds PaywallViewModel instances for Dagger from seven providers. The constructor or create
 * stores the providers. Each get call resolves every provider in turn and passes the results, in
 * constructor parameter order, to newInstance, which calls the PaywallViewModel constructor.
 * newInstance always uses new, so every get yields a distinct view model; any sharing has to come
 * from a scope or a ViewModel store outside this class.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.domain.PaywallSystemManager;
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaywallViewModel_Factory implements Factory<PaywallViewModel> {
  // Providers are stored unresolved, so dependencies are requested only when get runs. Each get
  // may receive new or shared instances, depending on how they are bound.
  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<PaywallItemsTransformer> paywallItemsTransformerProvider;

  private final Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  private final Provider<PaywallSystemManager> paywallSystemManagerProvider;

  // This field holds a Provider of UserAccountConfigProvider. Calling get on it returns the config
  // provider object itself, and that object is what PaywallViewModel receives.
  private final Provider<UserAccountConfigProvider> userAccountConfigProvider;

  public PaywallViewModel_Factory(Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallItemsTransformer> paywallItemsTransformerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    this.paywallManagerProvider = paywallManagerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.paywallItemsTransformerProvider = paywallItemsTransformerProvider;
    this.discAppWebNavigatorProvider = discAppWebNavigatorProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
    this.paywallSystemManagerProvider = paywallSystemManagerProvider;
    this.userAccountConfigProvider = userAccountConfigProvider;
  }

  @Override
  public PaywallViewModel get() {
    // The arguments are positional. All seven parameter types differ, so the compiler rejects any
    // misordering of these get calls.
    return newInstance(paywallManagerProvider.get(), topNavigatorControllerProvider.get(), paywallItemsTransformerProvider.get(), discAppWebNavigatorProvider.get(), userProfileTargetConfigProvider.get(), paywallSystemManagerProvider.get(), userAccountConfigProvider.get());
  }

  public static PaywallViewModel_Factory create(Provider<PaywallManager> paywallManagerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<PaywallItemsTransformer> paywallItemsTransformerProvider,
      Provider<DiscoAppWebNavigator> discAppWebNavigatorProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider,
      Provider<PaywallSystemManager> paywallSystemManagerProvider,
      Provider<UserAccountConfigProvider> userAccountConfigProvider) {
    // Same as calling the constructor, but the declared return type is the general
    // MembersInjector-free Factory contract's concrete class, PaywallViewModel_Factory.
    return new PaywallViewModel_Factory(paywallManagerProvider, topNavigatorControllerProvider, paywallItemsTransformerProvider, discAppWebNavigatorProvider, userProfileTargetConfigProvider, paywallSystemManagerProvider, userAccountConfigProvider);
  }

  public static PaywallViewModel newInstance(PaywallManager paywallManager,
      TopNavigatorController topNavigatorController,
      PaywallItemsTransformer paywallItemsTransformer, DiscoAppWebNavigator discAppWebNavigator,
      UserProfileTargetConfig userProfileTargetConfig,
      PaywallSystemManager paywallSystemManager, UserAccountConfigProvider userAccountConfig) {
    // No argument is checked; nulls pass straight to the PaywallViewModel constructor.
    return new PaywallViewModel(paywallManager, topNavigatorController, paywallItemsTransformer, discAppWebNavigator, userProfileTargetConfig, paywallSystemManager, userAccountConfig);
  }
}
