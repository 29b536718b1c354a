package ch.valneza.disco.ui.screens.settings.debug

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker
import javax.inject.Inject

/**
 * The remote-config alerts recorded as shown; deleting one forgets it, so its rules may show it
 * again, and lets the tracker check the rules anew.
 */
class DisplayedAlertsViewModel @Inject constructor(
    private val firebaseConfig: FirebaseRemoteConfigPreferences,
    private val eventTracker: LocalAppEventsTracker
) {
    val alertItems: LiveData<List<String>> = MutableLiveData(firebaseConfig.displayedKeys)

    fun onDeleteClick(key: String?) {
        key ?: return
        firebaseConfig.removeValue(key)
        eventTracker.onDeleteAlert()
        (alertItems as MutableLiveData).value = firebaseConfig.displayedKeys
    }
}
