package ch.valneza.unity.domain.usecases.ads.apg

import android.app.Application
import ch.dordario.apgconnect.APGSDKManager
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.config.UnityDomainConfig
import javax.inject.Inject

/**
 * Sets up the APG connect SDK with the app's token when first created, so that its keyword sync
 * fills the APG keywords the ad requests send. Without a token the SDK stays off.
 */
@AppScope
class UnityApgGeoDataManager @Inject constructor(
    application: Application,
    unityDomainConfig: UnityDomainConfig
) {
    init {
        val token = unityDomainConfig.apgGeoConfig.apgGeoToken
        if (token.isNotEmpty()) APGSDKManager.setup(token, application)
    }
}
