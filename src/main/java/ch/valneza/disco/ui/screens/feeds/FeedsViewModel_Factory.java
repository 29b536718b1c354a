/*
 * Builds FeedsViewModel instances for Dagger. Twenty-eight Providers are captured once, through
 * the public constructor or the static create, and kept in final fields. Each call to get asks
 * every Provider for a value and passes the results, in a fixed order, to newInstance, which calls
 * the FeedsViewModel constructor. newInstance can also be called directly with already-resolved
 * dependencies, skipping the Providers. The Provider set never changes after construction, so get
 * can be called any number of times.
 */
package ch.valneza.disco.ui.screens.feeds;

import ch.valneza.disco.domain.analytics.DiscoTDATracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider;
import ch.valneza.disco.domain.feeds.EmbedsFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.MostReadFeedsItemsNetworkProcessor;
import ch.valneza.disco.domain.feeds.NewestArticlesLightProcessor;
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.RecommenderFeedsItemNetworkProcessor;
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider;
import ch.valneza.disco.domain.paywall.PaywallNavigationController;
import ch.valneza.disco.misc.ads.DiscoAdFreeController;
import ch.valneza.disco.misc.utils.TDATrackingUtils;
import ch.valneza.disco.misc.utils.UrlUtils;
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.disco.base.data.local.DiscoPreferences;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager;
import ch.valneza.unity.paywall.domain.PaywallManager;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory<FeedsViewModel> extends javax.inject.Provider, so Dagger can use this object wherever a
 * Provider of FeedsViewModel is needed. The suppressed warnings cover unchecked and raw-type uses.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedsViewModel_Factory implements Factory<FeedsViewModel> {
  // Supplies the DiscoItemUIParametersProvider, the first FeedsViewModel constructor argument. The
  // field name does not name that type, so match fields by type, not by name, when editing.
  private final Provider<DiscoItemUIParametersProvider> providerProvider;

  private final Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider;

  private final Provider<ArticleLoadingController> articleLoadingControllerProvider;

  private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

  // This field is a Provider of FirebaseConfigValuesProvider, despite a name that reads like the
  // dependency itself. get unwraps it before use.
  private final Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider;

  private final Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider;

  // Supplies an EmbedsFeedsItemNetworkProcessor even though the name says articles processor. The
  // newsletter field below follows the same naming.
  private final Provider<EmbedsFeedsItemNetworkProcessor> embedsArticlesProcessorProvider;

  private final Provider<NewsletterFeedsItemNetworkProcessor> newsletterArticlesProcessorProvider;

  private final Provider<NewestArticlesLightProcessor> newestArticlesLightProcessorProvider;

  private final Provider<RecommenderFeedsItemNetworkProcessor> recommenderFeedsItemNetworkProcessorProvider;

  private final Provider<DiscoTDATracker> discoTDATrackerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<TDATrackingUtils> tdaTrackingUtilsProvider;

  private final Provider<DiscoPreferences> discoPreferencesProvider;

  private final Provider<DiscoAdFreeController> discoAdFreeControllerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider;

  private final Provider<MostReadFeedsItemsNetworkProcessor> mostReadFeedsItemsNetworkProcessorProvider;

  private final Provider<UrlUtils> urlUtilsProvider;

  // Both the field and the type it supplies are called user status provider. The field is the
  // javax.inject wrapper, and get calls it to obtain the actual UserStatusProvider.
  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  // Supplies the AppDispatchers that FeedsViewModel receives as its dispatchers argument.
  private final Provider<AppDispatchers> dispatchersProvider;

  private final Provider<LoginFragmentListener> loginFragmentListenerProvider;

  // The name says Navigator, but this field supplies a PaywallNavigationController.
  private final Provider<PaywallNavigationController> paywallNavigatorControllerProvider;

  // Like the user status field, this is a Provider of CategoryNameProvider, not a
  // CategoryNameProvider.
  private final Provider<CategoryNameProvider> categoryNameProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  private final Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider;

  // Stores each Provider without calling it, so no dependency is created until get runs. Nothing
  // checks for null here, so a null Provider fails with NullPointerException only when get
  // dereferences it.
  public FeedsViewModel_Factory(Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider,
      Provider<EmbedsFeedsItemNetworkProcessor> embedsArticlesProcessorProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterArticlesProcessorProvider,
      Provider<NewestArticlesLightProcessor> newestArticlesLightProcessorProvider,
      Provider<RecommenderFeedsItemNetworkProcessor> recommenderFeedsItemNetworkProcessorProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoAdFreeController> discoAdFreeControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<MostReadFeedsItemsNetworkProcessor> mostReadFeedsItemsNetworkProcessorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<UserStatusProvider> userStatusProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<CategoryNameProvider> categoryNameProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider) {
    // Each field is typed, so assigning a Provider to a field of another element type would not
    // compile. The argument order in get is what decides constructor positions.
    this.providerProvider = providerProvider;
    this.articleTransitionNavigatorProvider = articleTransitionNavigatorProvider;
    this.articleLoadingControllerProvider = articleLoadingControllerProvider;
    this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
    this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    this.sortArticlesByDateProcessorProvider = sortArticlesByDateProcessorProvider;
    this.embedsArticlesProcessorProvider = embedsArticlesProcessorProvider;
    this.newsletterArticlesProcessorProvider = newsletterArticlesProcessorProvider;
    this.newestArticlesLightProcessorProvider = newestArticlesLightProcessorProvider;
    this.recommenderFeedsItemNetworkProcessorProvider = recommenderFeedsItemNetworkProcessorProvider;
    this.discoTDATrackerProvider = discoTDATrackerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.tdaTrackingUtilsProvider = tdaTrackingUtilsProvider;
    this.discoPreferencesProvider = discoPreferencesProvider;
    this.discoAdFreeControllerProvider = discoAdFreeControllerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.contentRefreshRequiredNotifierProvider = contentRefreshRequiredNotifierProvider;
    this.mostReadFeedsItemsNetworkProcessorProvider = mostReadFeedsItemsNetworkProcessorProvider;
    this.urlUtilsProvider = urlUtilsProvider;
    this.userStatusProvider = userStatusProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loginFragmentListenerProvider = loginFragmentListenerProvider;
    this.paywallNavigatorControllerProvider = paywallNavigatorControllerProvider;
    this.categoryNameProvider = categoryNameProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
    this.remoteBookmarksManagerProvider = remoteBookmarksManagerProvider;
  }

  // Produces one FeedsViewModel per call. Whether its dependencies are new or shared between calls
  // depends on how each Provider is scoped.
  @Override
  public FeedsViewModel get() {
    // Java evaluates the 28 Provider calls left to right in newInstance's parameter order. An
    // exception from any Provider stops the call before FeedsViewModel is constructed, and
    // Providers already called are not undone.
    return newInstance(providerProvider.get(), articleTransitionNavigatorProvider.get(), articleLoadingControllerProvider.get(), connectivityListenerDelegateProvider.get(), firebaseConfigValuesProvider.get(), sortArticlesByDateProcessorProvider.get(), embedsArticlesProcessorProvider.get(), newsletterArticlesProcessorProvider.get(), newestArticlesLightProcessorProvider.get(), recommenderFeedsItemNetworkProcessorProvider.get(), discoTDATrackerProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get(), tdaTrackingUtilsProvider.get(), discoPreferencesProvider.get(), discoAdFreeControllerProvider.get(), paywallManagerProvider.get(), contentRefreshRequiredNotifierProvider.get(), mostReadFeedsItemsNetworkProcessorProvider.get(), urlUtilsProvider.get(), userStatusProvider.get(), topNavigatorControllerProvider.get(), dispatchersProvider.get(), loginFragmentListenerProvider.get(), paywallNavigatorControllerProvider.get(), categoryNameProvider.get(), bookmarkAccessManagerProvider.get(), remoteBookmarksManagerProvider.get());
  }

  // Static entry point with the same effect as the constructor. Its parameter list must keep the
  // constructor's order because it forwards the arguments by position.
  public static FeedsViewModel_Factory create(
      Provider<DiscoItemUIParametersProvider> providerProvider,
      Provider<ArticleTransitionNavigator> articleTransitionNavigatorProvider,
      Provider<ArticleLoadingController> articleLoadingControllerProvider,
      Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
      Provider<FirebaseConfigValuesProvider> firebaseConfigValuesProvider,
      Provider<SortArticlesByDateProcessor> sortArticlesByDateProcessorProvider,
      Provider<EmbedsFeedsItemNetworkProcessor> embedsArticlesProcessorProvider,
      Provider<NewsletterFeedsItemNetworkProcessor> newsletterArticlesProcessorProvider,
      Provider<NewestArticlesLightProcessor> newestArticlesLightProcessorProvider,
      Provider<RecommenderFeedsItemNetworkProcessor> recommenderFeedsItemNetworkProcessorProvider,
      Provider<DiscoTDATracker> discoTDATrackerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<TDATrackingUtils> tdaTrackingUtilsProvider,
      Provider<DiscoPreferences> discoPreferencesProvider,
      Provider<DiscoAdFreeController> discoAdFreeControllerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ContentRefreshRequiredNotifier> contentRefreshRequiredNotifierProvider,
      Provider<MostReadFeedsItemsNetworkProcessor> mostReadFeedsItemsNetworkProcessorProvider,
      Provider<UrlUtils> urlUtilsProvider, Provider<UserStatusProvider> userStatusProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<AppDispatchers> dispatchersProvider,
      Provider<LoginFragmentListener> loginFragmentListenerProvider,
      Provider<PaywallNavigationController> paywallNavigatorControllerProvider,
      Provider<CategoryNameProvider> categoryNameProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider,
      Provider<RemoteBookmarksManager> remoteBookmarksManagerProvider) {
    // Forwards all 28 Providers by position. Reordering two parameters of the same element type
    // would still compile but would silently swap them.
    return new FeedsViewModel_Factory(providerProvider, articleTransitionNavigatorProvider, articleLoadingControllerProvider, connectivityListenerDelegateProvider, firebaseConfigValuesProvider, sortArticlesByDateProcessorProvider, embedsArticlesProcessorProvider, newsletterArticlesProcessorProvider, newestArticlesLightProcessorProvider, recommenderFeedsItemNetworkProcessorProvider, discoTDATrackerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider, tdaTrackingUtilsProvider, discoPreferencesProvider, discoAdFreeControllerProvider, paywallManagerProvider, contentRefreshRequiredNotifierProvider, mostReadFeedsItemsNetworkProcessorProvider, urlUtilsProvider, userStatusProvider, topNavigatorControllerProvider, dispatchersProvider, loginFragmentListenerProvider, paywallNavigatorControllerProvider, categoryNameProvider, bookmarkAccessManagerProvider, remoteBookmarksManagerProvider);
  }

  // Constructs the view model from already-resolved dependencies and is the path get uses. It adds
  // no logic beyond forwarding its 28 arguments to FeedsViewModel.
  public static FeedsViewModel newInstance(DiscoItemUIParametersProvider provider,
      ArticleTransitionNavigator articleTransitionNavigator,
      ArticleLoadingController articleLoadingController,
      ConnectivityListenerDelegate connectivityListenerDelegate,
      FirebaseConfigValuesProvider firebaseConfigValuesProvider,
      SortArticlesByDateProcessor sortArticlesByDateProcessor,
      EmbedsFeedsItemNetworkProcessor embedsArticlesProcessor,
      NewsletterFeedsItemNetworkProcessor newsletterArticlesProcessor,
      NewestArticlesLightProcessor newestArticlesLightProcessor,
      RecommenderFeedsItemNetworkProcessor recommenderFeedsItemNetworkProcessor,
      DiscoTDATracker discoTDATracker, FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker, TDATrackingUtils tdaTrackingUtils,
      DiscoPreferences discoPreferences, DiscoAdFreeController discoAdFreeController,
      PaywallManager paywallManager,
      ContentRefreshRequiredNotifier contentRefreshRequiredNotifier,
      MostReadFeedsItemsNetworkProcessor mostReadFeedsItemsNetworkProcessor, UrlUtils urlUtils,
      UserStatusProvider userStatusProvider, TopNavigatorController topNavigatorController,
      AppDispatchers dispatchers, LoginFragmentListener loginFragmentListener,
      PaywallNavigationController paywallNavigatorController,
      CategoryNameProvider categoryNameProvider, BookmarkAccessManager bookmarkAccessManager,
      RemoteBookmarksManager remoteBookmarksManager) {
    // Argument positions here must match the FeedsViewModel constructor. Adding, removing or
    // reordering a dependency means updating the fields, the constructor, create, get and
    // newInstance together, or the view model gets mismatched arguments or the code fails to
    // compile.
    return new FeedsViewModel(provider, articleTransitionNavigator, articleLoadingController, connectivityListenerDelegate, firebaseConfigValuesProvider, sortArticlesByDateProcessor, embedsArticlesProcessor, newsletterArticlesProcessor, newestArticlesLightProcessor, recommenderFeedsItemNetworkProcessor, discoTDATracker, firebaseScreenViewTracker, firebaseEventsTracker, tdaTrackingUtils, discoPreferences, discoAdFreeController, paywallManager, contentRefreshRequiredNotifier, mostReadFeedsItemsNetworkProcessor, urlUtils, userStatusProvider, topNavigatorController, dispatchers, loginFragmentListener, paywallNavigatorController, categoryNameProvider, bookmarkAccessManager, remoteBookmarksManager);
  }
}
