/*
 * A search result page with a required totalHits count, nullable teasers and nullable nextpage.
 */
package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

data class SearchListResponse(
    val totalHits: Int,
    val content: List<ArticleTeaser>?,
    val nextpage: String?
)
