package listeners

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import ch.dordario.apgconnect.storage.SecureStorage

/**
 * Runs the callback when one of the watched keys of the storage's preferences changes, i.e. when
 * ConfigurationWriter stores a new configuration set. The writer commits the version mark before
 * the configurations, so the callback is posted to run after it has written them. Preferences hold
 * their listeners weakly: each listener is kept here for the life of the process.
 */
class ApiVersionListener constructor(
    val storage: SecureStorage,
    val keys: Set<String>,
    val callback: ConfigurationChangeCallback<*>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    init {
        registered.add(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key in keys) {
            Handler(Looper.getMainLooper()).post(callback)
        }
    }

    private companion object {
        val registered: MutableSet<ApiVersionListener> = java.util.Collections.synchronizedSet(mutableSetOf())
    }
}
