/*
 * Adapts a nullable path for combineWithWebTemplate, passing an empty string whenever the path is
 * null.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unitysdk.data.repository.util.Resource

@JvmSynthetic
internal fun ArticleUseCase.combineTeasersWithTemplate(
    success: Resource<ArticlesFeed>,
    path: String?,
): Resource<ArticlesFeed> {
    return combineWithWebTemplate(success, path.orEmpty())
}
