/*
 * Declares the graph that fills the injected members of fragments, built from three modules on top
 * of a supplied ActivityComponent whose provision methods it can read. There is no custom builder,
 * so Dagger's default builder needs an ActivityComponent set before build(), which otherwise
 * throws IllegalStateException. @FragmentScope bindings are reused only within that one component
 * instance. The graph exposes no types and offers only inject methods.
 */
package ch.valneza.disco.di.componentes

import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment
import ch.valneza.disco.ui.screens.bookmark.BookmarksFragment
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment
import ch.valneza.disco.ui.screens.feeds.FeedsFragment
import ch.valneza.disco.ui.screens.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment
import ch.valneza.disco.ui.screens.loginprompt.ReLoginPromptDialogFragment
import ch.valneza.disco.ui.screens.main.MainFragment
import ch.valneza.disco.ui.screens.menu.MenuFragment
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment
import ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment
import ch.valneza.disco.ui.screens.search.SearchFragment
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment
import ch.valneza.disco.ui.screens.settings.TenantIdFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment
import ch.valneza.unity.inapp.ui.InAppDetailsFragment
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment
import ch.valneza.disco.di.modules.CustomModule
import ch.valneza.disco.di.modules.DiscoElementsModule
import ch.valneza.disco.di.modules.FragmentViewModule
import ch.valneza.unity.di.FragmentScope
import dagger.Component

/**
 * Per-fragment graph over ActivityComponent. DaggerUtils finds the inject overload for a
 * fragment's exact class by reflection, so each injected fragment class needs its own.
 */
@FragmentScope
@Component(
    modules = [FragmentViewModule::class, CustomModule::class, DiscoElementsModule::class],
    dependencies = [ActivityComponent::class]
)
interface FragmentComponent {
    /**
     * Overloads are chosen by static type, so injecting a subclass of one of these fragments
     * through its parent's overload fills only the parent's members.
     */
    fun inject(fragment: PushPromptFragment)
    fun inject(fragment: StoryDetailsFragment)
    fun inject(fragment: WebViewFragment)
    fun inject(fragment: InAppDetailsContainerFragment)
    fun inject(fragment: MainFragment)
    fun inject(fragment: AppReviewPromptDialogFragment)
    fun inject(fragment: FeedsFragment)
    fun inject(fragment: PaywallInfoFragment)
    fun inject(fragment: CommentsContainerFragment)
    fun inject(fragment: InAppDetailsFragment)
    fun inject(fragment: SearchFragment)
    fun inject(fragment: OfflinePromptFragment)
    fun inject(fragment: ReLoginPromptDialogFragment)
    /**
     * A dialog fragment injected here gets the same graph as full-screen fragments; nothing in
     * this interface separates the two.
     */
    fun inject(fragment: LocationPromptDialogFragment)
    fun inject(fragment: HiddenSettingsFragment)
    fun inject(fragment: BookmarksFragment)
    fun inject(fragment: BookmarkRequireLoginBottomSheetDialogFragment)
    fun inject(fragment: TenantIdFragment)
    fun inject(fragment: BottomSheetSettingsFragment)
    fun inject(fragment: BottomSheetGeneralSettingsFragment)
    fun inject(fragment: BottomSheetContactsFragment)
    fun inject(fragment: BottomSheetFontSettingsFragment)
    fun inject(fragment: MenuFragment)
    fun inject(fragment: BottomSheetPushGroupsFragment)
    fun inject(fragment: PaywallInfoHiddenFragment)
}
