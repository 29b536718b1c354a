package ch.valneza.unitysdk.data.repository

/**
 * Delete the article's like when it is disliked
 */
internal suspend fun ArticleActivityRepository.deleteLikeById(id: String) {
	// Only the stored like row for this id is deleted here; articleLikes is not touched.
	articleLikesDao.delete(id)
}
