package ch.valneza.unitysdk.data.model

import java.io.Serializable

/**
 * A first vote on one rating question of a content.
 */
data class ContentRatingCreationRequest(
    val tenantId: String,
    val metaDataId: String,
    val questionId: String,
    val rating: Boolean
) : Serializable
