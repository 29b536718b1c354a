/*
 * Connects the static UrlProcessing hooks to MainActivity and ignores any other activity. It sets
 * the website URL from Firebase config and a host check that decides which URLs get special
 * parameters. A listener forwarding each URI to DeepLinksHandler is attached on ON_CREATE and
 * detached on ON_DESTROY.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.disco.domain.deeplink.DeepLinksHandler
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.domain.usecases.app.DefaultHostsChecker
import javax.inject.Inject

class UrlProcessingListenerInitializer @Inject constructor(
    private val deepLinksHandler: DeepLinksHandler,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val defaultHostsChecker: DefaultHostsChecker,
) : ActivityInitializer {

    /**
     * Forwards each URI to the deep-link handler, passing null for its other two arguments.
     */
    val listener = UrlProcessing.UrlProcessingListener { uri ->
        deepLinksHandler.handleDeepLink(uri, null, null)
    }

    private val defaultHostsProvider = UrlProcessing.DefaultHostProvider { url ->
        defaultHostsChecker.isHostAllowedToAddSpecialParameters(url)
    }

    override fun init(activity: FragmentActivity) {
        if (activity !is MainActivity) return
        UrlProcessing.websiteUrl = firebaseConfigValuesProvider.webSiteUrl
        UrlProcessing.defaultHostProvider = defaultHostsProvider
        // If init runs after the activity is already created, the lifecycle still dispatches
        // ON_CREATE to a newly added observer, so the listener is set either way.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> UrlProcessing.urlProcessingListener = listener
                // Clearing it on destroy stops the static hook from routing URLs here once the
                // activity is gone. A recreated MainActivity sets it again on its own ON_CREATE.
                Lifecycle.Event.ON_DESTROY -> UrlProcessing.urlProcessingListener = null
                else -> Unit
            }
        })
    }
}
