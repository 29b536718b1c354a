/*
 * Drives the top-level screen stack of one activity through a Cicerone router and a
 * HideFragmentNavigator, and also opens dialogs, bottom sheets and external pages directly.
 * initNavigator must run first: it builds the navigator, creates the router and attaches the
 * navigator to the Cicerone kept under NAME, and every router-based open method fails before that.
 * After each fragment transaction the navigator's hook records currentScreen, updates lastStoryId
 * on Back from a details screen, switches bottom sheet active states and notifies NavigatorEvent
 * listeners. Dialogs shown straight on the FragmentManager, OIDC login, logout and registration in
 * an external browser, and the Play Store intent bypass the router, so they produce no
 * NavigatorEvent.
 */
package ch.valneza.disco.ui.navigation.level.top

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.R
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.BaseNavigatorController
import ch.valneza.disco.ui.navigation.base.HideFragmentNavigator
import ch.valneza.disco.ui.navigation.base.HideRouter
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.bookmark.BookmarksFragment
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment
import ch.valneza.disco.ui.screens.loginprompt.BookmarkRequireLoginBottomSheetDialogFragment
import ch.valneza.disco.ui.screens.loginprompt.ReLoginPromptDialogFragment
import ch.valneza.disco.ui.screens.main.MainFragment
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.disco.ui.screens.menu.MenuFragment
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment
import ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment
import ch.valneza.disco.ui.screens.paywallInfo.PaywallScreensProvider
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment
import ch.valneza.disco.ui.screens.settings.TenantIdFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment
import ch.valneza.disco.ui.screens.slideshow.DiscoFullscreenSlideshow
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.disco.base.model.ReLoginCampaign
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.ui.PianoContainerFragment
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser
import ch.valneza.unity.ui.base.misc.extensions.openInternalBrowser
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate
import javax.inject.Inject
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command
import timber.log.Timber

/**
 * Besides navigation it implements UnitySettingsNavigator (openTenantScreen, tenantNavigateUp) and
 * EventsProvider, publishing one NavigatorEvent per fragment transaction; the user account config
 * provider is internal so AboShopBrowserAction can read the abo shop address through it.
 */
@ActivityScope
class TopNavigatorController @Inject constructor(
    ciceroneHolder: LocalCiceroneHolder,
    activity: Activity,
    fragmentManager: FragmentManager,
    val mainNavigationControllerProvider: MainNavigationControllerProvider,
    val paywallSystemManager: PaywallSystemManager,
    private val painoEventsLogger: PianoEventsLogger,
    internal val userAccountConfigProvider: UserAccountConfigProvider
) : BaseNavigatorController(ciceroneHolder, activity, fragmentManager), EventsProvider<NavigatorEvent>,
    UnitySettingsNavigator {

    companion object {
        /**
         * Key passed to the holder both in initNavigator and in the cicerone getter, so both
         * requests name the same Cicerone.
         */
        private const val NAME = "TopNavigatorController"
    }

    /**
     * Assigned only in initNavigator; navigateTo, backToRoot and the cicerone getter throw
     * UninitializedPropertyAccessException if reached before that.
     */
    lateinit var router: HideRouter

    /**
     * Set by openStoryDetails before navigating and rewritten on Back from a details screen;
     * getCurrentStoryId reports it only while a details screen is current.
     */
    internal var lastStoryId: String? = null

    /**
     * The holder is asked on every access, each time with the router held at that moment.
     */
    override val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone(NAME, router)

    /**
     * Order matters: super first, then the navigator is built with savedState, then currentScreen
     * is seeded from whatever screen the navigator already shows, and only then the router is
     * created and the navigator attached.
     */
    override fun initNavigator(@IdRes contentId: Int, savedState: Bundle?) {
        super.initNavigator(contentId, savedState)

        // saveStateKey names this navigator's entry in the saved bundle; onSaveInstanceState at
        // the end of the class writes through this same navigator.
        navigator = object : HideFragmentNavigator(
            activity = activity as FragmentActivity, fragmentManager = fragmentManager, containerId = contentId,
            savedState = savedState, saveStateKey = "navigationStateTopNavigatorController"
        ) {
            // Runs for each command the navigator turns into a fragment transaction; listeners are
            // notified last, so they see the updated currentScreen, lastStoryId and bottom sheet
            // states.
            override fun setupFragmentTransaction(screen: Screen?, prevScreen: Screen?, command: Command) {
                super.setupFragmentTransaction(screen, prevScreen, command)
                Timber.d("screen $screen command $command prev $prevScreen")
                // The cast throws for a null screen or any Screen that is not a
                // BaseFragmentScreen, so every screen sent through this router must extend it.
                val baseScreen = screen as BaseFragmentScreen

                this@TopNavigatorController.currentScreen = baseScreen
                // Leaving a details screen with Back sets the story id to the one of the screen now
                // shown, or null, so getCurrentStoryId cannot report a story that is no longer shown.
                if (command is Back && prevScreen is Screens.DetailsScreen) {
                    // E.g. Back from story A's details onto story B's details yields B's "storyId"
                    // argument; Back from details onto MainScreen yields null.
                    lastStoryId = (baseScreen as? Screens.DetailsScreen)?.fragmentInstance?.arguments?.getString("storyId")
                }
                setBottomSheetFragmentsActiveState(prevScreen, command, baseScreen)
                // prevScreen is null when there is no previous screen, hence the nullable cast; a
                // non-null screen of another type would throw here.
                notifyListeners(NavigatorEvent(baseScreen, command, prevScreen as BaseFragmentScreen?))
            }
        }

        // When the navigator already shows a screen, currentScreen is set now, so checks against
        // it hold before any new transaction runs.
        navigator.getCurrentScreen()?.let {
            Timber.d("setCurrentFr ${it.tag}")
            currentScreen = it
        }

        // A fresh HideRouter is created on each call and registered with NAME, binding the
        // navigator to the Cicerone the cicerone getter also requests.
        router = HideRouter()
        ciceroneHolder.getCicerone(NAME, router).navigatorHolder.setNavigator(navigator)
    }

    /**
     * With preventSameScreenOpen, a request is dropped when isScreenCurrent reports the screen as
     * already shown; e.g. openMenuFragment while MenuScreen is on top opens nothing.
     */
    private fun navigateTo(screen: SupportAppScreen, preventSameScreenOpen: Boolean = false) {
        if (preventSameScreenOpen && isScreenCurrent(screen)) return
        router.navigateTo(screen)
    }

    /**
     * Returns lastStoryId only while a DetailsScreen is current; on any other screen it is null
     * even if lastStoryId still holds an earlier story's id.
     */
    fun getCurrentStoryId(): String? {
        if (currentScreen !is Screens.DetailsScreen) return null
        return lastStoryId
    }

    /**
     * backTo(null) returns Cicerone to the root screen; it is skipped once the FragmentManager is
     * destroyed or has saved its state, where committing would throw, and
     * executePendingTransactions applies the pops before returning.
     */
    fun backToRoot() {
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
            router.backTo(null)
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * The previous screen's bottom sheet is marked inactive for any command; the new screen's
     * bottom sheet is marked active only on Back, when it shows again after the screen above
     * closes. A sheet reached by a forward command gets no call here.
     */
    internal fun setBottomSheetFragmentsActiveState(prevScreen: Screen?, command: Command, screen: BaseFragmentScreen) {
        if (prevScreen is BaseFragmentScreen) {
            val prevFragment = prevScreen.fragmentInstance
            if (prevFragment is BaseBottomSheetFragment<*>) {
                prevFragment.onActiveStateChange(false)
            }
        }
        if (command is Back) {
            val fragment = screen.fragmentInstance
            if (fragment is BaseBottomSheetFragment<*>) fragment.onActiveStateChange(true)
        }
    }

    /**
     * A user back press on a Piano screen is first offered to PianoContainerFragment, whose
     * fragment must be of that type; if it returns false, false is returned and the base back
     * navigation does not run. Requests with isFromBusinessLogic true, as tenantNavigateUp sends,
     * skip that check.
     */
    override fun onBackNavigation(isFromBusinessLogic: Boolean): Boolean {
        if (currentScreen is Screens.PianoFragmentScreen && !isFromBusinessLogic) {
            if (!(currentScreen!!.fragment as PianoContainerFragment).onBackPressed()) {
                return false
            }
        }
        return super.onBackNavigation(isFromBusinessLogic)
    }

    //region NAVIGATION
    fun openInAppDetailsScreen(openProductsScreen: Boolean = false) {
        // Not guarded against reopening: each call pushes a new container, with openProductsScreen
        // passed on unchanged.
        val details = InAppDetailsContainerFragment.getInstance(openProductsScreen)
        navigateTo(Screens.InAppDetailsScreen(details))
    }

    fun openPaywallInfoFragment() {
        navigateTo(Screens.PaywallInfoScreen(PaywallInfoFragment()))
    }

    fun openPaywallInfoHiddenFragment() {
        // Passes true, so nothing opens while the matching screen is already current.
        navigateTo(Screens.HiddenSettingsScreen(PaywallInfoHiddenFragment()), true)
    }

    /**
     * Opens no fragment: only with OIDC login and a non-null login URL, built with reLoginEmail,
     * is that URL opened in an external browser; otherwise the call does nothing.
     */
    fun openLoginFragment(reLoginEmail: String? = null) {
        if (paywallSystemManager.isOIDCLogin()) {
            val oidcLoginUrl = paywallSystemManager.getOIDCLoginUrl(reLoginEmail)
            if (oidcLoginUrl != null) {
                activity.appNavigator().openExternalBrowser(oidcLoginUrl, true, false)
            }
        }
    }

    /**
     * The same tag is used to look up and to show, so while a dialog under
     * "AppReviewPromptDialogFragment" exists further calls are ignored; the dialog is also skipped
     * after state is saved or the manager destroyed.
     */
    fun showReLoginDialog(reLoginCampaign: ReLoginCampaign, email: String?) {
        // check for another dialog instance
        if (fragmentManager.findFragmentByTag("AppReviewPromptDialogFragment") != null) return
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
            ReLoginPromptDialogFragment.newInstance(reLoginCampaign, email).show(
                fragmentManager,
                "AppReviewPromptDialogFragment"
            )
        }
    }

    /**
     * A prompt already present under "offline_prompt" blocks a second one; an
     * IllegalStateException from show, which FragmentManager raises after state is saved, is
     * logged instead of propagating.
     */
    fun displayOfflineModePrompt() {
        val fragment = OfflinePromptFragment.newInstance()
        if (fragmentManager.findFragmentByTag("offline_prompt") == null) {
            try {
                fragment.show(fragmentManager, "offline_prompt")
            } catch (ex: IllegalStateException) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Same pattern as login: only OIDC login with a non-null logout URL opens anything.
     */
    fun openLogout() {
        if (paywallSystemManager.isOIDCLogin()) {
            val oidcLogoutUrl = paywallSystemManager.getOIDCLogoutUrl()
            if (oidcLogoutUrl != null) {
                activity.appNavigator().openExternalBrowser(oidcLogoutUrl, true, false)
            }
        }
    }

    /**
     * Opens the Play Store subscriptions page for this app's package via ACTION_VIEW; if no app
     * handles the intent, the ActivityNotFoundException is printed and nothing opens.
     */
    fun openSubscriptionPage() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=" + activity.packageName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * With OIDC login, a purchase action first shows a dialog and opens registration only on OK,
     * while other calls open it at once; without OIDC login nothing happens whatever
     * isPurchaseAction is.
     */
    fun openRegistrationFragment(isPurchaseAction: Boolean = false) {
        if (isPurchaseAction && paywallSystemManager.isOIDCLogin()) {
            val infoText = activity.getString(R.string.OpenRegistrationScreenAfterPurchaseText)
            showAlertDialog(infoText) { openOIDCRegistration() }
        } else if (paywallSystemManager.isOIDCLogin()) {
            openOIDCRegistration()
        }
    }

    private fun openOIDCRegistration() {
        val oidcRegistrationUrl = paywallSystemManager.getOIDCRegistrationUrl()
        // A null registration URL opens nothing.
        if (oidcRegistrationUrl != null) activity.openExternalBrowser(oidcRegistrationUrl, true)
    }

    fun openHiddenSettingsFragment() {
        navigateTo(Screens.HiddenSettingsScreen(HiddenSettingsFragment()), true)
    }

    fun openCommentsFragment(url: String) {
        navigateTo(Screens.CommentsScreen(CommentsContainerFragment.newInstance(url)))
    }

    fun openStoryDetails(
        storyId: String?,
        storyUrl: String? = null,
        storyTrackModel: UnityStoryTrackModel? = null,
        shouldTrackScreenView: Boolean = true,
        previousScreenName: String = "",
        settings: ToolbarMenuSettings? = null,
        shouldForceFetchContent: Boolean = true
    ) {
        // Set before navigating because the transaction hook rewrites lastStoryId only on Back; a
        // null storyId makes getCurrentStoryId return null on this details screen.
        lastStoryId = storyId
        navigateTo(
            Screens.DetailsScreen(
                StoryDetailsFragment.newInstance(
                    storyUrl, storyId, storyTrackModel, shouldTrackScreenView, previousScreenName, settings,
                    shouldForceFetchContent
                )
            )
        )
    }

    fun openWebViewFragment(settings: WebViewDisplaySettings) {
        navigateTo(Screens.WebViewScreen(WebViewFragment.newInstance(settings)))
    }

    /*
     *   Paywall
     * */
    fun openPianoContainer(event: Event<ShowTemplate>, unityArticle: UnityArticle?) {
        Timber.d("track story open piano container $currentScreen $event")
        // Only one Piano overlay at a time: the call is ignored while a Piano screen is current,
        // and does nothing while Piano is not initialized.
        if (currentScreen is Screens.PianoFragmentScreen) return
        if (Piano.isInitialized) {
            val eventData = event.eventData
            // The type check guards the runtime payload; when eventData is not a ShowTemplate, a
            // null template id is logged.
            val showTemplate = if (eventData is ShowTemplate) eventData else null
            painoEventsLogger.onPianoOverlayShown(showTemplate?.templateId, mutableMapOf())
            val pianoScreen = Screens.PianoFragmentScreen(
                PaywallScreensProvider.providePianoFragment(
                    activity as BaseActivity,
                    event, unityArticle
                )
            )
            // Marked as a pop-up before navigateTo, so the flag is set when the transaction is
            // built.
            pianoScreen.setIsPopUp(true)
            navigateTo(pianoScreen)
        }
    }

    fun openPianoOverlayUrl(url: String) {
        // With OIDC login the url opens in an external browser, otherwise in the in-app browser.
        if (paywallSystemManager.isOIDCLogin()) {
            activity.openExternalBrowser(url, true)
        } else {
            activity.openInternalBrowser(url)
        }
    }
    //endregion

    //region BOTTOM_SHEETS
    fun openBookmarkRequireLoginBottomSheet() {
        val bottomSheetFragment = BookmarkRequireLoginBottomSheetDialogFragment()
        // Shown straight on the FragmentManager, not through the router, so it never becomes
        // currentScreen and emits no NavigatorEvent; dependencies are injected before show.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, bottomSheetFragment)
        bottomSheetFragment.show(fragmentManager, "LoginBottomSheetDialogFragment")
    }

    fun openBottomSheetSettingsFragment() {
        // Bottom sheets opened through the router take part in the active state switching of
        // setBottomSheetFragmentsActiveState.
        navigateTo(Screens.BottomSheetSettingsScreen(BottomSheetSettingsFragment()))
    }

    fun openBottomSheetGeneralSettingsScreen() {
        navigateTo(Screens.BottomSheetGeneralSettingsScreen(BottomSheetGeneralSettingsFragment()))
    }

    fun openBottomSheetFontSettingsFragment() {
        navigateTo(Screens.BottomSheetFontFragment(BottomSheetFontSettingsFragment()))
    }

    fun openBottomSheetContactsFragment() {
        navigateTo(Screens.BottomSheetContactsFragment(BottomSheetContactsFragment()))
    }

    fun openBottomSheetPushGroupsScreen() {
        // Whether a bottom sheet is already on top is passed to rebuildTransactionOptions, so
        // opening from the settings sheet (true) and from a non-sheet screen (false) builds the
        // transaction with different options.
        val isBottomSheetOpen = currentScreen?.fragmentInstance is BaseBottomSheetFragment<*>
        val screenToOpen = Screens.BottomSheetPushGroupsFragment(BottomSheetPushGroupsFragment())
        screenToOpen.rebuildTransactionOptions(isBottomSheetOpen)
        navigateTo(screenToOpen)
    }

    fun openFullscreenSlideShow() {
        val fullscreenFragment = DiscoFullscreenSlideshow()
        navigateTo(Screens.FullscreenSlideshowScreen(fullscreenFragment))
    }

    //endregion

    //region MAIN
    fun openMainFragment(categoryItem: CategoryItemSavedModel? = null, isRoot: Boolean = false) {
        val mainScreen = Screens.MainScreen(MainFragment.newInstance(categoryItem, isRoot))
        // Without a category the main screen replaces the current one; with a category it is
        // pushed on top. Pending transactions then run at once so the new MainFragment is attached
        // when the call returns.
        if (categoryItem == null) replaceScreen(mainScreen) else navigateTo(mainScreen)
        fragmentManager.executePendingTransactions()
    }

    fun openBookmarksFragment() {
        navigateTo(Screens.BookmarksScreen(BookmarksFragment()))
    }

    fun openMenuFragment(currentSelectedCategoryItem: DomainCategoryItem?) {
        // Passes true, so a second tap while the menu is current opens nothing.
        navigateTo(Screens.MenuScreen(MenuFragment.getInstance(currentSelectedCategoryItem)), true)
    }

    /**
     * Cancelable: OK runs okCallback, while Cancel or dismissing only closes the dialog and the
     * callback never runs.
     */
    private fun showAlertDialog(message: String, okCallback: () -> Unit) {
        val builder = AlertDialog.Builder(activity).apply {
            setMessage(message)
            setCancelable(true)
            setPositiveButton(R.string.OK) { _: DialogInterface?, _: Int -> okCallback() }
            setNegativeButton(R.string.Cancel) { dialog: DialogInterface, _: Int -> dialog.cancel() }
        }
        val alert = builder.create()
        alert.show()
    }

    /*
     *   UNITY CONTRACT
     * */
    override fun openTenantScreen() {
        // Goes through the router, so the tenant screen becomes currentScreen and listeners are
        // notified.
        navigateTo(Screens.TenantSettingsScreen(TenantIdFragment()))
    }

    override fun tenantNavigateUp() {
        // Passes true, so the Piano back check in onBackNavigation is skipped; its Boolean result
        // is dropped.
        onBackNavigation(true)
    }
    //endregion

    //region EVENT_PROVIDER_CONTRACT
    override var pageChangeListeners: MutableList<((event: NavigatorEvent) -> Unit)>? = mutableListOf()
    override fun addListener(function: (NavigatorEvent) -> Unit) = super.addListener(function)
    override fun removeListener(function: (NavigatorEvent) -> Unit) = super.removeListener(function)
    override fun notifyListeners(event: NavigatorEvent) = super.notifyListeners(event)
    //endregion

    fun onSaveInstanceState(outState: Bundle?) {
        // Writes the navigator's state into outState; a bundle saved this way is what
        // initNavigator receives as savedState, under the same saveStateKey. Needs initNavigator
        // to have run.
        navigator.onSaveInstanceState(outState)
    }
}
