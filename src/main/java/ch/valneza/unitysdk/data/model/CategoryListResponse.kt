package ch.valneza.unitysdk.data.model

import java.io.Serializable

/**
 * A tenant's sitemap: its top categories.
 */
data class CategoryListResponse(
    val sitemap: List<CategoryItem>?
) : Serializable
