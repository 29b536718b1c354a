/*
 * Resolves adapter delegates by view type, first through the keys of the delegates collection and
 * then by asking each delegate whether it handles the type; item view types come from the first
 * delegate that claims the items at a position.
 */
package ch.valneza.disco.misc.ui.adapterdelegates

import androidx.collection.forEach

class TypedAdapterDelegatesManager<T> : AdapterDelegatesManager<T>() {

    override fun getDelegateForViewType(viewType: Int): AdapterDelegate<T>? {
        return when {
            delegates.containsKey(viewType) -> delegates.get(viewType, fallbackDelegate)
            else -> findDelegateForViewType(viewType)
        }
    }

    /**
     * A matching delegate's own view type wins over its key, and null items throw rather than
     * reaching the superclass.
     */
    override fun getItemViewType(items: T, position: Int): Int = items?.let<T, Int> {
        delegates.forEach { viewType, delegate ->
            if (delegate.isForViewType(items, position)) {
                return delegate.getViewType(items, position) ?: viewType
            }
        }
        super.getItemViewType(items, position)
    } ?: throw NullPointerException("Items datasource is null!")


    /**
     * Unlike the keyed lookup, no match here is an error rather than null.
     */
    private fun findDelegateForViewType(viewType: Int): AdapterDelegate<T> {

        delegates.forEach { _, delegate ->
            if (delegate.isDelegateForType(viewType) == true) {
                return delegate
            }
        }
        throw IllegalStateException("Delegate for viewType not found")
    }

}
