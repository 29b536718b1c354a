/*
 * Turns incoming deep-link URIs into in-app navigation, stored campaign parameters and login
 * callbacks. handleDeepLink records campaign data, tries story and category URL patterns, then
 * chooses an action by URI host, and finally hands anything else to the article and category web
 * handlers. handleFirebaseDynamicLinks resolves a dynamic link through DynamicLinksWrapperImpl and
 * passes it to handlingDynamicLinkUrl. That method adds custom-URL processing, path-segment checks
 * and an external-browser fallback. Navigation is deferred through doNavigationAction, so callers
 * get their Boolean back before any screen opens.
 */
package ch.valneza.disco.domain.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler

import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler
import ch.valneza.disco.misc.extensions.discoAppWebNavigator
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.model.analytics.AppStartStatistics
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.dynamiclinksimpl.DynamicLinksWrapperImpl
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.misc.helpers.Strings
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController

import com.quarator.domain.managers.inapp.InAppLinksManager

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import javax.inject.Inject

import timber.log.Timber

/**
 * Activity-scoped, so each activity gets its own instance, and that activity is the context given
 * to the web handlers and the navigator lookups.
 */
@ActivityScope
class DeepLinksHandler @Inject constructor(
        private val activity: Activity,
        private val inAppLinksManager: InAppLinksManager,
        private val topNavigatorController: TopNavigatorController,
        private val screenSharedModelManager: ScreenSharedModelManager,
        private val tdaTrackingUtils: TDATrackingUtils,
        private val internalArticleDeepLinkHandler: InternalArticleDeepLinkHandler,
        private val internalCategoryDeepLinkHandler: InternalCategoryDeepLinkHandler,
        private val campaignParametersStorage: FirebaseCampaignParametersStorage,
        private val OIDCLoginController: OIDCLoginController) {

    /**
     * Handler() binds to the calling thread's looper, so the action runs on that thread after
     * delay milliseconds (300 by default). It runs after the current message has finished rather
     * than inside the deep-link call.
     */
    private fun doNavigationAction(delay: Long = 300, action: () -> Unit) {
        val runnable = Runnable { action.invoke() }
        val handler = Handler()
        handler.postDelayed(runnable, delay)
    }

    /**
     * Asks the article handler first and then the category handler, stopping at the first that
     * claims the URI, and passes each an empty callback. The result is false for a null uri or
     * when the activity exposes no discoAppWebNavigator.
     */
    private fun handleUriForDisco(uri: Uri?): Boolean {
        val appWebNavigator = activity.discoAppWebNavigator
        if (uri != null && appWebNavigator != null) {
            if (internalArticleDeepLinkHandler.handleUri(appWebNavigator, activity, uri) {}) {
                return true
            }
            if (internalCategoryDeepLinkHandler.handleUri(appWebNavigator, activity, uri) {}) {
                return true
            }
        }
        return false
    }

    /**
     * Null or empty segments are ignored. Otherwise the segment is URL-decoded as UTF-8, so
     * "Sport%20News" or "Sport+News" becomes "Sport News", recorded as the start category and
     * scheduled for opening.
     */
    private fun handlingCategoryOpenning(segment: String?, appStartStatistics: AppStartStatistics?) {
        if (Strings.isNotEmpty(segment)) {
            try {
                val catName = URLDecoder.decode(segment, "UTF-8")
                appStartStatistics?.categoryId = catName
                openCategoryFromDeepLink(catName)
            } catch (e: UnsupportedEncodingException) {
                Timber.e(e)
            }
        }
    }

    /**
     * The URL is split on '#', and only the text after the last '#' is compared. For example
     * ".../story/42#MOSTPOPULARCOMMENT" matches, while ".../story/42#" leaves an empty last part
     * and does not.
     */
    private fun isMostPopularComment(url: String): Boolean {
        val mostPopularAnchor = url.split("#")
        return mostPopularAnchor.size > 1 && "MOSTPOPULARCOMMENT" == mostPopularAnchor[mostPopularAnchor.size - 1]

    }

    private fun openAboScreenFromDeepLink() {
        doNavigationAction {
            topNavigatorController.openInAppDetailsScreen(true)
        }
    }

    private fun openArticleDetails(appStartStatistics: AppStartStatistics?,
                                   url: String,
                                   itemId: String?) {
        appStartStatistics?.itemId = itemId
        openStoryDetailsAfterDeepLink(itemId, isMostPopularComment(url))
    }

    /**
     * Returning to the root first means the menu event selects the category from the top level,
     * not on top of whatever screen is open.
     */
    private fun openCategoryFromDeepLink(categoryName: String) {
        doNavigationAction {
            topNavigatorController.backToRoot()
            screenSharedModelManager.sendEvent(MenuScreenSharedModel(DomainCategoryItem(categoryName)))
        }
    }

    /**
     * The !! below depends on Strings.isNotEmpty having rejected a null itemId, because nothing is
     * scheduled in that case.
     */
    private fun openStoryDetailsAfterDeepLink(itemId: String?,
                                              withMostPopularComments: Boolean) {
        if (Strings.isNotEmpty(itemId)) {
            doNavigationAction {
                val trackModel = tdaTrackingUtils.getCustomURLUnityStoryTrackModel(itemId)
                topNavigatorController.openStoryDetails(itemId!!,
                                                        storyTrackModel = trackModel)
            }
        }
    }

    private fun proceedAmbivalentItem(uri: Uri?, appStartStatistics: AppStartStatistics?): Boolean {
        var result = false
        if (uri == null) {
            return false
        }
        val url = uri.toString()
        if (url.contains("/category?")) {
            val categorySegment = uri.query
            handlingCategoryOpenning(categorySegment, appStartStatistics)
            result = true
        } else if (url.contains("/story?")) {
            val itemId = uri.query
            openArticleDetails(appStartStatistics, uri.toString(), itemId)
            result = true
        } else if (url.contains("/story/")) {
            val itemId = uri.lastPathSegment
            openArticleDetails(appStartStatistics, url, itemId)
            result = true
        }
        return result
    }

    /**
     * True means the link was consumed. Campaign parameters are stored for every non-null uri
     * before routing, and path patterns win over the host. Only "opencustomschemeapp" is compared
     * ignoring case.
     */
    fun handleDeepLink(uri: Uri?, referrer: String?, appStartStatistics: AppStartStatistics?): Boolean {
        val host = uri?.authority
        uri?.run {
            campaignParametersStorage.proceedDynamicLink(uri, referrer)
        }

        if (proceedAmbivalentItem(uri, appStartStatistics)) {
            return true
        }
        when {
            "opencustomschemeapp".equals(host, ignoreCase = true) -> {
                UrlProcessing.customUrlProcess(activity, uri.toString(), true)
                return true
            }
            "loginSuccess" == host -> {
                // Returning false after notifying the login controller lets callers such as
                // handlingDynamicLinkUrl keep processing the same URI.
                OIDCLoginController.onLoginSuccess(uri)
                return false
            }
            "logout" == host -> {
                OIDCLoginController.onLogout()
                return false
            }
            "push" == host -> {
                doNavigationAction {
                    topNavigatorController.openBottomSheetPushGroupsScreen()
                }
                return true
            }
            "inapp-offers" == host -> {
                openAboScreenFromDeepLink()
                return true
            }
            "inapp-purchase" == host -> {
                openAboScreenFromDeepLink()
                inAppLinksManager.handleLink(uri)
                return true
            }
            "video" == host -> {
                openVideo(activity, uri, appStartStatistics)
                return true
            }
            "login" == host -> doNavigationAction {
                topNavigatorController.openLoginFragment()
            }
            "register" == host -> doNavigationAction {
                topNavigatorController.openRegistrationFragment()
            }
            else -> return handleUriForDisco(uri)
        }

        // Reached only by the "login" and "register" branches, which schedule navigation yet still
        // report the link as not consumed.
        return false
    }

    fun handleFirebaseDynamicLinks(intent: Intent?,
                                   appStartStatistics: AppStartStatistics?,
                                   referrer: String?,
                                   isDeepLinkHandled: Boolean = false,
                                   deepLinkLoadStatus: DeepLinkLoadStatus) {
        // Routing is skipped when isDeepLinkHandled is true, but campaign parameters are still
        // stored. The status is true for any resolved link and false when the wrapper yields none.
        val dynamicLinksWrapper = DynamicLinksWrapperImpl()
        dynamicLinksWrapper.getDeepLink(activity, intent!!) {
            if (it != null) {
                Timber.d("deepLink $it")
                campaignParametersStorage.proceedDynamicLink(it, referrer)
                if (!isDeepLinkHandled) {
                    handlingDynamicLinkUrl(activity, it, appStartStatistics, referrer)
                }
                deepLinkLoadStatus.setDeepLinkStatus(true)
            } else {
                deepLinkLoadStatus.setDeepLinkStatus(false)
            }
        }
    }

    /**
     * Each step runs only if the previous one did not claim the URI: handleDeepLink, then
     * UrlProcessing.customUrlProcess, then path checks, then the external browser. Hosts that
     * handleDeepLink reports as unconsumed, such as "logout", continue down this chain.
     */
    fun handlingDynamicLinkUrl(context: Context,
                               uri: Uri,
                               appStartStatistics: AppStartStatistics?,
                               referrer: String?) {
        if (handleDeepLink(uri, referrer, appStartStatistics)) {
            return
        }
        if (UrlProcessing.customUrlProcess(context, uri.toString(), true)) {
            return
        }
        val segments = uri.pathSegments
        val url = uri.toString()
        var pathSecondSegment: String? = null
        // Index 2 is the third path segment. For "/de/news/category/sport" the segments are [de,
        // news, category, sport], so "category" matches and "sport" is opened.
        if (segments.size > 2) {
            pathSecondSegment = segments[2]
        }
        when {
            url.contains("/video") || url.contains("/video?") -> openVideo(context, uri, appStartStatistics)
            "inapp-offers" == uri.lastPathSegment -> openAboScreenFromDeepLink()
            "category" == pathSecondSegment -> handlingCategoryOpenning(uri.lastPathSegment, appStartStatistics)
            else -> if (!proceedAmbivalentItem(uri, appStartStatistics)) {
                activity.discoAppWebNavigator?.openExternalBrowser(url, true)
            }
        }
    }

    private fun openVideo(context: Context?, uri: Uri?, appStartStatistics: AppStartStatistics?) {
    }

    /**
     * Declared as a fun interface so callers can pass a lambda that receives whether a dynamic
     * link resolved.
     */
    fun interface DeepLinkLoadStatus {
        fun setDeepLinkStatus(isDeepLink: Boolean)
    }

    companion object {
        const val DELAY_MILLIS = 2500L
    }

}
