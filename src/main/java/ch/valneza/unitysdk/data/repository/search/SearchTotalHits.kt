/*
 * Singleton event hub that forwards search total-hit counts, together with the URL they belong to,
 * to listeners. It holds the listeners only through weak references, so registering does not keep
 * them alive.
 */
package ch.valneza.unitysdk.data.repository.search

import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchTotalHits @Inject
constructor() {

    private var totalHitsUpdateListener: MutableList<WeakReference<(String, Int) -> Unit>> =
        mutableListOf()

    fun addListener(listener: WeakReference<(String, Int) -> Unit>) {

        totalHitsUpdateListener.add(listener)
    }

    fun sendEvent(updateCount: Int, url: String) {

        synchronized(this) {

            // Drops listeners whose referents were collected, then notifies the rest while still
            // holding the lock.
            totalHitsUpdateListener.removeAll {

                it.get() == null
            }

            totalHitsUpdateListener
                .filter {

                    it.get() != null
                }
                .forEach { weakReference ->

                    weakReference.get()?.invoke(url, updateCount)
                }
        }
    }
}
