/*
 * Wraps a SharedPreferences store for subclasses, which supply only the file name through
 * prefsName. On API 23 and later it opens an encrypted store named after prefsName with an
 * "Encrypted" suffix and hands it to the migration manager along with the plain file's name. On
 * older devices it uses the plain file directly. Reads and writes of booleans and strings all go
 * through that single store.
 */
package ch.valneza.unity.piano.data.local

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import ch.valneza.unity.piano.misc.SharedPreferencesMigrationManager

abstract class BasePreferences(context: Context) {

    /**
     * prefsName is read here and by the encrypted-store setup while the base constructor runs,
     * before subclass fields exist, so overrides must return a constant from a getter; this field
     * must also stay declared above sharedPreferences.
     */
    private val encryptedPrefName = "${prefsName}Encrypted"

    // Encrypted storage from API 23 on, carrying over values from the plain prefs file
    private val sharedPreferences: SharedPreferences =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // also passes the new encrypted instance to the migration before it is assigned to the
            // field.
            initializeEncryptedSharedPrefs(context).also {
                SharedPreferencesMigrationManager.migratePrefsToEncryptedPrefsIfNeeded(
                    context,
                    it,
                    prefsName
                )
            }
        } else {
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initializeEncryptedSharedPrefs(context: Context): SharedPreferences {
        val key = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // AES256_SIV is deterministic, so the same key name always encrypts the same way and
        // lookups still work.
        return EncryptedSharedPreferences.create(
            context,
            encryptedPrefName,
            key,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    abstract val prefsName: String

    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(key, defaultValue)

    /**
     * A stored null or a null default comes back as "", so callers never get null.
     */
    @JvmOverloads
    fun getStringValue(key: String?, defaultString: String? = ""): String =
        sharedPreferences.getString(key, defaultString).orEmpty()

    fun setBooleanValue(key: String, value: Boolean) {
        sharedPreferences.edit().apply {
            // Inside the scope block, apply() resolves to Editor.apply, which updates memory at
            // once and writes to disk asynchronously.
            putBoolean(key, value)
            apply()
        }
    }

    fun setStringValue(key: String?, value: String?) {
        sharedPreferences.edit().apply {
            putString(key, value)
            apply()
        }
    }
}
