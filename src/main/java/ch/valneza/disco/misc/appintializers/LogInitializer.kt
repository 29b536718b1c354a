/*
 * Plants an AppCenterTree into Timber at startup so later Timber log calls are routed through it.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.disco.misc.appcenter.AppCenterTree
import javax.inject.Inject
import timber.log.Timber

class LogInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        Timber.plant(AppCenterTree())
    }

}
