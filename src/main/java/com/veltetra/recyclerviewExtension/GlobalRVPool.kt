/*
 * Extends RecyclerView's recycled view pool so that view holders are first offered to
 * GlobalRVPoolController. A holder is kept in a local per-type stack only when the controller
 * declines it. Lookups check the controller first, while counts prefer the local stack.
 */
package com.veltetra.recyclerviewExtension

import androidx.recyclerview.widget.RecyclerView
import java.util.Stack

class GlobalRVPool:RecyclerView.RecycledViewPool(){
    var recycledViewStacks: MutableMap<Int, Stack<RecyclerView.ViewHolder>> = mutableMapOf()

    override fun getRecycledViewCount(viewType: Int): Int {
        //count depends by active recycled view
        return if (recycledViewStacks.containsKey(viewType))
        {
            recycledViewStacks[viewType]?.size?:0
        }else{GlobalRVPoolController.getRecycledViewCurrentCount(viewType)}

    }

    override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
        // The controller's holder wins; the local stack is popped only when the controller returns
        // null, and an unknown or empty type yields null.
        return GlobalRVPoolController.getViewHolderForType(viewType) ?: return if (recycledViewStacks.containsKey(viewType))
            recycledViewStacks[viewType]?.run { if (!isEmpty()) pop() else null }
        else null
    }



    override fun putRecycledView(scrap: RecyclerView.ViewHolder?) {
        val viewType = scrap?.itemViewType?: -1
            // Holders without a type are dropped, since a null scrap maps to -1. A false return
            // means the controller refused the holder, so it is pushed onto a local stack created
            // on first use.
            if (viewType != -1 && scrap!=null) if(!GlobalRVPoolController.putViewHolderToStack(viewType,scrap)){
            if (recycledViewStacks.containsKey(viewType))  recycledViewStacks[viewType]?.push(scrap)
            else {
                recycledViewStacks[viewType] = Stack<RecyclerView.ViewHolder>()
                recycledViewStacks[viewType]?.push(scrap)
            }
        }

    }

    companion object
}
