/*
 * Supplies PaywallItemsTransformer objects for Dagger. Each get resolves the string provider, the
 * paywall manager and the user-profile target config and passes them to newInstance. create
 * mirrors the constructor. newInstance lets callers build a transformer from values they already
 * hold, bypassing the providers.
 */
package ch.valneza.disco.ui.screens.paywallInfo.domain;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.paywall.config.UserProfileTargetConfig;
import ch.valneza.unity.paywall.domain.PaywallManager;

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
public final class PaywallItemsTransformer_Factory implements Factory<PaywallItemsTransformer> {
  // This field has no Provider suffix in its name, but it is still a Provider; get on it yields
  // the StringProvider passed to the transformer.
  private final Provider<StringProvider> stringProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<UserProfileTargetConfig> userProfileTargetConfigProvider;

  public PaywallItemsTransformer_Factory(Provider<StringProvider> stringProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider) {
    this.stringProvider = stringProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.userProfileTargetConfigProvider = userProfileTargetConfigProvider;
  }

  @Override
  public PaywallItemsTransformer get() {
    // The order of the get calls must match newInstance's parameter list; the three types differ,
    // so a misordering would not compile. Each call builds a new transformer.
    return newInstance(stringProvider.get(), paywallManagerProvider.get(), userProfileTargetConfigProvider.get());
  }

  public static PaywallItemsTransformer_Factory create(Provider<StringProvider> stringProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<UserProfileTargetConfig> userProfileTargetConfigProvider) {
    return new PaywallItemsTransformer_Factory(stringProvider, paywallManagerProvider, userProfileTargetConfigProvider);
  }

  public static PaywallItemsTransformer newInstance(StringProvider stringProvider,
      PaywallManager paywallManager, UserProfileTargetConfig userProfileTargetConfig) {
    return new PaywallItemsTransformer(stringProvider, paywallManager, userProfileTargetConfig);
  }
}
