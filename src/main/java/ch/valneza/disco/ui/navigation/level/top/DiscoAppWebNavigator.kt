/*
 * Routes the app's navigation requests to a TopNavigatorController, on top of UnityAppNavigator.
 * Category requests first return the controller to its root, then broadcast a
 * MenuScreenSharedModel through ScreenSharedModelManager. A web URL is tried as a deep link before
 * it falls back to an in-app web view. openCategoryByUrlPath, openTag and openAuthor post their
 * work to the main looper, so they can be called from any thread; the other methods run on the
 * caller's thread.
 */
package ch.valneza.disco.ui.navigation.level.top

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.misc.extensions.toCategorySavedItem
import ch.valneza.disco.misc.utils.AuthorUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.TagsUtils
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.ui.navigation.UnityAppNavigator
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import javax.inject.Inject

@ActivityScope
class DiscoAppWebNavigator @Inject constructor(
    activity: Activity,
    deepLinkDispatcher: DeepLinkDispatcher,
    urlParamsProcessor: UrlParamsProcessor,
    val topNavigatorController: TopNavigatorController,
    private val screenSharedModelManager: ScreenSharedModelManager,
    val tdaTrackingUtils: TDATrackingUtils,
) : UnityAppNavigator(activity, deepLinkDispatcher, urlParamsProcessor, true) {

    override fun chromeTabScheme() = 1

    override fun getCurrentStoryId(): String? = topNavigatorController.getCurrentStoryId()

    /**
     * The stack is cleared before the event is sent, so the event goes out with the controller
     * already at its root. The item carries only categoryId.
     */
    override fun openCategory(categoryId: String, bundle: Bundle?) {
        topNavigatorController.backToRoot()
        screenSharedModelManager.sendEvent(
            MenuScreenSharedModel(
                DomainCategoryItem(categoryId = categoryId)
            )
        )
    }

    /**
     * Same two steps as openCategory, but the category is named by its full URL path, and both
     * steps are deferred to the main thread.
     */
    fun openCategoryByUrlPath(urlPath: String) {
        Handler(Looper.getMainLooper()).post {
            topNavigatorController.backToRoot()
            screenSharedModelManager.sendEvent(
                MenuScreenSharedModel(
                    DomainCategoryItem(fullUrlPath = urlPath)
                )
            )
        }
    }

    /**
     * A null or blank url is dropped. The web view opens only when dispatchDeepLink returns false,
     * with parameters added to the url first. The second settings flag inverts
     * isNotHandleLinksInternally, with null counted as false: null or false gives true, and true
     * gives false.
     */
    override fun openInternalBrowser(
        url: String?,
        isFullscreen: Boolean,
        isNotHandleLinksInternally: Boolean?
    ) {
        if (url.isNullOrBlank()) {
            return
        }
        if (dispatchDeepLink(url) == false) {
            topNavigatorController.openWebViewFragment(
                WebViewDisplaySettings(
                    UrlProcessing.addParametersToUrl(url),
                    isNotHandleLinksInternally != true,
                    isFullscreen
                )
            )
        }
    }

    override fun openPushSettingsDialog() {
        topNavigatorController.openBottomSheetPushGroupsScreen()
    }

    /**
     * The base implementation runs first; then the story details open with a tracking model built
     * for this storyId.
     */
    override fun openStoryById(storyId: String) {
        super.openStoryById(storyId)
        topNavigatorController.openStoryDetails(
            storyId,
            storyTrackModel = tdaTrackingUtils.getCustomURLUnityStoryTrackModel(storyId)
        )
    }

    fun openLoginScreen() {
        topNavigatorController.openLoginFragment()
    }

    /**
     * Builds an item with tagName as both name and tagName, and a categoryId looked up from the
     * tag name. It is opened as the main fragment on the main thread.
     */
    fun openTag(tagId: String, tagName: String, feedUrl: String) {
        Handler(Looper.getMainLooper()).post {
            val categoryId = TagsUtils.getCategoryIdForTag(tagName)
            topNavigatorController.openMainFragment(
                DomainCategoryItem(
                    name = tagName,
                    feed = feedUrl,
                    categoryId = categoryId,
                    tagId = tagId,
                    tagName = tagName
                ).toCategorySavedItem()
            )
        }
    }

    /**
     * Like openTag, but the categoryId is derived from authorId and the item has no name.
     */
    fun openAuthor(authorId: String, feedUrl: String) {
        Handler(Looper.getMainLooper()).post {
            val categoryId = AuthorUtils.getCategoryIdForAuthor(authorId)
            topNavigatorController.openMainFragment(
                DomainCategoryItem(
                    feed = feedUrl,
                    categoryId = categoryId,
                    authorId = authorId
                ).toCategorySavedItem()
            )
        }
    }
}
