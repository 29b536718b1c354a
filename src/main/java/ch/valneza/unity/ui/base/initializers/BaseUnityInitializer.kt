package ch.valneza.unity.ui.base.initializers

import android.app.Application
import ch.valneza.unity.domain.misc.string.StringProvider
import javax.inject.Inject

/**
 * The StringProvider follows the activities from its creation on: taking it here builds it before
 * the first activity is created, and it resolves texts against the current one.
 */
class BaseUnityInitializer @Inject constructor(private val stringProvider: StringProvider) {
    fun init(application: Application) {
        stringProvider.activeContext = null
    }
}
