/*
 * Fetches a standalone slideshow article by URL from the remote service and wraps it in a
 * Resource, so callers get success or error instead of an exception.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

class ArticleSlideshowRepository @Inject constructor(
    private val service: UnityService
) {
    suspend fun getStandaloneSlideshow(url: String): Resource<UnityArticle> =
        try {
            val article = service.getStandaloneSlideShow(url)
            Resource.success(article)
        } catch (e: Throwable) {
            // A failure carries only the exception, with null data.
            Resource.error(e, null)
        }
}
