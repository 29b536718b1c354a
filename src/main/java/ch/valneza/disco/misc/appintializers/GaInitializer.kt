package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import javax.inject.Inject

class GaInitializer @Inject constructor() : AppInitializer {

    // Makes this installation's analytics client id at start, so every url and event sees the same one.
    override fun init(application: Application) {
        GoogleAnalyticsTracker.getClientId(application)
    }
}
