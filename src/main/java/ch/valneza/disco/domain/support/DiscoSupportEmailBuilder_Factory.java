/*
 * Builds DiscoSupportEmailBuilder objects for Dagger. It keeps one Provider for each of the
 * builder's twelve constructor dependencies and resolves all of them every time get() runs.
 * Control passes from get() through each provider's get() into newInstance, which calls the
 * builder constructor by position. The parameter order in the constructor, create, newInstance and
 * get must therefore match DiscoSupportEmailBuilder's constructor. The only state the factory
 * holds is the final provider references set once at construction.
 */
package ch.valneza.disco.domain.support;

import android.content.Context;

import ch.valneza.disco.misc.utils.PaywallInfoUtils;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.ui.base.domain.AdStatusController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DiscoSupportEmailBuilder_Factory implements Factory<DiscoSupportEmailBuilder> {
  /**
   * Supplies the Android Context that is passed first to the builder; it is resolved again on
   * every get() call and is never cached here.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<UnityPushApi> pushApiProvider;

  private final Provider<FirebaseConfigValuesProvider> configValuesProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<LocalAppEventsUtils> localAppEventsUtilsProvider;

  private final Provider<MonthlyPassChecker> monthlyPassCheckerProvider;

  private final Provider<AboProductsManager> aboProductsManagerProvider;

  private final Provider<AdStatusController> adsStatusControllerProvider;

  private final Provider<PaywallInfoUtils> paywallInfoUtilsProvider;

  /**
   * Supplies the last constructor argument, the UnityBrivetroManager, which comes after
   * paywallInfoUtilsProvider.
   */
  private final Provider<UnityBrivetroManager> unityTdaManagerProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory creates none of the
   * twelve dependencies.
   */
  public DiscoSupportEmailBuilder_Factory(Provider<Context> contextProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<StringProvider> stringsProvider, Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<AdStatusController> adsStatusControllerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider) {
    this.contextProvider = contextProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
    this.stringsProvider = stringsProvider;
    this.pushApiProvider = pushApiProvider;
    this.configValuesProvider = configValuesProvider;
    this.userStatusProvider = userStatusProvider;
    this.localAppEventsUtilsProvider = localAppEventsUtilsProvider;
    this.monthlyPassCheckerProvider = monthlyPassCheckerProvider;
    this.aboProductsManagerProvider = aboProductsManagerProvider;
    this.adsStatusControllerProvider = adsStatusControllerProvider;
    this.paywallInfoUtilsProvider = paywallInfoUtilsProvider;
    this.unityTdaManagerProvider = unityTdaManagerProvider;
  }

  @Override
  public DiscoSupportEmailBuilder get() {
    // Calls each provider in argument order, from contextProvider to unityTdaManagerProvider, and
    // then builds a new builder. Two get() calls give two distinct DiscoSupportEmailBuilder
    // objects. Whether the dependencies inside them are shared depends on what each provider
    // returns.
    return newInstance(contextProvider.get(), unityDomainConfigProvider.get(), stringsProvider.get(), pushApiProvider.get(), configValuesProvider.get(), userStatusProvider.get(), localAppEventsUtilsProvider.get(), monthlyPassCheckerProvider.get(), aboProductsManagerProvider.get(), adsStatusControllerProvider.get(), paywallInfoUtilsProvider.get(), unityTdaManagerProvider.get());
  }

  /**
   * Returns a new factory on each call. Unlike the no-argument factory for
   * InitialUniversalLinkStorage, it cannot reuse one shared instance, because each factory carries
   * its own providers.
   */
  public static DiscoSupportEmailBuilder_Factory create(Provider<Context> contextProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider,
      Provider<StringProvider> stringsProvider, Provider<UnityPushApi> pushApiProvider,
      Provider<FirebaseConfigValuesProvider> configValuesProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<LocalAppEventsUtils> localAppEventsUtilsProvider,
      Provider<MonthlyPassChecker> monthlyPassCheckerProvider,
      Provider<AboProductsManager> aboProductsManagerProvider,
      Provider<AdStatusController> adsStatusControllerProvider,
      Provider<PaywallInfoUtils> paywallInfoUtilsProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider) {
    return new DiscoSupportEmailBuilder_Factory(contextProvider, unityDomainConfigProvider, stringsProvider, pushApiProvider, configValuesProvider, userStatusProvider, localAppEventsUtilsProvider, monthlyPassCheckerProvider, aboProductsManagerProvider, adsStatusControllerProvider, paywallInfoUtilsProvider, unityTdaManagerProvider);
  }

  /**
   * Skips the providers and hands the given objects straight to the DiscoSupportEmailBuilder
   * constructor, creating a new builder on every call. get() also routes through here, so
   * construction happens in one place.
   */
  public static DiscoSupportEmailBuilder newInstance(Context context,
      UnityDomainConfig unityDomainConfig, StringProvider strings, UnityPushApi pushApi,
      FirebaseConfigValuesProvider configValues, UserStatusProvider userStatusProvider,
      LocalAppEventsUtils localAppEventsUtils, MonthlyPassChecker monthlyPassChecker,
      AboProductsManager aboProductsManager, AdStatusController adsStatusController,
      PaywallInfoUtils paywallInfoUtils, UnityBrivetroManager unityTdaManager) {
    return new DiscoSupportEmailBuilder(context, unityDomainConfig, strings, pushApi, configValues, userStatusProvider, localAppEventsUtils, monthlyPassChecker, aboProductsManager, adsStatusController, paywallInfoUtils, unityTdaManager);
  }
}
