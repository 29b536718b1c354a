/*
 * Both calls go through request(), which turns a suspend service call into a cold Flow: first
 * loading with no data, then success with the Poll or error with the exception and no data. Each
 * collection repeats the call.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Poll counts and votes from the polls API (`<pollsUrl><pollId>`).
 */
class UnityPollRepository @Inject constructor(
    private val unityStoryService: UnityStoryService,
    private val endPointsConfigUtils: EndpointConfigUtils,
    private val targetConfig: UnityTargetConfig,
    private val unityUserStatusProvider: UnityUserStatusProvider,
) {

    /**
     * A null pollsUrl leaves only the id, so pollId "42" gives the URL "42".
     */
    private fun pollUrl(pollId: String) = endPointsConfigUtils.pollsUrl.orEmpty() + pollId

    fun getPollById(pollId: String): Flow<Resource<Poll>> = request { unityStoryService.getPoll(pollUrl(pollId)) }

    /** The error of a refused vote is the HttpException (409 when the poll was already voted). */
    fun postPoll(pollId: String, storyId: String, answerId: String): Flow<Resource<Poll>> = request {
        // The body has exactly two keys, answerId and storyId.
        unityStoryService.votePoll(pollUrl(pollId), mapOf("answerId" to answerId, "storyId" to storyId))
    }

    /**
     * Only Exception is caught; a thrown Error leaves the flow without emitting an error Resource.
     */
    private fun request(call: suspend () -> Poll): Flow<Resource<Poll>> = flow {
        emit(Resource.loading(null))
        emit(
            try {
                Resource.success(call())
            } catch (e: Exception) {
                Resource.error(e, null)
            }
        )
    }
}
