package ch.valneza.unity.domain.usecases.analytics.model

/**
 * Where a bookmark was set or removed: in the story, or in the bookmarks list.
 */
enum class BookmarkTrackType {
    ARTICLE,
    LIST
}
