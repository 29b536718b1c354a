/*
 * Recognises web links on the configured site host and opens the story they point to. handleUri
 * delegates to handleArticleLinks, which tries three extractors in order: the text after "story/",
 * the text after "articles/", then a regex on the query-free URI. The first one that yields an id
 * wins, and the rest are skipped. Each successful path invokes the callback before navigating, and
 * only the regex path also stores the URI in InitialUniversalLinkStorage.
 */
package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri

import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.extensions.withoutParameters
import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

class InternalArticleDeepLinkHandler @Inject constructor(
    val endpointConfigUtils: EndpointConfigUtils,
    val initialUniversalLinkStorage: InitialUniversalLinkStorage
) : DeepLinkHandler {

    private fun handleArticleLinks(
        context: Context, navigator: AppNavigator, uri: Uri, callback: () -> Unit
    ): Boolean {
        val host = uri.host
        // This is a substring match, so longer hosts that contain the configured value also pass.
        if (host?.contains(endpointConfigUtils.webSiteEnvUrl ?: "null") == true) {
            val uriString = uri.toString()
            val storyUrlSplitted = uriString.split("story/")
            if (storyUrlSplitted.size > 1) {
                if (checkSplit(navigator, uriString, storyUrlSplitted[1], callback)) return true
            }
            val articleUrlSplitted = uriString.split("articles/")
            if (articleUrlSplitted.size > 1) {
                if (checkSplit(navigator, uriString, articleUrlSplitted[1], callback)) return true
            }
            if (checkUnityFeed(navigator, uri, callback)) {
                return true
            }
        }
        return false
    }

    private fun checkSplit(
        navigator: AppNavigator,
        url: String,
        storyId: String,
        callback: () -> Unit
    ): Boolean {
        var updatedStoryId = storyId

        // Drops everything from the first "?", so "123?x=1" becomes "123". A candidate that starts
        // with "?" becomes empty and falls through to false.
        if (updatedStoryId.isNotEmpty() && updatedStoryId.contains("?")) {
            updatedStoryId = updatedStoryId.split("\\?".toRegex()).toTypedArray()[0]
        }

        if (updatedStoryId.isNotEmpty()) {
            callback.invoke()
            navigator.openStoryById(updatedStoryId)
            return true
        }
        return false
    }

    private fun checkUnityFeed(navigator: AppNavigator, uri: Uri, callback: () -> Unit): Boolean {
        val pathWithoutQuery = uri.withoutParameters().toString()
        val storyId = RegexUtils.extractStoryId(pathWithoutQuery)
        // Skips a link to the story already shown, so reopening the same story returns false and
        // the callback is not invoked.
        if (!storyId.isNullOrEmpty() && storyId != navigator.getCurrentStoryId()) {
            callback.invoke()
            initialUniversalLinkStorage.retainUniversalLink(uri)
            navigator.openStoryById(storyId)
            return true
        }
        return false
    }

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        return handleArticleLinks(context, navigator, uri, callback)
    }
}
