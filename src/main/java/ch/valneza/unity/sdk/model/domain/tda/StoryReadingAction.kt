package ch.valneza.unity.sdk.model.domain.tda

/**
 * Reading progress steps of a story, with the action name the tracking sends.
 */
enum class StoryReadingAction(val action: String) {
    ARTICLE_LOADED("article_loaded"),
    START_READING("start_reading"),
    CONTENT_25_READ("content_25_read"),
    CONTENT_50_READ("content_50_read"),
    CONTENT_75_READ("content_75_read"),
    CONTENT_BOTTOM("content_bottom"),
    PAGE_BOTTOM("page_bottom"),
    COMMENT_READ("comment_read")
}
