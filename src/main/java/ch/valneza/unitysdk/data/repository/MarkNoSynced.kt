package ch.valneza.unitysdk.data.repository

/**
 * Mark all local threated items for synchronisation
 */
internal suspend fun ArticleActivityRepository.markNoSynced() {
	// Every entry's synced is reset to 0 under the lock, then the whole list is written back.
	synchronized(readWriteLock) {
		articleState = articleState.map { it.copy(synced = 0) }.toMutableList()
	}

	articleStateDao.insert(articleState)
}
