/*
 * Loads the category sitemap and the menu feed, joins them into per-menu-type lists of domain
 * category items, and publishes the results through one replayed shared flow. execute starts
 * initiateDataLoading in the caller's context and returns that flow at once. initiateDataLoading
 * reads the categories URL from config and, when it is missing, waits for the Firebase config
 * listener. It then combines both repository flows and turns each pair into a Resource through
 * proceedSitemapMenuLoading. Each published value is kept in lastEmitValue, and
 * CategoryNoActionThrowable errors are dropped. A loading listener registered at construction
 * triggers reloads that compare front hosts, and clearListeners is the only place that unregisters
 * it.
 */
package ch.valneza.disco.domain.usecase

import android.net.Uri

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.domain.usecase.exceptions.CategoryNoActionThrowable
import ch.valneza.disco.misc.utils.DomainCategoryItemUtils
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.findFrontCategoryItem
import ch.valneza.disco.model.domain.toDomainCategoryItem
import ch.valneza.disco.model.domain.toDomainCategoryItems
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

import kotlin.collections.linkedMapOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import timber.log.Timber

class CategoryUseCase @Inject constructor(
    private val discoAPIRepository: DiscoApiRepository,
    private val unityRepository: UnityRepository,
    private val config: FirebaseConfigValuesProvider,
    private val firebaseConfigManager: FirebaseConfigManager,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val entitlementController: PianoEntitlementController,
    private val menuResponseOverrider: MenuResponseOverrider
) {

    /**
     * Context for the scopes that handleFeedsReloading creates; the entitlement callback runs
     * outside any coroutine, so each reload gets a fresh scope on Dispatchers.Default.
     */
    private val categoryCoroutineContext: CoroutineContext = EmptyCoroutineContext + Dispatchers.Default

    /**
     * Last value forwarded to sharedFlow; handleFeedsReloading reads the previous front host from
     * it, so a reload can only happen after at least one non-loading emission with data.
     */
    private var lastEmitValue: Resource<DomainCategoryItemsContent>? = null

    /**
     * replay = 1 gives a collector that subscribes later the latest result immediately, and every
     * call to execute returns this same instance.
     */
    private val sharedFlow =
        MutableSharedFlow<Resource<DomainCategoryItemsContent>>(replay = 1)


    private fun buildCategoriesUrls(
        categoryListResponse: CategoryListResponse?,
        menusResponse: MenusResponse
    ): DomainCategoryItemsContent {
        // Flattened so that menu items can match nested categories as well as top-level ones.
        val categoryListFlatList =
            categoryListResponseToFlatList(categoryListResponse?.sitemap)
        // associateBy keeps the last element for a duplicate key, so with two categories of the
        // same id the one later in depth-first order wins; the same holds for the link and name
        // maps.
        val categoryItemsMapById = categoryListFlatList.associateBy {
            it.categoryId
        }
        val categoryItemsMapByLink = categoryListFlatList.associateBy {
            it.fullUrlPath
        }
        val categoryItemsMapByName = categoryListFlatList.associateBy {
            it.name
        }

        val categoryMenu =
            linkedMapOf<MenuTypes, MutableList<DomainCategoryItem>>()
        // Maps the id of each matched category to the menu item that matched it, so that
        // TOP_NAVIGATION entries can later take that menu item's availableFor; if several menu
        // items match one category, the last one wins.
        val linkedMap = linkedMapOf<String?, MenusResponse.Content.Menu.MenuItem>()
        // A menu whose type equals no MenuTypes categoryName is skipped, and a later menu with the
        // same type replaces the earlier list in categoryMenu.
        menusResponse.content.menus.forEach { menu ->
            MenuTypes.values()
                .firstOrNull { it.categoryName == menu.type }?.let { menuType ->
                    DomainCategoryItemUtils.buildDomainCategoryItems(
                        menuType,
                        menu.menuItems
                    ) {
                        val result = searchMenuItemInCategoryItem(
                            categoryItemsMapById,
                            categoryItemsMapByLink,
                            categoryItemsMapByName,
                            it
                        )
                        if (result != null) {
                            linkedMap[result.id] = it
                        }
                        result
                    }?.also {
                        categoryMenu[menuType] = it.toMutableList()
                    }
                }
        }

        // SITEMAP is always built from the top-level sitemap items (not the flattened list) and
        // replaces any menu of that type; "app" is true only when availableFor["app"] is exactly
        // true, so a missing key or null gives false.
        categoryListResponse?.sitemap?.let {
            categoryMenu[MenuTypes.SITEMAP] =
                it.map { categoryItem ->
                    categoryItem.toDomainCategoryItem {
                        linkedMapOf("app" to (it.availableFor?.get("app") == true))
                    }
                }.toMutableList()
        }

        // TOP_NAVIGATION entries are rebuilt from their networkItem with the availability of the
        // menu item recorded in linkedMap; entries without a networkItem are kept as they are,
        // mutated in place to app = true.
        categoryMenu[MenuTypes.TOP_NAVIGATION]?.let { currList ->
            categoryMenu[MenuTypes.TOP_NAVIGATION] = currList.map {
                val tags = it.networkItem?.toDomainCategoryItem {
                    getAvailableInfo(linkedMap, categoryItem = it)
                }
                tags ?: it.apply {
                    menuAvailableFor = linkedMapOf("app" to true)
                }
            }.toMutableList()
        }

        return DomainCategoryItemsContent(categoryMenu)
    }

    /**
     * Returns the matched menu item's availableFor, or app = true when that item has none; returns
     * null when no menu item was recorded for the category's id.
     */
    private fun getAvailableInfo(
        linkedMap: Map<String?, MenusResponse.Content.Menu.MenuItem>,
        categoryItem: CategoryItem,
    ): java.util.LinkedHashMap<String, Boolean>? {
        val menuItem = linkedMap[categoryItem.id]
        return if (menuItem != null)
            menuItem.availableFor ?: linkedMapOf("app" to true)
        else
            null
    }

    /**
     * Depth-first pre-order with each parent before its children: A with children B and C,
     * followed by D, gives [A, B, C, D]; a null sitemap gives an empty list.
     */
    private fun categoryListResponseToFlatList(sitemap: List<CategoryItem>?): List<CategoryItem> {
        val flatList = mutableListOf<CategoryItem>()
        sitemap?.forEach { categoryItem ->
            flatList.add(categoryItem)
            if (categoryItem.children != null) {
                flatList.addAll(categoryListResponseToFlatList(categoryItem.children))
            }
        }
        return flatList
    }

    // Returns null when the front host changed and loading should go on.
    private fun checkHostChanges(
        categoriesResponse: Resource<CategoryListResponse?>,
        lastFrontHostValue: String?
    ): Resource<DomainCategoryItemsContent>? {
        // Any non-success status ends the reload with a no-action error, which initiateDataLoading
        // suppresses, so nothing is emitted for that combination.
        return if (categoriesResponse.status == Resource.Status.SUCCESS) {
            val emittedValue =
                categoriesResponse.data?.sitemap?.toDomainCategoryItems(null)
            val accCategoryHost =
                getFrontHostFromEmittedValue(emittedValue)
            val fullContentFeedsURL =
                config.rootURLsModel?.fullContentFeedsBaseURL
            Timber.d("4795 reduced full $fullContentFeedsURL last $lastFrontHostValue  host $accCategoryHost")

            // Without a configured feeds base URL there is nothing to compare against, so the
            // reload is abandoned.
            if (fullContentFeedsURL.isNullOrEmpty()) {
                return Resource.error(CategoryNoActionThrowable(), null)
            }

            val isLastFrontHostChanged =
                lastFrontHostValue != fullContentFeedsURL
            val isFrontHostChanged = accCategoryHost != fullContentFeedsURL
            Timber.d("4795 reduced $isLastFrontHostChanged $isFrontHostChanged")
            // Loading continues only when exactly one of the two comparisons differs: previous
            // "x", configured "y", new sitemap front host "y" gives true versus false, so it goes
            // on; previous "y" and new "y" give false and false, so nothing happens.
            if (isLastFrontHostChanged != isFrontHostChanged) {
                return null
            } else {
                return Resource.error(CategoryNoActionThrowable(), null)
            }
        } else {
            Resource.error(CategoryNoActionThrowable(), null)
        }
    }

    /**
     * Only the first argument is read; a true value starts a reload, and the second argument is
     * ignored.
     */
    private val entitlementLoadingListener: (Boolean, Boolean) -> Unit =
        { isEntitlementLoadingStateChanged, _ ->
            if (isEntitlementLoadingStateChanged)
                handleFeedsReloading()
        }

    init {
        entitlementController.addEntitlementLoadingListener(
            entitlementLoadingListener
        )
    }

    private fun getFrontHostFromEmittedValue(
        lastEmitValue: List<DomainCategoryItem>?
    ) = getHostFromUrl(
        lastEmitValue?.findFrontCategoryItem()?.feed
    )

    /**
     * Yields null for a null URL or a parse failure, and also when Uri.host is null, for example
     * for a relative path.
     */
    private fun getHostFromUrl(frontUrl: String?): String? {
        if (frontUrl == null) return null
        return try {
            val uri = Uri.parse(frontUrl)
            uri.host.also {
                Timber.d("4795 front host $it")
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Skips the reload when nothing has been emitted yet, when the last value was loading or when
     * it had no data; withFirebaseCheck is false, so a missing categories URL simply ends the
     * attempt.
     */
    private fun handleFeedsReloading() {
        CoroutineScope(categoryCoroutineContext)
            .launch {
                lastEmitValue?.let {
                    if (
                        it.status != Resource.Status.LOADING &&
                        it.data != null
                    ) {
                        val accCategoryHost = getFrontHostFromEmittedValue(
                            it.data?.listOfElements
                        )
                        initiateDataLoading(
                            false,
                            accCategoryHost
                        )
                    }
                }
            }
    }

    private suspend fun initiateDataLoading(
        withFirebaseCheck: Boolean = true,
        lastFrontHostValue: String? = null
    ) {
        val categoriesUrl =
            config.getArticlesCategoriesUrl(
                unityPreferenceUtils.tenantId.toString()
            )
        Timber.d("[DATA] init data loading categoriesUrl $categoriesUrl $lastFrontHostValue")
        // With no categories URL yet, a Firebase config listener retries once with
        // withFirebaseCheck = false, so the retry cannot register another listener; that retry
        // passes no previous front host.
        if (categoriesUrl == null) {
            if (withFirebaseCheck) {
                // Captured so that the retry launched from the callback runs in the same context
                // as this call.
                val context = coroutineContext
                firebaseConfigManager
                    .addListenerAndNotifyIfLoaded(
                        object : FirebaseConfigManager.FirebaseConfigLoadingListener {

                            override fun onLoadingFinished() {
                                CoroutineScope(context)
                                    .launch {
                                        initiateDataLoading(withFirebaseCheck = false)
                                    }
                            }
                        }
                    )
            }
            return
        } else {
            val menuUrl =
                config.getMenuFeedUrl(
                    unityPreferenceUtils.tenantId.toString()
                )
            val items = loadItems(
                categoriesUrl,
                menuUrl,
                lastFrontHostValue
            )
            // collect suspends until the combined flow completes, so this coroutine stays busy as
            // long as the repositories keep emitting.
            items.collect {
                // No-action errors are dropped so they neither reach collectors nor replace
                // lastEmitValue, which later reloads depend on.
                if (
                    it.status == Resource.Status.ERROR &&
                    it.error is CategoryNoActionThrowable
                ) {
                } else {
                    lastEmitValue = it
                    sharedFlow.emit(it)
                }
            }
        }
    }

    private suspend fun loadItems(
        categoriesUrl: String,
        menuUrl: String?,
        lastFrontHostValue: String? = null
    ): Flow<Resource<DomainCategoryItemsContent>> {
        val tenantId = unityPreferenceUtils.tenantId.toString()
        Timber.d("[DATA] start loading $categoriesUrl $menuUrl")
        val categoriesResponse =
            unityRepository.getCategoryItems(
                categoriesUrl,
                tenantId
            )
        val menuResponse =
            discoAPIRepository.getMenusItems(
                menuUrl,
                tenantId
            )

        // combine emits only after both flows have emitted once, and then on every new value from
        // either flow, using the latest of both; flowOn moves the upstream flows and this
        // transform onto Dispatchers.IO.
        return categoriesResponse.combine(menuResponse) { categories, menus ->
            proceedSitemapMenuLoading(
                lastFrontHostValue,
                categories,
                menus
            )
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun proceedSitemapMenuLoading(
        lastFrontHostValue: String?,
        categoriesResponse: Resource<CategoryListResponse?>,
        menuResponse: Resource<MenusResponse>
    ): Resource<DomainCategoryItemsContent> {
        var isFrontHostChanged = false
        // The host check runs only for reloads, which pass a non-empty previous host; a non-null
        // result ends processing, and null means the host changed.
        if (!lastFrontHostValue.isNullOrEmpty()) {
            val checkResult = checkHostChanges(
                categoriesResponse,
                lastFrontHostValue
            )
            if (checkResult != null) {
                return checkResult
            } else {
                isFrontHostChanged = true
            }
        }

        var content: DomainCategoryItemsContent? = null
        // Content is built whenever both sides carry data, whatever their status, so loading and
        // error results can still carry data.
        if (categoriesResponse.data != null && menuResponse.data != null) {
            Timber.d("[DATA] loaded")
            val overriddenMenus = menuResponseOverrider.overrideMenuItems(menuResponse.data!!)
            content = buildCategoriesUrls(
                categoriesResponse.data!!,
                overriddenMenus
            )
        }

        if (categoriesResponse.status == Resource.Status.ERROR ||
            menuResponse.status == Resource.Status.ERROR
        ) {
            // The categories error is preferred over the menu error, and the IllegalAccessError is
            // used only when neither side provides one.
            val error = categoriesResponse.error
                ?: menuResponse.error
                ?: IllegalAccessError(
                    "MenuResponse and CategoriesResponses are null"
                )
            return Resource.error(
                error,
                content
            )
        }

        // Both successful gives success; any other status pair that is not an error, such as one
        // side still loading, gives loading with the partial content.
        return if (
            categoriesResponse.status == Resource.Status.SUCCESS &&
            menuResponse.status == Resource.Status.SUCCESS
        ) {
            // After a host change the content is flagged with isFeedUrlChanged and
            // unityRepository.clearArticleDetails is called before success is returned.
            if (isFrontHostChanged) {
                content = content?.copy(
                    isFeedUrlChanged = isFrontHostChanged
                )
                unityRepository.clearArticleDetails()
            }
            Resource.success(content)
        } else {
            Resource.loading(content)
        }
    }

    /**
     * Checks id first, then full URL path, then name, and the first key present wins: a menu item
     * whose categoryId is absent from the map but whose fullUrlPath matches resolves through the
     * link map.
     */
    private fun searchMenuItemInCategoryItem(
        categoryItemsMapById: Map<String?, CategoryItem>,
        categoryItemsMapByLink: Map<String?, CategoryItem>,
        categoryItemsMapByName: Map<String?, CategoryItem>,
        menuItem: MenusResponse.Content.Menu.MenuItem
    ) = when {
        menuItem.categoryId != null &&
                categoryItemsMapById.containsKey(menuItem.categoryId) ->
            categoryItemsMapById[menuItem.categoryId]

        menuItem.fullUrlPath != null &&
                categoryItemsMapByLink.containsKey(menuItem.fullUrlPath) ->
            categoryItemsMapByLink[menuItem.fullUrlPath]

        menuItem.name != null &&
                categoryItemsMapByName.containsKey(menuItem.name) ->
            categoryItemsMapByName[menuItem.name]

        else -> null
    }

    /**
     * The loading job is launched in the caller's coroutine context, so cancelling the caller
     * cancels it; each call starts another load that emits into the same sharedFlow.
     */
    suspend fun execute(): Flow<Resource<DomainCategoryItemsContent>> {
        CoroutineScope(coroutineContext)
            .launch {
                initiateDataLoading()
            }
        return sharedFlow
    }

    /**
     * Undoes the registration made in init.
     */
    fun clearListeners() {
        entitlementController.removeEntitlementLoadingListener(entitlementLoadingListener)
    }

}
