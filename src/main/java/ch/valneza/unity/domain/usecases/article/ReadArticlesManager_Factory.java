/*
 * Creates ReadArticlesManager objects for dependency injection from five providers. These cover
 * the article activity repository, dispatchers, application state, user status and the
 * BackstageAPIContentProvider. Construction only records the providers. get() resolves each one
 * once per call and routes the values through newInstance, the one place the manager's constructor
 * is invoked.
 */
package ch.valneza.unity.domain.usecases.article;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReadArticlesManager_Factory implements Factory<ReadArticlesManager> {
  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<ApplicationStateManager> applicationStateManagerProvider;

  private final Provider<UnityUserStatusProvider> userStatusProvider;

  private final Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

  /**
   * All five parameters have different types, so create() forwarding them by position cannot
   * silently mix two of them up. A reorder not mirrored there fails to compile.
   */
  public ReadArticlesManager_Factory(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider) {
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationStateManagerProvider = applicationStateManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.backstageAPIContentProvider = backstageAPIContentProvider;
  }

  /**
   * The five get() calls run left to right. If any throws, the later providers are never asked and
   * no manager is created. Each successful call returns a new ReadArticlesManager.
   */
  @Override
  public ReadArticlesManager get() {
    return newInstance(articleActivityRepositoryProvider.get(), dispatchersProvider.get(), applicationStateManagerProvider.get(), userStatusProvider.get(), backstageAPIContentProvider.get());
  }

  public static ReadArticlesManager_Factory create(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<ApplicationStateManager> applicationStateManagerProvider,
      Provider<UnityUserStatusProvider> userStatusProvider,
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider) {
    return new ReadArticlesManager_Factory(articleActivityRepositoryProvider, dispatchersProvider, applicationStateManagerProvider, userStatusProvider, backstageAPIContentProvider);
  }

  /**
   * Lets code that already holds the repository, dispatchers, state manager, user status and
   * content provider build the manager without going through providers.
   */
  public static ReadArticlesManager newInstance(
      ArticleActivityRepository articleActivityRepository, AppDispatchers dispatchers,
      ApplicationStateManager applicationStateManager, UnityUserStatusProvider userStatusProvider,
      BackstageAPIContentProvider backstageAPIContentProvider) {
    return new ReadArticlesManager(articleActivityRepository, dispatchers, applicationStateManager, userStatusProvider, backstageAPIContentProvider);
  }
}
