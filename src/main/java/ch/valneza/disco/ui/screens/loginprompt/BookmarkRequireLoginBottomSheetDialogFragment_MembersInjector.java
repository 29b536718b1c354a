/*
 * Fills the navigator and paywall state listener updater fields of
 * BookmarkRequireLoginBottomSheetDialogFragment from two Dagger providers. The constructor or
 * create keeps the providers, and injectMembers later asks each for a value and writes it through
 * the static setters. Each setter can also be called alone to set one field without the providers.
 */
package ch.valneza.disco.ui.screens.loginprompt;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<BookmarkRequireLoginBottomSheetDialogFragment> {
    private final Provider<TopNavigatorController> navigatorProvider;

    private final Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider;

    public BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector(
            Provider<TopNavigatorController> navigatorProvider,
            Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
        this.navigatorProvider = navigatorProvider;
        this.paywallStateListenersUpdaterProvider = paywallStateListenersUpdaterProvider;
    }

    /**
     * Static entry point returning a new injector around the given providers; it does not call get
     * on them, so nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<BookmarkRequireLoginBottomSheetDialogFragment> create(
            Provider<TopNavigatorController> navigatorProvider,
            Provider<PaywallStateListenersUpdater> paywallStateListenersUpdaterProvider) {
        return new BookmarkRequireLoginBottomSheetDialogFragment_MembersInjector(navigatorProvider, paywallStateListenersUpdaterProvider);
    }

    @Override
    public void injectMembers(BookmarkRequireLoginBottomSheetDialogFragment instance) {
        // Each call to injectMembers calls get on both providers, navigator first. Whether the
        // same objects come back each time depends on how the bindings are scoped.
        injectNavigator(instance, navigatorProvider.get());
        injectPaywallStateListenersUpdater(instance, paywallStateListenersUpdaterProvider.get());
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment.navigator")
    public static void injectNavigator(BookmarkRequireLoginBottomSheetDialogFragment instance,
                                       TopNavigatorController navigator) {
        // Assigns the field directly, so the fragment's field must be visible to this package; the
        // annotation names the field written.
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment.paywallStateListenersUpdater")
    public static void injectPaywallStateListenersUpdater(
            BookmarkRequireLoginBottomSheetDialogFragment instance,
            PaywallStateListenersUpdater paywallStateListenersUpdater) {
        // Same direct assignment for the paywall updater, with no null check on either argument.
        instance.paywallStateListenersUpdater = paywallStateListenersUpdater;
    }
}
