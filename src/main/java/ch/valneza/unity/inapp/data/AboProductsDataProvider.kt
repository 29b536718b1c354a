package ch.valneza.unity.inapp.data

import android.app.Activity
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.helpers.UniversalCallback
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import javax.inject.Inject

/** The shop's product list (JSON) from remote config, once the config has loaded. */
class AboProductsDataProvider @Inject constructor(
    private val activity: Activity,
    private val firebaseConfigManager: FirebaseConfigManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
) {
    /** Answers on the main thread; an empty value answers null. */
    fun loadData(callback: UniversalCallback<String?>) {
        firebaseConfigManager.addListenerAndNotifyIfLoaded(object : FirebaseConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() {
                val data = firebaseConfigValuesProvider.getString(ABO_PRODUCTS).takeIf { it.isNotEmpty() }
                activity.runOnUiThread { callback.onResult(data) }
            }
        })
    }

    companion object {
        const val ABO_PRODUCTS = "AboProducts"
    }
}
