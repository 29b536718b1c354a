package ch.valneza.disco.model.domain

import ch.valneza.disco.model.MenuTypes
import ch.valneza.unity.sdk.model.data.Paywall
import ch.valneza.unitysdk.data.model.CategoryItem
import java.io.Serializable

/**
 * Java serialization writes every non-null field, including paywall, networkItem, menuType and
 * nested children, so each of their runtime types must be Serializable or writing throws
 * NotSerializableException.
 */
data class DomainCategoryItem(
    val name: String? = null,
    var sectionTitle: String? = null,
    var feed: String? = null,
    var fullUrlPath: String? = null,
    var contentLink: String? = null,
    val categoryId: String? = null,
    val type: String? = null,
    val paywall: Paywall? = null,
    val metadataID: String? = null,
    val pageStyle: String? = null,
    var children: List<DomainCategoryItem>? = null,
    val networkItem: CategoryItem? = null,
    val highlighted: Boolean? = null,
    val newWindow: Boolean? = null,
    val menuType: MenuTypes? = null,
    var menuAvailableFor: LinkedHashMap<String, Boolean>? = null,
    var tagName: String? = null,
    var tagId: String? = null,
    var authorId: String? = null,
    var searchQuery: String? = null
) : Serializable
