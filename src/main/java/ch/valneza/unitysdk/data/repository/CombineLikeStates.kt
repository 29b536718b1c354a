/*
 * Packs a list of article likes and a list of article states into one pair, with no merging.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleState

private suspend fun combineLikeStates(
    likes: List<ArticleLike>,
    states: List<ArticleState>
): Pair<List<ArticleLike>, List<ArticleState>> {

    // Both lists come back as given, with no filtering or matching, so empty lists stay empty.
    return Pair(likes, states)
}
