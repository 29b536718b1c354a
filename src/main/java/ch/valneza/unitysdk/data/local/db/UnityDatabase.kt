/*
 * Declares the main Room database "unity.db" at version 13 with eight entity tables and one DAO
 * accessor per table: cache, community data, article likes, states, shares, comment likes, article
 * details and content ratings. Date and Instant columns are stored through Converters.
 * ArticleDetail is also an entity of the bookmark database, so the same class backs a table in two
 * separate database files, and changing it affects both schemas.
 */
package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.valneza.unitysdk.data.local.db.converter.Converters
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.migration.Migration
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO

@Database(
    entities = [CacheItem::class,
                CommunityDataDTO::class,
                ArticleLike::class,
                ArticleState::class,
                ArticleShare::class,
                CommentLike::class,
                ArticleDetail::class,
                ContentRatingDTO::class],
    version = 13,
    exportSchema = false
)

@TypeConverters(Converters::class)
abstract class UnityDatabase : RoomDatabase() {

    abstract fun cacheDao(): CacheDao
    abstract fun communityDao(): CommunityDao
    abstract fun articleLikeDao(): ArticleLikesDao
    abstract fun articleStateDao(): ArticleStateDao
    abstract fun articleShareDao(): ArticleSharesDao
    abstract fun commentsLikeDao(): CommentLikesDao
    abstract fun articleDetailDao(): ArticleDetailDao
    abstract fun articleRatingDao(): ContentRatingDao

    companion object {
        /**
         * Only the 12→13 migration is registered, so a device upgrading from version 12 keeps its
         * rows. A device on any earlier version has no path, and fallbackToDestructiveMigration
         * wipes and recreates every table. The builder takes applicationContext so the database
         * never holds on to the caller's shorter-lived context.
         */
        fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                UnityDatabase::class.java,
                "unity.db"
            )
                .addMigrations(Migration.MIGRATION_UNITY_DB_12_13)
                .fallbackToDestructiveMigration()
                .build()
    }

}
