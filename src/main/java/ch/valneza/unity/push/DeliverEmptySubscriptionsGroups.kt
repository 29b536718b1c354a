/*
 * Answers the callback with an empty list of subscription groups.
 */
package ch.valneza.unity.push

import ch.valneza.unity.push.model.PushGroupItemSub

internal suspend fun deliverEmptySubscriptionsGroups(
    callback: (List<List<PushGroupItemSub>>) -> Unit
) {
    callback.invoke(emptyList())
}
