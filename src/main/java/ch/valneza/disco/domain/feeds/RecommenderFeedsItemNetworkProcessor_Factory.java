/*
 * Assembles RecommenderFeedsItemNetworkProcessor for Dagger from seven dependencies: remote
 * config, the article use case, item UI parameters, paywall user status, data config, a
 * UnityBrivetroManager and connectivity listening. The providers are stored by the constructor or
 * by create, resolved together on each get(), and passed positionally to the processor
 * constructor. newInstance does that last step from plain values. It is the only factory here that
 * pulls in the paywall status controller and the connectivity delegate.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommenderFeedsItemNetworkProcessor_Factory implements Factory<RecommenderFeedsItemNetworkProcessor> {
  /**
   * Named remoteConfigValuesProvider like in the newest-articles factories, but typed as
   * FirebaseConfigValuesProvider rather than UnityFBConfigValuesProvider, so it resolves a
   * different binding.
   */
  private final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<ArticleUseCase> articleUseCaseProvider;

  /**
   * Resolving this may build a DiscoItemUIParametersProvider with its own four dependencies. It is
   * the same type that the most-read and light newest-articles factories consume.
   */
  private final Provider<DiscoItemUIParametersProvider> parametersProvider;

  private final Provider<PaywallUserStatusController> paywallUserStatusControllerProvider;

  /**
   * Typed UnityDataConfig, the same data config type that the most-read factory injects as
   * dataConfigProvider.
   */
  private final Provider<UnityDataConfig> unityDataConfigProvider;

  /**
   * Holds UnityBrivetroManager under the name unityTdaManagerProvider. Renaming one without the
   * other does not affect wiring, which goes by type.
   */
  private final Provider<UnityBrivetroManager> unityTdaManagerProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  /**
   * All seven types differ, so passing the providers in the wrong order fails to compile rather
   * than miswiring.
   */
  public RecommenderFeedsItemNetworkProcessor_Factory(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.articleUseCaseProvider = articleUseCaseProvider;
    this.parametersProvider = parametersProvider;
    this.paywallUserStatusControllerProvider = paywallUserStatusControllerProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.unityTdaManagerProvider = unityTdaManagerProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
  }

  @Override
  public RecommenderFeedsItemNetworkProcessor get() {
    // Resolves all seven providers on each call, including unityTdaManagerProvider, and returns a
    // new processor without caching it.
    return new RecommenderFeedsItemNetworkProcessor(
        remoteConfigValuesProvider.get(),
        articleUseCaseProvider.get(),
        parametersProvider.get(),
        paywallUserStatusControllerProvider.get(),
        unityDataConfigProvider.get(),
        unityTdaManagerProvider.get(),
        connectivityListenerDelegateProvider.get());
  }

  /**
   * Static counterpart of the constructor; nothing is resolved until get().
   */
  public static RecommenderFeedsItemNetworkProcessor_Factory create(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<ArticleUseCase> articleUseCaseProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<PaywallUserStatusController> paywallUserStatusControllerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider) {
    return new RecommenderFeedsItemNetworkProcessor_Factory(
        remoteConfigValuesProvider,
        articleUseCaseProvider,
        parametersProvider,
        paywallUserStatusControllerProvider,
        unityDataConfigProvider,
        unityTdaManagerProvider,
        connectivityListenerDelegateProvider);
  }

  /**
   * Proxies {@link RecommenderFeedsItemNetworkProcessor#RecommenderFeedsItemNetworkProcessor}
   */
  public static RecommenderFeedsItemNetworkProcessor newInstance(
      FirebaseConfigValuesProvider remoteConfigValuesProvider,
      ArticleUseCase articleUseCase,
      DiscoItemUIParametersProvider parameters,
      PaywallUserStatusController paywallUserStatusController,
      UnityDataConfig unityDataConfig,
      UnityBrivetroManager unityTdaManager,
      ConnectivityListenerDelegate connectivityListenerDelegate) {
    // Builds the processor from resolved values in the same positional order as get(), bypassing
    // every Provider.
    return new RecommenderFeedsItemNetworkProcessor(
        remoteConfigValuesProvider,
        articleUseCase,
        parameters,
        paywallUserStatusController,
        unityDataConfig,
        unityTdaManager,
        connectivityListenerDelegate);
  }
}
