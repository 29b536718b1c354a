package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.data.Paywall
import java.io.Serializable

/**
 * One node of a tenant's sitemap or of a menu: a category with its feed URL and its children.
 */
data class CategoryItem(
    val id: String? = null,
    val categoryId: String? = null,
    val name: String? = null,
    val type: String? = null,
    val feed: String? = null,
    val fullUrlPath: String? = null,
    val urlPath: String? = null,
    val contentLink: String? = null,
    val paywall: Paywall? = null,
    val metadataID: String? = null,
    val pageStyle: String? = null,
    val highlighted: Boolean? = null,
    val newWindow: Boolean? = null,
    val availableFor: LinkedHashMap<String, Boolean>? = null,
    var menuAvailableFor: LinkedHashMap<String, Boolean>? = null,
    var children: List<CategoryItem>? = null,
) : Serializable
