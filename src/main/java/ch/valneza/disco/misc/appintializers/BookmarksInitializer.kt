/*
 * Schedules bookmark migration on the main looper five seconds after startup, resetting migration
 * progress before migrating, so each launch restarts migration from the beginning.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import android.os.Handler
import android.os.Looper
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager
import javax.inject.Inject

class BookmarksInitializer @Inject constructor(
    private var bookmarksMigrationManager: BookmarkMigrationManager,
) : AppInitializer {

    override fun init(application: Application) {

        // init returns at once; the work later runs on the main thread.
        Handler(Looper.getMainLooper())
            .postDelayed({
                bookmarksMigrationManager.resetProgress()
                bookmarksMigrationManager.migrateData()
            }, DELAY)
    }


    companion object {
        private const val DELAY = 5000L
    }

}
