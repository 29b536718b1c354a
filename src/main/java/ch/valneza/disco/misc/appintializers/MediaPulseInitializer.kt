/*
 * Sets up the MediaPulse tracker for an activity on a background coroutine: it initializes the
 * tracker with publisher id, application name and brand read from string resources, registers a
 * listener that tells the tracker the app became visible whenever it resumes, and then, on the
 * main thread, observes the activity lifecycle so that listener is removed when the activity is
 * destroyed.
 */
package ch.valneza.disco.misc.appintializers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.disco.R
import ch.valneza.disco.domain.analytics.MediaPulseTracker
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaPulseInitializer @Inject constructor(
    private val mediaTracker: MediaPulseTracker,
    private val applicationStateManager: ApplicationStateManager,
    appDispatchers: AppDispatchers,
) : ActivityInitializer {

    /**
     * The scope is built on first use; its launch below switches the dispatcher to IO.
     */
    private val coroutineMainScope: CoroutineScope by lazy {
        CoroutineScope(appDispatchers.default)
    }

    /**
     * The same instance is added and later removed, so removal matches the registered listener.
     */
    private val simpleStateListener = object: ApplicationStateManager.SimpleAppStateListener() {

        override fun onApplicationResume() {
            mediaTracker.notifyAppVisible()
        }

    }

    override fun init(activity: FragmentActivity) {
        coroutineMainScope.launch(Dispatchers.IO) {

            mediaTracker.init(
                activity.application,
                activity.getString(R.string.mediaPulsePublisherId),
                activity.getString(R.string.mediaPulseApplicationName),
                activity.getString(R.string.mediaPulseBrand)
            )

            applicationStateManager
                .addAppStateListener(simpleStateListener)

            // Lifecycle observers must be added on the main thread, hence the switch to
            // Dispatchers.Main.
            withContext(Dispatchers.Main) {
                activity
                    .lifecycle
                    .addObserver(LifecycleEventObserver { _, event ->
                        if (event ==  Lifecycle.Event.ON_DESTROY) {
                            applicationStateManager
                                .removeAppStateListener(simpleStateListener)
                        }
                    })
            }
        }

    }

}
