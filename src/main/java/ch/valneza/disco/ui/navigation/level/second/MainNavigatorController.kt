/*
 * Drives second-level fragment navigation. initNavigator builds a HideFragmentNavigator whose
 * transaction hook tracks the current screen, derives a forward flag from growth of the local
 * stack, and sends a NavigationEvent to pageChangeListeners. The router and the navigator are
 * bound through a named Cicerone from LocalCiceroneHolder, so initNavigator must run before
 * cicerone or router is used. openFeedFragment picks a search or feed screen from a category item,
 * and scrollToTopEvent passes a scroll request to the feeds fragment being shown.
 */
package ch.valneza.disco.ui.navigation.level.second

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.NavigationEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.BaseNavigatorController
import ch.valneza.disco.ui.navigation.base.HideFragmentNavigator
import ch.valneza.disco.ui.navigation.base.HideRouter
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.feeds.FeedsFragment
import ch.valneza.disco.ui.screens.search.SearchFragment
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command
import timber.log.Timber

class MainNavigatorController(
    ciceroneHolder: LocalCiceroneHolder,
    activity: Activity,
    fragmentManager: FragmentManager
) : BaseNavigatorController(ciceroneHolder, activity, fragmentManager),
    EventsProvider<NavigationEvent> {

    companion object {
        /**
         * Keys this controller's Cicerone in LocalCiceroneHolder and also ends the navigator's
         * saved-state key.
         */
        private const val NAME = "MainNavigatorController"
    }

    lateinit var router: HideRouter
    var topLvlNavController: TopNavigatorController? = null
    /**
     * Invoked after every completed transaction, once currentScreen and lastSize hold their new
     * values; it is not cleared here, so it fires again on later transactions until it is reset.
     */
    var pendingCallback: (() -> Unit)? = null

    override val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone(NAME, router)

    override fun initNavigator(@IdRes contentId: Int, savedState: Bundle?) {
        super.initNavigator(contentId, savedState)
        navigator = object : HideFragmentNavigator(
            activity as FragmentActivity,
            fragmentManager,
            contentId,
            savedState,
            "navigationState${NAME}"
        ) {
            // Stack size after the previous transaction: going from 1 to 2 screens gives forward =
            // true, while going from 2 to 1, or a replace that keeps the size at 1, gives false.
            var lastSize = 0
            override fun setupFragmentTransaction(
                screen: Screen?,
                prevScreen: Screen?,
                command: Command
            ) {
                super.setupFragmentTransaction(
                    screen,
                    prevScreen,
                    command
                )
                Timber.d("screen $screen $prevScreen $lastSize ${this.localStackCopy.size}")
                val nextScreen = screen as BaseFragmentScreen
                // Read before currentScreen is set so the event carries the screen being left.
                val currentScreen = this@MainNavigatorController.currentScreen
                // a growing local stack means forward navigation
                val forward = lastSize < this.localStackCopy.size
                notifyListeners(
                    NavigationEvent(
                        nextScreen,
                        currentScreen,
                        forward
                    )
                )
                this@MainNavigatorController.currentScreen = nextScreen
                lastSize = this.localStackCopy.size
                pendingCallback?.invoke()

            }

        }
        // router must be assigned before the next line, because cicerone reads the lateinit
        // router and would throw if it were still unset.
        router = HideRouter()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    fun openFeedFragment(categoryItem: DomainCategoryItem) {
        // Nothing opens when the item has neither a feed nor a non-empty search query; when both
        // are set, a non-empty query wins over the feed.
        if (categoryItem.feed == null && categoryItem.searchQuery.isNullOrEmpty()) return
        // With more than one screen stacked, the stack is unwound with backTo(null) before the
        // replace below.
        if (navigator.localStackCopy.size > 1)
            navigatorRouter.backTo(null)
        if (!categoryItem.searchQuery.isNullOrEmpty()) {
            Timber.d("open search with query ${categoryItem.searchQuery}")
            replaceScreen(
                Screens.SearchScreen(
                    SearchFragment.newInstance(categoryItem)
                ), true
            )
        } else {
            replaceScreen(Screens.FeedsScreen(FeedsFragment.newInstance(categoryItem)), true)
        }
    }

    override var pageChangeListeners: MutableList<((NavigationEvent) -> Unit)>? = ArrayList()

    fun scrollToTopEvent() {
        // Does nothing unless the current screen is a feeds screen; the cast below relies on that
        // screen's fragment instance being a FeedsFragment.
        if (currentScreen is Screens.FeedsScreen) {
            (((currentScreen as Screens.FeedsScreen).getFragmentInstance() as FeedsFragment))
                .onScrollToTopEvent()
        }
    }


}
