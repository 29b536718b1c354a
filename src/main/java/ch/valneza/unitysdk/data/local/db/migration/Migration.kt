/*
 * Room schema migrations, each running raw SQL to move the database from one version to the next.
 * When registered with Room, they chain by start and end version, so a version 1 database reaches
 * 4 through 1→2, 2→3 and 3→4 in turn. The 12→13 step only alters article_state.
 */
package ch.valneza.unitysdk.data.local.db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

object Migration {

    /**
     * [ArticleDetail]
     */
    val MIGRATION_1_2 = object : androidx.room.migration.Migration(1, 2) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Columns mirror the ArticleDetail entity, and Room checks the migrated schema against
            // that entity.
            database.execSQL(
                """CREATE TABLE article_detail (
    id TEXT PRIMARY KEY NOT NULL DEFAULT null,
    timestamp INTEGER NOT NULL DEFAULT null,
    contentUpdated TEXT DEFAULT null,
    categoryId TEXT DEFAULT null,
    detail TEXT DEFAULT null
)"""
            )
            // The name follows Room's index_<table>_<column> pattern, so it matches the entity's
            // timestamp Index.
            database.execSQL("CREATE INDEX index_article_detail_timestamp ON article_detail (timestamp)  ")
        }
    }

    val MIGRATION_2_3 = object : androidx.room.migration.Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column is nullable with no default, so existing bookmark rows get NULL.
            database.execSQL("ALTER TABLE bookmarks ADD COLUMN syncStatus INTEGER")
        }
    }

    val MIGRATION_3_4 = object : androidx.room.migration.Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add the new column and fill it from createdAt
            database.execSQL("ALTER TABLE bookmarks ADD COLUMN bookmarkedAt INTEGER DEFAULT 0 NOT NULL")
            // This must run after the ALTER. Existing rows first take the default 0, then copy
            // createdAt; a row with createdAt 500 ends with bookmarkedAt 500.
            database.execSQL("UPDATE bookmarks SET bookmarkedAt = createdAt")
        }
    }

    val MIGRATION_UNITY_DB_12_13 = object : androidx.room.migration.Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rows that already exist get a NULL synced value.
            database.execSQL("ALTER TABLE article_state ADD COLUMN synced INTEGER")
        }
    }
}
