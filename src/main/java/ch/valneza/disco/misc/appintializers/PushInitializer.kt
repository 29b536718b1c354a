/*
 * Configures the push library at startup: it builds an intent that opens MainActivity in a new
 * task, clearing activities above it, and passes icons, a log tag and lazily evaluated config and
 * registration-id providers to init, then sets the language from the device locale. It keeps
 * observing the Firebase config repository state and, on each SUCCESS, hands the library the
 * refreshed config. A registration id left in legacy preferences is read once and then deleted.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.Status
import java.util.Locale
import javax.inject.Inject

class PushInitializer @Inject constructor(
    private val pushApi: UnityPushApi,
    private val configManager: FirebaseConfigManager,
    private val firebaseValuesProvider: FirebaseConfigValuesProvider,
) : AppInitializer {

    override fun init(application: Application) {

        val i = Intent(application, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        pushApi.init(
            config = { firebaseValuesProvider.pushLibraryConfig },
            launcherIcon = R.mipmap.ic_launcher,
            pushIcon = R.drawable.ic_silhouette,
            getRegistrationId = { getRegistrationId(application) },
            notificationMessageIntent = i,
            logTag = "BZM-PUSH"
        )

        // isO3Language yields a three-letter code, for example "deu" for German rather than "de".
        pushApi.updateLanguage(Locale.getDefault().isO3Language)


        // observeForever has no lifecycle owner, so this observer stays registered for the life of
        // the process.
        configManager.fbConfigRepository.state.observeForever {
            if (it == Status.SUCCESS) {
                pushApi.updateConfiguration {
                    firebaseValuesProvider.pushLibraryConfig
                }
            }
        }


    }

    /**
     * Returns the registration id stored in the legacy preferences, removing it once it was found.
     */
    private fun getRegistrationId(context: Context): String? {
        val prefs = getGCMPreferences(context)
        val registrationId = prefs.getString(PROPERTY_REG_ID, null)
        // Removing the id after reading it makes any later call return null.
        if (registrationId != null) {
            prefs.edit().remove(PROPERTY_REG_ID).apply()
        }
        return registrationId
    }


    companion object {
        private const val PROPERTY_REG_ID = "registration_id"
        private const val PREFERENCES_NAME = "TagiPrefernces1"
    }

    /** Preferences that may hold a legacy registration id.
     *
     * @param context
     * @return SharedPreferences
     */
    private fun getGCMPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

}
