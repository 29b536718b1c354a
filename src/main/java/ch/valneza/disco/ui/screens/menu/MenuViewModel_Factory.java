/*
 * Supplies MenuViewModel instances for Dagger from nine dependencies: menu items, the main view
 * model, the paywall manager, user status, the top navigator controller, the shared screen model
 * manager, two Firebase trackers and the bookmark access manager. create or the constructor stores
 * one provider per dependency. get then reads all nine and hands them to newInstance, which holds
 * the factory's only call to the view model constructor. Argument order is the same across the
 * constructor, create, newInstance and the MenuViewModel constructor.
 */
package ch.valneza.disco.ui.screens.menu;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;
import ch.valneza.unity.paywall.domain.PaywallManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  /**
   * Despite its name, this field is a provider of a MenuItemsProvider, not the items source
   * itself. The same pattern holds for userStatusProvider below.
   */
  private final Provider<MenuItemsProvider> menuItemsProvider;

  /**
   * The main view model comes through a provider like the other dependencies, so the menu model
   * receives whatever instance that provider returns when get runs.
   */
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<ScreenSharedModelManager> screenSharedModelManagerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  private final Provider<BookmarkAccessManager> bookmarkAccessManagerProvider;

  public MenuViewModel_Factory(Provider<MenuItemsProvider> menuItemsProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<PaywallManager> paywallManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    this.menuItemsProvider = menuItemsProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.userStatusProvider = userStatusProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.screenSharedModelManagerProvider = screenSharedModelManagerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.bookmarkAccessManagerProvider = bookmarkAccessManagerProvider;
  }

  @Override
  public MenuViewModel get() {
    // Each of the nine providers is queried once per call, left to right in parameter order. A
    // provider that throws stops the process before the view model is built.
    return newInstance(menuItemsProvider.get(), mainViewModelProvider.get(), paywallManagerProvider.get(), userStatusProvider.get(), topNavigatorControllerProvider.get(), screenSharedModelManagerProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get(), bookmarkAccessManagerProvider.get());
  }

  /**
   * This static entry wraps the nine providers without calling any of them, so no dependency is
   * resolved until get runs.
   */
  public static MenuViewModel_Factory create(Provider<MenuItemsProvider> menuItemsProvider,
      Provider<MainViewModel> mainViewModelProvider, Provider<PaywallManager> paywallManagerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<ScreenSharedModelManager> screenSharedModelManagerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<BookmarkAccessManager> bookmarkAccessManagerProvider) {
    return new MenuViewModel_Factory(menuItemsProvider, mainViewModelProvider, paywallManagerProvider, userStatusProvider, topNavigatorControllerProvider, screenSharedModelManagerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider, bookmarkAccessManagerProvider);
  }

  /**
   * All nine parameters follow the positional order of the MenuViewModel constructor. Adding or
   * reordering a dependency there needs the same change here, in get, in create and in this
   * factory's constructor.
   */
  public static MenuViewModel newInstance(MenuItemsProvider menuItemsProvider,
      MainViewModel mainViewModel, PaywallManager paywallManager,
      UserStatusProvider userStatusProvider, TopNavigatorController topNavigatorController,
      ScreenSharedModelManager screenSharedModelManager,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker, BookmarkAccessManager bookmarkAccessManager) {
    return new MenuViewModel(menuItemsProvider, mainViewModel, paywallManager, userStatusProvider, topNavigatorController, screenSharedModelManager, firebaseScreenViewTracker, firebaseEventsTracker, bookmarkAccessManager);
  }
}
