/*
 * Tracks the load status of a remote config repository and tells registered listeners when a load
 * has finished. An observer registered in init copies each status into currentStatus and, on any
 * non-null status other than LOADING, calls every listener. An app-resume hook asks the repository
 * to fetch again, so listeners can be called once per completed fetch.
 * addListenerAndNotifyIfLoaded either answers at once or wraps the caller in a listener that fires
 * once and then removes itself.
 */
package ch.valneza.unity.domain.usecases.firebase

import androidx.lifecycle.Observer
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import javax.inject.Singleton

@Singleton
class FirebaseConfigManager(
    val fbConfigRepository: UnityFBConfigRepository,
    applicationStateManager: ApplicationStateManager
) {
    /**
     * Nulls are accepted and skipped when notifying; duplicates are kept, so a listener added
     * twice is called twice.
     */
    private val firebaseConfigLoadingListeners = arrayListOf<FirebaseConfigLoadingListener?>()

    /**
     * Null means no status has arrived yet; both the observer and addListenerAndNotifyIfLoaded
     * treat null and LOADING alike as not finished.
     */
    var currentStatus: Status? = null

    interface FirebaseConfigLoadingListener {
        fun onLoadingFinished()
    }

    private val firebaseLoadObserver = object : Observer<Status> {
        override fun onChanged(newStatus: Status?) {
            currentStatus = newStatus
            if (newStatus != null && newStatus != Status.LOADING) {
                notifyListeners()
            }
        }
    }

    init {
        // observeForever takes no lifecycle owner, and the shown code never removes this observer,
        // so it keeps receiving statuses.
        fbConfigRepository.state.observeForever(firebaseLoadObserver)
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationResume() {
                fbConfigRepository.fetchConfig()
            }
        })
    }

    private fun notifyListeners() {
        // The loop runs over a copy because the one-shot wrappers remove themselves inside
        // onLoadingFinished, which would otherwise change the list during iteration.
        val listenersSnapshot = firebaseConfigLoadingListeners.toList()
        for (listener in listenersSnapshot) {
            listener?.onLoadingFinished()
        }
    }

    fun addFirebaseLoadingListener(listener: FirebaseConfigLoadingListener?) {
        firebaseConfigLoadingListeners.add(listener)
    }

    fun addListenerAndNotifyIfLoaded(listener: FirebaseConfigLoadingListener) {
        if (currentStatus != null && currentStatus != Status.LOADING) {
            listener.onLoadingFinished()
        } else {
            // one-shot listener: forwards the first finished load and unregisters itself
            addFirebaseLoadingListener(object : FirebaseConfigLoadingListener {
                override fun onLoadingFinished() {
                    listener.onLoadingFinished()
                    removeFirebaseLoadingListener(this)
                }
            })
        }
    }

    /**
     * Removes only the first matching entry.
     */
    fun removeFirebaseLoadingListener(listener: FirebaseConfigLoadingListener?) {
        firebaseConfigLoadingListeners.remove(listener)
    }
}
