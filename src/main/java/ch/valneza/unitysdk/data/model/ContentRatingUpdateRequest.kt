/*
 * Carries one boolean rating, marked Serializable like the other rating models.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingUpdateRequest(val rating: Boolean) : Serializable
