package ch.valneza.disco.model.analytics

/**
 * Where a horizontal scroll depth was measured; the value is the event_section parameter.
 */
enum class ScrollEventSection(val value: String) {
    NEWEST("newest"),
    NAVIGATION("navigation"),
    SUGGESTED_ARTICLE("suggested_article")
}
