package ch.valneza.unitystory.misc.util

import android.app.Application
import android.content.Context
import ch.valneza.unity.di.AppScope
import java.security.SecureRandom
import javax.inject.Inject

/** The story library's own settings. */
@AppScope
class UnityStoryPreferenceUtils @Inject constructor(application: Application) {

    private val preferences = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** This installation's id for the ratings API, null until one is made. */
    var nanoId: String?
        get() = preferences.getString(KEY_NANO_ID, null)
        set(value) = preferences.edit().putString(KEY_NANO_ID, value).apply()

    private companion object {
        const val PREFERENCES_NAME = "unity_story_preferences"
        const val KEY_NANO_ID = "nano_id"
    }
}

/**
 * The client token of this installation: a random 21 character NanoID, made once and kept.
 */
@AppScope
class NanoIDUtils @Inject constructor(private val unityStoryPreferenceUtils: UnityStoryPreferenceUtils) {

    @Synchronized
    fun getNanoID(): String = unityStoryPreferenceUtils.nanoId ?: newNanoId().also { unityStoryPreferenceUtils.nanoId = it }

    private fun newNanoId(): String {
        val random = SecureRandom()
        return (1..SIZE).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("")
    }

    private companion object {
        const val ALPHABET = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        const val SIZE = 21
    }
}
