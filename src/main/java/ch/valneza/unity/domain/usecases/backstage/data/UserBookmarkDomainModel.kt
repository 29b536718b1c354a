/*
 * Holds a bookmarked article's id and the optional time it was bookmarked.
 */
package ch.valneza.unity.domain.usecases.backstage.data

import java.util.Date

data class UserBookmarkDomainModel(
    val articleId: String,
    val bookmarkedAt: Date?
)
