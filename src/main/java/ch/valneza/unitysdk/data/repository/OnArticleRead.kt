/*
 * Records an article as read: the in-memory list gains it only when its id is new, while storage
 * always saves it.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

/**
 * Set the article as read
 */
internal suspend fun ArticleActivityRepository.onArticleRead(item: ArticleState, id: String) {
	synchronized(readWriteLock) {
		if (articleState.find { it.id == id } == null) {
			articleState.add(item)
		}
	}
	articleStateDao.insert(item)

	// Past 250 entries, the first entry is evicted from both.
	if (articleState.size > 250) {
		val articleToBeDeleted = synchronized(readWriteLock) {
			articleState.removeAt(0)
		}
		articleStateDao.delete(articleToBeDeleted.id)
	}
}
