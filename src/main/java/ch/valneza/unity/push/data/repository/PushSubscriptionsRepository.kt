package ch.valneza.unity.push.data.repository

import android.sax.RootElement
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.data.utils.xml.PushSubscriptionHandler
import java.io.StringReader
import javax.inject.Inject
import javax.xml.parsers.SAXParserFactory
import okhttp3.OkHttpClient
import org.xml.sax.InputSource
import timber.log.Timber

/**
 * The push groups of a token at the push API: the group-list URL answers an XML document with one
 * <pushgroup> element per subscribed group; the subscription URL sets the whole list
 * ("((group_name))" is filled with the comma-separated group names).
 */
class PushSubscriptionsRepository @Inject internal constructor(
    private val client: OkHttpClient,
    private val config: PushPreferenceUtils,
    private val groupPreferences: PushGroupPreferenceUtils,
    private val replacer: URLReplacer
) {
    suspend fun getSubscribedGroups(token: String): List<String> = fetchSubscribedGroups(token) ?: emptyList()

    /** Null when the group list could not be fetched or parsed. */
    private suspend fun fetchSubscribedGroups(token: String): List<String>? {
        val url = config.config?.urlsAndroid?.groupList
        if (url.isNullOrEmpty() || token.isEmpty()) return emptyList()
        val body = client.fetch(replacer.replaceUrlPlaceholders(url, token)) ?: return null
        val groups = ArrayList<String>()
        try {
            val root = RootElement("pushgroups")
            PushSubscriptionHandler().parsePushGroups(groups, root)
            val reader = SAXParserFactory.newInstance().apply { isNamespaceAware = true }.newSAXParser().xmlReader
            reader.contentHandler = root.contentHandler
            reader.parse(InputSource(StringReader(body)))
        } catch (e: Exception) {
            Timber.d(e)
            return null
        }
        if (token == config.pushToken) groupPreferences.pushGroups = groups
        return groups
    }

    /** saveLocally: the list is the current token's, kept as its subscriptions once accepted. */
    suspend fun subscribeTo(token: String, groups: List<String>, saveLocally: Boolean = false): Boolean {
        val url = config.config?.urlsAndroid?.subscribeTo
        if (url.isNullOrEmpty() || token.isEmpty()) return false
        val filled = replacer.replaceGroupUrl(replacer.replaceUrlPlaceholders(url, token), groups.joinToString(","))
        val result = client.fetch(filled) != null
        if (result && saveLocally) groupPreferences.pushGroups = groups
        return result
    }

    suspend fun subscribeSingleTo(token: String, group: String): Boolean =
        fetchSubscribedGroups(token)?.let { subscribeTo(token, it - group + group, true) } ?: false

    suspend fun unsubscribeSingleTo(token: String, group: String): Boolean =
        fetchSubscribedGroups(token)?.let { subscribeTo(token, it - group, true) } ?: false

    /** Sends the subscriptions again, so the push API stores them with the current language. */
    suspend fun switchLanguage(token: String): Boolean =
        fetchSubscribedGroups(token)?.let { subscribeTo(token, it, true) } ?: false
}
