package ch.valneza.unitysdk.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private suspend fun <T> ProducerScope<T>.createFlowProducer(
    dispatcher: CoroutineContext?,
    listenersList: Set<String>,
    callable: suspend (Set<String>) -> T,
    listeners: MutableMap<String, MutableList<ArticleActivityRepository.Listener>>
) {
    // With no dispatcher, queries run in the producer's own context.
    val scopeContext = dispatcher ?: coroutineContext

    withContext(scopeContext) {

        // Conflated, so updates arriving while callable runs collapse into one pending re-query
        // instead of queueing.
        val triggerChannel = Channel<Unit>(Channel.CONFLATED)
        val listener = object : ArticleActivityRepository.Listener {
            override fun onDataUpdate() {
                triggerChannel.trySend(Unit)
            }
        }

        try {
            // Register listener
            for (table in listenersList) {
                ArticleActivityRepository.UserActivityDataCoroutine.updateStateMutex.withLock {
                    val set = listeners[table]
                    if (set == null) {
                        listeners[table] = mutableListOf(listener)
                    } else {
                        set.add(listener)
                    }
                }
            }

            // Send the state of data in the database now by trigger the channel
            triggerChannel.trySend(Unit)

            // The trigger channel is never closed here, so this loop ends only by cancellation or
            // a failed send.
            for (ignored in triggerChannel) {
                val value = callable(listenersList)

                // If channel has been closed the send function below will throw an exception.
                send(value)
            }
        } catch (ex: ClosedSendChannelException) {
            // Channel was closed because the collector flow was closed and we can stop listening.
        } finally {
            // In every case stop listening for data changes for this channel.
            CoroutineScope(EmptyCoroutineContext).launch {
                // Runs in a fresh scope because this producer may already be cancelled, and
                // withLock would then throw before the listener is removed.
                ArticleActivityRepository.UserActivityDataCoroutine.updateStateMutex.withLock {
                    for (table in listenersList) {
                        listeners[table]?.remove(listener)
                    }
                }
            }
        }
    }

}
