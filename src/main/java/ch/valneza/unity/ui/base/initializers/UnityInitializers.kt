package ch.valneza.unity.ui.base.initializers

import android.app.Application
import javax.inject.Inject

/** What the unity libraries set up once when the application is created, in this order. */
class UnityInitializers @Inject constructor(
    private val baseUnityInitializer: BaseUnityInitializer,
    private val cookieInitializer: CookieInitializer
) {
    fun init(application: Application) {
        baseUnityInitializer.init(application)
        cookieInitializer.init(application)
    }
}
