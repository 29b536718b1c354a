/*
 * Sets up comScore Analytics once with a publisher client, brand and version labels, then forwards
 * view events and UX active or inactive notices to it. init launches the setup on the
 * main-dispatcher scope. Only after that block has run does isInitialized let sendData and the
 * audio hooks through, so earlier calls are dropped, not queued. During setup a process-lifecycle
 * observer is registered that reports a view event each time the app starts. The audio hooks send
 * anything only if init was last called with isBackground true.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.app.Application
import androidx.annotation.AnyThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unitysdk.data.AppDispatchers
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.comscore.UsagePropertiesAutoUpdateMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@OpenForTesting
@AppScope
class MediaPulseTracker @Inject constructor(
    appDispatchers: AppDispatchers,
    private val unityDomainConfig: UnityDomainConfig
) {

    private var isInitialized = false
    /**
     * compareAndSet lets only the first qualifying init call launch setup, even when several
     * threads call init at once.
     */
    private val isSetupLaunched = AtomicBoolean(false)
    private var isBackgroundEnabled = false

    /**
     * Built lazily on first use; every comScore call in this class is launched on
     * appDispatchers.main.
     */
    private val coroutineMainScope by lazy {
        CoroutineScope(appDispatchers.main)
    }

    @Volatile
    private var isInBackground: Boolean = false
    /**
     * Observes the whole process rather than one activity: ON_START marks the app as foregrounded
     * and reports a view event, and ON_STOP marks it as backgrounded.
     */
    private val lifecycleOwner = object: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        @Suppress("unused")
        fun onStart() {
            isInBackground = false
            Analytics.notifyViewEvent()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        @Suppress("unused")
        fun onStop() {
            isInBackground = true
        }
    }

    @AnyThread
    fun init(
        application: Application,
        brand: String?,
        publisherId: String?,
        applicationName: String? = null,
        isBackground: Boolean = false
    ) {

        // Assigned on every call, even when setup is skipped, so a later init still switches the
        // audio hooks on or off. If that call lands before the launched block runs, it also
        // changes the usage-properties mode.
        isBackgroundEnabled = isBackground

        // Empty publisher id or brand, or an already launched setup, skips setup; isInitialized
        // turns true only after Analytics.start has run.
        if (!publisherId.isNullOrEmpty() && !brand.isNullOrEmpty() && !isInitialized &&
            isSetupLaunched.compareAndSet(false, true)
        ) {
            // These labels go on every event this publisher client sends.
            val persistentLabels = mapOf(
                "mp_brand" to brand,
                "mp_v" to unityDomainConfig.appVersionName
            )

            // Lifecycle observers must be added on the main thread, which is one reason this block
            // runs on the main scope.
            coroutineMainScope.launch {
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleOwner)

                val config = Analytics.getConfiguration()

                // With this mode, usage properties keep updating while the app is in the
                // background, for example while audio plays.
                if (isBackgroundEnabled) {
                    config.setUsagePropertiesAutoUpdateMode(UsagePropertiesAutoUpdateMode.FOREGROUND_AND_BACKGROUND)
                }

                config.addClient(
                    PublisherConfiguration.Builder()
                        .publisherId(publisherId)
                        .persistentLabels(persistentLabels)
                        .build()
                )

                if (applicationName != null) {
                    config.setApplicationName(applicationName)
                }

                // start comes last so the client and the application name are already configured
                // when collection begins.
                Analytics.start(application)
                isInitialized = true
                Timber.d("Comscore: Media Pulse Initialized")
            }
        }
    }

    @AnyThread
    fun onAudioPlay() {
        notifyUxActive()
    }

    @AnyThread
    fun onAudioStop() {
        notifyUxInactive()
    }

    /**
     * A null path, or a call before setup has finished, is dropped silently.
     * sendData("news/sport") sends a view event with ns_category = "news/sport".
     */
    @AnyThread
    fun sendData(data: String?) {
        if (data != null && isInitialized) {
            Timber.d("Comscore: Media Pulse tracking $data")
            val labels: HashMap<String, String> = HashMap()
            labels["ns_category"] = data

            coroutineMainScope.launch {
                Analytics.notifyViewEvent(labels)
            }
        }
    }

    /**
     * Only sent when background mode is on; otherwise play and stop are ignored.
     */
    private fun notifyUxActive() {
        if (isInitialized && isBackgroundEnabled) {
            Timber.d("Comscore: Media Pulse notifyUxActive")
            coroutineMainScope.launch {
                Analytics.notifyUxActive()
            }
        }
    }

    private fun notifyUxInactive() {
        if (isInitialized && isBackgroundEnabled) {
            Timber.d("Comscore: Media Pulse notifyUxInactive")
            coroutineMainScope.launch {
                Analytics.notifyUxInactive()
            }
        }
    }
}
