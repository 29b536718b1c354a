/*
 * Runs every injected AppInitializer once, in the set's iteration order, wrapping each call in a
 * trace section named after the initializer's class.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import androidx.tracing.Trace
import ch.valneza.unity.di.AppScope
import javax.inject.Inject

@AppScope
class AppInitializers @Inject constructor(
    val initializers: Set<@JvmSuppressWildcards AppInitializer>,
) {

    fun init(application: Application) {
        initializers.forEach { initializer ->
            val section = "DiscoApplication.onCreate.initializers.${initializer.javaClass}1"
            // The finally block ends the section even when init throws, keeping begin and end
            // calls paired.
            try {
                Trace.beginSection(section)
                initializer.init(application)
            } finally {
                Trace.endSection()
            }
        }
    }

}
