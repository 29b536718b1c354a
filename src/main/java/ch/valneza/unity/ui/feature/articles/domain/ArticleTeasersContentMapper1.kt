/*
 * Extracts the content payload from an article list response, returning null when the response is
 * null.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.model.article.ContentData

internal object ArticleTeasersContentMapper1 : (ArticleListResponse?) -> ContentData? {
    override fun invoke(response: ArticleListResponse?): ContentData? = response?.content
}
