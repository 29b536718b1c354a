/*
 * Removes several articles from the read list: a predicate over the id list prunes memory under
 * the lock, then the stored rows are deleted.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

private class ArticleStateIdInList(private val ids: List<String>) : (ArticleState) -> Boolean {
	override fun invoke(it: ArticleState) = ids.contains(it.id)
}

/**
 * Remove the articles from the read-list
 */
internal suspend fun ArticleActivityRepository.removeArticleReadFlags(ids: List<String>) {
	synchronized(readWriteLock) {
		articleState.removeAll(ArticleStateIdInList(ids))
	}
	articleStateDao.deleteAll(ids)
}
