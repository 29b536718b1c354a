/*
 * Declares the Room database file "unity_bookmark.db" at schema version 4, with bookmark and
 * article detail tables, and builds it on the application context with the migrations for steps
 * 1→2, 2→3 and 3→4 registered.
 */
package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.valneza.unitysdk.data.local.db.converter.Converters
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.migration.Migration
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

@Database(
    entities = [BookmarkItem::class, ArticleDetail::class],
    version = 4,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class UnityBookmarkDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun bookmarkDetailsDao(): BookmarkDetailsDao

    companion object {
        /**
         * Room chains the registered steps to reach version 4. When an installed version has no
         * path, fallbackToDestructiveMigration drops and recreates the tables, so stored bookmarks
         * are lost.
         */
        fun buildDatabase(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            UnityBookmarkDatabase::class.java,
            "unity_bookmark.db"
        )
            .addMigrations(Migration.MIGRATION_1_2)
            .addMigrations(Migration.MIGRATION_2_3)
            .addMigrations(Migration.MIGRATION_3_4)
            .fallbackToDestructiveMigration()
            .build()
    }

}
