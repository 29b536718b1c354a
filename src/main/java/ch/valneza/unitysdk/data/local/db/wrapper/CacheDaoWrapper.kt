/*
 * Stores values in the database cache table under string keys. On save the converter turns each
 * value into a string, and on read it turns the string back into an object or a list of the
 * requested class. A read returns null when no row exists for the key. The flow variant maps each
 * emitted row the same way and emits null while the row is absent.
 */
package ch.valneza.unitysdk.data.local.db.wrapper

import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class CacheDaoWrapper(
    val unityDatabase: UnityDatabase,
    val objectToStringConverter: ObjectToStringConverter,
) {

    suspend fun delete(key: String) {
        unityDatabase.cacheDao().deleteByKey(key)
    }

    /**
     * Reified T hands its class to the converter at runtime. Because these public inline functions
     * use both properties, the properties cannot be private.
     */
    suspend inline fun <reified T : Any> getCachedObject(key: String): T? {
        val cachedItem = unityDatabase.cacheDao().get(key) ?: return null
        return objectToStringConverter.fromString(cachedItem.value, T::class.java)
    }

    suspend inline fun <reified T : Any> getCachedList(key: String): List<T>? {
        val cachedItem = unityDatabase.cacheDao().get(key) ?: return null
        return objectToStringConverter.listFromString(cachedItem.value, T::class.java)
    }

    suspend inline fun <reified T : Any> getCachedObjectFlow(key: String): Flow<T?> =
        unityDatabase.cacheDao().getFlow(key)
            .map { item -> item?.let { objectToStringConverter.fromString(it.value, T::class.java) } }

    suspend fun <T> save(key: String, data: T) {
        unityDatabase.cacheDao().save(CacheItem(key, objectToStringConverter.toString(data)))
    }
}
