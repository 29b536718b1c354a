package ch.valneza.unity.ui.base.initializers

import android.app.Application
import ch.valneza.unity.domain.usecases.ads.apg.UnityApgGeoDataManager
import javax.inject.Inject

/**
 * What the unity libraries set up once when the application is created, in this order. The APG
 * connect SDK is set up when its manager is built, with this.
 */
class UnityInitializers @Inject constructor(
    private val baseUnityInitializer: BaseUnityInitializer,
    private val cookieInitializer: CookieInitializer,
    @Suppress("unused") private val apgGeoDataManager: UnityApgGeoDataManager
) {
    fun init(application: Application) {
        baseUnityInitializer.init(application)
        cookieInitializer.init(application)
    }
}
