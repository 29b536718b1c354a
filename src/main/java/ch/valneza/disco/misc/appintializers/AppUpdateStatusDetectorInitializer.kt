package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.disco.domain.app.AppUpdateStatusDetector
import javax.inject.Inject

class AppUpdateStatusDetectorInitializer @Inject constructor(
    private val appUpdateStatusDetector: AppUpdateStatusDetector,
) : AppInitializer {

    // Compares the stored version with the installed one, so a fresh install or an update is known
    // before the first screen tracks its app open.
    override fun init(application: Application) {
        appUpdateStatusDetector.onAppStart()
    }
}
