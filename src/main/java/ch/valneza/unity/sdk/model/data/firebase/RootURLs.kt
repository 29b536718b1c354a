package ch.valneza.unity.sdk.model.data.firebase

/**
 * This is a plain class, not a data class, so it has no structural equals or copy. The first four
 * URLs must be passed; the rest default to null.
 */
class RootURLs(val webviewTeaser : String?,
                    val share : String?,
                    val siteCategory : String?,
                    val newestFeed : String?,
                    val previewCategory: String? = null,
                    val storyUrl : String? = null,
                    val story : String? = null,
                    val menus : String? = null,
                    val menu : String? = null,
                    val tag : String? = null,
                    val fullContentFeedsBaseURL : String? = null) {
    /**
     * The app's built-in defaults under the names the app gives them: the web teaser and share
     * bases, the sitemap and the fallback feed, and the tag list URL.
     */
    constructor(
        cmdUrl: String?,
        cmdFallbackUrl: String?,
        uiBaseUrl: String?,
        uiFallbackUrl: String?,
        tagListUrl: String?,
    ) : this(cmdUrl, cmdFallbackUrl, uiBaseUrl, uiFallbackUrl, tag = tagListUrl)
}
