package ch.valneza.unitysdk.data.repository.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Serves what the cache holds, fetches when shouldFetch says so, saves the result and serves it
 * again from the cache; a failed fetch ends in an error Resource with the cached data. While
 * fetching it says loading without data: the feed builds its list from the result alone (its
 * per-emission list flows never end, so a cached list sent with loading would hold the result back).
 */
abstract class NetworkBoundResource<RequestType, ResultType> {

    private lateinit var result: Flow<Resource<ResultType>>

    fun build(): NetworkBoundResource<RequestType, ResultType> {
        result = flow {
            val dbValue = loadFromDb()
            if (shouldFetch(dbValue)) {
                emit(Resource.loading(null))
                val fetched = try {
                    val response = createCallAsync()
                    saveCallResults(if (response == null) null else processResponse(response))
                    true
                } catch (e: Throwable) {
                    emit(Resource.error(e, loadFromDb()))
                    false
                }
                if (fetched) emit(Resource.success(loadFromDb()))
            } else {
                emit(Resource.success(dbValue))
            }
        }
        return this
    }

    fun asFlow(): Flow<Resource<ResultType>> = result

    protected abstract suspend fun createCallAsync(): RequestType?

    protected abstract fun processResponse(response: RequestType): ResultType?

    protected abstract suspend fun saveCallResults(items: ResultType?)

    protected abstract suspend fun loadFromDb(): ResultType?

    protected abstract fun shouldFetch(data: ResultType?): Boolean
}
