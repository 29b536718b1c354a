/*
 * Room entity for article_rating: one row per ratingId, recording whether a vote was cast on a
 * question for a metaDataId.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.io.Serializable
import java.util.Date

@Entity(
    tableName = "article_rating",
    indices = [Index(value = ["ratingId"], unique = true), Index(value = ["metaDataId"], unique = false)],
)
/**
 * metaDataId has a non-unique index, so several ratings can share it. Room needs a type converter
 * to store creationDate as a Date.
 */
data class ContentRatingDTO(
    @ColumnInfo(name = "metaDataId")
    var metaDataId: String,
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "ratingId")
    var ratingId: String,
    @ColumnInfo(name = "questionId")
    var questionId: String,
    @ColumnInfo(name = "hasVoted")
    var hasVoted: Boolean,
    @ColumnInfo(name = "creationDate")
    var creationDate: Date,
): Serializable
