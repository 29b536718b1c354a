/*
 * Predicate matching an ArticleState whose id equals the given id.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

internal class ArticleStateIdMatcher(private val id: String) : (ArticleState) -> Boolean {
	override fun invoke(it: ArticleState) = it.id == id
}
