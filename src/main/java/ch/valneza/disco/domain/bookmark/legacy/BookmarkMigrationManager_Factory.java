/*
 * Assembles BookmarkMigrationManager instances for Dagger from eight injected dependencies. The
 * constructor and create() only store the providers, and nothing is resolved until get(). Each
 * get() asks every provider for a value and passes the results to newInstance, which calls the
 * manager's constructor, so each call makes a new manager.
 */
package ch.valneza.disco.domain.bookmark.legacy;

import android.content.Context;

import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.connectivity.NetworkUtils;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookmarkMigrationManager_Factory implements Factory<BookmarkMigrationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BookmarkDao> daoProvider;

  private final Provider<ArticlesBackstageService> serviceProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

  private final Provider<NetworkUtils> networkProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  /**
   * No provider is checked for null here; a null provider is kept and fails only later, when get()
   * dereferences it.
   */
  public BookmarkMigrationManager_Factory(Provider<Context> contextProvider,
      Provider<BookmarkDao> daoProvider, Provider<ArticlesBackstageService> serviceProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<NetworkUtils> networkProvider, Provider<AppDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.serviceProvider = serviceProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.remoteBookmarksManagerProvider = remoteBookmarksManagerProvider;
    this.networkProvider = networkProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Returns a new factory on every call, holding exactly the eight providers it is given.
   */
  public static BookmarkMigrationManager_Factory create(Provider<Context> contextProvider,
      Provider<BookmarkDao> daoProvider, Provider<ArticlesBackstageService> serviceProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider,
      Provider<NetworkUtils> networkProvider, Provider<AppDispatchers> dispatchersProvider) {
    return new BookmarkMigrationManager_Factory(contextProvider, daoProvider, serviceProvider, unityTargetConfigProvider, unityPreferenceUtilsProvider, remoteBookmarksManagerProvider, networkProvider, dispatchersProvider);
  }

  /**
   * Direct construction path for callers that already hold the resolved dependencies. It skips the
   * providers entirely and passes each argument through unchanged, in the same order the
   * BookmarkMigrationManager constructor takes them.
   */
  public static BookmarkMigrationManager newInstance(Context context, BookmarkDao dao,
      ArticlesBackstageService service, UnityTargetConfig unityTargetConfig,
      UnityPreferenceUtils unityPreferenceUtils, RemoteBookmarksManager remoteBookmarksManager,
      NetworkUtils network, AppDispatchers dispatchers) {
    return new BookmarkMigrationManager(context, dao, service, unityTargetConfig, unityPreferenceUtils, remoteBookmarksManager, network, dispatchers);
  }

  @Override
  public BookmarkMigrationManager get() {
    // Resolves the providers left to right, context first and dispatchers last, so side effects or
    // exceptions in a provider happen in that order. An exception from one provider means the
    // later ones are never asked and no manager is built.
    return newInstance(contextProvider.get(), daoProvider.get(), serviceProvider.get(), unityTargetConfigProvider.get(), unityPreferenceUtilsProvider.get(), remoteBookmarksManagerProvider.get(), networkProvider.get(), dispatchersProvider.get());
  }
}
