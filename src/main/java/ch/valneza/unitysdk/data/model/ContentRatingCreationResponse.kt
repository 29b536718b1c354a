/*
 * Wraps a single ratingId string and implements Serializable for Java serialization.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingCreationResponse(val ratingId: String) : Serializable
