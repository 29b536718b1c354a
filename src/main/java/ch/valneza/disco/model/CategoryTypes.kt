package ch.valneza.disco.model

/**
 * Category item types: external ones open their content link in a web view.
 */
enum class CategoryTypes(val categoryName: String) {
    EXTERNAL("external"),
    INTERNAL("internal")
}
