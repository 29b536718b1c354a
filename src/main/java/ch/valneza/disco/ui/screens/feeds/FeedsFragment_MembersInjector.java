/*
 * Fills the injected fields of a FeedsFragment after the fragment has been built. The injector
 * holds seven providers, and injectMembers asks each one once. It sends the screen view tracker
 * through BaseTmpFragment_MembersInjector and writes the other six values through this class's
 * static setters. Those setters are public and static so other Dagger code can call them directly.
 * Each writes straight to a fragment field, which therefore must stay visible in this package.
 */
package ch.valneza.disco.ui.screens.feeds;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer;
import ch.valneza.disco.ui.screens.base.BaseTmpFragment_MembersInjector;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  /**
   * Feeds the tracker setter of the base fragment's injector rather than a setter here.
   */
  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FeedsViewModel> feedsViewModelProvider;

  private final Provider<AdStateManager> adsStateManagerProvider;

  private final Provider<PaginationHelper> paginationHelperProvider;

  /**
   * Supplies the field spelled recyclerViewPollInitializer on the fragment.
   */
  private final Provider<RecyclerViewPoolInitializer> recyclerViewPollInitializerProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<FirebaseConfigValuesProvider> configProvider;

  /**
   * All seven provider types differ, so passing arguments in the wrong order fails to compile
   * rather than injecting the wrong value.
   */
  public FeedsFragment_MembersInjector(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FeedsViewModel> feedsViewModelProvider,
      Provider<AdStateManager> adsStateManagerProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<RecyclerViewPoolInitializer> recyclerViewPollInitializerProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<FirebaseConfigValuesProvider> configProvider) {
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.feedsViewModelProvider = feedsViewModelProvider;
    this.adsStateManagerProvider = adsStateManagerProvider;
    this.paginationHelperProvider = paginationHelperProvider;
    this.recyclerViewPollInitializerProvider = recyclerViewPollInitializerProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.configProvider = configProvider;
  }

  /**
   * Same as the constructor, exposed as a static method returning the MembersInjector interface
   * type.
   */
  public static MembersInjector<FeedsFragment> create(
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FeedsViewModel> feedsViewModelProvider,
      Provider<AdStateManager> adsStateManagerProvider,
      Provider<PaginationHelper> paginationHelperProvider,
      Provider<RecyclerViewPoolInitializer> recyclerViewPollInitializerProvider,
      Provider<MainViewModel> mainViewModelProvider,
      Provider<FirebaseConfigValuesProvider> configProvider) {
    return new FeedsFragment_MembersInjector(firebaseScreenViewTrackerProvider, feedsViewModelProvider, adsStateManagerProvider, paginationHelperProvider, recyclerViewPollInitializerProvider, mainViewModelProvider, configProvider);
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    // Base-fragment injection runs first, then the fragment's own fields. Each provider's get() is
    // called exactly once per injectMembers call, so each provider's scoping decides whether the
    // fragment shares objects with others.
    BaseTmpFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
    injectFeedsViewModel(instance, feedsViewModelProvider.get());
    injectAdsStateManager(instance, adsStateManagerProvider.get());
    injectPaginationHelper(instance, paginationHelperProvider.get());
    injectRecyclerViewPollInitializer(instance, recyclerViewPollInitializerProvider.get());
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * The annotation records the exact field this setter targets.
   */
  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.feedsViewModel")
  public static void injectFeedsViewModel(FeedsFragment instance, FeedsViewModel feedsViewModel) {
    // Like every setter here, a plain assignment: earlier values are replaced and null is
    // accepted.
    instance.feedsViewModel = feedsViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.adsStateManager")
  public static void injectAdsStateManager(FeedsFragment instance,
      AdStateManager adsStateManager) {
    instance.adsStateManager = adsStateManager;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.paginationHelper")
  public static void injectPaginationHelper(FeedsFragment instance,
      PaginationHelper paginationHelper) {
    instance.paginationHelper = paginationHelper;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.recyclerViewPollInitializer")
  public static void injectRecyclerViewPollInitializer(FeedsFragment instance,
      RecyclerViewPoolInitializer recyclerViewPollInitializer) {
    instance.recyclerViewPollInitializer = recyclerViewPollInitializer;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.mainViewModel")
  public static void injectMainViewModel(FeedsFragment instance, MainViewModel mainViewModel) {
    // The fragment gets whatever MainViewModel this provider returns, and sharing it with other
    // screens depends on the provider's scope.
    instance.mainViewModel = mainViewModel;
  }

  @InjectedFieldSignature("ch.valneza.disco.ui.screens.feeds.FeedsFragment.configProvider")
  public static void injectConfigProvider(FeedsFragment instance,
      FirebaseConfigValuesProvider configProvider) {
    // This is the last step of injectMembers, so the config provider is set only after all other
    // fields.
    instance.configProvider = configProvider;
  }
}
