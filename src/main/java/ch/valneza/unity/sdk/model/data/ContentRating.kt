package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * One rating question of a content with its vote counts, joined with the reader's own rating
 * (id, hasVoted) when there is one.
 */
data class ContentRating(
    val questionId: String,
    val label: String? = null,
    val ratings: Ratings = Ratings(),
    val id: String? = null,
    val hasVoted: Boolean? = null,
    val metaDataId: String? = null,
) : Serializable {
    data class Ratings(val up: Int = 0, val down: Int = 0) : Serializable
}
