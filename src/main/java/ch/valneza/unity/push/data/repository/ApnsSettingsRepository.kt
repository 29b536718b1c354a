/*
 * Fills the token into the configured APNs-settings URL and reports whether the request returned a
 * result.
 */
package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.URLReplacer
import javax.inject.Inject
import okhttp3.OkHttpClient

/** Sends the device's push settings to the config's APNs-settings URL. */
class ApnsSettingsRepository @Inject internal constructor(
    private val client: OkHttpClient,
    private val config: PushPreferenceUtils,
    private val replacer: URLReplacer
) {
    suspend fun sentToken(token: String): Boolean {
        val url = config.config?.urlsAndroid?.apnsSettingsUrl
        // A missing config, a missing URL or an empty URL each give false without any request.
        if (url.isNullOrEmpty()) return false
        // True when fetch returns anything non-null; the body itself is not read.
        return client.fetch(replacer.replaceUrlPlaceholders(url, token)) != null
    }
}
