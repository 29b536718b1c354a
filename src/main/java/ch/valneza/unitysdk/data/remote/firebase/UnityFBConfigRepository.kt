/*
 * Fetches Firebase Remote Config values, activates them after a successful fetch and reports
 * progress as a LiveData status. fetchConfig sets LOADING and starts the fetch. A successful
 * activation sets SUCCESS, and a failed fetch or activation sets ERROR.
 */
package ch.valneza.unitysdk.data.remote.firebase

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.sdk.model.data.Status
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class UnityFBConfigRepository @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) {

    private val remoteConfigState = MutableLiveData<Status>()

    fun fetchConfig() {
        // LiveData's setValue must run on the main thread, so fetchConfig must be called there.
        // Task listeners added without an executor also run on the main thread.
        remoteConfigState.value = Status.LOADING
        // No caching when the configured minimum fetch interval is zero
        val cacheExpiration = if (remoteConfig.info.configSettings.minimumFetchIntervalInSeconds != 0L) 3600L / 4
        else 0L
        fetchConfig(cacheExpiration)
    }

    val state: MutableLiveData<Status>
        get() = remoteConfigState

    private fun fetchConfig(cacheExpiration: Long) {
        remoteConfig.fetch(cacheExpiration)
            .addOnCompleteListener { task -> onFetchComplete(task) }
            .addOnFailureListener { e -> onFetchFailure(e) }
    }

    private fun onFetchComplete(task: Task<*>) {
        // A failed fetch reaches both this listener and the failure listener, so ERROR is set
        // twice.
        if (task.isSuccessful) {
            // task successful. Activate the remote config
            remoteConfig.activate()
                .addOnCompleteListener { task ->
                    onActivateComplete(
                        task
                    )
                }
                .addOnFailureListener { remoteConfigState.value = Status.ERROR }
        } else {
            remoteConfigState.value = Status.ERROR
        }
    }

    private fun onFetchFailure(e: Exception) {
        remoteConfigState.value = Status.ERROR
    }

    private fun onActivateComplete(task: Task<*>) {
        if (task.isSuccessful) remoteConfigState.value = Status.SUCCESS
    }
}
