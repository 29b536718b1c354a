/*
 * Swaps placeholder stub entries in a feed list for items built from elements loaded by id.
 * Subclasses supply the id prefix they own, a `loadElement` that starts a fetch and records
 * results in `loadedEmbedsMap`, and `createDiscoFeedElements`, which turns a loaded element into
 * list items. `loadEmbedsStubElements` requests ids not seen before and fills in those already
 * known. `processLoadedElements` fills in stubs whose element has arrived, and `processList` turns
 * matching section items into entries. Every replacement goes through `updateElement`, and the map
 * doubles as the lock around all map reads and writes.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.model.UISectionItem

import timber.log.Timber

abstract class BaseFeedsItemNetworkProcessor<T>
{
    abstract fun loadElement(id: String)
    abstract fun createDiscoFeedElements(element: T, index: Int): List<DiscoFeedItem>
    abstract val prefix: String
    /**
     * The embed subclass invokes this with the id after it stores a loaded element.
     */
    var loadingListener: ((String) -> Unit)? = null

    /**
     * A key with a null value is known but not yet loaded; `updateElement` turns such an id back
     * into a stub.
     */
    val loadedEmbedsMap: MutableMap<String, T?> = mutableMapOf()
    val sectionItemsMap = mutableMapOf<String, UISectionItem>()

    fun loadEmbedsStubElements(mutableList: MutableList<DiscoFeedItem>): Boolean
    {
        var areElementsReady = false
        // Iterates a snapshot copy because `updateElement` edits the live list, so indices are
        // positions in the snapshot.
        mutableList.toList().forEachIndexed { index, item ->
            if (item is DiscoStubElement)
            {
                synchronized(loadedEmbedsMap) {
                    if (item.elementId.startsWith(prefix))
                    {
                        // The result becomes true when any matching stub's id is already in the
                        // map, even while its value is still null.
                        if (!loadedEmbedsMap.containsKey(item.elementId))
                        {
                            loadElement(item.elementId)
                        }
                        else
                        {
                            updateElement(index, item.elementId, mutableList)
                            areElementsReady = true
                        }
                    }
                }
            }
        }
        return areElementsReady
    }

    /**
     * Each matching section item is recorded by its identifier and replaced: by built items if
     * loaded, otherwise by a stub with that identifier, which a later `loadEmbedsStubElements` can
     * request.
     */
    open fun processList(list: MutableList<DiscoFeedItem>)
    {
        list.toList().forEachIndexed { index, item ->
            if (item is UISectionItem)
            {
                item.sectionModel.customTypeIdentifier?.let {
                    if (it.startsWith(prefix))
                    {
                        synchronized(loadedEmbedsMap) {
                            sectionItemsMap[it] = item
                            updateElement(index, it, list)
                        }
                    }
                }
            }
        }
    }

    open fun processLoadedElements(list: MutableList<DiscoFeedItem>)
    {
        list.toList().forEachIndexed { index, item ->
            if (item is DiscoStubElement)
            {
                synchronized(loadedEmbedsMap) {
                    // Stubs with no entry or a null (pending) entry are left untouched.
                    if (loadedEmbedsMap.containsKey(item.elementId) && loadedEmbedsMap[item.elementId] != null)
                    {
                        updateElement(index, item.elementId, list)
                    }
                }
            }
        }
    }

    /**
     * Out-of-range indices do nothing. Example: [A, stub("embed-1"), B] at index 1 with a loaded
     * element becomes [A, teaser, B]. Callers in this class hold the `loadedEmbedsMap` lock around
     * it.
     */
    fun updateElement(index: Int, id: String, list: MutableList<DiscoFeedItem>)
    {
        if (index < list.count() && index >= 0)
        {
            list.removeAt(index)
            if (loadedEmbedsMap.containsKey(id) && loadedEmbedsMap[id] != null)
            {
                Timber.d("updateElement $index $id")
                list.addAll(index, createDiscoFeedElements(loadedEmbedsMap[id]!!, index))
            }
            else
            {
                list.add(index, DiscoStubElement(id))
            }
        }
    }
}
