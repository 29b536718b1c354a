/*
 * Keeps thumbs-up and thumbs-down content ratings in step between a remote rating service and a
 * local Room table. Reads come straight from the DAO, either as flows or as a single lookup.
 * Remote ratings for one content item are merged with the locally stored vote state by question
 * id. A vote first updates or creates the rating on the server, then records it locally in a
 * transaction that also trims the table. Network or parsing failures yield an empty list or skip
 * the local write.
 */
package ch.valneza.unitysdk.data.repository

import android.net.Uri
import androidx.room.withTransaction
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.ContentRatingCreationRequest
import ch.valneza.unitysdk.data.model.ContentRatingUpdateRequest
import ch.valneza.unitysdk.data.remote.ContentRatingService
import java.util.Date
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class ContentRatingRepository(
    private val contentRatingDao: ContentRatingDao,
    private val unityDatabase: UnityDatabase,
    private val appDispatchers: AppDispatchers,
    private val contentRatingService: ContentRatingService,
    unityDataConfig: UnityDataConfig
) {
    /**
     * Sent in creation requests and used as the prefix of the id query value in getContentRatings.
     */
    val tenantId: String = unityDataConfig.tenantId.toString()

    suspend fun get(ratingId: String): ContentRatingDTO? {
        return contentRatingDao.get(ratingId)
    }

    fun getContentRatingFlow(metaDataId: String): Flow<List<ContentRatingDTO>> {
        return contentRatingDao.getListFlow(metaDataId)
    }

    /**
     * With 1,200 ids, takeLast keeps ids 202 to 1,200 in list order, so ratings for the first 201
     * ids never appear in the emitted lists.
     */
    fun getContentRatingFlow(metaDataIds: List<String>): Flow<List<ContentRatingDTO>> {
        // Only the most recent ids are queried to stay below the SQL variable limit
        return contentRatingDao.getListFlow(metaDataIds.takeLast(999))
    }

    suspend fun getContentRatings(
        url: String,
        clientToken: String,
        metaDataId: String,
        contentType: String
    ): Flow<List<ContentRating>> {
        // For tenant t1 and metaDataId m9, the id parameter is t1/m9, which appendQueryParameter
        // encodes.
        val requestUrl = Uri.parse(url).buildUpon()
            .appendQueryParameter("id", "$tenantId/$metaDataId")
            .appendQueryParameter("contentType", contentType)
            .toString()

        // The flow is cold, so every collection repeats the request on the io dispatcher.
        return flow {
            val items: List<ContentRating> = try {
                val response = contentRatingService.getRatings(requestUrl, clientToken)
                // If several stored rows share a questionId, associateBy keeps the last one.
                val storedItems = contentRatingDao.getRatingsForContent(metaDataId).associateBy { it.questionId }

                // Server items with no stored row get a null id and hasVoted, so voting on them
                // creates a new rating.
                response.collection.map { item ->
                    item.copy(
                        id = storedItems[item.questionId]?.ratingId,
                        hasVoted = storedItems[item.questionId]?.hasVoted,
                        metaDataId = metaDataId
                    )
                }
            } catch (error: Throwable) {
                // Any failure in the request or the DAO read emits an empty list instead of
                // propagating.
                emptyList()
            }
            emit(items)
        }.flowOn(appDispatchers.io)
    }

    suspend fun onThumbsUp(
        url: String,
        clientToken: String,
        contentRating: ContentRating
    ) {
        updateOrCreateRating(url, clientToken, contentRating, true)
    }

    suspend fun onThumbsDown(
        url: String,
        clientToken: String,
        contentRating: ContentRating
    ) {
        updateOrCreateRating(url, clientToken, contentRating, false)
    }

    private suspend fun updateOrCreateRating(
        url: String,
        clientToken: String,
        contentRating: ContentRating,
        value: Boolean
    ) {
        // Holds the existing id, or the id the server assigns when a new rating is created.
        var ratingId = contentRating.id

        try {
            if (ratingId != null) {
                // appendEncodedPath adds ratingId as given, without encoding it again.
                val requestUrl = Uri.parse(url).buildUpon()
                    .appendEncodedPath(ratingId)
                    .toString()

                contentRatingService.updateRating(
                    requestUrl,
                    ContentRatingUpdateRequest(value),
                    clientToken
                )
            } else {
                val requestUrl = Uri.parse(url).buildUpon()
                    .toString()

                // Needs a non-null metaDataId, or the !! throws inside the try and the vote is
                // dropped.
                ratingId = contentRatingService.createRating(
                    requestUrl,
                    ContentRatingCreationRequest(
                        tenantId,
                        contentRating.metaDataId!!,
                        contentRating.questionId,
                        value
                    ),
                    clientToken
                ).ratingId
            }
        } catch (error: Throwable) {
            // Nothing is written locally on failure, so the stored vote keeps its earlier value.
            return
        }
        unityDatabase.withTransaction {
            // An existing row keeps its date and only changes hasVoted; a new row is stamped with
            // the current time.
            val entity = contentRatingDao.get(ratingId)
            val updated = entity?.copy(hasVoted = value)
                ?: ContentRatingDTO(
                    contentRating.metaDataId!!,
                    ratingId,
                    contentRating.questionId,
                    value,
                    Date()
                )
            contentRatingDao.insert(updated)

            val rowCount = contentRatingDao.getRowCount()
            // Only one oldest row is removed per vote, which is enough because each vote adds at
            // most one row.
            if (rowCount > MAX_ROW_SIZE) {
                val entry = contentRatingDao.getOldestEntry()

                if (entry != null) {
                    contentRatingDao.delete(entry)
                }
            }
        }
    }

    private companion object {
        /**
         * Upper bound on stored rating rows.
         */
        const val MAX_ROW_SIZE = 100
    }
}
