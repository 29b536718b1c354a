/*
 * Builds the SDK's comment, web site and share URLs by joining the remote config base URL with
 * path templates, the tenant id from preferences and an environment prefix picked from preference
 * flags. Every property and method reads its inputs again on each call, so changes to preferences
 * or remote config show up at once.
 */
package ch.valneza.unitysdk.config

import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class EndpointConfigUtils @Inject constructor(
    private val preferenceUtils: UnityPreferenceUtils,
    private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider,
) {

    /**
     * The staging flag is checked before the demo flag, so staging wins when both are set.
     */
    private val prefix: String
        get() = if (preferenceUtils.isUseStagingApi){
            "master.dev-disco."
        } else if (preferenceUtils.isUseDemoApi){
            "demo."
        } else {
            ""
        }

    companion object {

        /**
         * Templates are filled by String.format, so tenant 7 and story "abc" give
         * "/comments?type=story&id=7/abc" after the base URL.
         */
        const val GET_COMMENTS = "/comments?type=story&id=%s/%s"
        const val GET_COMMENTS_V1 = "/comment/v1/comments?tenantId=%s&contentId=%s"
        const val GET_COMMENTS_V1_POST = "/comment/v1/reactions"
        const val GET_COMMENTS_V1_REACTION = "/comment/v1/reactions/%s"
        const val ASSET_ID_TEMPLATE = "%s/%s"
        const val POST_NEW_COMMENT = "/anonymous/comments"
    }

    fun getStoryCommentsUrl(storyId: String): String =
        "$baseUrl$GET_COMMENTS".format(preferenceUtils.tenantId, storyId)

    fun getStoryCommentsV1Url(storyId: String): String =
        "$baseUrl$GET_COMMENTS_V1".format(preferenceUtils.tenantId, storyId)
    /**
     * Takes only the reaction id, not the tenant id.
     */
    fun getStoryCommentsRateUrl(reactionId: String): String =
        "$baseUrl$GET_COMMENTS_V1_REACTION".format(reactionId)

    val storyCommentsPostRateUrl: String
        get() = "$baseUrl$GET_COMMENTS_V1_POST"

    /**
     * Unlike the URL builders, this adds no base URL.
     */
    fun getAssetID(storyId: String): String =
        ASSET_ID_TEMPLATE.format(preferenceUtils.tenantId, storyId)

    val postNewCommentUrl: String
        get() = "$baseUrl$POST_NEW_COMMENT"

    val baseUrl: String
        get() = firebaseConfigValuesProvider.baseUrl

    val pollsUrl: String?
        get() = firebaseConfigValuesProvider.pollsUrl

    val historyCommentsUrl: String
        get() = firebaseConfigValuesProvider.commentHistoryUrl

    val fullWebSiteUrl: String
        get() = "https://$webSiteUrl"

    fun getFullWebSiteEnvUrl(): String = fullWebSiteEnvUrl

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getFullWebSiteEnvUrl method
     * above; the same holds for the other renamed getters.
     */
    @get:JvmName("fullWebSiteEnvUrlValue")
    val fullWebSiteEnvUrl: String
        get() = "https://$webSiteEnvUrl"

    fun getWebSiteUrl(): String? = webSiteUrl

    @get:JvmName("webSiteUrlValue")
    val webSiteUrl: String?
        get() = firebaseConfigValuesProvider.webSiteUrl

    fun getWebSiteEnvUrl(): String? = webSiteEnvUrl

    /**
     * With the demo flag set and site "site.test", this gives "demo.site.test".
     */
    @get:JvmName("webSiteEnvUrlValue")
    val webSiteEnvUrl: String?
        get() = prefix + webSiteUrl

    fun getBaseWebSiteUrl(): String? = baseWebSiteUrl

    /**
     * Gives the same value as webSiteEnvUrl.
     */
    @get:JvmName("baseWebSiteUrlValue")
    val baseWebSiteUrl: String?
        get() = prefix + firebaseConfigValuesProvider.webSiteUrl

    /**
     * Null when remote config has no root URL model.
     */
    val shareUrl: String?
        get() = firebaseConfigValuesProvider.rootURLsModel?.share

    val webViewTeaserUrl: String?
        get() = firebaseConfigValuesProvider.rootURLsModel?.webviewTeaser
}
