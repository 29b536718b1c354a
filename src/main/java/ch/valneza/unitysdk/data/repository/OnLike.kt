/*
 * Saves a like locally and in storage; once the list exceeds 1000, its first entry is removed from
 * both.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike

/**
 * Set the article as "liked"
 */
internal suspend fun ArticleActivityRepository.onLike(articleLike: ArticleLike) {
	updateLikeInLocalList(articleLike)
	articleLikesDao.insert(articleLike)

	if (articleLikes.size > 1000) {
		val articleToBeDeleted = synchronized(articleLikes) {
			articleLikes.removeAt(0)
		}
		articleLikesDao.delete(articleToBeDeleted.id)
	}
}
