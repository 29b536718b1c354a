package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.TrackingData
import java.io.Serializable

/**
 * A category feed page, with the tracking data of the category.
 */
data class ArticleListResponse(
    val content: ContentData?,
    val trackingData: TrackingData? = null,
) : Serializable
