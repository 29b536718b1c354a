/*
 * Drives the side menu. It builds menu items from the categories in MainViewModel, together with
 * the saved scroll position, and publishes the user's paywall status for the menu. It also routes
 * menu taps to navigation, analytics and a shared screen event. Menu items reach the view only
 * after subscribeOnUpdates is called with a lifecycle owner, and every new categories value
 * rebuilds the list through MenuItemsProvider. Taps that leave the menu go back one level in the
 * top navigator, then send a MenuScreenSharedModel marked as coming from the menu.
 */
package ch.valneza.disco.ui.screens.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuPaywallItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.paywall.domain.PaywallManager
import javax.inject.Inject

@ActivityScope
class MenuViewModel @Inject constructor(
    private val menuItemsProvider: MenuItemsProvider,
    private val mainViewModel: MainViewModel,
    private val paywallManager: PaywallManager,
    private val userStatusProvider: UserStatusProvider,
    private val topNavigatorController: TopNavigatorController,
    private val screenSharedModelManager: ScreenSharedModelManager,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val bookmarkAccessManager: BookmarkAccessManager
) {

    /**
     * Every access uses a safe call, so nothing is published or observed if this is null.
     */
    private var menuItemsLiveData: MutableLiveData<MenuObserverModel>? = MutableLiveData()

    private var lastMenuVisiblePosition = 0
    private var lastMenuVisibleItemOffset = 0
    private var shouldUpdateMenuPosition = true

    /**
     * Snapshot handed to the observer; shouldUpdateMenuPosition tells the view whether to restore
     * scrollPosition and itemOffset.
     */
    class MenuObserverModel(
        val items: List<MenuItem>,
        val scrollPosition: Int,
        val itemOffset: Int,
        var shouldUpdateMenuPosition: Boolean
    )

    private fun getMenuObserverModel(items: List<MenuItem>) = MenuObserverModel(
        items,
        lastMenuVisiblePosition,
        lastMenuVisibleItemOffset,
        shouldUpdateMenuPosition
    )

    var owner: LifecycleOwner? = null

    fun onDestroy() {}

    var menuPaywallItem: MutableLiveData<MenuPaywallItem> = MutableLiveData()
    fun onCreate() {
        setPaywallMenuItem()
    }

    /**
     * Every model built afterwards reuses these values until the next call.
     */
    fun onMenuDestroyed(lastMenuVisiblePosition: Int, lastMenuVisibleItemOffset: Int) {
        this.lastMenuVisiblePosition = lastMenuVisiblePosition
        this.lastMenuVisibleItemOffset = lastMenuVisibleItemOffset
    }

    fun subscribeOnUpdates(owner: LifecycleOwner, observer: Observer<MenuObserverModel>) {
        // Set again so the first list after a new subscription restores the saved scroll position.
        shouldUpdateMenuPosition = true
        this.owner = owner
        menuItemsLiveData?.observe(owner, observer)
        // A resource whose data is null adds no new model, so the last list stays shown.
        mainViewModel.categories.observe(owner) { resource ->
            resource.data?.let { domainCategoryItemsContent ->
                menuItemsLiveData?.value =
                    getMenuObserverModel(menuItemsProvider.provideMenuItemsList(domainCategoryItemsContent))
                // After the first list, later models such as those from expanding a category leave
                // the scroll position alone.
                shouldUpdateMenuPosition = false
            }

        }
    }

    fun toggleCategory(
        category: DomainCategoryItem,
        isOpenSubcategory: Boolean,
        currentSelectedCategoryItem: DomainCategoryItem?
    ) {
        // The bookmark category opens its own screen instead of expanding or navigating to
        // content.
        when (category.categoryId) {
            "BOOKMARK_TYPE_CATEGORY" -> {
                topNavigatorController.openBookmarksFragment()
                firebaseEventsTracker.trackNavigationEvent(
                    NavigationType.FLY_OUT,
                    category.name,
                    currentSelectedCategoryItem
                )
            }
            else -> {
                if (isOpenSubcategory) {
                    // A null id is passed as an empty string, and the list is then fetched with no
                    // new category data, so only the opened state changes.
                    menuItemsProvider.updateOpenedCategories(category.categoryId ?: "")
                    val menuItems = menuItemsProvider.provideMenuItemsList()
                    menuItemsLiveData?.value = getMenuObserverModel(menuItems)
                } else {
                    // The skip is set before onBackNavigation runs, so it is already in place when
                    // the back navigation happens.
                    firebaseScreenViewTracker.skipNextBackNavigationEvent()
                    // The analytics label falls back to the category name when fullUrlPath is
                    // null.
                    firebaseEventsTracker.trackNavigationEvent(
                        NavigationType.FLY_OUT,
                        category.fullUrlPath ?: category.name,
                        currentSelectedCategoryItem
                    )
                    topNavigatorController.onBackNavigation(true)
                    sendEvent(category)
                }
            }
        }
    }

    fun onAppLogoClicked() {
        // The logo acts like choosing category id "1", then resets the navigator to its root.
        sendEvent(DomainCategoryItem(categoryId = "1"))
        topNavigatorController.backToRoot()
    }

    fun onSearchPressed(searchTitle: String, searchText: String) {
        topNavigatorController.onBackNavigation(true)
        // Sends an item that carries only the search title and the query text.
        sendEvent(DomainCategoryItem(name = searchTitle, searchQuery = searchText))
    }

    fun onBackPressed() {
        topNavigatorController.onBackNavigation(false)
    }

    private fun sendEvent(categoryItem: DomainCategoryItem) {
        screenSharedModelManager.sendEvent(MenuScreenSharedModel(categoryItem, isFromMenu = true))
    }

    /**
     * postValue can be called from any thread. An in-app subscription and an active daily pass
     * count as the same flag.
     */
    private fun setPaywallMenuItem() {
        menuPaywallItem.postValue(
            MenuPaywallItem(
                userStatusProvider.isUserLoggedIn,
                userStatusProvider.isInAppSubscription || userStatusProvider.isDailyPassActive,
                userStatusProvider.isUserWebSubscriber,
                paywallManager.currentPaywallUser
            )
        )
    }

    private fun updateUIModel() {
        setPaywallMenuItem()
        menuItemsLiveData?.postValue(getMenuObserverModel(menuItemsProvider.provideMenuItemsList()))
    }
}
