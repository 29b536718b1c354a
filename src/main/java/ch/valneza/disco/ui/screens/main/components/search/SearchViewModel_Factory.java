/*
 * Builds SearchViewModel instances for Dagger from eight stored Providers. The constructor and
 * create only keep the providers; get resolves each one and passes the values to newInstance,
 * which calls the SearchViewModel constructor. Nothing is cached, so each get call creates a
 * separate view model whose lifetime is up to the caller.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Registered as Dagger's Factory for SearchViewModel, so the graph calls get each time one is
 * needed.
 */
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> configProvider;

  private final Provider<DiscoTDATracker> dscoTdaTrackerProvider;

  /**
   * SearchComponent_Factory also takes a Provider of SearchTotalHits, so the component and its
   * view model share one object only if both providers return the same instance.
   */
  private final Provider<SearchTotalHits> searchTotalHitsProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public SearchViewModel_Factory(Provider<AppDispatchers> dispatchersProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<DiscoTDATracker> dscoTdaTrackerProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    // Fields are assigned without null checks. The constructor only stores them, so building the
    // factory never triggers dependency creation.
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.configProvider = configProvider;
    this.dscoTdaTrackerProvider = dscoTdaTrackerProvider;
    this.searchTotalHitsProvider = searchTotalHitsProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each provider is asked exactly once per call and in parameter order. An exception from any
    // of them aborts construction before the view model exists.
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), unityPreferenceUtilsProvider.get(), configProvider.get(), dscoTdaTrackerProvider.get(), searchTotalHitsProvider.get(), screenSharedModelManagerProvider.get(), bookmarkManagerProvider.get());
  }

  /**
   * Performs no validation, so a null provider is only noticed when get dereferences it.
   */
  public static SearchViewModel_Factory create(Provider<AppDispatchers> dispatchersProvider,
      Provider<SearchRepository> repositoryProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> configProvider,
      Provider<DiscoTDATracker> dscoTdaTrackerProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new SearchViewModel_Factory(dispatchersProvider, repositoryProvider, unityPreferenceUtilsProvider, configProvider, dscoTdaTrackerProvider, searchTotalHitsProvider, screenSharedModelManagerProvider, bookmarkManagerProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers. This
   * is the single place whose argument order must follow the SearchViewModel constructor.
   */
  public static SearchViewModel newInstance(AppDispatchers dispatchers,
      SearchRepository repository, UnityPreferenceUtils unityPreferenceUtils,
      UnityFBConfigValuesProvider config, DiscoTDATracker dscoTdaTracker,
      SearchTotalHits searchTotalHits, ScreenSharedModelManager screenSharedModelManager,
      BookmarkManager bookmarkManager) {
    return new SearchViewModel(dispatchers, repository, unityPreferenceUtils, config, dscoTdaTracker, searchTotalHits, screenSharedModelManager, bookmarkManager);
  }
}
