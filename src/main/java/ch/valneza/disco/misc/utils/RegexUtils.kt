package ch.valneza.disco.misc.utils

object RegexUtils {
    private val STORY_ID = Regex("[/-](\\d+)(?:\\.html)?/?$")

    /**
     * The story id a website article url ends with ("/news/title-1001" or "/news/1001"), or null.
     */
    fun extractStoryId(url: String): String? = STORY_ID.find(url)?.groupValues?.get(1)
}
