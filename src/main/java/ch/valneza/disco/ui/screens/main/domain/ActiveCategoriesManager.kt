/*
 * Keeps track of which category the main screen's top navigation shows, and opens it. The category
 * tree comes from the LiveData that initWith observes on MainViewModel. proceedDataLoading stores
 * the tree, restores a saved selection or falls back to the front category, then replays any
 * shared-model request that arrived before the data did. Requests from the shared model manager,
 * from page selection and from public calls go through preProcessCategoryItemClickEvent and
 * handleCategoryItemOpen. These set currentItem, parentCategoryItem and currentCategoryItemsList,
 * and updateUI then pushes a TopNavigationCategoriesModel to the listener and asks the navigation
 * controller to open the category.
 */
package ch.valneza.disco.ui.screens.main.domain

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.misc.extensions.isLegalOption
import ch.valneza.disco.misc.extensions.isWeatherOption
import ch.valneza.disco.model.CategoryTypes
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.model.domain.findFrontCategoryItem
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.disco.ui.screens.main.model.TopNavigationCategoriesModel
import ch.valneza.unity.di.FragmentScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as an EventsProvider of categories: updateUI calls notifyListeners only when the current
 * item differs from the last one it notified about.
 */
@FragmentScope
class ActiveCategoriesManager @Inject constructor(private val mainViewModel: MainViewModel,
                                                  sharedModelManager: ScreenSharedModelManager,
                                                  private val stringProvider: StringProvider,
                                                  private val topNavigatorController: TopNavigatorController,
                                                  private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
                                                  private val firebaseEventsTracker: FirebaseEventsTracker,
                                                  private val mainNavigatorControllerProvider: MainNavigationControllerProvider,
                                                  private val preferenceUtils: UnityPreferenceUtils
                                                  ) : EventsProvider<DomainCategoryItem> {

    /**
     * Set in initWith; until then, models built by updateUI reach no one.
     */
    private var activeCategoriesManagerListener: ActiveCategoriesManagerListener? = null
    override var pageChangeListeners : MutableList<((DomainCategoryItem) -> Unit)>? = null
    /**
     * Holds the menu map, which may include the inserted test category; findTopMenuElements reads
     * the top navigation menu from it.
     */
    private var content: DomainCategoryItemsContent? = null
    /**
     * The full category tree taken from listOfElements. While it is empty, data counts as not
     * loaded, and receiveUpdate, onBackPressed and proceedDataLoading all branch on that.
     */
    private var categoryItems: List<DomainCategoryItem> = listOf()
    /**
     * Holds the parent (when included) followed by the children enabled for "app"; this is what
     * the top navigation model displays.
     */
    private var currentCategoryItemsList: List<DomainCategoryItem> = listOf()
    private var currentItem: DomainCategoryItem? = null
    private var parentCategoryItem: DomainCategoryItem? = null
    private var isHomeSelected = true
    /**
     * Shared-model updates are dropped while this is false; no code in this class sets it.
     */
    var isActive = false
    internal var isRoot = false
    /**
     * Consumed by the first data load after initWith and then cleared.
     */
    var categoryItemSavedModel: CategoryItemSavedModel? = null
    /**
     * The item listeners were last notified about, so repeated updateUI calls with the same item
     * do not notify again.
     */
    private var prevCategoryItem: DomainCategoryItem? = null

    /**
     * True only while the listener receives a model, so that onItemSelected calls fired
     * synchronously by that UI update are ignored instead of treated as user selections.
     */
    private var disablePageUpdateEvents = false
    /**
     * Only the latest request received before data loaded is kept, because a newer one overwrites
     * it.
     */
    private var postponedObject: MenuScreenSharedModel? = null
    private var sendListener: ScreenSharedModelManager.SendListener<MenuScreenSharedModel>

    init {

        // Shared-model requests take the same path as taps: paywall and external handling first,
        // then handleCategoryItemOpen with the flags carried by the model.
        sendListener = object : ScreenSharedModelManager.SendListener<MenuScreenSharedModel>(MenuScreenSharedModel::class.java) {
            override fun receiveUpdate(obj: MenuScreenSharedModel) {
                if (!isActive) {
                    return
                }
                if (categoryItems.isEmpty()) {
                    // Categories are not loaded yet, so the request waits for proceedDataLoading
                    // to replay it.
                    postponedObject = obj
                } else {
                    preProcessCategoryItemClickEvent(
                        category = obj.categoryItem,
                        callback = {
                            handleCategoryItemOpen(
                                obj.categoryItem,
                                obj.isCategoryShouldBeLoaded,
                                obj.skipNavigationTrack,
                                obj.isTag
                            )
                        }
                    )
                }
            }
        }
        // Registration happens at construction, so updates can arrive before initWith; isActive
        // and the empty-tree check guard against that.
        sharedModelManager.addListener(sendListener)
        pageChangeListeners = mutableListOf()
    }

    /**
     * Searches level by level: all siblings are compared by categoryId before any child list is
     * entered. For example, with A[id 1 → child C id 3] and B id 3, searching id 3 returns B. A
     * null or empty id never matches.
     */
    private fun findCurrentItemInSitemap(items: List<DomainCategoryItem>, categoryItem: DomainCategoryItem): DomainCategoryItem? {
        if (categoryItem.categoryId.isNullOrEmpty()) {
            return null
        }
        for (item: DomainCategoryItem in items) {
            if (item.categoryId == categoryItem.categoryId) {
                return item
            }
        }
        // No sibling matched, so each child subtree is searched in order and the first hit wins.
        for (item: DomainCategoryItem in items) {
            if (item.children != null) {
                findCurrentItemInSitemap(
                    item.children!!,
                    categoryItem
                )?.let {
                    return@findCurrentItemInSitemap it
                }
            }
        }
        return null
    }

    /**
     * Resolves a partially filled item against the tree. The first round tries exact equality over
     * the whole tree. Then each level is matched by fullUrlPath, or if that is null by categoryId,
     * or if both are null by case-insensitive name. Only the first non-null key is ever compared.
     * Recursive rounds skip the equality search.
     */
    private fun findItemByUrlPath(
        items: List<DomainCategoryItem>,
        feedDefaultItem: DomainCategoryItem,
        isFirstRound: Boolean = true
    ): DomainCategoryItem? {
        // If fullUrlPath, categoryId and name are all null, nothing is searched, not even by
        // equality.
        if (feedDefaultItem.fullUrlPath != null || feedDefaultItem.categoryId != null || feedDefaultItem.name != null) {
            if (isFirstRound) {
                searchByInstance(
                    items,
                    feedDefaultItem
                )?.let {
                    return@findItemByUrlPath it
                }
            }
            feedDefaultItem.fullUrlPath?.let {
                for (item: DomainCategoryItem in items) {
                    if (item.fullUrlPath == it) {
                        return@findItemByUrlPath item
                    }
                }

            } ?: feedDefaultItem.categoryId?.let {
                // Reached only when fullUrlPath is null, because the loop above yields a non-null
                // Unit and stops the elvis chain.
                for (item: DomainCategoryItem in items) {
                    if (item.categoryId == it) {
                        return@findItemByUrlPath item
                    }
                }
            } ?: run {  feedDefaultItem.name?.let {
                // Name matching ignores case, so "Sport" matches "sport".
                for (item: DomainCategoryItem in items) {
                    if (item.name?.equals(it, true) == true) {
                        return@findItemByUrlPath item
                    }
                }
            }}

            // A match found deeper is accepted only if it has a name; otherwise the search moves
            // on to the next sibling.
            for (item: DomainCategoryItem in items) {
                item.children?.let {
                    findItemByUrlPath(
                        it,
                        feedDefaultItem,
                        false
                    )?.let { categoryItem ->
                        categoryItem.name?.let {
                            return@findItemByUrlPath categoryItem
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the item whose children contain feedDefaultItem, compared with ==. Top-level items
     * have a null defaultParent, so they yield null. For A → [B], searching B returns A unless A
     * has the GROUP type.
     */
    private fun findParentOfTheItem(
        items: List<DomainCategoryItem>,
        feedDefaultItem: DomainCategoryItem,
        defaultParent: DomainCategoryItem?
    ): DomainCategoryItem? {
        items.forEach {
            if (it == feedDefaultItem) {
                // Items placed directly inside a GROUP category are reported without a parent
                if (defaultParent?.type == CategoryTypes .GROUP.categoryName) {
                    return null
                } else {
                    return defaultParent
                }
            }
        }
        // A null result from a subtree, such as one from a GROUP parent, counts as not found, so
        // the search moves on to later branches.
        for (item: DomainCategoryItem in items) {
            item.children?.let {
                findParentOfTheItem(
                    it,
                    feedDefaultItem,
                    item
                )?.let {
                    return@findParentOfTheItem it
                }
            }
        }
        return null
    }

    /**
     * Empty when no content has loaded yet or when there is no top navigation menu.
     */
    private fun findTopMenuElements(): List<DomainCategoryItem> {
        return content?.map?.get(MenuTypes.TOP_NAVIGATION) ?: emptyList()
    }

    /**
     * Appends one extra top-navigation category with a fixed id. Its name and feed depend on
     * whether neither the staging nor the demo API is in use. Setting "app" to true keeps it
     * through the filter in setCurrentCategoryList.
     */
    private fun insertTestCategories(content: DomainCategoryItemsContent): DomainCategoryItemsContent {
        val isProd = !preferenceUtils.isUseStagingApi && !preferenceUtils.isUseDemoApi

        // The map and the list are copied, so the passed content stays unchanged; without a top
        // navigation entry the copy equals the input.
        val map = content.map.toMutableMap()
        val topNavWrapper = map[MenuTypes.TOP_NAVIGATION]?.toMutableList()
        topNavWrapper?.let {
            val domainItem = DomainCategoryItem(
                name = if (isProd) "Test PROD" else "Test category",
                feed = if (isProd) "https://feed.example/2/category/384" else "http://test-feed.example/iphone/rss/redesigned-app-test-feed.json",
                categoryId = "-999"
            ).apply {
                val menuAvailable = LinkedHashMap<String, Boolean>()
                menuAvailable["app"] = true
                menuAvailableFor = menuAvailable
            }
            it.add(domainItem)
            map[MenuTypes.TOP_NAVIGATION] = it
        }
        return content.copy(map = map)
    }



    /**
     * A leaf becomes the current item, and the menu shows its parent and siblings. An item with
     * children becomes the parent, and the menu shows it followed by its app-enabled children.
     */
    private fun onItemClick (
        item: DomainCategoryItem,
        isCategoryShouldBeLoaded: Boolean = true,
        isPresentInMenu: Boolean = true,
        skipNavigationTrack: Boolean = false,
        navigationType: NavigationType = NavigationType.SECTION
    ) {
        // Captured before the state changes so the navigation event can report where the user came
        // from.
        val prevItem = currentItem
        when {
            item.children.isNullOrEmpty() -> {
                currentItem = item
                // Parent lookup uses ==, so the leaf must equal a tree node; if none matches, the
                // parent is null and the menu holds no entries.
                parentCategoryItem = findParentOfTheItem(categoryItems, item, null)
                setCurrentCategoryList(parentCategoryItem?.children)
                // Home stays selected when the leaf sits directly under the front category.
                isHomeSelected = parentCategoryItem.isFront()
            }
            else -> {
                (findCurrentItemInSitemap(categoryItems, item) ?: item).let { category ->
                    parentCategoryItem = category
                }
                // The tree node with the same categoryId is preferred, so the children come from
                // the loaded tree rather than from the passed copy.
                setCurrentCategoryList(parentCategoryItem?.children)
                parentCategoryItem?.let {
                    if (currentCategoryItemsList.isNotEmpty()) {
                        currentItem = parentCategoryItem
                    }
                }
                isHomeSelected = false
            }
        }
        updateUI(isCategoryShouldBeLoaded = isCategoryShouldBeLoaded, isPresentInMenu = isPresentInMenu)
        if (!skipNavigationTrack) {
            firebaseEventsTracker.trackNavigationEvent(navigationType, currentItem?.fullUrlPath, prevItem)
        }
    }

    /**
     * Marks the item as not present in the menu, which makes isCategoryPresentInFeed false in the
     * resulting model.
     */
    private fun openNotPresentElement(
        categoryItem: DomainCategoryItem,
        isCategoryShouldBeLoaded: Boolean,
        skipNavigationTrack: Boolean
    ) {
        onItemClick(
            item = categoryItem,
            isCategoryShouldBeLoaded = isCategoryShouldBeLoaded,
            isPresentInMenu = false,
            skipNavigationTrack = skipNavigationTrack
        )
    }

    /**
     * Records legal and weather screen views, then routes by type. EXTERNAL opens a web view when
     * a contentLink exists. INTERNAL with paywall docType "article" or "premium" opens story
     * details. Every other case runs callback. noActionCallback runs only on the paths that skip
     * callback.
     */
    private fun preProcessCategoryItemClickEvent(category: DomainCategoryItem, callback: (DomainCategoryItem) -> Unit, noActionCallback: (() -> Unit)? = null) {
        if (category.isLegalOption(stringProvider)) {
            firebaseScreenViewTracker.trackLegalScreen()
        }
        if (category.isWeatherOption(stringProvider)) {
            firebaseScreenViewTracker.trackWeatherScreen()
        }

        when (category.type) {
            CategoryTypes.EXTERNAL.categoryName -> {
                category.contentLink?.let {
                    topNavigatorController.openWebViewFragment(
                        WebViewDisplaySettings(
                            it,
                            true,
                            toolbarTitle = category.name
                        )
                    )
                }
                noActionCallback?.invoke()
            }
            CategoryTypes.INTERNAL.categoryName -> {
                if (category.paywall?.docType == "article" || category.paywall?.docType == "premium") {
                    topNavigatorController.openStoryDetails(category.metadataID, category.feed)
                    noActionCallback?.invoke()
                } else {
                    callback(category)
                }
            }
            else -> {
                callback(category)
            }
        }
    }

    /**
     * Runs on every emission that carries data, not only the first.
     */
    private fun proceedDataLoading(content: DomainCategoryItemsContent) {
        // Read before the tree is replaced; true on the first load, or after a load that delivered
        // no items.
        val isEmptyData = categoryItems.isEmpty()
        categoryItems = content.listOfElements
        // Test categories affect only content and therefore only the home top menu; categoryItems
        // keeps the tree from the emitted content.
        this.content = if (preferenceUtils.isDisplayTestCategories) insertTestCategories(content) else content

        // Saved selection precedence is: front category, then fullUrlPath, categoryId,
        // searchQuery, authorId and tagId, with the first present field deciding. Here isFull
        // holds the fullUrlPath and name holds the categoryId.
        this.categoryItemSavedModel?.let {
            val isFull = it.fullUrlPath
            val name = it.categoryId
            val feed = it.feed
            val categoryName = it.name
            val sectionTitle = it.sectionTitle
            val tagName = it.tagName
            val tagId = it.tagId
            val authorId = it.authorId
            val searchQuery = it.searchQuery
            val feedDefaultItem = DomainCategoryItem(
                name = categoryName,
                sectionTitle = sectionTitle,
                feed = feed,
                categoryId = name,
                tagName = tagName,
                tagId = tagId,
                authorId = authorId,
                searchQuery = searchQuery
            )
            when {
                feedDefaultItem.isFront() -> {
                    onHomePressed(skipNavigationTrack = true)
                }
                !isFull.isNullOrEmpty() -> {
                    // Only the path is passed on, so lookup in findItemByUrlPath uses fullUrlPath
                    // alone.
                    handleCategoryItemOpen(DomainCategoryItem(fullUrlPath = isFull))
                }
                !name.isNullOrEmpty() -> {
                    // Navigation tracking is skipped whenever the saved model carries a tagId.
                    handleCategoryItemOpen(feedDefaultItem, skipNavigationTrack = feedDefaultItem.tagId.isNullOrEmpty().not())
                }
                !feedDefaultItem.searchQuery.isNullOrEmpty() -> {
                    handleCategoryItemOpen(feedDefaultItem, skipNavigationTrack = feedDefaultItem.tagId.isNullOrEmpty().not())
                }
                !feedDefaultItem.authorId.isNullOrEmpty() -> {
                    handleCategoryItemOpen(feedDefaultItem, skipNavigationTrack = feedDefaultItem.tagId.isNullOrEmpty().not())
                }
                !feedDefaultItem.tagId.isNullOrEmpty() -> {
                    handleCategoryItemOpen(feedDefaultItem, skipNavigationTrack = feedDefaultItem.tagId.isNullOrEmpty().not())
                }
            }
            categoryItemSavedModel = null
        } ?: run {
            // Without a saved model, home is selected only on the first load; later refreshes keep
            // the current selection.
            if (isEmptyData) {
                onHomePressed(skipNavigationTrack = true)
            }
        }

        // The replay uses default values for skipNavigationTrack and isTag, not those of the
        // postponed request.
        if (postponedObject != null) {
            val item: MenuScreenSharedModel = postponedObject!!
            handleCategoryItemOpen(
                item.categoryItem,
                item.isCategoryShouldBeLoaded
            )
            postponedObject = null
        }
    }

    /**
     * Depth-first, pre-order search by ==; a parent is compared before its children, and the first
     * equal node found is returned.
     */
    private fun searchByInstance(
        items: List<DomainCategoryItem>,
        feedDefaultItem: DomainCategoryItem
    ): DomainCategoryItem? {

        for (item: DomainCategoryItem in items) {
            if (item == feedDefaultItem) {
                return item
            }

            item.children?.let {
                val returnItem = searchByInstance(
                    it,
                    feedDefaultItem
                )
                if (returnItem != null) {
                    return returnItem
                }
            }
        }
        return null
    }
 
    /**
     * The parent goes first only when isWithParent is true. Children without menuAvailableFor, or
     * without "app" set to true, are left out.
     */
    private fun setCurrentCategoryList(childes: List<DomainCategoryItem>?, isWithParent: Boolean = true) {
        currentCategoryItemsList = mutableListOf<DomainCategoryItem>().also { list ->
            parentCategoryItem?.let {
                if (isWithParent) {
                    list.add(it)
                }
            }
            childes?.let {
                for (item in it) {
                    item.menuAvailableFor?.let {
                        if (it["app"] == true) {
                            list.add(item)
                        }
                    }
                }
            }
        }
    }

    private fun updateUI(
        isLoadingError: Boolean = false,
        isCategoryShouldBeLoaded: Boolean = true,
        isPresentInMenu: Boolean = true
    ) {
        // Logs the three flags this update was called with.
        Timber.d("isLoading $isLoadingError $isCategoryShouldBeLoaded $isPresentInMenu")
        // Listeners hear about a change only when the current item really changed, including the
        // first time an item is set.
        if (prevCategoryItem != currentItem) {
            currentItem?.let {
                notifyListeners(it)
            }
            prevCategoryItem = currentItem
        }
        // isCategoryPresentInFeed needs at least two entries: a parent plus one visible child
        // gives 2, which is true, while a parent alone gives 1, which is false.
        TopNavigationCategoriesModel(
            currentCategoryItemsList, currentItem, parentCategoryItem, isHomeSelected, isLoadingError,
            isCategoryPresentInFeed = isPresentInMenu && currentCategoryItemsList.size > 1,
            isCategoryShouldBeLoaded = isCategoryShouldBeLoaded
        ).apply {
            updateUI(this)
        }
    }

    /**
     * The listener always gets the model. The category is opened only when a current item exists
     * and both loading flags are true.
     */
    private fun updateUI(model: TopNavigationCategoriesModel, isWithLoading: Boolean = true) {
        // Guards against re-entrant onItemSelected calls while the listener updates its pages.
        disablePageUpdateEvents = true
        activeCategoriesManagerListener?.updateCurrentCategoriesModel(model)
        disablePageUpdateEvents = false

        currentItem?.let {
            if (model.isCategoryShouldBeLoaded && isWithLoading) {
                Timber.d("ActiveCategoriesManager openFeedFragment")
                // Also reached from the error path, since updateUI(isLoadingError = true) keeps
                // isCategoryShouldBeLoaded true and reopens the current item if there is one.
                mainNavigatorControllerProvider.openCategory(it)
            }
        }
    }

    /**
     * Null requests are ignored, and front items go home. Tag items with a feed, ids with the
     * "AppAUTHOR" prefix and search items open directly without a tree lookup. Everything else is
     * resolved in the tree first.
     */
    fun handleCategoryItemOpen(categoryItem: DomainCategoryItem?,
                               isCategoryShouldBeLoaded: Boolean = true,
                               skipNavigationTrack: Boolean = false,
                               isTag: Boolean = false) {
        if (categoryItem == null) {
            return
        }

        when {
            categoryItem.isFront() -> {
                onHomePressed(skipNavigationTrack)
            }
            // && binds tighter than ||, so this reads (isTag && feed != null) || author prefix ||
            // searchQuery != null.
            isTag && categoryItem.feed != null || categoryItem.categoryId?.startsWith("AppAUTHOR") == true ||
                    categoryItem.searchQuery != null -> {
                openNotPresentElement(categoryItem, isCategoryShouldBeLoaded, skipNavigationTrack = skipNavigationTrack)
            }
            else -> {
                val item = findItemByUrlPath(categoryItems, categoryItem)

                when {
                    // Not in the tree but has a feed: opened as a standalone element. Not found
                    // and without a feed: nothing happens.
                    item == null && categoryItem.feed != null -> {
                        openNotPresentElement(categoryItem, isCategoryShouldBeLoaded, skipNavigationTrack = skipNavigationTrack)
                    }
                    item != null -> {
                        onItemClick(item, isCategoryShouldBeLoaded, skipNavigationTrack = skipNavigationTrack)
                    }
                }
            }
        }
    }

    /**
     * Must run before data or requests have an effect; it stores the saved model and listener,
     * then starts observing categories.
     */
    fun initWith(
        lifecycleOwner: LifecycleOwner,
        categoryItemSavedModel: CategoryItemSavedModel?,
        activeCategoriesManagerListener: ActiveCategoriesManagerListener
    ) {
        this.categoryItemSavedModel = categoryItemSavedModel
        // Calls onCreate again each time initWith runs.
        mainViewModel.onCreate(lifecycleOwner.lifecycleScope)
        this.activeCategoriesManagerListener = activeCategoriesManagerListener
        mainViewModel.categories.observe(lifecycleOwner) { resource ->
            if (resource.data != null) {
                proceedDataLoading(resource.data!!)
            } else if (resource.status == Resource.Status.ERROR) {
                Timber.d(resource.error)
                updateUI(isLoadingError = true)
            }
        }
    }

    /**
     * @return false when this call switched back to the home category, otherwise true
     */
    fun onBackPressed(): Boolean {
        // Before data loads, back is never intercepted.
        if (categoryItems.isEmpty()) {
            return true
        }
        // On the root screen, back from a non-front section returns to home and consumes the
        // event.
        if ((!parentCategoryItem.isFront() && isRoot)) {
            onHomePressed(skipNavigationTrack = true)
            return false
        }
        return true
    }

    /**
     * The front category from the tree becomes both parent and current item, and the menu shows it
     * followed by the app-enabled top navigation entries.
     */
    fun onHomePressed(skipNavigationTrack: Boolean = false) {
        val prevItem = currentItem
        isHomeSelected = true
        parentCategoryItem = categoryItems.findFrontCategoryItem()
        setCurrentCategoryList(findTopMenuElements())
        currentItem = parentCategoryItem

        updateUI()
        if (!skipNavigationTrack) {
            firebaseEventsTracker.trackNavigationEvent(NavigationType.TOP_NAVIGATION, currentItem?.fullUrlPath, prevItem)
        }
    }

    /**
     * Ignored while updateUI is handing a model to the listener, or when no item is given.
     * Otherwise the scroll depth is tracked and the selection goes through the same routing as
     * taps, with top navigation as the navigation type.
     */
    fun onItemSelected(item: DomainCategoryItem?, maxScrollDepth: Float) {
        if (disablePageUpdateEvents || item == null) {
            return
        }
        Timber.d("Horizontal scroll tracked $maxScrollDepth")
        firebaseEventsTracker.trackHorizontalScrollDepth(ScrollEventSection.NAVIGATION, maxScrollDepth)

        preProcessCategoryItemClickEvent(category = item, callback = {
            onItemClick(item, navigationType = NavigationType.TOP_NAVIGATION)
        }, noActionCallback = {})
    }

    fun setIsRoot(isRoot: Boolean) {
        this.isRoot = isRoot
    }

    /**
     * Receives every model that updateUI builds.
     */
    interface ActiveCategoriesManagerListener {
        fun updateCurrentCategoriesModel(topNavigationCategoriesModel: TopNavigationCategoriesModel)
    }
}
