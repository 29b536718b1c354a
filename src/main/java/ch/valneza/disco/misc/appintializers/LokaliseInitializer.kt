/*
 * Initializes the Lokalise SDK with the application context and fixed credentials, chooses Swiss
 * German or Swiss French from the tenant locale, turns off pre-release translations, then fetches
 * updated translations in the background.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.unity.domain.config.UnityDomainConfig
import com.lokalise.sdk.Lokalise
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LokaliseInitializer @Inject constructor(
    val unityDomainConfig: UnityDomainConfig,
) : AppInitializer {

    override fun init(application: Application) {

        Lokalise.init(
            application.applicationContext,
            LOKALISE_SDK_TOKEN,
            LOKALISE_PROJECT_ID
        )

        setLocale();

        Lokalise
            .setPreRelease(false)

        // GlobalScope ties the download to no lifecycle, and init does not wait for it to finish.
        GlobalScope.launch(Dispatchers.IO) {
            Lokalise.updateTranslations()
        }


    }

    private fun setLocale() {
        // Only a locale equal to Locale.GERMAN (language "de", no country) gives de-CH; any other,
        // even Locale("de", "CH"), falls back to fr-CH.
        when (unityDomainConfig.tenantLocale) {
            Locale.GERMAN -> {
                Lokalise.setLocale("de", "CH");
            }
            else -> {
                Lokalise.setLocale("fr", "CH");
            }
        }
    }
    companion object {
        const val LOKALISE_SDK_TOKEN = "LOKALISE_SDK_TOKEN_PLACEHOLDER"
        const val LOKALISE_PROJECT_ID = "LOKALISE_PROJECT_ID_PLACEHOLDER"
    }

}
