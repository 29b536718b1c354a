/*
 * Drives third-level detail navigation through a named Cicerone from LocalCiceroneHolder and a
 * HideFragmentNavigator that initNavigator installs. After each fragment transaction, the
 * navigator hook sends a (next, previous) screen pair to pageChangeListeners and then records the
 * next screen as currentScreen. openWebViewFragment swaps the top screen for a web view built from
 * display settings.
 */
package ch.valneza.disco.ui.navigation.level.third

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.BaseNavigatorController
import ch.valneza.disco.ui.navigation.base.HideFragmentNavigator
import ch.valneza.disco.ui.navigation.base.HideRouter
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.commands.Command
import timber.log.Timber

class DetailsNavigatorController(
    ciceroneHolder: LocalCiceroneHolder,
    activity: Activity,
    fragmentManager: FragmentManager
) : BaseNavigatorController(ciceroneHolder, activity, fragmentManager),
    EventsProvider<Pair<BaseFragmentScreen,BaseFragmentScreen?>> {
    companion object {
        /**
         * Keys this controller's Cicerone in LocalCiceroneHolder and ends the saved-state key,
         * which keeps both apart from the main controller's entries.
         */
        private const val NAME = "DetailsNavigatorController"

    }

    lateinit var router: HideRouter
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
                Timber.d("screen $screen")
                // The cast throws ClassCastException for any screen that is not a
                // BaseFragmentScreen, so only such screens may be routed here.
                val nextScreen = screen as BaseFragmentScreen
               // The pair is (next, previous), since currentScreen is read before
               // it is overwritten; previous is null on the first transaction.
               notifyListeners(Pair(nextScreen,this@DetailsNavigatorController.currentScreen))
                this@DetailsNavigatorController.currentScreen = nextScreen
            }

        }
        // Must come before the next line, because cicerone reads the lateinit router.
        router = HideRouter()
        cicerone.navigatorHolder.setNavigator(navigator)
    }

    override var pageChangeListeners: MutableList<((Pair<BaseFragmentScreen,BaseFragmentScreen?>) -> Unit)>? = ArrayList()

    fun openWebViewFragment(settings: WebViewDisplaySettings) {
        // Uses the lateinit router directly, so initNavigator must run first, or this call throws
        // UninitializedPropertyAccessException; replaceScreen swaps the top screen instead of
        // pushing a new one.
        router.replaceScreen(Screens.WebViewScreen(WebViewFragment.newInstance(settings)))
    }

}
