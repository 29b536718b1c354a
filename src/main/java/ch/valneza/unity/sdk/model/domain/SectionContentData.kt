/*
 * Describes a section's linked content; the type checks accept singular or plural forms, and a
 * link name counts as available whenever linkName is non-null.
 */
package ch.valneza.unity.sdk.model.domain

data class SectionContentData(var isLeadVisible: Boolean = false, var type: String? = null, var title: String? = null, var linkName: String? = null, var appref: String? = null) {
    fun isArticle(): Boolean = (type == "article" || type == "articles")
    fun isVideo(): Boolean = (type == "video" || type == "videos")
    fun isLinkNameAvailable(): Boolean = linkName != null
}
