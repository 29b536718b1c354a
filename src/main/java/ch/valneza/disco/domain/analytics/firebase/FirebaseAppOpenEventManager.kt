package ch.valneza.disco.domain.analytics.firebase

import ch.valneza.disco.model.AppStartType
import ch.valneza.unity.di.AppScope
import javax.inject.Inject

/**
 * How the app was opened, for the app_open event, and whether that event may be sent now: it
 * waits while a dynamic link is being resolved.
 */
@AppScope
class FirebaseAppOpenEventManager @Inject constructor() {

    var appStartType: AppStartType = AppStartType.APP_START

    var appOpenEventWasTracked = false

    private var skipAppOpenEvents = false

    fun shouldSkipAppOpenEvents(skip: Boolean) {
        skipAppOpenEvents = skip
    }

    fun canTrackAppOpenEvent() = !skipAppOpenEvents
}
