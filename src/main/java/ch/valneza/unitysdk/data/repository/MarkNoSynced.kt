package ch.valneza.unitysdk.data.repository

/**
 * Mark all local threated items for synchronisation
 */
internal suspend fun ArticleActivityRepository.markNoSynced() {
	// Every entry's synced is reset to 0 under the lock, then a copy of the whole list is written back.
	val snapshot = synchronized(readWriteLock) {
		articleState = articleState.map { it.copy(synced = 0) }.toMutableList()
		articleState.toMutableList()
	}

	articleStateDao.insert(snapshot)
}
