package ch.valneza.unitysdk.data.repository

/**
 * Remove the article from the read-list
 */
internal suspend fun ArticleActivityRepository.removeArticleReadFlag(id: String) {
	// Only the stored row is deleted; the in-memory articleState list keeps this id.
	articleStateDao.delete(id)
}
