package ch.valneza.unity.ui.misc.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * An image url cached without its query: the same image asked for with other parameters (a
 * token, a cache buster) is found in the cache.
 */
class GlideUrlCustomCacheKey(private val url: String) : GlideUrl(url) {
    override fun getCacheKey(): String = url.substringBefore('?')
}
