/*
 * Creates ArticleTransitionNavigator objects for Dagger from seven providers, covering top-level
 * navigation, shared screen state, web navigation, the paywall, article activity storage, offline
 * story access and read-article tracking. The constructor and create only keep the providers, so
 * nothing is resolved until get runs. Each get call resolves all seven providers in parameter
 * order and passes the results to newInstance, which builds a new navigator every time. Whether
 * the dependencies themselves are shared is up to the providers.
 */
package ch.valneza.disco.ui.navigation.level.second;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.story.OfflineStoryAccessChecker;
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleTransitionNavigator_Factory implements Factory<ArticleTransitionNavigator> {
  /**
   * Provider order here, in the constructor, in create and in newInstance must stay aligned with
   * the ArticleTransitionNavigator constructor; the seven types are all distinct, so a swap fails
   * to compile rather than wiring the wrong dependency.
   */
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider;

  private final Provider<ReadArticlesManager> readArticlesManagerProvider;

  public ArticleTransitionNavigator_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.discoAppWebNavigatorProvider = discoAppWebNavigatorProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.offlineStoryAccessCheckerProvider = offlineStoryAccessCheckerProvider;
    this.readArticlesManagerProvider = readArticlesManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the TopNavigatorController provider is asked
   * first and the ReadArticlesManager provider last; an exception from one provider stops the
   * build before later providers run.
   */
  @Override
  public ArticleTransitionNavigator get() {
    return newInstance(topNavigatorControllerProvider.get(), screenSharedModelManagerProvider.get(), discoAppWebNavigatorProvider.get(), paywallManagerProvider.get(), articleActivityRepositoryProvider.get(), offlineStoryAccessCheckerProvider.get(), readArticlesManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; it performs no lookups, so a provider
   * that would fail is not noticed until get.
   */
  public static ArticleTransitionNavigator_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<DiscoAppWebNavigator> discoAppWebNavigatorProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<OfflineStoryAccessChecker> offlineStoryAccessCheckerProvider,
      Provider<ReadArticlesManager> readArticlesManagerProvider) {
    return new ArticleTransitionNavigator_Factory(topNavigatorControllerProvider, screenSharedModelManagerProvider, discoAppWebNavigatorProvider, paywallManagerProvider, articleActivityRepositoryProvider, offlineStoryAccessCheckerProvider, readArticlesManagerProvider);
  }

  /**
   * Takes already resolved values and calls the navigator constructor directly, without touching
   * any provider.
   */
  public static ArticleTransitionNavigator newInstance(
      TopNavigatorController topNavigatorController,
      ScreenSharedModelManager screenSharedModelManager,
      DiscoAppWebNavigator discoAppWebNavigator, PaywallManager paywallManager,
      ArticleActivityRepository articleActivityRepository,
      OfflineStoryAccessChecker offlineStoryAccessChecker,
      ReadArticlesManager readArticlesManager) {
    return new ArticleTransitionNavigator(topNavigatorController, screenSharedModelManager, discoAppWebNavigator, paywallManager, articleActivityRepository, offlineStoryAccessChecker, readArticlesManager);
  }
}
