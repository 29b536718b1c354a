/*
 * Loads the polls embedded in stories, cuts each one down to the answers its feed shows, caches
 * the result and passes it to per-story listeners once the user has voted. articlePolls maps each
 * story to its poll IDs and their visible answer IDs; loadPoll fills it, and onVote and
 * onWebPageLoad read it. pollsCache holds the cut-down polls. votedPolls records which polls were
 * voted on and is saved through the cache DAO. onDestroy undoes what onWebPageLoad and loadPoll
 * recorded for a story.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollAnswer
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@AppScope
@Suppress("unused")
class PollsManager @Inject constructor(
    private val pollRepository: UnityPollRepository,
    private val cacheDao: CacheDaoWrapper,
    internal val dispatchers: AppDispatchers,
    private val objectToStringConverter: ObjectToStringConverter,
) {

    companion object {
        private const val VOTED_POLLS = "VOTED_POLLS"
        /**
         * The voted list levels off at 101 IDs. At 100 nothing is dropped before the add, and at
         * 101 the oldest is dropped first.
         */
        private const val MAX_POLLS_COUNT = 100
    }

    interface PollsManagerListener {
        fun showPollsDetails(poll: Poll)
    }

    private var votedPolls: MutableList<String> = mutableListOf()

    /**
     * Story ID to (poll ID to the answer IDs shown in the feed for that poll).
     */
    private val articlePolls: MutableMap<String, MutableMap<String, List<String>>> = mutableMapOf()
    /**
     * A concurrent map because it is written from both IO coroutines (loadPoll) and
     * main-dispatcher coroutines (handlePollVoteEvent).
     */
    internal val pollsCache: MutableMap<String, Poll> = ConcurrentHashMap()
    /**
     * One listener per story; registering again for the same story replaces the previous one.
     */
    private val listeners: MutableMap<String, PollsManagerListener> = mutableMapOf()

    /**
     * Runs in the background, so votedPolls stays empty until the stored list has been read, and
     * that read then becomes the list, keeping any IDs saved in the meantime.
     */
    init {
        CoroutineScope(dispatchers.io).launch {
            val stored = cacheDao.unityDatabase.cacheDao().get(VOTED_POLLS)?.let {
                cacheDao.objectToStringConverter.listFromString(it.value, String::class.java)
            }?.toMutableList() ?: mutableListOf()
            // Uses the same monitor as the @Synchronized savePollId, so an ID cannot be added
            // halfway through the merge.
            synchronized(this@PollsManager) {
                stored.addAll(votedPolls.filterNot { it in stored })
                votedPolls = stored
            }
        }
    }

    /**
     * For a poll already recorded under the story, its answer list is replaced by the new one.
     */
    private fun addPollToList(storyId: String, pollId: String, feedPollAnswersIDs: List<String>) {
        when (articlePolls.containsKey(storyId)) {
            true -> {
                articlePolls[storyId]?.put(pollId, feedPollAnswersIDs)
            }

            false -> {
                articlePolls[storyId] = mutableMapOf(pollId to feedPollAnswersIDs)
            }
        }
    }

    /**
     * answers is a serialized map of answer ID to PollAnswer. Example: a=3, b=5, c=2 with feed IDs
     * [a, c] gives totalCount 5 and answers holding only a and c. If no ID matches, the total
     * becomes 0 and an empty map is stored. Null answers leave the poll unchanged.
     */
    internal fun filterOutPoll(poll: Poll, feedPollAnswersIDs: List<String>): Poll {
        if (feedPollAnswersIDs.isEmpty()) {
            return poll
        }
        val mapType = object : TypeToken<Map<String, PollAnswer>>() {}.type
        // Keep only the answers shown in the feed and recount the total from them
        val answers =
            poll.answers?.let { objectToStringConverter.fromString<Map<String, Any>>(it, mapType) }
                ?.filter { feedPollAnswersIDs.contains(it.key) }
        return poll.copy(
            totalCount = answers?.values?.sumOf { (it as PollAnswer).count ?: 0 } ?: poll.totalCount,
            answers = answers?.let {
                objectToStringConverter.toString(it)
            } ?: poll.answers
        )
    }

    private fun handlePollVoteEvent(
        pollId: String,
        storyId: String,
        answerId: String,
        cb: PollsManagerListener,
        feedPollAnswersIDs: List<String>,
    ) {
        // Once a vote is recorded and the cached poll has answers, a repeat vote sends no request
        // and cb is not called.
        pollsCache[pollId]?.let { poll ->
            if (isPollCached(poll)) return
        }

        CoroutineScope(dispatchers.io).launch {
            pollRepository.postPoll(
                pollId, storyId, answerId
            ).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // Saved before switching to main, so notifyListerner and isPollCached
                        // already treat the poll as voted.
                        savePollId(pollId)
                        CoroutineScope(dispatchers.main).launch {
                            it.data?.let { poll ->
                                Timber.d("update poll $poll")
                                val updatedPoll = filterOutPoll(poll, feedPollAnswersIDs)
                                // The caller's cb gets the result directly, not the listener
                                // registered for the story.
                                cb.showPollsDetails(updatedPoll)
                                pollsCache[pollId] = updatedPoll
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        // HTTP 409: the vote is treated as already recorded
                        if ((it.error as? HttpException)?.code() == 409) {
                            savePollId(pollId)
                            // This goes to the story's registered listener, not to cb. Nothing is
                            // sent if the poll was never cached or has no answers. All other
                            // errors are ignored.
                            pollsCache[pollId]?.also { poll ->
                                notifyListerner(data = poll, storyId = storyId)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * True only for a poll the user voted on that also has answer data. This is the condition for
     * delivering results.
     */
    private fun isPollCached(poll: Poll): Boolean {
        return votedPolls.contains(poll.pollId) && !poll.answers.isNullOrEmpty()
    }

    internal fun notifyListerner(data: Poll, storyId: String) {
        if (isPollCached(data)) {
            listeners[storyId]?.showPollsDetails(data)
        }
    }

    @Synchronized
    internal fun savePollId(pollId: String) {
        if (votedPolls.contains(pollId)) {
            return
        }

        if (votedPolls.count() > MAX_POLLS_COUNT) {
            votedPolls.removeAt(0)
        }

        votedPolls.add(pollId)
        // The copy fixes the list the IO coroutine writes, so later edits to votedPolls cannot
        // change it.
        val snapshot = votedPolls.toMutableList()
        CoroutineScope(dispatchers.io).launch {
            cacheDao.save(VOTED_POLLS, snapshot)
        }
    }

    /**
     * Null IDs are ignored and nothing is recorded. Otherwise the feed answer IDs are stored
     * before fetching. On each SUCCESS emission that carries data, the poll is cached, the story's
     * listener is notified and callback runs; on failure callback is never run.
     */
    fun loadPoll(
        storyId: String?,
        pollId: String?,
        feedPollAnswersIDs: List<String>,
        callback: (() -> Unit)? = null,
    ) {
        if (storyId == null || pollId == null) {
            return
        }

        addPollToList(storyId, pollId, feedPollAnswersIDs)

        CoroutineScope(dispatchers.io).launch {
            pollRepository.getPollById(pollId).collect {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        it.data?.let { poll ->
                            Timber.d("on poll load action $pollId")
                            val updatedPoll = filterOutPoll(poll, feedPollAnswersIDs)
                            pollsCache[pollId] = updatedPoll
                            notifyListerner(updatedPoll, storyId)
                            callback?.invoke()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun onDestroy(storyId: String?) {
        storyId?.let {
            listeners.remove(it)
            // Removes the cached polls for every poll ID recorded under this story.
            articlePolls.remove(it)?.keys?.forEach { pollCacheId ->
                pollsCache.remove(pollCacheId)
            }
        }
    }

    fun onVote(
        pollId: String?,
        storyId: String?,
        answerId: String?,
        cb: PollsManagerListener
    ) {
        if (pollId != null && storyId != null && answerId != null) {
            Timber.d("polls cache ${pollsCache.containsKey(pollId)}")
            // A story with nothing recorded gives an empty list, which filterOutPoll treats as
            // "keep all answers".
            val feedPollAnswersIDs = articlePolls[storyId]?.get(pollId) ?: emptyList()
            if (pollsCache.containsKey(pollId)) {
                handlePollVoteEvent(pollId, storyId, answerId, cb, feedPollAnswersIDs)
            } else {
                // An uncached poll is fetched first; the vote is sent from the load callback, once
                // the poll is cached.
                loadPoll(
                    storyId, pollId, feedPollAnswersIDs,
                    callback = {
                        handlePollVoteEvent(pollId, storyId, answerId, cb, feedPollAnswersIDs)
                    }
                )
            }
        }
    }

    fun onWebPageLoad(
        storyId: String?,
        cb: PollsManagerListener
    ) {
        if (storyId == null) {
            return
        }

        // After registering, the story's cached polls are replayed; only those that pass
        // isPollCached reach the listener.
        listeners[storyId] = cb

        articlePolls[storyId]?.keys.orEmpty().forEach { pollId ->
            if (pollsCache.containsKey(pollId)) {
                val poll = pollsCache[pollId]
                if (poll != null) {
                    notifyListerner(poll, storyId)
                }
            }
        }
    }
}
