package ch.valneza.unitysdk.data.repository

/**
 * Remove the article from the read-list
 */
internal suspend fun ArticleActivityRepository.removeArticleReadFlag(id: String) {
	synchronized(readWriteLock) {
		articleState.removeAll { it.id == id }
	}
	// Memory is pruned under the lock before the stored row is deleted.
	articleStateDao.delete(id)
}
