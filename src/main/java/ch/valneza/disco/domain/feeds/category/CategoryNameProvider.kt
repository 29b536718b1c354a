/*
 * Caches category names by id and notifies weakly held listeners when a name arrives. Each update
 * is posted to the main looper, so getNameForCategoryId sees the new name only after the posted
 * block has run.
 */
package ch.valneza.disco.domain.feeds.category

import android.os.Handler
import android.os.Looper
import ch.valneza.unity.di.ActivityScope
import java.lang.ref.WeakReference
import javax.inject.Inject

@ActivityScope
class CategoryNameProvider @Inject constructor() {

    private val names = mutableMapOf<String, String>()
    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<WeakReference<CategoryNameAvailableListener>>()


    fun addListener(listener: CategoryNameAvailableListener) {
        listeners.add(WeakReference(listener))
    }

    fun getNameForCategoryId(categoryId: String): String? {
        return names.get(categoryId)
    }

    fun onCategoryNameAvailable(categoryId: String, name: String) {
        handler.post {
            names[categoryId] = name
            // Iterating over a copy allows cleared references to be removed from listeners during
            // the loop.
            listeners.toList().forEach {
                if (it.get() == null) {
                    listeners.remove(it)
                }
                it.get()?.onNameForCategoryAvailable(categoryId, name)
            }
        }
    }
}
