package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.data.UnityArticle
import java.io.Serializable

/**
 * Serializable web view options; url may be null, and every other field defaults to false or null.
 */
data class WebViewDisplaySettings(
    val url: String?,
    val isInternalBrowser: Boolean = false,
    val isFullScreen: Boolean = false,
    val shouldTrackReadProgress: Boolean = false,
    val article: UnityArticle? = null,
    val toolbarTitle: String? = null,
    val isThemeBasedDarkMode: Boolean = false,
) : Serializable
