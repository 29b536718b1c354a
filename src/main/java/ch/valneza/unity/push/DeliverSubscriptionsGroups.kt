/*
 * Passes the grouped subscriptions, a list of lists, straight to the callback.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

internal suspend fun deliverSubscriptionsGroups(
    callback: (List<List<PushGroupItemSub>>) -> Unit,
    pushGroups: List<List<PushGroupItemSub>>
) {
    callback.invoke(pushGroups)
}
