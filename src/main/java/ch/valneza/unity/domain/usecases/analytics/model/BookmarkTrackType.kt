package ch.valneza.unity.domain.usecases.analytics.model

/**
 * Where a bookmark was set or removed: in the story, or in the bookmarks list; the title is the
 * tracked label.
 */
enum class BookmarkTrackType(val title: String) {
    ARTICLE("article"),
    LIST("list")
}
