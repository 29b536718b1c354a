/*
 * Builds MainViewModel objects for Dagger from eight providers. The constructor or create stores
 * the providers. get reads one value from each, in the constructor parameter order, and hands them
 * to newInstance, which calls the MainViewModel constructor. newInstance needs no providers, so it
 * can build a view model from values obtained elsewhere.
 */
package ch.valneza.disco.ui.screens.main;

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer;
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController;
import ch.valneza.disco.domain.usecase.CategoryUseCase;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.paywall.ui.LoginFragmentListener;
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    /**
     * The eight provider fields are set once in the constructor and never reassigned, and every
     * get reads all of them.
     */
    private final Provider<CategoryUseCase> categoryUseCaseProvider;

    private final Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider;

    private final Provider<StringProvider> stringProvider;

    private final Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider;

    private final Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider;

    private final Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider;

    private final Provider<LoginFragmentListener> loginFragmentListenerProvider;

    private final Provider<TopNavigatorController> topNavigatorControllerProvider;

    /**
     * Each parameter has a distinct type, so swapping two of them fails to compile rather than
     * wiring a dependency into the wrong slot.
     */
    public MainViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider,
                                 Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
                                 Provider<StringProvider> stringProvider,
                                 Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
                                 Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
                                 Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
                                 Provider<LoginFragmentListener> loginFragmentListenerProvider,
                                 Provider<TopNavigatorController> topNavigatorControllerProvider) {
        this.categoryUseCaseProvider = categoryUseCaseProvider;
        this.connectivityListenerDelegateProvider = connectivityListenerDelegateProvider;
        this.stringProvider = stringProvider;
        this.categoryItemsListContainerProvider = categoryItemsListContainerProvider;
        this.parselyAnalyticsHelperProvider = parselyAnalyticsHelperProvider;
        this.discoFirebaseEventsControllerProvider = discoFirebaseEventsControllerProvider;
        this.loginFragmentListenerProvider = loginFragmentListenerProvider;
        this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    }

    /**
     * Implements Factory's get, which is called whenever a MainViewModel is needed from this
     * factory.
     */
    @Override
    public MainViewModel get() {
        // Each call returns a new MainViewModel, because newInstance always uses new. The
        // dependencies inside it are new or shared depending on how their providers are bound.
        // Providers are read left to right, so one that throws stops construction before any later
        // one is asked.
        return newInstance(categoryUseCaseProvider.get(), connectivityListenerDelegateProvider.get(), stringProvider.get(), categoryItemsListContainerProvider.get(), parselyAnalyticsHelperProvider.get(), discoFirebaseEventsControllerProvider.get(), loginFragmentListenerProvider.get(), topNavigatorControllerProvider.get());
    }

    /**
     * Static counterpart of the constructor; callers can keep the result as a
     * Factory<MainViewModel> and call get later.
     */
    public static MainViewModel_Factory create(
            Provider<CategoryUseCase> categoryUseCaseProvider,
            Provider<ConnectivityListenerDelegate> connectivityListenerDelegateProvider,
            Provider<StringProvider> stringProvider,
            Provider<DiscoCategoryItemsListContainer> categoryItemsListContainerProvider,
            Provider<ParselyAnalyticsHelper> parselyAnalyticsHelperProvider,
            Provider<DiscoFirebaseEventsController> discoFirebaseEventsControllerProvider,
            Provider<LoginFragmentListener> loginFragmentListenerProvider,
            Provider<TopNavigatorController> topNavigatorControllerProvider) {
        return new MainViewModel_Factory(categoryUseCaseProvider, connectivityListenerDelegateProvider, stringProvider, categoryItemsListContainerProvider, parselyAnalyticsHelperProvider, discoFirebaseEventsControllerProvider, loginFragmentListenerProvider, topNavigatorControllerProvider);
    }

    /**
     * Takes already resolved values and passes them straight to the constructor in the same order;
     * nulls are forwarded without any check here.
     */
    public static MainViewModel newInstance(CategoryUseCase categoryUseCase,
                                            ConnectivityListenerDelegate connectivityListenerDelegate, StringProvider stringProvider,
                                            DiscoCategoryItemsListContainer categoryItemsListContainer,
                                            ParselyAnalyticsHelper parselyAnalyticsHelper,
                                            DiscoFirebaseEventsController discoFirebaseEventsController,
                                            LoginFragmentListener loginFragmentListener,
                                            TopNavigatorController topNavigatorController) {
        return new MainViewModel(categoryUseCase, connectivityListenerDelegate, stringProvider, categoryItemsListContainer, parselyAnalyticsHelper, discoFirebaseEventsController, loginFragmentListener, topNavigatorController);
    }
}
