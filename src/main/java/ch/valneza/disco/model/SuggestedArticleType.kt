package ch.valneza.disco.model

/**
 * The kind of suggested articles; the title goes into the tracked action.
 */
enum class SuggestedArticleType(val title: String) {
    RELATED_ARTICLES("related_articles")
}
