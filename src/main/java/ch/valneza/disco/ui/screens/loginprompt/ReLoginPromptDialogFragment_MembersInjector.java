/*
 * Sets the navigator field of ReLoginPromptDialogFragment from one Dagger provider, which is kept
 * at construction and read only when injectMembers runs.
 */
package ch.valneza.disco.ui.screens.loginprompt;

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReLoginPromptDialogFragment_MembersInjector implements MembersInjector<ReLoginPromptDialogFragment> {
    private final Provider<TopNavigatorController> navigatorProvider;

    public ReLoginPromptDialogFragment_MembersInjector(
            Provider<TopNavigatorController> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<ReLoginPromptDialogFragment> create(
            Provider<TopNavigatorController> navigatorProvider) {
        return new ReLoginPromptDialogFragment_MembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(ReLoginPromptDialogFragment instance) {
        // Asks the provider again on every injection. A null instance fails with
        // NullPointerException inside injectNavigator when the field is assigned.
        injectNavigator(instance, navigatorProvider.get());
    }

    @InjectedFieldSignature("ch.valneza.disco.ui.screens.loginprompt.ReLoginPromptDialogFragment.navigator")
    public static void injectNavigator(ReLoginPromptDialogFragment instance,
                                       TopNavigatorController navigator) {
        instance.navigator = navigator;
    }
}
