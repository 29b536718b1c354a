/*
 * Supplies MostReadFeedsItemsNetworkProcessor to Dagger by wiring seven dependencies: the API
 * repository, Firebase config values, data config, item UI parameters, strings, article activity
 * and the OIDC login controller. The constructor and create only store these providers. get()
 * resolves each one and passes the results positionally, and newInstance performs the same
 * construction without providers. Because the UI parameters arrive through a Provider, that object
 * is only obtained when get() runs here.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MostReadFeedsItemsNetworkProcessor_Factory implements Factory<MostReadFeedsItemsNetworkProcessor> {
  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  private final Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<UnityDataConfig> dataConfigProvider;

  /**
   * Yields a DiscoItemUIParametersProvider, the type built by
   * DiscoItemUIParametersProvider_Factory, so resolving it may in turn resolve that type's four
   * dependencies.
   */
  private final Provider<DiscoItemUIParametersProvider> parametersProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  /**
   * The seven providers arrive in the same order as the processor constructor's parameters. A null
   * provider is stored as is and only fails, with a NullPointerException, when get() runs.
   */
  public MostReadFeedsItemsNetworkProcessor_Factory(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<StringProvider> stringsProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dataConfigProvider = dataConfigProvider;
    this.parametersProvider = parametersProvider;
    this.stringsProvider = stringsProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
  }

  @Override
  public MostReadFeedsItemsNetworkProcessor get() {
    // Resolves the seven providers left to right on each call. If any of them throws, no processor
    // is built and the exception reaches the caller.
    return new MostReadFeedsItemsNetworkProcessor(
        discoApiRepositoryProvider.get(),
        unityFBConfigValuesProvider.get(),
        dataConfigProvider.get(),
        parametersProvider.get(),
        stringsProvider.get(),
        articleActivityRepositoryProvider.get(),
        oIDCLoginControllerProvider.get());
  }

  /**
   * Static entry point that adds nothing beyond calling the constructor.
   */
  public static MostReadFeedsItemsNetworkProcessor_Factory create(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<StringProvider> stringsProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    return new MostReadFeedsItemsNetworkProcessor_Factory(
        discoApiRepositoryProvider,
        unityFBConfigValuesProvider,
        dataConfigProvider,
        parametersProvider,
        stringsProvider,
        articleActivityRepositoryProvider,
        oIDCLoginControllerProvider);
  }

  /**
   * Proxies {@link MostReadFeedsItemsNetworkProcessor#MostReadFeedsItemsNetworkProcessor}
   */
  public static MostReadFeedsItemsNetworkProcessor newInstance(
      DiscoApiRepository discoApiRepository,
      FirebaseConfigValuesProvider unityFBConfigValuesProvider,
      UnityDataConfig dataConfig,
      DiscoItemUIParametersProvider parameters,
      StringProvider stringsProvider,
      ArticleActivityRepository articleActivityRepository,
      OIDCLoginController oIDCLoginController) {
    // Constructs the processor from values already resolved, so no Provider is consulted and the
    // caller decides where each dependency comes from.
    return new MostReadFeedsItemsNetworkProcessor(
        discoApiRepository,
        unityFBConfigValuesProvider,
        dataConfig,
        parameters,
        stringsProvider,
        articleActivityRepository,
        oIDCLoginController);
  }
}
