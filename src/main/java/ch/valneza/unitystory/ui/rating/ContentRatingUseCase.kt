/*
 * Records a thumbs-up or thumbs-down through the rating repository, then looks up a stored rating
 * with the same id. Only when that lookup returns null is the community repository told about a
 * rate action for the rating's metaDataId. Both methods suspend, so they must be called from a
 * coroutine.
 */
package ch.valneza.unitystory.ui.rating

import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository

class ContentRatingUseCase(
    private val contentRatingRepository: ContentRatingRepository,
    private val communityRepository: CommunityRepository
) {
    suspend fun thumbsDown(
        url: String,
        nanoId: String,
        contentRating: ContentRating
    ) {
        contentRatingRepository.onThumbsDown(url, nanoId, contentRating)
        // A null id or metaDataId is passed on as an empty string.
        contentRatingRepository.get(contentRating.id.orEmpty()) ?: run {
            communityRepository.onRateAction(contentRating.metaDataId.orEmpty())
        }
    }

    suspend fun thumbsUp(
        url: String,
        nanoId: String,
        contentRating: ContentRating
    ) {
        contentRatingRepository.onThumbsUp(url, nanoId, contentRating)
        contentRatingRepository.get(contentRating.id.orEmpty()) ?: run {
            communityRepository.onRateAction(contentRating.metaDataId.orEmpty())
        }
    }
}
