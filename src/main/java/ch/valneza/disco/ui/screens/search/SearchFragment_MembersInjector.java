/*
 * Fills the injectable fields of a SearchFragment from eleven providers. injectMembers first sets
 * the screen-view tracker through BaseFragment_MembersInjector, which owns that base-class field.
 * It then calls one static inject method for each SearchFragment field, and each method writes the
 * single field named in its InjectedFieldSignature annotation, so those fields cannot be private.
 * Providers are resolved only inside injectMembers, so building the injector touches no
 * dependency.
 */
package ch.valneza.disco.ui.screens.search;

import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.disco.ui.screens.main.components.search.SearchViewModel;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * This provider is kept here although its field belongs to the base class, because this injector
   * supplies it before the subclass fields.
   */
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  private final Provider<DiscoItemUIParametersProvider> providerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<RemoteBookmarksManager> remoteBookmarkManagerProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  /**
   * Takes the providers in the same order that injectMembers later resolves them; all eleven are
   * stored unresolved.
   */
  public SearchFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<UserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksManager> remoteBookmarkManagerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.providerProvider = providerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.userStatusProvider = userStatusProvider;
    this.remoteBookmarkManagerProvider = remoteBookmarkManagerProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<SearchFragment>, so callers depend only on
   * injectMembers and not on the static setters.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<UserStatusProvider> userStatusProvider,
      Provider<RemoteBookmarksManager> remoteBookmarkManagerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    return new SearchFragment_MembersInjector(firebaseScreenViewTrackerProvider, searchViewModelProvider, providerProvider, tdaTrackingUtilsProvider, firebaseEventsTrackerProvider, topNavigatorControllerProvider, articleTransitionNavigatorProvider, urlUtilsProvider, userStatusProvider, remoteBookmarkManagerProvider, bookmarkAccessManagerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The base-class field goes first, then the subclass fields in the order listed. If any
    // provider throws, the fields after it stay unassigned and the fragment is left partly
    // injected.
    BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    // Each provider's get() is called once per injection, so injecting a second fragment asks
    // every provider again. Whether it receives the same object depends on that provider's
    // binding.
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectProvider(instance, providerProvider.get());
    injectTdaTrackingUtils(instance, tdaTrackingUtilsProvider.get());
    injectFirebaseEventsTracker(instance, firebaseEventsTrackerProvider.get());
    injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
    injectArticleTransitionNavigator(instance, articleTransitionNavigatorProvider.get());
    injectUrlUtils(instance, urlUtilsProvider.get());
    injectUserStatusProvider(instance, userStatusProvider.get());
    injectRemoteBookmarkManager(instance, remoteBookmarkManagerProvider.get());
    injectBookmarkAccessManager(instance, bookmarkAccessManagerProvider.get());
  }

  /**
   * Like the other static setters, this assigns directly with no validation. Passing null stores
   * null, and a second call overwrites the earlier value.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.searchViewModel")
  public static void injectSearchViewModel(SearchFragment instance,
      SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  /**
   * Takes a DiscoItemUIParametersProvider value, not a javax.inject Provider. That value is stored
   * in the fragment field called provider.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.provider")
  public static void injectProvider(SearchFragment instance,
      DiscoItemUIParametersProvider provider) {
    instance.provider = provider;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.tdaTrackingUtils")
  public static void injectTdaTrackingUtils(SearchFragment instance,
      TDATrackingUtils tdaTrackingUtils) {
    instance.tdaTrackingUtils = tdaTrackingUtils;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.firebaseEventsTracker")
  public static void injectFirebaseEventsTracker(SearchFragment instance,
      FirebaseEventsTracker firebaseEventsTracker) {
    instance.firebaseEventsTracker = firebaseEventsTracker;
  }

  /**
   * The static setters are public, so code outside injectMembers can set one field without
   * resolving the other ten providers.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.topNavigatorController")
  public static void injectTopNavigatorController(SearchFragment instance,
      TopNavigatorController topNavigatorController) {
    instance.topNavigatorController = topNavigatorController;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.articleTransitionNavigator")
  public static void injectArticleTransitionNavigator(SearchFragment instance,
      ArticleTransitionNavigator articleTransitionNavigator) {
    instance.articleTransitionNavigator = articleTransitionNavigator;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.urlUtils")
  public static void injectUrlUtils(SearchFragment instance, UrlUtils urlUtils) {
    instance.urlUtils = urlUtils;
  }

  /**
   * The fragment field holds the resolved UserStatusProvider object, not a Provider wrapper, even
   * though it shares its name with this injector's provider field.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.userStatusProvider")
  public static void injectUserStatusProvider(SearchFragment instance,
      UserStatusProvider userStatusProvider) {
    instance.userStatusProvider = userStatusProvider;
  }

  /**
   * The field name remoteBookmarkManager differs from the type RemoteBookmarksManager. The
   * annotation string follows the fragment's field name, not the type.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.remoteBookmarkManager")
  public static void injectRemoteBookmarkManager(SearchFragment instance,
      RemoteBookmarksManager remoteBookmarkManager) {
    instance.remoteBookmarkManager = remoteBookmarkManager;
  }

  /**
   * This is the last setter injectMembers calls, so the bookmark access manager is present only
   * once every earlier provider has succeeded.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.search.SearchFragment.bookmarkAccessManager")
  public static void injectBookmarkAccessManager(SearchFragment instance,
      BookmarkAccessManager bookmarkAccessManager) {
    instance.bookmarkAccessManager = bookmarkAccessManager;
  }
}
