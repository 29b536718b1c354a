/*
 * App-scoped wrapper around comScore Analytics that configures and starts it once a publisher id
 * is given, and only then forwards app-visible events.
 */
package ch.valneza.disco.domain.analytics

import android.app.Application

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig

import com.comscore.Analytics
import com.comscore.PublisherConfiguration

import javax.inject.Inject

@AppScope
class MediaPulseTracker @Inject constructor(
    private val unityDomainConfig: UnityDomainConfig,
) {

    /**
     * Only set after Analytics.start succeeds, and nothing resets it.
     */
    private var isInitialized = false

    fun init(application: Application, publisherId: String?, applicationName: String, brand: String) {
        // A null or empty id leaves the tracker uninitialized, so notifyAppVisible then does
        // nothing.
        if (publisherId.isNullOrEmpty()) {
            return
        }
        // Sent with every event: the brand and the app version name.
        val persistentLabels = mapOf("mp_brand" to brand, "mp_v" to unityDomainConfig.appVersionName)

        Analytics.getConfiguration().apply {
            addClient(
                PublisherConfiguration.Builder()
                    .publisherId(publisherId)
                    .persistentLabels(persistentLabels)
                    .build()
            )
            setApplicationName(applicationName)
        }

        // Started only after the client and application name are configured.
        Analytics.start(application)
        isInitialized = true
    }

    fun notifyAppVisible() {
        if (isInitialized) {
            Analytics.notifyViewEvent()
        }
    }
}
