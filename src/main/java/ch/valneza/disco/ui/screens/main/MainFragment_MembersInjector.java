/*
 * Injects eight dependencies into MainFragment from Dagger providers. The constructor and create
 * store the providers in a fixed parameter order. injectMembers then pulls one value from each and
 * writes it into the fragment. It starts with the screen view tracker, which the base fragment
 * declares and BaseFragment_MembersInjector writes, then fills the seven fields MainFragment
 * declares itself. The public static setters each write a single field and can be used without any
 * provider.
 */
package ch.valneza.disco.ui.screens.main;

import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker;
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider;
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.disco.ui.screens.base.BaseFragment_MembersInjector;
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager;
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
    private final Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider;

    /**
     * Yields MainNavigationControllerProvider objects, which are stored in the fragment field of
     * the same name.
     */
    private final Provider<MainNavigationControllerProvider> mainNavigationControllerProvider;

    private final Provider<TopNavigatorController> topNavigatorControllerProvider;

    /**
     * Supplies ActiveCategoriesManager objects themselves; despite the similar name it is not the
     * source of the fragment's activeCategoriesManagerProvider field.
     */
    private final Provider<ActiveCategoriesManager> activeCategoriesManagerProvider;

    /**
     * Supplies the ActiveCategoriesManagerProvider object that ends up in the fragment's
     * activeCategoriesManagerProvider field. The 2 suffix only keeps it apart from the provider
     * above.
     */
    private final Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider2;

    private final Provider<SearchComponent> searchComponentProvider;

    private final Provider<MainViewModel> mainViewModelProvider;

    /**
     * Yields CategoryNameProvider objects for the fragment's categoryNameProvider field.
     */
    private final Provider<CategoryNameProvider> categoryNameProvider;

    /**
     * The eight providers must be passed in this order, since each parameter is stored under the
     * field at the matching position; create forwards them unchanged.
     */
    public MainFragment_MembersInjector(Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
                                        Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
                                        Provider<TopNavigatorController> topNavigatorControllerProvider,
                                        Provider<ActiveCategoriesManager> activeCategoriesManagerProvider,
                                        Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider2,
                                        Provider<SearchComponent> searchComponentProvider,
                                        Provider<MainViewModel> mainViewModelProvider,
                                        Provider<CategoryNameProvider> categoryNameProvider) {
        this.firebaseScreenViewTrackerProvider = firebaseScreenViewTrackerProvider;
        this.mainNavigationControllerProvider = mainNavigationControllerProvider;
        this.topNavigatorControllerProvider = topNavigatorControllerProvider;
        this.activeCategoriesManagerProvider = activeCategoriesManagerProvider;
        this.activeCategoriesManagerProvider2 = activeCategoriesManagerProvider2;
        this.searchComponentProvider = searchComponentProvider;
        this.mainViewModelProvider = mainViewModelProvider;
        this.categoryNameProvider = categoryNameProvider;
    }

    public static MembersInjector<MainFragment> create(
            Provider<FirebaseScreenViewTracker> firebaseScreenViewTrackerProvider,
            Provider<MainNavigationControllerProvider> mainNavigationControllerProvider,
            Provider<TopNavigatorController> topNavigatorControllerProvider,
            Provider<ActiveCategoriesManager> activeCategoriesManagerProvider,
            Provider<ActiveCategoriesManagerProvider> activeCategoriesManagerProvider2,
            Provider<SearchComponent> searchComponentProvider,
            Provider<MainViewModel> mainViewModelProvider,
            Provider<CategoryNameProvider> categoryNameProvider) {
        return new MainFragment_MembersInjector(firebaseScreenViewTrackerProvider, mainNavigationControllerProvider, topNavigatorControllerProvider, activeCategoriesManagerProvider, activeCategoriesManagerProvider2, searchComponentProvider, mainViewModelProvider, categoryNameProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // The base fragment's field is set first through its own injector, so the superclass part
        // is in place before the subclass fields are written.
        BaseFragment_MembersInjector.injectFirebaseScreenViewTracker(instance, firebaseScreenViewTrackerProvider.get());
        injectMainNavigationControllerProvider(instance, mainNavigationControllerProvider.get());
        injectTopNavigatorController(instance, topNavigatorControllerProvider.get());
        // This step and the next read different providers: activeCategoriesManagerProvider for the
        // manager and activeCategoriesManagerProvider2 for the manager provider. Swapping them
        // would not compile, as the types differ.
        injectActiveCategoriesManager(instance, activeCategoriesManagerProvider.get());
        injectActiveCategoriesManagerProvider(instance, activeCategoriesManagerProvider2.get());
        injectSearchComponent(instance, searchComponentProvider.get());
        // The view model is asked for at injection time and again on every injectMembers call. A
        // fragment injected twice may therefore receive a different MainViewModel, depending on
        // how that binding is scoped.
        injectMainViewModel(instance, mainViewModelProvider.get());
        injectCategoryNameProvider(instance, categoryNameProvider.get());
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.mainNavigationControllerProvider")
    public static void injectMainNavigationControllerProvider(MainFragment instance,
                                                              MainNavigationControllerProvider mainNavigationControllerProvider) {
        // Plain field assignment with no null check; the annotation records which MainFragment
        // field is written.
        instance.mainNavigationControllerProvider = mainNavigationControllerProvider;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.topNavigatorController")
    public static void injectTopNavigatorController(MainFragment instance,
                                                    TopNavigatorController topNavigatorController) {
        instance.topNavigatorController = topNavigatorController;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.activeCategoriesManager")
    public static void injectActiveCategoriesManager(MainFragment instance,
                                                     ActiveCategoriesManager activeCategoriesManager) {
        instance.activeCategoriesManager = activeCategoriesManager;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.activeCategoriesManagerProvider")
    public static void injectActiveCategoriesManagerProvider(MainFragment instance,
                                                             ActiveCategoriesManagerProvider activeCategoriesManagerProvider) {
        instance.activeCategoriesManagerProvider = activeCategoriesManagerProvider;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.searchComponent")
    public static void injectSearchComponent(MainFragment instance, SearchComponent searchComponent) {
        instance.searchComponent = searchComponent;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.mainViewModel")
    public static void injectMainViewModel(MainFragment instance, MainViewModel mainViewModel) {
        instance.mainViewModel = mainViewModel;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.main.MainFragment.categoryNameProvider")
    public static void injectCategoryNameProvider(MainFragment instance,
                                                  CategoryNameProvider categoryNameProvider) {
        instance.categoryNameProvider = categoryNameProvider;
    }
}
