/*
 * Keeps an ordered list of active category managers for one activity scope and forwards each
 * manager's events to this provider's own listeners. Managers are added with addActiveCategory and
 * removed from the end with removeLastManager.
 */
package ch.valneza.disco.ui.screens.main.domain

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import javax.inject.Inject

@ActivityScope
class ActiveCategoriesManagerProvider @Inject constructor(): EventsProvider<DomainCategoryItem> {

    override var pageChangeListeners: MutableList<((DomainCategoryItem) -> Unit)>? = mutableListOf()

    private val activeCategoriesManagers = mutableListOf<ActiveCategoriesManager>()

    /**
     * The first manager added to an empty list becomes the root, and each added manager is marked
     * active.
     */
    fun addActiveCategory(addActiveCategoriesManager: ActiveCategoriesManager) {
        if (activeCategoriesManagers.isEmpty()) {
            addActiveCategoriesManager.setIsRoot(true)
        }
        activeCategoriesManagers.add(addActiveCategoriesManager)
        addActiveCategoriesManager.isActive = true
        addActiveCategoriesManager.addListener {
            notifyListeners(it)
        }
    }

    fun removeLastManager() {
        if (activeCategoriesManagers.isNotEmpty()) {
            activeCategoriesManagers.removeLast().isActive = false
            activeCategoriesManagers.firstOrNull()?.isActive = true
        }
    }
}
