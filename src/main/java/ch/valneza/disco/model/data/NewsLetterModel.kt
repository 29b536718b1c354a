/*
 * Immutable newsletter entry: id and identifier are always non-null, other fields nullable,
 * defaulting to null.
 */
package ch.valneza.disco.model.data

data class NewsLetterModel (
    val id: String = "",
    val identifier: String = "",
    val optInId: String? = null,
    val title: String? = null,
    val imageId: String? = null,
    val description: String? = null,
    val newsletterType: String? = null
)
