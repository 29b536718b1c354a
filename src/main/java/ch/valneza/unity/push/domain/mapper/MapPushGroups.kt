/*
 * Copies each push group into a subscription item and marks it subscribed only when its type is
 * "pushgroup" and its name is in the subscribed list.
 */
package ch.valneza.unity.push.domain.mapper

import ch.valneza.unity.push.model.PushGroupItem
import ch.valneza.unity.push.model.PushGroupItemSub
import timber.log.Timber

class MapPushGroups {

    companion object {

        fun mapSubscriptions(pushGroups: List<PushGroupItem>, subscribed: List<String>): List<PushGroupItemSub> {
            val list = ArrayList<PushGroupItemSub>()
            try {
                for (item in pushGroups) {
                    val sub = PushGroupItemSub()
                    sub.type = item.type
                    sub.label = item.label
                    sub.name = item.name
                    sub.info = item.info
                    sub.description = item.description
                    sub.priority = item.priority
                    sub.onlyShowWhenLoggedIn = item.onlyShowWhenLoggedIn
                    sub.default = item.default
                    // The type check ignores case, so "PushGroup" also counts; an entry of any
                    // other type stays unsubscribed even when its name is listed.
                    sub.isSubscribed = item.type.compareTo("pushgroup", ignoreCase = true) == 0 && subscribed.contains(item.name)
                    list.add(sub)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            // If copying throws partway, the list holds only the items copied before the failure.
            return list
        }
    }
}
