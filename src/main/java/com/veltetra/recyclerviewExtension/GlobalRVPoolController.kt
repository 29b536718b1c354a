package com.veltetra.recyclerviewExtension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.poolcontroller.VhInitializer
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide store of view holders per view type: holders created ahead of time by a VhInitializer
 * (never bound yet), and holders that a GlobalRVPool hands back after use, up to the type's cache
 * size. Only the types given to init are kept.
 */
object GlobalRVPoolController {

    /** cacheSize holders of viewType, inflated from layoutId by the async initializer. */
    class VhCacheParams(val viewType: Int, val layoutId: Int?, val cacheSize: Int)

    interface CreateVhDelegate {
        fun createVhForTypeInBackground(viewType: Int): RecyclerView.ViewHolder?

        fun createVhForTypeWithAsyncInflater(viewType: Int, view: View): RecyclerView.ViewHolder?
    }

    private val cacheSizes = ConcurrentHashMap<Int, Int>()

    // The initializers may still push into a stack after handing it over, so the stacks are kept
    // as they are, not copied.
    private val createdStacks = ConcurrentHashMap<Int, MutableList<Stack<RecyclerView.ViewHolder?>>>()
    private val recycledStacks = ConcurrentHashMap<Int, Stack<RecyclerView.ViewHolder>>()

    fun init(initializer: VhInitializer, params: List<VhCacheParams>, createVhDelegate: CreateVhDelegate) {
        params.forEach { cacheSizes[it.viewType] = it.cacheSize }
        initializer.initialize(params, createVhDelegate) { viewHolders, _, viewType ->
            createdStacks.getOrPut(viewType) { CopyOnWriteArrayList() }.add(viewHolders)
        }
    }

    /**
     * A recycled holder first, else one created ahead. With createdOnly (a call from
     * onCreateViewHolder, where RecyclerView does not rebind a holder it thinks is new) only holders
     * that were never bound are given.
     */
    @JvmOverloads
    fun getViewHolderForType(viewType: Int, createdOnly: Boolean = false): RecyclerView.ViewHolder? {
        if (!createdOnly) {
            recycledStacks[viewType]?.let { stack ->
                synchronized(stack) { if (stack.isNotEmpty()) return stack.pop() }
            }
        }
        createdStacks[viewType]?.forEach { stack ->
            synchronized(stack) {
                while (stack.isNotEmpty()) {
                    stack.pop()?.let { return it }
                }
            }
        }
        return null
    }

    /** Keeps the holder when its type is managed here and its cache is not full. */
    fun putViewHolderToStack(viewType: Int, viewHolder: RecyclerView.ViewHolder): Boolean {
        val cacheSize = cacheSizes[viewType] ?: return false
        val stack = recycledStacks.getOrPut(viewType) { Stack() }
        synchronized(stack) {
            if (stack.size >= cacheSize) return false
            stack.push(viewHolder)
        }
        return true
    }

    fun getRecycledViewCurrentCount(viewType: Int): Int {
        val recycled = recycledStacks[viewType]?.size ?: 0
        val created = createdStacks[viewType]?.sumOf { stack -> synchronized(stack) { stack.count { it != null } } } ?: 0
        return recycled + created
    }
}
