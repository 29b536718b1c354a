/*
 * Hands the given subscription list to the callback unchanged, in the calling coroutine.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

internal suspend fun deliverSubscriptions(
    callback: (List<PushGroupItemSub>) -> Unit,
    subscriptions: List<PushGroupItemSub>
) {
    callback.invoke(subscriptions)
}
