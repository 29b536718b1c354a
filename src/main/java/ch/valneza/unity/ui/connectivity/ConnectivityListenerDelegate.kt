package ch.valneza.unity.ui.connectivity

import androidx.lifecycle.LiveData

/** Whether the device is online, for screens that reload or show the offline prompt. */
interface ConnectivityListenerDelegate {
    val connectivityLiveData: LiveData<Boolean>
}
