/*
 * Loads the category menu into a shared container and turns navigation events into analytics
 * calls. categoryItemDataMediator is a trigger: each value posted to it by onCreate, onResume or a
 * reconnection makes categories start a new collection of categoryUseCase.execute(). That
 * collection fills categoryItemsListContainer, stamps lastFetched on success and posts to
 * feedSitemapUpdateLiveData when the feed URL changed. onCreate must run first, since it sets
 * coroutineScope and isCreated and onResume refetches only after it. handleNavigationEvent passes
 * each event to the article-read check and then the Parsely check.
 */
package ch.valneza.disco.ui.screens.main

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.domain.usecase.CategoryUseCase
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.findCategoryItemById
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.misc.extensions.shouldFetch
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import ru.terrakok.cicerone.commands.Back
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class MainViewModel @Inject constructor(
    internal val categoryUseCase: CategoryUseCase,
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val stringProvider: StringProvider,
    internal val categoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val parselyAnalyticsHelper: ParselyAnalyticsHelper,
    private val discoFirebaseEventsController: DiscoFirebaseEventsController,
    private val loginFragmentListener: LoginFragmentListener,
    private val topNavigatorController: TopNavigatorController
) {

    /**
     * Elapsed-realtime stamp of creation or of the last successful load; onResume passes it to
     * shouldFetch to decide on a reload.
     */
    internal var lastFetched: Long? = null
    /**
     * Taken from the connectivity value at construction and may be null; the reconnection check
     * needs exactly false, so a null start never counts as going offline.
     */
    private var onlineMode: Boolean? = connectivityListenerDelegate.connectivityLiveData.value
    private var isCreated = false

    var feedSitemapUpdateLiveData = MutableLiveData<Boolean>()

    var categoryItemDataMediator: MutableLiveData<Boolean> = MediatorLiveData<Boolean>()
        .apply {
            addSource(connectivityListenerDelegate.connectivityLiveData) { isOnline ->
                // When connectivity comes back, re-emit the last request so the categories are loaded again
                if (onlineMode == false && isOnline == true) {
                    // value is the mediator's own last trigger; if nothing has been posted yet,
                    // such as before onCreate, a reconnection starts no load.
                    value?.let { postValue(it) }
                }
                onlineMode = isOnline
            }
        }

    /**
     * switchMap replaces the previous source on every trigger, so only the newest collection feeds
     * categories; the Boolean itself is ignored.
     */
    val categories: LiveData<Resource<DomainCategoryItemsContent>> =
        Transformations.switchMap(categoryItemDataMediator) {
            nonCancellingLiveData {
                categoryUseCase.execute()
                    .map { resource ->
                        if (resource.status == Resource.Status.SUCCESS) {
                            // Only SUCCESS moves the stamp, so loading or error emissions do not
                            // postpone the next refetch.
                            lastFetched = SystemClock.elapsedRealtime()
                        }
                        resource
                    }
                    .collect { resource ->
                        val data = resource.data
                        // A resource without data keeps the container's previous lists but is
                        // still emitted below.
                        if (data != null) {
                            categoryItemsListContainer.categoryItems =
                                data.map[MenuTypes.MENU] ?: emptyList()
                            Timber.d("TPA set data items ${categoryItemsListContainer.categoryItems.size}")
                            categoryItemsListContainer.sitemapCategoryItem =
                                data.map[MenuTypes.SITEMAP] ?: emptyList()
                            categoryItemsListContainer.menuFooterSitemap =
                                data.map[MenuTypes.MENU_FOOTER] ?: emptyList()
                        }
                        if (data?.isFeedUrlChanged == true) {
                            Timber.d("4795 FEED UPDATE AFTER SITEMAP CHANGE")
                            feedSitemapUpdateLiveData.postValue(true)
                        }
                        emit(resource)
                    }
            }
        }

    lateinit var coroutineScope: CoroutineScope

    private var currentCategory: DomainCategoryItem? = null

    fun onCategoryChanged(categoryItem: DomainCategoryItem) {
        currentCategory = categoryItem
    }

    /**
     * Searches only the sitemap list, not the menu list, and returns null when no item matches.
     */
    fun getLatestLoadedDomainCategoryItem(categoryId: String) : DomainCategoryItem? {
        return categoryItemsListContainer.sitemapCategoryItem.findCategoryItemById(categoryId)
    }

    /**
     * True only when leaving the login screen with lastCloseStatus 2 or 4; trackParselyIfNeeded
     * then skips the back-navigation engagement call.
     */
    private fun isLoginOverlayWasClosed(event: NavigatorEvent) =
        event.prevScreen is Screens.LoginFragmentScreen &&
                (loginFragmentListener.lastCloseStatus == 2 ||
                        loginFragmentListener.lastCloseStatus == 4)

    /**
     * Counts an article as read when a details screen is left for main, bookmarks or another
     * details screen.
     */
    private fun trackArticleReadIfNeeded(event: NavigatorEvent) {
        if ((event.screen is Screens.MainScreen
            || event.screen is Screens.BookmarksScreen
            || event.screen is Screens.DetailsScreen)
            && event.prevScreen is Screens.DetailsScreen
        ) {
            discoFirebaseEventsController.onArticleRead()
        }
    }
    private fun trackParselyIfNeeded(event: NavigatorEvent) {
        if ((event.screen is Screens.MainScreen
            || event.screen is Screens.BookmarksScreen
            || event.screen is Screens.DetailsScreen
            || event.screen is Screens.CommentsScreen
            || event.screen is Screens.WebViewScreen
            || event.screen is Screens.LoginFragmentScreen
            || event.screen is Screens.PianoFragmentScreen)
            && event.prevScreen is Screens.DetailsScreen
        ) {
            // Leaving details for any listed screen other than details sets the flag true; details
            // to details sets it false.
            parselyAnalyticsHelper.setSkipTrackingOnAppResume(event.screen !is Screens.DetailsScreen)
            parselyAnalyticsHelper.stopEngagement()
        }

        // The three blocks run in order, so details to main first stops engagement, then the last
        // block resets the flag and clears the stack. Here a Back onto details passes
        // complementary flags: true, false from details and false, true from anywhere else.
        if (event.command is Back && event.screen is Screens.DetailsScreen && !isLoginOverlayWasClosed(event)) {
            parselyAnalyticsHelper.setSkipTrackingOnAppResume(false)
            parselyAnalyticsHelper.trackPreviousArticleEngagement(
                event.prevScreen is Screens.DetailsScreen,
                event.prevScreen !is Screens.DetailsScreen
            )
        }

        if (event.screen is Screens.MainScreen || event.screen is Screens.BookmarksScreen) {
            parselyAnalyticsHelper.setSkipTrackingOnAppResume(false)
            parselyAnalyticsHelper.clearStack()
        }
    }

    /**
     * Article-read tracking always runs before the Parsely calls.
     */
    fun handleNavigationEvent(event: NavigatorEvent) {
        trackArticleReadIfNeeded(event)
        trackParselyIfNeeded(event)
    }

    fun onCreate(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
        // Stamped here so shouldFetch measures from creation, not from a missing value.
        lastFetched = SystemClock.elapsedRealtime()
        categoryItemDataMediator.postValue(true)
        isCreated = true
    }

    fun onDestroy() {
        categoryUseCase.clearListeners()
    }

    fun onResume() {
        // isCreated stops onResume from triggering a load before onCreate has set up the scope.
        if (isCreated && shouldFetch(lastFetched)) {
            categoryItemDataMediator.postValue(true)
        }
    }

    fun toggleLogin() {
        topNavigatorController.openBottomSheetSettingsFragment()
    }
}
