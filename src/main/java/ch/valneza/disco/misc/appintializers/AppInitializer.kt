package ch.valneza.disco.misc.appintializers

import android.app.Application

/**
 * One step of the application's start; AppInitializers runs each once from DiscoApplication.onCreate.
 */
interface AppInitializer {
    fun init(application: Application)
}
