/*
 * Loads disco content through the injected service. Menus go through a NetworkBoundResource that
 * caches each tenant's response and serves the last response from memory before falling back to
 * the stored copy. Embeds, most-popular, newsletter and subscribe calls log any thrown error and
 * return null instead of throwing.
 */
package ch.valneza.disco.data

import ch.valneza.disco.data.api.DiscoApiService
import ch.valneza.disco.model.data.EmbedsModel
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.data.MostPopularMapObject
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.disco.model.data.NewsletterPost
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import timber.log.Timber

@AppScope
class DiscoApiRepository @Inject constructor(
    private val service: DiscoApiService,
    private val appDispatchers: AppDispatchers,
    private val cacheDaoWrapper: CacheDaoWrapper
) {
    suspend fun getMenusItems(
        url: String?,
        tenantId: String,
        shouldFetch: Boolean = true
    ): Flow<Resource<MenusResponse>> {
        // A null url stays null. For example, "/{tenantID}/menus" with tenant "a1" becomes
        // "/a1/menus".
        val loadUrl = url?.replace("{tenantID}", tenantId)
        Timber.d("getCategoryItems $loadUrl $shouldFetch")
        return object : NetworkBoundResource<MenusResponse, MenusResponse>() {
            private val _KEY = "menu_item_"
            // Holds the last saved response so loadFromDb can return it without waiting for the
            // cache write.
            var serverResponse: MenusResponse? = null

            override fun processResponse(response: MenusResponse): MenusResponse? {
                return response
            }

            override suspend fun saveCallResults(response: MenusResponse?) {
                serverResponse = response
                // The cache write runs in a new scope and is not awaited, so saveCallResults
                // returns before the database holds the data.
                CoroutineScope(appDispatchers.io).launch {
                    cacheDaoWrapper.save(_KEY + tenantId, response)
                }
            }

            override fun shouldFetch(data: MenusResponse?): Boolean {
                // When the caller passes true, a fetch always happens. Otherwise it happens only
                // when the loaded data has null or empty menus.
                return shouldFetch || data?.content?.menus.isNullOrEmpty()
            }

            override suspend fun loadFromDb(): MenusResponse? {
                // The cache key is the prefix plus the tenant id, so each tenant has a separate
                // entry.
                return serverResponse ?: cacheDaoWrapper.unityDatabase.cacheDao().get(_KEY + tenantId)?.let {
                    cacheDaoWrapper.objectToStringConverter.fromString(it.value, MenusResponse::class.java)
                }
            }

            override suspend fun createCallAsync(): MenusResponse? {
                // A null or blank url makes no network call and yields content with an empty menu
                // list.
                return if (loadUrl.isNullOrBlank()) MenusResponse(
                    content = MenusResponse.Content(emptyList())
                )
                else service.getMenuItems(loadUrl)
            }
        }.build().asFlow()
    }


    /**
     * A null result means the request threw. The error is logged only at debug level.
     */
    suspend fun requestEmbeds(url: String): EmbedsModel? {
        return try {
            service.getEmbeds(url)
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

    suspend fun requestMostPopularObject(url: String): MostPopularMapObject? {
        return try {
            service.getMostPopular(url)
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

    suspend fun requestNewsletter(url: String): NewsLetterModel? {
        return try {
            service.getNewsletter(url)
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

    suspend fun subscribeNewsletter(url: String, email: String): Int? {
        return try {
            // Returns the HTTP status code of the subscribe response, or null if the call threw.
            service.subscribeToNewsletter(url, NewsletterPost(email)).code()
        } catch (e: Throwable) {
            Timber.d(e)
            null
        }
    }

}
