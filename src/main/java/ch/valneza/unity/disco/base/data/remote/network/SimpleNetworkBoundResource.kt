/*
 * Network-bound resource with no real cache. Every load fetches, keeps the result in memory, and
 * returns it.
 */
package ch.valneza.unity.disco.base.data.remote.network

import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

abstract class SimpleNetworkBoundResource<T> : NetworkBoundResource<T, T>() {

    var response: T? = null

    override fun processResponse(response: T) = response

    override suspend fun saveCallResults(items: T?) {
        this.response = items
    }

    override fun shouldFetch(data: T?) = true

    /**
     * Returns null until a fetch has been saved.
     */
    override suspend fun loadFromDb(): T? {
        return response
    }
}
