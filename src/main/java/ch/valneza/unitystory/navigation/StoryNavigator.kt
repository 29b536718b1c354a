package ch.valneza.unitystory.navigation

/**
 * Navigation the story screen asks its host for.
 */
interface StoryNavigator {
    /** Opens the fullscreen slideshow; false when nobody handles it. */
    fun openSlideShow(): Boolean
}

/** The host's handler behind [StorySlideNavigator]. */
interface OpenSlideShowListener {
    fun openSlideShow()
}
