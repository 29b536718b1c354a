/*
 * Reads text files from the app's assets and keeps each file that reads successfully in an
 * in-memory map keyed by file name. The Flow path and the direct call share this one map, so a
 * file read through either path is served from memory afterwards.
 */
package ch.valneza.unitysdk.data.local.assets

import android.content.Context
import ch.valneza.unitysdk.misc.extensions.getStringFromAssets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssetsDataManager(private val context: Context) {
    private val cache = mutableMapOf<String, String>()

    fun getStringAssetFromFlow(fileName: String): Flow<String?> =
        flow {
            // A read that returns null is not stored, so the next call tries the asset again and
            // the Flow emits null.
            if (!cache.containsKey(fileName)) {
                val content = context.getStringFromAssets(fileName)
                content?.let {
                    cache[fileName] = it
                }
            }
            emit(cache[fileName])
        }

    fun getValueFromCache(fileName: String) = when {
        cache.containsKey(fileName) -> cache[fileName]
        else -> {
            val content = context.getStringFromAssets(fileName)
            content?.let {
                cache[fileName] = it
            }
            cache[fileName]
        }
    }
}
