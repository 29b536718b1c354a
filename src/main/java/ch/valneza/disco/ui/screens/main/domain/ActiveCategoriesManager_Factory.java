/*
 * Builds ActiveCategoriesManager instances for Dagger from eight Providers held since
 * construction. create and the constructor only store them; get resolves every provider in
 * parameter order and passes the values to newInstance, which calls the ActiveCategoriesManager
 * constructor. Each get call therefore returns a new manager, while the MainViewModel and other
 * collaborators it receives are whatever the supplied providers return.
 */
package ch.valneza.disco.ui.screens.main.domain;

import ch.valneza.disco.domain.ScreenSharedModelManager;
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker;
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.main.MainViewModel;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger calls get on this factory each time the graph needs an ActiveCategoriesManager.
 */
@DaggerGenerated
public final class ActiveCategoriesManager_Factory implements Factory<ActiveCategoriesManager> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ScreenSharedModelManager> sharedModelManagerProvider;

  /**
   * Holds a Provider of StringProvider, resolved like the other fields inside get.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

  private final Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider;

  /**
   * Its value is itself a MainNavigationControllerProvider, and newInstance passes that object on
   * unchanged rather than a controller taken from it.
   */
  private final Provider<MainNavigationControllerProvider> mainNavigatorControllerProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public ActiveCategoriesManager_Factory(Provider<MainViewModel> mainViewModelProvider,
      Provider<ScreenSharedModelManager> sharedModelManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<MainNavigationControllerProvider> mainNavigatorControllerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    // Only storing happens here, so creating the factory resolves no dependency and cannot fail on
    // a provider.
    this.mainViewModelProvider = mainViewModelProvider;
    this.sharedModelManagerProvider = sharedModelManagerProvider;
    this.stringProvider = stringProvider;
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
    this.firebaseEventsTrackerProvider = firebaseEventsTrackerProvider;
    this.mainNavigatorControllerProvider = mainNavigatorControllerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ActiveCategoriesManager get() {
    // An exception thrown by any provider stops construction before the manager is created. By
    // then, providers earlier in the list have already been resolved.
    return newInstance(mainViewModelProvider.get(), sharedModelManagerProvider.get(), stringProvider.get(), topNavigatorControllerProvider.get(), firebaseScreenViewTrackerProvider.get(), firebaseEventsTrackerProvider.get(), mainNavigatorControllerProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor with no checks, so a null provider only fails when get
   * dereferences it.
   */
  public static ActiveCategoriesManager_Factory create(
      Provider<MainViewModel> mainViewModelProvider,
      Provider<ScreenSharedModelManager> sharedModelManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
      Provider<FirebaseEventsTracker> firebaseEventsTrackerProvider,
      Provider<MainNavigationControllerProvider> mainNavigatorControllerProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new ActiveCategoriesManager_Factory(mainViewModelProvider, sharedModelManagerProvider, stringProvider, topNavigatorControllerProvider, firebaseScreenViewTrackerProvider, firebaseEventsTrackerProvider, mainNavigatorControllerProvider, preferenceUtilsProvider);
  }

  /**
   * Builds a manager from already resolved dependencies, bypassing the providers. This is the one
   * place whose argument order must follow the ActiveCategoriesManager constructor.
   */
  public static ActiveCategoriesManager newInstance(MainViewModel mainViewModel,
      ScreenSharedModelManager sharedModelManager, StringProvider stringProvider,
      TopNavigatorController topNavigatorController,
      FirebaseScreenViewTracker firebaseScreenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker,
      MainNavigationControllerProvider mainNavigatorControllerProvider,
      UnityPreferenceUtils preferenceUtils) {
    return new ActiveCategoriesManager(mainViewModel, sharedModelManager, stringProvider, topNavigatorController, firebaseScreenViewTracker, firebaseEventsTracker, mainNavigatorControllerProvider, preferenceUtils);
  }
}
