package ch.valneza.disco.misc.profile

import android.content.pm.ApplicationInfo
import android.os.Trace

object TraceUtils {
    /**
     * A debuggable build lets its trace sections (AppInitializers) show in system traces; release
     * builds leave tracing as the system sets it.
     */
    fun setup(applicationInfo: ApplicationInfo) {
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        try {
            Trace::class.java.getMethod("setAppTracingAllowed", java.lang.Boolean.TYPE)
                .invoke(null, true)
        } catch (e: ReflectiveOperationException) {
            // Platforms without the method trace app sections by their own setting.
        }
    }
}
