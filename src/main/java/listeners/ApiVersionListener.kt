package listeners

import android.content.SharedPreferences
import ch.dordario.apgconnect.storage.SecureStorage

/**
 * Runs the callback when one of the watched keys of the storage's preferences changes, i.e. after
 * ConfigurationWriter stored a new configuration set.
 */
class ApiVersionListener constructor(
    val storage: SecureStorage,
    val keys: Set<String>,
    val callback: ConfigurationChangeCallback<*>
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key in keys) {
            callback.run()
        }
    }
}
