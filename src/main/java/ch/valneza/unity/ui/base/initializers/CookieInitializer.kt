package ch.valneza.unity.ui.base.initializers

import android.app.Application
import android.webkit.CookieManager
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Lets the WebView cookie store, which the app's HTTP client shares, accept cookies, and logs the
 * hosts that may receive the client id cookie: the remote list, else the app's defaults.
 */
class CookieInitializer @Inject constructor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityDataConfig: UnityDataConfig
) {
    fun init(application: Application) {
        CoroutineScope(dispatchers.main).launch {
            try {
                CookieManager.getInstance().setAcceptCookie(true)
            } catch (e: Throwable) {
                // No WebView implementation on this device: the HTTP client keeps no cookies.
                Timber.e(e)
            }
            val hosts = fbConfigValuesProvider.cidCookieList?.map { it.asString }
                ?: unityDataConfig.defaultWhitelistedCookieHosts
            Timber.d("cid cookie hosts: $hosts")
        }
    }
}
