/*
 * Sends a comment tracking event to UnityTrackingManager once for each newly visible item index.
 * startTracking must run first, because it creates the conflated channel that postViewEvent feeds.
 * A main-dispatcher coroutine debounces the visible ranges and reports new indices. stopTracking
 * cancels the channel, and later posts are then dropped.
 */
package ch.valneza.unitystory.ui

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CommentTrackingHandler @Inject constructor(
    private val unityTrackingManager: UnityTrackingManager
) {

    private var trackingChannel: ConflatedBroadcastChannel<VisibleState>? = null
    var storyTitle: String? = null
    var storyId: String? = null
    /**
     * Indices already reported; this list is never cleared, so indices stay seen across
     * startTracking calls.
     */
    private var seenIndices: MutableList<Int> = mutableListOf()

    data class VisibleState(
        val firstCompleteItem: Int,
        val lastCompleteItem: Int
    )

    fun postViewEvent(visibleState: VisibleState) {
        // A null or cancelled channel makes the post a no-op.
        if (trackingChannel?.isClosedForSend == false) {
            trackingChannel?.trySend(visibleState)
        }
    }

    fun startTracking(isNow: Boolean? = null, nowType: String? = null) {
        trackingChannel = ConflatedBroadcastChannel()
        CoroutineScope(Dispatchers.Main).launch {
            trackingChannel?.asFlow()
                ?.debounce(250L)
                ?.distinctUntilChanged()
                ?.collect { visibleState ->
                    for (index in visibleState.firstCompleteItem..visibleState.lastCompleteItem) {
                        if (!seenIndices.contains(index)) {
                            unityTrackingManager.trackArticleComment(
                                articleTitle = storyTitle,
                                storyId = storyId,
                                isNow = isNow ?: false,
                                nowType = nowType
                            )
                            seenIndices.add(index)
                        }
                    }
                }
        }
    }

    fun stopTracking() {
        trackingChannel?.cancel()
    }
}
