/*
 * Read-only accessors pull image URLs, focus points and the premium flag from a possibly null
 * ArticleTeaser. Any null link in the chain yields null, or false for the premium check.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

private const val DEFAULT_PLACE_HOLDER_COLOR = "#BEBEBE"

val ArticleTeaser?.teaserBigImage
    get() =
        this?.content?.image?.variants?.get("big")?.src
            ?: this?.content?.image?.variants?.get(
                this?.imageKey ?: "400px"
            )?.src

val ArticleTeaser?.bigImageFocusPoint
    get() =
        this?.content?.image?.variants?.get("big")?.focusPoint
            ?: this?.content?.image?.variants?.get(
                this?.imageKey ?: "400px"
            )?.focusPoint

val ArticleTeaser?.teaserAuthorImage
    get() =
        (this?.content?.authors?.firstOrNull()?.userImage?.variants?.get("400px"))?.src
            ?: this?.content?.authors?.firstOrNull()?.userImage?.variants?.entries?.firstOrNull()?.value?.src

val ArticleTeaser?.teaserAuthorFocusPoint
    get() = (this?.content?.authors?.firstOrNull()?.userImage?.variants?.get("400px"))?.focusPoint
        ?: this?.content?.authors?.firstOrNull()?.userImage?.variants?.entries?.firstOrNull()?.value?.focusPoint

/**
 * Null is compared with true, so a missing teaser, content, settings or flag all count as not
 * premium.
 */
fun ArticleTeaser?.isPremium() = this?.content?.settings?.premium == true
