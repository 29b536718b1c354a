/*
 * Maps site links and "author" links to author pages, tag pages or categories, all opened through
 * a DiscoAppWebNavigator. handleUri goes to handleCategoryLinks, which filters by host and then
 * tries authors, tags and categories in that order, stopping at the first handler that returns
 * true. Category lookup reads the shared tree in DiscoCategoryItemsListContainer. Author and tag
 * pages get their URL or HTML template from DiscoConfig and the remote config provider, with the
 * tenant id substituted in. Each handler invokes the callback before it navigates.
 */
package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri
import android.text.TextUtils

import ch.valneza.disco.config.DiscoConfig
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import javax.inject.Inject

class InternalCategoryDeepLinkHandler @Inject constructor(
    private val endpointConfigUtils: EndpointConfigUtils,
    private val categoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val unityDataConfig: UnityDataConfig,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val preferenceUtils: UnityPreferenceUtils
) : DeepLinkHandler {

    private fun findItemByUrlPath(
        items: List<DomainCategoryItem>,
        urlPath: String
    ): DomainCategoryItem? {
        if (urlPath == "newsletter") return null // newsletter paths never map to a category
        // Top-level matches are returned as they are. Nested matches found by the depth-first
        // recursion below must also have a non-null name; otherwise the search goes on with the
        // next sibling.
        items.find { it.fullUrlPath == urlPath }?.let { return it }
        items.forEach { item ->
            if (item.children != null) {
                findItemByUrlPath(item.children!!, urlPath)?.let { if (it.name != null) return it }
            }
        }
        return null
    }

    private fun handleAuthorsOpening(
        host: String,
        pathSegments: List<String>,
        callback: () -> Unit,
        navigator: AppNavigator
    ): Boolean {
        var authorId = ""
        // Accepts two forms: the path "author/<id>" on a site host, or an "author" host whose
        // first segment is the id. If both apply, the host form wins because it is assigned last.
        if (pathSegments.size >= 2 && pathSegments[0] == "author") {
            authorId = pathSegments[1]
        }
        if (host == "author" && pathSegments.size >= 1) {
            authorId = pathSegments[0]
        }
        if (authorId.isNotEmpty()) {
            callback.invoke()
            // The staging flag picks the URL template, and then {tenantID} and {tagID} are
            // substituted, the latter with the author id. The cast below throws if the navigator
            // is not a DiscoAppWebNavigator.
            val url =
                DiscoConfig.getAuthorURL(preferenceUtils.isUseStagingApi)
                    .replace("{tenantID}", unityDataConfig.tenantId.toString())
            (navigator as DiscoAppWebNavigator).openAuthor(
                authorId,
                url.replace("{tagID}", authorId)
            )
            return true
        }
        return false
    }

    private fun handleCategoryLinks(
        context: Context, navigator: AppNavigator, uri: Uri, callback: () -> Unit
    ): Boolean {
        // Without both site URLs configured, no host can be checked, so the link is left unhandled
        // here.
        val baseWebSiteUrl = endpointConfigUtils.baseWebSiteUrl ?: return false
        val webSiteUrl = endpointConfigUtils.webSiteUrl ?: return false

        val host = uri.host
        if (host != null && (host == "author" || host == baseWebSiteUrl
                    || host == "www.$baseWebSiteUrl" || host == webSiteUrl
                    || host == "www.$webSiteUrl")
        ) {
            val pathSegments = uri.pathSegments
            if (handleAuthorsOpening(host, pathSegments, callback, navigator)) {
                return true
            }
            if (handleTagsOpening(pathSegments, callback, navigator)) {
                return true
            }
            if (handleCategoryOpening(pathSegments, callback, navigator)) {
                return true
            }
        }
        return false
    }

    private fun handleCategoryOpening(
        pathSegments: List<String>, callback: () -> Unit, navigator: AppNavigator
    ): Boolean {
        var formattedURL = ""
        // Joins the segments with "/", so ["news", "sport"] becomes "news/sport". A URI with no
        // segments leaves an empty path, which is still looked up.
        pathSegments.forEachIndexed { index, type ->
            formattedURL = if (pathSegments.size == 1) type else {
                if (index == pathSegments.size - 1) "$formattedURL$type" else "$formattedURL$type/"
            }
        }
        val item = findItemByUrlPath(categoryItemsListContainer.categoryItems, formattedURL)
        item?.fullUrlPath?.let {
            callback.invoke()
            val domainCategoryItem = (navigator as DiscoAppWebNavigator)
            domainCategoryItem.openCategoryByUrlPath(it)
            return true
        }
        return false
    }

    private fun handleTagsOpening(
        pathSegments: List<String>, callback: () -> Unit, navigator: AppNavigator
    ): Boolean {
        // Needs at least three segments, in the form "tags/<id>/<x>", and passes the third one on
        // to openTag.
        if (pathSegments.size > 2 && "tags" == pathSegments[0]) {
            val tagID = pathSegments[1]
            callback.invoke()
            val nativeHtml = firebaseConfigValuesProvider.getTag(unityDataConfig.tenantId.toString())
            // The id is HTML-encoded before it is put into the template. A missing template is
            // opened as an empty string, and by then the callback has already run.
            val formattedHtml = nativeHtml?.replace("{tagID}", TextUtils.htmlEncode(tagID))
            (navigator as DiscoAppWebNavigator).openTag(
                tagID, pathSegments[2], formattedHtml ?: ""
            )
            return true
        }
        return false
    }

    override fun handleUri(
        navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit
    ): Boolean {
        return handleCategoryLinks(context, navigator, uri, callback)
    }
}
