/*
 * Keeps an activity-scoped stack of MainNavigatorController instances, one per
 * createNavigationController call, and treats the last one as the active controller for opening
 * categories. Listeners are also stored separately, so controllers created later receive every
 * listener registered earlier. Adding or removing a listener updates the existing controllers and
 * the stored list together. onDestroy pops the newest controller, so create and destroy calls are
 * expected to pair up.
 */
package ch.valneza.disco.ui.navigation.level.second

import android.app.Activity

import androidx.fragment.app.FragmentManager

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.NavigationEvent
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.unity.di.ActivityScope

import javax.inject.Inject
import javax.inject.Provider

@ActivityScope
class MainNavigationControllerProvider @Inject constructor(
    val ciceroneHolder: Provider<LocalCiceroneHolder>,
    val activity: Activity,
) {
    val mainNavigatorControllers: MutableList<MainNavigatorController> = mutableListOf()

    private var pageChangeListeners = mutableListOf<(NavigationEvent) -> Unit>()

    fun getMainNavigationController(): MainNavigatorController? {
        return mainNavigatorControllers.lastOrNull()
    }

    fun addListener(listener: (NavigationEvent) -> Unit) {
        this.mainNavigatorControllers.forEach { it.addListener(listener) }
        pageChangeListeners.add(listener)
    }

    /**
     * Each new controller gets its holder from ciceroneHolder.get() at creation time.
     */
    fun createNavigationController(fragmentManager: FragmentManager) {
        val mainNavigationController = MainNavigatorController(
            ciceroneHolder.get(),
            activity,
            fragmentManager
        )
        pageChangeListeners.forEach {
            mainNavigationController.addListener(it)
        }
        mainNavigatorControllers.add(mainNavigationController)
    }

    /**
     * True for zero or one controller, meaning no nested navigation level is stacked.
     */
    fun isTopLvl(): Boolean = mainNavigatorControllers.size <= 1


    /**
     * Popping an empty stack is skipped, so an unmatched call changes nothing.
     */
    fun onDestroy() {
        if (mainNavigatorControllers.isNotEmpty()) {
            mainNavigatorControllers.removeLast()
        }
    }

    fun openCategory(currentItem: DomainCategoryItem) {
        // Does nothing when no controller has been created yet.
        mainNavigatorControllers.lastOrNull()?.openFeedFragment(currentItem)
    }

    fun removeListener(listener: (NavigationEvent) -> Unit) {
        this.mainNavigatorControllers.forEach { it.removeListener(listener) }
        pageChangeListeners.remove(listener)
    }
}
