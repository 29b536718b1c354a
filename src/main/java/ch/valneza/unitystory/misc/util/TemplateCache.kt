package ch.valneza.unitystory.misc.util

import android.content.Context
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Story templates read from the assets once and kept in memory.
 */
object TemplateCache {

    private val templates = ConcurrentHashMap<String, String>()

    /**
     * The asset at [path] as text, or null when there is no such asset.
     */
    fun loadTemplate(context: Context, path: String): String? = templates[path] ?: try {
        context.assets.open(path).bufferedReader().use { it.readText() }.also { templates[path] = it }
    } catch (e: IOException) {
        null
    }
}
