package ch.valneza.disco.misc.appintializers

import android.app.Application
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import javax.inject.Inject

class AppCenterInitializer @Inject constructor() : AppInitializer {

    // Starts crash and analytics reporting; AppCenterTree hands errors to Crashes from then on.
    override fun init(application: Application) {
        AppCenter.start(application, APP_CENTER_SECRET, Analytics::class.java, Crashes::class.java)
    }

    companion object {
        const val APP_CENTER_SECRET = "APP_CENTER_SECRET_PLACEHOLDER"
    }
}
