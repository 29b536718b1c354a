/*
 * Holds the navigation fields of a category screen, all nullable and mutable, in a Serializable
 * data class so it can be saved and restored.
 */
package ch.valneza.disco.ui.screens.main.model

import java.io.Serializable

data class CategoryItemSavedModel(
    var fullUrlPath: String?,
    var categoryId: String?,
    var feed: String?,
    var name: String?,
    var sectionTitle: String?,
    var tagName: String?,
    var tagId: String?,
    var authorId: String?,
    var searchQuery: String?
) : Serializable
