/*
 * Tracks analytics screen views by keeping a stack of event models that follows the top
 * navigator's history, so the model on top describes the screen in view. Navigator commands push,
 * replace or pop entries, and a Back or BackTo sends the entry it uncovers. A resumed fragment
 * sends the top entry when it matches the current screen. Category, search, story and other public
 * calls either change the stack or send a model directly. The stack and the skip flag are the only
 * shared state, and a model whose customScreenName is null or empty is never sent.
 */
package ch.valneza.disco.domain.analytics.firebase

import androidx.fragment.app.Fragment
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.model.analytics.FBTrackingEvent
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.feeds.FeedsFragment
import ch.valneza.disco.ui.screens.main.MainFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import java.util.Stack
import javax.inject.Inject

@ActivityScope
class FirebaseScreenViewTracker @Inject constructor(
    private val tracker: FirebaseTrackerController,
    private val topNavigatorController: TopNavigatorController,
    private val firebaseTrackingEventUtils: FirebaseTrackingEventUtils,
    private val firebaseTrackingManager: DiscoTrackingManager,
    private val facebookStatisticsManager: FacebookStatisticsManager
) {

    /**
     * Set by skipNextBackNavigationEvent. The next Back or BackTo that finds a non-empty stack
     * still pops, but sends nothing, and then clears the flag. An empty stack returns early and
     * leaves the flag set.
     */
    private var shouldSkipNextBackNavigationEvent = false

    /**
     * Gets fullscreen slideshow callbacks from the tracking manager and sends a gallery screen
     * view straight away, without pushing it on the stack.
     */
    private val localTrackingListener = object : UnityTrackingManager {
        override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
            trackSlideshowScreenView(gallery)
        }
    }

    /**
     * Entries with an empty customScreenName only keep the stack as deep as the navigator's
     * history; trackScreenView drops them.
     */
    private val screenViewModelStack = Stack<FirebaseEventModel>()

    /**
     * Both listeners are added here, when the tracker is built; onDestroy removes only the local
     * tracking listener.
     */
    init {
        topNavigatorController.addListener { handleNavigationEvent(it) }
        firebaseTrackingManager.addLocalTrackingListener(localTrackingListener)
    }

    fun onDestroy() {
        firebaseTrackingManager.removeLocalTrackingListener(localTrackingListener)
    }

    /**
     * Example: with the stack [settings, bookmarks], a Back pops bookmarks and sends settings.
     * When the skip flag is set, the same Back pops bookmarks and sends nothing.
     */
    private fun handleBackNavigation(screen: BaseFragmentScreen, command: Command) {
        if (screenViewModelStack.isEmpty()) {
            return
        }

        val oldScreenViewModel = screenViewModelStack.pop()
        // Nothing is sent if the pop left the stack empty.
        if (!screenViewModelStack.isEmpty() && shouldSkipNextBackNavigationEvent.not()) {
            val screenViewModel = screenViewModelStack.peek()
            trackScreenView(screenViewModel)
        }
        shouldSkipNextBackNavigationEvent = false
    }

    /**
     * Forward pushes one entry, Replace swaps the top entry, and Back and BackTo pop one, so the
     * stack follows the navigator's history.
     */
    private fun handleNavigationEvent(event: NavigatorEvent) {
        if (event.command is Forward || event.command is Replace) {
            // A Replace on an empty stack pushes the new entry like a Forward.
            if (event.command is Replace && !screenViewModelStack.isEmpty()) {
                screenViewModelStack.pop()
            }
            handleNewScreen(event.screen)
        } else if (event.command is Back || event.command is BackTo) {
            handleBackNavigation(event.screen, event.command)
        }
    }

    /**
     * The listed screens get a fixed "list" model with a literal name. PianoFragmentScreen adds no
     * entry, so the stack does not grow for it.
     */
    private fun handleNewScreen(screen: BaseFragmentScreen) {
        when (screen) {
            is Screens.InAppDetailsScreen -> {
                putToStackBasicScreenView("abonnement")
            }
            is Screens.BookmarksScreen -> {
                putToStackBasicScreenView("bookmarks")
            }
            is Screens.PaywallInfoScreen -> {
                putToStackBasicScreenView("account status")
            }
            is Screens.SettingsScreen -> {
                putToStackBasicScreenView("settings")
            }
            is Screens.PreferenceScreen -> {
                putToStackBasicScreenView("settings/push")
            }
            is Screens.AboOnBoardingScreen -> {
                putToStackBasicScreenView("onboarding")
            }
            is Screens.PianoFragmentScreen -> {
                // do nothing
            }
            else -> {
                // A placeholder with an empty name, so a later Back has something to pop for this
                // screen.
                screenViewModelStack.push(FirebaseEventModel(customScreenName = ""))
            }
        }
    }

    /**
     * True only when the resumed fragment's class is exactly FeedsFragment, the navigator's
     * current screen is a MainFragment, and the fragment's category matches the top entry by
     * fullUrlPath against customScreenName or by tagName against tag_name. Callers must make sure
     * the stack is not empty, because peek is called without a check; onResume does this.
     */
    private fun isFeedsListScreenResume(fragment: Fragment): Boolean {
        val categoryItem = (fragment as? FeedsFragment)?.categoryItem
        if (fragment.javaClass == FeedsFragment::class.java) {
            val currentScreen = topNavigatorController.currentScreen

            val currentPageClassName = currentScreen?.fragmentInstance?.javaClass
            if (currentPageClassName == MainFragment::class.java
                && (categoryItem?.fullUrlPath == screenViewModelStack.peek().customScreenName || categoryItem?.tagName == screenViewModelStack.peek().tag_name)
            ) {
                return true
            }
        }
        return false
    }

    private fun putToStackBasicScreenView(screenName: String) {
        val model = FirebaseEventModel(
            pagetype = "list",
            customScreenName = screenName
        )
        screenViewModelStack.push(model)
    }

    /**
     * Writes the event name into the model it is given, so a model taken from the stack keeps that
     * value afterwards.
     */
    private fun sendScreenViewEvent(screenViewModel: FirebaseEventModel) {
        screenViewModel.event = "custom_screen_view"
        tracker.sendEvent(FBTrackingEvent("custom_screen_view"), screenViewModel)
    }

    /**
     * A MainFragment resume never sends anything. Any other fragment sends the top entry when its
     * exact class equals the current screen's fragment class, or when it is a feeds list shown
     * inside MainFragment.
     */
    fun onResume(fragment: Fragment) {
        if(screenViewModelStack.isEmpty()){
            return
        }

        if (fragment.javaClass == MainFragment::class.java) {
            return
        }

        val currentScreen = topNavigatorController.currentScreen
        if (currentScreen?.fragmentInstance?.javaClass == fragment.javaClass || isFeedsListScreenResume(fragment)) {
            trackScreenView(screenViewModelStack.peek())
        }
    }

    /**
     * Each view that passes the name check sends one Firebase event and also logs one Facebook
     * view-content event.
     */
    private fun trackScreenView(screenViewModel: FirebaseEventModel) {
        if (screenViewModel.customScreenName.isNullOrEmpty()) {
            return
        }
        sendScreenViewEvent(screenViewModel)
        facebookStatisticsManager.logViewContentEvent()
    }

    private fun trackSlideshowScreenView(unityArticle: UnityArticle) {
        sendScreenViewEvent(
            firebaseTrackingEventUtils.getFullscreenGalleryScreenViewModel(
                unityArticle
            )
        )
    }

    /**
     * Can return an empty string when the top entry is a placeholder.
     */
    fun getLastScreenName(): String? {
        if (screenViewModelStack.isEmpty()) {
            return null
        }

        return screenViewModelStack.peek().customScreenName
    }

    /**
     * Does something only when the top entry is the search model. It pops that entry and sends the
     * screen it uncovers, if there is one.
     */
    fun searchScreenClosed() {
        if(screenViewModelStack.isEmpty()) {
            return
        }
        if (screenViewModelStack.peek().customScreenName == "search") {
            screenViewModelStack.pop()
            if (screenViewModelStack.isEmpty().not()) {
                trackScreenView(screenViewModelStack.peek())
            }
        }
    }

    /**
     * When the top entry is already a category view, it is updated in place and the stack does not
     * grow; otherwise a new category model is pushed. Nothing is sent here; sending happens on a
     * later resume or Back.
     */
    fun setCategory(categoryItem: DomainCategoryItem) {
        if(screenViewModelStack.isEmpty()) {
            return
        }
        if (screenViewModelStack.peek().isCategoryScreenView()) { //update already existing screen view event
            if (categoryItem.isFront()) {
                firebaseTrackingEventUtils.updateScreenViewEventForFrontCategory(
                    screenViewModelStack.peek()
                )
            } else {
                firebaseTrackingEventUtils.updateScreenViewEventWithCategory(
                    screenViewModelStack.peek(),
                    categoryItem
                )
            }
        } else {
            if (categoryItem.isFront()) {
                screenViewModelStack.push(firebaseTrackingEventUtils.getScreenViewEventForFrontCategory())
            } else {
                screenViewModelStack.push(
                    firebaseTrackingEventUtils.getScreenViewEventForCategory(
                        categoryItem
                    )
                )
            }
        }
    }

    /**
     * The search model is pushed only when search is not already on top, so calling this again
     * sends the same entry without stacking a copy. It still sends when search was already on top.
     */
    fun setupAndTrackSearchScreen() {
        if(screenViewModelStack.isEmpty()) {
            return
        }
        if (screenViewModelStack.peek().customScreenName != "search") {
            screenViewModelStack.push(firebaseTrackingEventUtils.getSearchViewModel())
        }
        trackScreenView(screenViewModelStack.peek())
    }

    fun skipNextBackNavigationEvent() {
        shouldSkipNextBackNavigationEvent = true
    }

    /**
     * Sent directly without a stack entry, so a later Back does not pop anything for it;
     * trackWeatherScreen works the same way.
     */
    fun trackLegalScreen() {
        trackScreenView(firebaseTrackingEventUtils.getLegalViewModel())
    }

    /**
     * Builds a new article model and sends it without pushing it. Nothing is sent while the stack
     * is empty.
     */
    fun trackStoryDetails(article: UnityArticle, articleLength: Int) {
        if(screenViewModelStack.isEmpty()) {
            return
        }
        val screenViewModel = FirebaseEventModel()
        firebaseTrackingEventUtils.updateEventModelWithArticleData(
            screenViewModel,
            article,
            articleLength
        )
        trackScreenView(screenViewModel)
    }

    fun trackWeatherScreen() {
        trackScreenView(firebaseTrackingEventUtils.getWeatherScreen())
    }
}
