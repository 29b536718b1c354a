package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.URLReplacer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Registers the device token with the push API (the config's receive-manager URL, its
 * placeholders filled for this device).
 */
class TokenSender @Inject internal constructor(
    private val client: OkHttpClient,
    private val config: PushPreferenceUtils,
    private val replacer: URLReplacer
) {
    suspend fun registerToken(token: String): Boolean {
        val url = config.config?.urlsAndroid?.receiveManager
        if (url.isNullOrEmpty() || token.isEmpty()) return false
        return client.fetch(replacer.replaceUrlPlaceholders(url, token)) != null
    }
}

/** GET on io; the body of a 2xx answer, else null. */
internal suspend fun OkHttpClient.fetch(url: String): String? = withContext(Dispatchers.IO) {
    try {
        newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() ?: "" else null
        }
    } catch (e: Exception) {
        Timber.d(e, "push API call failed: %s", url)
        null
    }
}
