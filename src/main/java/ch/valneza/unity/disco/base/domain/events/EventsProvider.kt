/*
 * Generic listener registry over a nullable list supplied by the implementer; while that list is
 * null, adding, removing and notifying all do nothing.
 */
package ch.valneza.unity.disco.base.domain.events

interface EventsProvider<K> {
    var pageChangeListeners: MutableList<((K) -> Unit)>?

    fun addListener(listener: (K) -> Unit) {
        this.pageChangeListeners?.add(listener)
    }

    fun notifyListeners(event: K) {
        // Iterates over a copy, so a listener may add or remove listeners while it is being
        // called.
        this.pageChangeListeners?.toList()?.forEach { it(event) }
    }

    fun removeListener(listener: (K) -> Unit) {
        this.pageChangeListeners?.remove(listener)
    }
}
