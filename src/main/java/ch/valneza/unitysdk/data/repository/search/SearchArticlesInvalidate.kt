/*
 * Refresh action that ignores its Boolean argument, invalidates the factory's current search data
 * source if one is present, and posts LOADED as the refresh state.
 */
package ch.valneza.unitysdk.data.repository.search

import ch.valneza.unity.sdk.model.data.NetworkState

internal class SearchArticlesInvalidate(private val dataSrcFactory: SearchDataSourceFactory) :
    (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

        val dataSrc = dataSrcFactory.mutableLiveData.value as SearchArticlesDataSource?

        dataSrc?.invalidate()

        dataSrcFactory.refreshState.postValue(NetworkState.LOADED)
    }
}
