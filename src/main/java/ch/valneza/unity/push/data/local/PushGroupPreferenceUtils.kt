package ch.valneza.unity.push.data.local

import android.content.Context
import ch.valneza.unity.push.data.utils.ObjectConverter
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * The push groups the current token is subscribed to, as last confirmed by the push API; null
 * before anything was stored.
 */
class PushGroupPreferenceUtils @Inject constructor(
    context: Context,
    private val objectConverter: ObjectConverter
) {
    private val preference = context.getSharedPreferences("PushGroupPreferences", Context.MODE_PRIVATE)

    var pushGroups: List<String>?
        get() = objectConverter.fromString(
            preference.getString(KEY_PUSH_GROUPS, null),
            object : TypeToken<List<String>>() {}.type
        )
        set(value) = preference.edit().putString(KEY_PUSH_GROUPS, value?.let { objectConverter.toJson(it) }).apply()

    companion object {
        private const val KEY_PUSH_GROUPS = "push_groups"
    }
}
