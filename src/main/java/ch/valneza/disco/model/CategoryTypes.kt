package ch.valneza.disco.model

/**
 * Category item types: external ones open their content link in a web view; a group only holds
 * other categories.
 */
enum class CategoryTypes(val categoryName: String) {
    EXTERNAL("external"),
    INTERNAL("internal"),
    GROUP("group")
}
