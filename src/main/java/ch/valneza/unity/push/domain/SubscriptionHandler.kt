/*
 * Guards push-group subscription calls on the push token and passes them to the subscriptions
 * repository, returning false without a call when the token is empty. Only unsubscribe takes the
 * token as an argument; the other write calls read it from preferences. getSubscriptions joins the
 * server's subscribed group names with the groups in the stored config.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.repository.PushSubscriptionsRepository
import ch.valneza.unity.push.domain.mapper.MapPushGroups
import ch.valneza.unity.push.model.PushGroupItemSub

import javax.inject.Inject

class SubscriptionHandler @Inject constructor(
    private val subscriptionsRepository: PushSubscriptionsRepository,
    private val config: PushPreferenceUtils,
) {

    suspend fun unsubscribe(token: String): Boolean {
        if (token.isEmpty()) {
            return false
        }
        // Unsubscribing is a subscribe call with an empty group list.
        return subscriptionsRepository.subscribeTo(token, emptyList())
    }

    suspend fun getSubscriptions(): List<PushGroupItemSub> {
        // Returns an empty list, with no repository call, when no config is stored; a config
        // without push groups maps against an empty list.
        return config.config?.run {
            val subscribedGroups = getSubscriptionsRaw(config.pushToken)
            MapPushGroups.mapSubscriptions(this.pushGroups ?: listOf(), subscribedGroups)
        } ?: emptyList()
    }

    suspend fun getSubscriptionsRaw(token: String): List<String> {
        return subscriptionsRepository.getSubscribedGroups(token)
    }

    suspend fun subscribeTo(subscriptionList: List<String>): Boolean {
        val pushToken = config.pushToken
        if (pushToken.isEmpty()) {
            return false
        }
        // The trailing true is passed only here; unsubscribe leaves it out.
        return subscriptionsRepository.subscribeTo(pushToken, subscriptionList, true)
    }
    suspend fun subscribeSingleTo(subscription: String): Boolean {
        val pushToken = config.pushToken
        if (pushToken.isEmpty()) {
            return false
        }
        return subscriptionsRepository.subscribeSingleTo(pushToken, subscription)
    }

    suspend fun unsubscribeSingleTo(subscription: String): Boolean {
        val pushToken = config.pushToken
        if (pushToken.isEmpty()) {
            return false
        }
        return subscriptionsRepository.unsubscribeSingleTo(pushToken, subscription)
    }

    suspend fun switchLanguage(): Boolean {
        val pushToken = config.pushToken
        if (pushToken.isEmpty()) {
            return false
        }
        return subscriptionsRepository.switchLanguage(pushToken)
    }

}
