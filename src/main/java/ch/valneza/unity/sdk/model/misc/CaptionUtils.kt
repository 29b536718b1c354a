package ch.valneza.unity.sdk.model.misc

/**
 * Joins caption parts into one HTML text.
 */
object CaptionUtils {
    @JvmStatic
    fun getCaptionList(parts: List<String>): String = parts.filter { it.isNotBlank() }.joinToString(" ")
}
