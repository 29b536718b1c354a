/*
 * Predicate matching an ArticleLike whose id equals the given id.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike

internal class ArticleLikeIdMatcher(private val id: String) : (ArticleLike) -> Boolean {
	override fun invoke(it: ArticleLike) = it.id == id
}
