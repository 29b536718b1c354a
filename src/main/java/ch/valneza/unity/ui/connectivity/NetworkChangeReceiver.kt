/*
 * Tracks whether the network is available and reports each change both through
 * OneShotMutableLiveData and through a conflated broadcast channel. Registration follows the app
 * lifecycle: a listener added at construction registers for connectivity broadcasts on resume and
 * unregisters on pause. On resume it also runs a check at once, so a change that happened while
 * paused is still reported. Only transitions are published; repeated equal readings are dropped.
 */
package ch.valneza.unity.ui.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ConflatedBroadcastChannel

@AppScope
class NetworkChangeReceiver @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val context: Context,
    applicationStateManager: ApplicationStateManager,
) : BroadcastReceiver() {

    /**
     * Starts false, so the first check that finds the network up counts as a change and is
     * published.
     */
    private var isNetworkAvailableBefore = false
    private val _networkStateChanged = OneShotMutableLiveData<Boolean>()

    @ExperimentalCoroutinesApi
    val connectivityChannel: ConflatedBroadcastChannel<Boolean> by lazy {
        ConflatedBroadcastChannel<Boolean>().apply {
            // Seeds the channel with the current state so the first collector gets a value at
            // once.
            trySend(networkUtils.isNetworkAvailable())
        }
    }

    val networkStateChanged: LiveData<Boolean>
        get() = _networkStateChanged

    init {
        applicationStateManager.addAppStateListener(object :
            ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationPause() {
                try { context.unregisterReceiver(this@NetworkChangeReceiver) } catch (e: IllegalArgumentException)
                {
                    // we ignore the exception. The receiver may not be registered.
                }
            }

            override fun onApplicationResume() {
                val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                context.registerReceiver(this@NetworkChangeReceiver, filter)
                onReceive(context, null)
            }
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val isNetworkAvailable = networkUtils.isNetworkAvailable()
        if (isNetworkAvailable != isNetworkAvailableBefore) {
            isNetworkAvailableBefore = isNetworkAvailable
            _networkStateChanged.postValue(isNetworkAvailable)
            connectivityChannel.trySend(isNetworkAvailable)
        }
    }


}
