/*
 * Base class that connects a Cicerone router to a hiding fragment navigator for one content
 * container and decides how back presses are handled. A subclass supplies the Cicerone instance
 * and must assign the navigator before attach, which reads it. initNavigator records the container
 * id that isScreenCurrent uses to find the shown fragment. replaceScreen tracks the current screen
 * so that onBackNavigation can ask that screen's fragment first.
 */
package ch.valneza.disco.ui.navigation.base

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import ch.valneza.unity.disco.base.ui.base.BackButtonListener

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.android.support.SupportAppScreen

abstract class BaseNavigatorController(
    val ciceroneHolder: LocalCiceroneHolder,
    val activity: Activity,
    val fragmentManager: FragmentManager
) {
    var contentId: Int = -1
    var currentScreen: BaseFragmentScreen? = null
    lateinit var navigator: HideFragmentNavigator
    abstract val cicerone: Cicerone<Router>

    open fun initNavigator(contentId: Int, savedState: Bundle?) {
        this.contentId = contentId
    }

    fun attach() {
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    fun detach() {
        cicerone.getNavigatorHolder().removeNavigator()
    }

    open fun customNavigationHandling(): Boolean {
        return false
    }

    /**
     * Returns true only when there is no current screen or the navigator is at its root. A
     * fragment answering false, custom handling, or a router exit all return false.
     */
    open fun onBackNavigation(isFromBusinessLogic: Boolean): Boolean {
        if (currentScreen == null) {
            return true
        } else {
            val currentFragment = (currentScreen?.fragment as? BackButtonListener)?.onBackPressed(isFromBusinessLogic)
            if (!customNavigationHandling()) {
                if (currentFragment != null && !currentFragment) {
                    return false
                } else if (navigator.isRoot()) {
                    return true
                } else {
                    navigatorRouter.exit()
                    return false
                }
            } else {
                return false
            }
        }
    }

    val navigatorRouter: Router
        get() {
            val router = cicerone.getRouter()
            return router as Router
        }

    fun isScreenCurrent(screen: SupportAppScreen): Boolean {
        if (currentScreen == null) {
            return false
        } else {
            val screenFragmentClass = screen.fragment.javaClass
            // Looks up the fragment now shown in the container whose id initNavigator stored.
            val currentScreenFragment = fragmentManager.findFragmentById(contentId)
            val currentScreenFragmentClass = currentScreenFragment?.javaClass
            return screenFragmentClass == currentScreenFragmentClass || (currentScreenFragmentClass != null && screen.javaClass == currentScreenFragmentClass!!.javaClass)
        }
    }

    fun replaceScreen(screen: BaseFragmentScreen, ignoreScreenCheck: Boolean = false): BaseFragmentScreen {
        // ignoreScreenCheck forces the replace even when a fragment of the same class is already
        // shown.
        if (!isScreenCurrent(screen) || ignoreScreenCheck) {
            currentScreen = screen
            navigatorRouter.replaceScreen(screen)
        }
        return currentScreen!!
    }
}
