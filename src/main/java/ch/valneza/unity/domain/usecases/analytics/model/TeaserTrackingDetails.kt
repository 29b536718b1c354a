/*
 * Immutable analytics record of a teaser with its page and block context; only pageType must be
 * given.
 */
package ch.valneza.unity.domain.usecases.analytics.model

data class TeaserTrackingDetails(
    val pageType: String,
    val pageTitle: String? = null,
    val mainCategoryFullUrlPath: String? = null,
    val channelUnity: String? = null,
    val isNow: Boolean = false,
    val blockType: String? = null,
    val blockPosition: Int? = null,
    val blockName: String? = null,
    val teaserTitle: String? = null,
    val teaserPosition: Int? = null,
    val teaserId: String? = null,
    val teaserPath: String? = null,
    val teaserType: String? = null,
    val eventType: String = "teaser"
)
