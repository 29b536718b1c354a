/*
 * A teaser for a tenant with its id, title, link URL and image, all optional.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class TenantTeaser(
    var tenantId: String? = null,
    var title: String? = null,
    var url: String? = null,
    var image: ArticleContent.Image? = null,
) : Serializable
