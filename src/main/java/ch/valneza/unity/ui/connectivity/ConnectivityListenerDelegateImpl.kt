/*
 * Exposes the receiver's connectivity channel as LiveData, re-emitting each Boolean it carries,
 * starting with the channel's latest value, through a non-cancelling LiveData builder.
 */
package ch.valneza.unity.ui.connectivity

import androidx.lifecycle.LiveData
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect

class ConnectivityListenerDelegateImpl(
    private val networkChangeReceiver: NetworkChangeReceiver
) : ConnectivityListenerDelegate {

    override val connectivityLiveData: LiveData<Boolean> = nonCancellingLiveData {
        networkChangeReceiver.connectivityChannel.asFlow().collect { emit(it) }
    }


}
