package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

// Adds items whose id is not yet held in memory, then persists all given items.
suspend fun ArticleActivityRepository.syncReadArticlesInsert(
    items: List<ArticleState>,
) {
    // Holding the lock keeps another caller from adding the same id between the check and the add.
    synchronized(this.readWriteLock) {
        this.articleState.addAll(
            items.filterNot { item ->
                this.articleState.any { it.id == item.id }
            }
        )
    }
    this.articleStateDao.insert(items)
}
