/*
 * Holds the article list and tenant name of one most-popular ranking.
 */
package ch.valneza.disco.model.data

import ch.valneza.unity.sdk.model.data.ArticleItem

@Suppress("PropertyName")
data class MostPopularContent(

    val `elements`: List<ArticleItem>? = null,

    val `tenant`: String? = null

)
