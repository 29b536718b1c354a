/*
 * Loads the rating prompts for one piece of content into an observable list and records thumbs-up
 * and thumbs-down votes on them. A caller sets the tracking context and content type first, then
 * passes a meta data id, which starts the load from the repository. Each vote goes through the
 * rating use case, reloads the list for the stored id, and is reported both as an article
 * interaction and as a story vote.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Interface members of ConnectivityListenerDelegate are forwarded to the injected delegate.
 * Neither tracking manager is created until its get() is first called inside a vote.
 */
class ContentRatingViewModel @Inject constructor(
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val articleRatingRepository: ContentRatingRepository,
    private val nanoIDUtils: NanoIDUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val contentRatingUseCase: ContentRatingUseCase,
    private val unityTrackingManager: dagger.Lazy<UnityTrackingManager>,
    private val unityBrivetroManager: dagger.Lazy<UnityBrivetroManager>
) : ViewModel(), ConnectivityListenerDelegate by connectivityListenerDelegate {

    /**
     * Each repository emission replaces the whole list; observers only get the read-only view.
     */
    private val _ratingData = MutableLiveData<List<ContentRating>>()
    val ratingData: LiveData<List<ContentRating>>
        get() = _ratingData

    /**
     * Last id passed to setMetaDataId, null included; votes reuse it for the reload and as the
     * tracked article and meta id.
     */
    private var _metaDataId: String? = null
    var videoId: String? = null
    var contentTitle: String? = null
    var unityArticle: UnityArticle? = null
    var channel: String? = null
    /**
     * Sent with the ratings query, so it must be set before setMetaDataId; equal to the video
     * type, it also flags story votes as video votes.
     */
    var contentType: String = ContentRatingType.ARTICLE.type
    var positionPage: String? = null

    var storyTrackModel: UnityStoryTrackModel? = null

    var isNow: Boolean = false

    var channelUnity: String? = null

    var nowType: String? = null

    /**
     * Every field is overwritten, so an omitted argument resets its field to the default, such as
     * isNow to false.
     */
    fun setTrackingData(
        unityArticle: UnityArticle? = null,
        channel: String? = null,
        videoId: String? = null,
        positionPage: String?,
        isNow: Boolean = false,
        channelUnity: String? = null,
        nowType: String? = null
    ) {
        this.unityArticle = unityArticle
        this.channel = channel
        this.videoId = videoId
        this.positionPage = positionPage
        this.isNow = isNow
        this.channelUnity = channelUnity
        this.nowType = nowType
    }

    private fun trackStoryVote(
        contentRating: ContentRating,
        vote: String,
        nowType: String? = null,
    ) {
        // Case-insensitive match, so "NOW_A" also takes the now call; a null or other nowType goes
        // to the story call.
        if (
            nowType?.lowercase(Locale.getDefault()) == "now_a"
            || nowType?.lowercase(Locale.getDefault()) == "now_b"
        ) {
            // For Now
            unityBrivetroManager.get().trackNowVote(
                TDAStoryVoteModel(
                    metaId = _metaDataId,
                    vote = vote,
                    feedbackTestedTitle = contentRating.label,
                    questionId = contentRating.questionId,
                    ratingType = contentRating.id,
                    positionStory = positionPage
                )
            )
        } else {
            // The flag is true only when contentType equals the video rating type.
            unityBrivetroManager.get().trackStoryVote(
                TDAStoryVoteModel(
                    metaId = _metaDataId,
                    vote = vote,
                    feedbackTestedTitle = contentRating.label,
                    questionId = contentRating.questionId,
                    ratingType = contentRating.id,
                    positionStory = positionPage
                ),
                contentType == ContentRatingType.VIDEO.type
            )
        }
    }

    /**
     * Stores the meta data id and loads the content ratings for it.
     */
    fun setMetaDataId(id: String?) {
        this._metaDataId = id
        // A null id is still stored but starts no load, so the list keeps its last value.
        id?.let {
            // The collection stops when the ViewModel is cleared; each call starts another
            // collector.
            viewModelScope.launch {
                articleRatingRepository.getContentRatings(
                    url = unityFBConfigValuesProvider.contentRatingUrl,
                    clientToken = nanoIDUtils.getNanoID(),
                    metaDataId = id,
                    contentType = contentType
                ).collect {
                    _ratingData.value = it
                }
            }
        }
    }

    fun voteThumpsDown(contentRating: ContentRating) {
        // Skips only when hasVoted is exactly false; null or true go on to send the vote.
        if (contentRating.hasVoted == false) return
        viewModelScope.launch {
            contentRatingUseCase.thumbsDown(
                url = unityFBConfigValuesProvider.contentRatingUrl,
                nanoId = nanoIDUtils.getNanoID(),
                contentRating = contentRating
            )
            // Runs after thumbsDown returns, so the reload for the same id can include this vote.
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                interactionName = "unlike",
                article = unityArticle,
                interactionSource = "rating",
                contentRating = contentRating,
                channel = channel,
                articleId = _metaDataId,
                videoId = videoId,
                contentType = contentType,
                isNow = isNow,
                channelUnity = channelUnity,
                nowType = nowType
            )
            // "0" marks thumbs-down in the story vote, against "1" for thumbs-up.
            trackStoryVote(contentRating, "0", nowType)
        }
    }

    fun voteThumpsUp(contentRating: ContentRating) {
        // Skips only when hasVoted is exactly true, the reverse of the thumbs-down check.
        if (contentRating.hasVoted == true) return
        viewModelScope.launch {
            contentRatingUseCase.thumbsUp(
                url = unityFBConfigValuesProvider.contentRatingUrl,
                nanoId = nanoIDUtils.getNanoID(),
                contentRating = contentRating
            )
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                interactionName = "like",
                article = unityArticle,
                interactionSource = "rating",
                contentRating = contentRating,
                channel = channel,
                articleId = _metaDataId,
                videoId = videoId,
                contentType = contentType,
                isNow = isNow,
                channelUnity = channelUnity,
                nowType = nowType
            )
            // Tracking runs once the reload is launched, not once it finishes, since setMetaDataId
            // only starts a coroutine.
            trackStoryVote(contentRating, "1", nowType)
        }
    }
}
