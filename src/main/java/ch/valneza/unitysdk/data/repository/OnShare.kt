/*
 * Adds a share to the in-memory list under the lock unless its id is already present.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleShare

/**
 * Call when the article is shared
 */
internal fun ArticleActivityRepository.onShare(share: ArticleShare, id: String) {
	synchronized(readWriteLock) {
		if (articleShares.find { it.id == id } == null) {
			articleShares.add(share)
		}
	}
}
