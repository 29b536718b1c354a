package com.veltetra.recyclerviewExtension.poolcontroller

import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import java.util.Stack

/**
 * Creates view holders ahead of time; for each params entry the callback gets the stack that
 * holds (or will hold) them. A holder that could not be created is a null entry.
 */
abstract class VhInitializer {
    abstract fun initialize(
        params: List<GlobalRVPoolController.VhCacheParams>,
        createVhDelegate: GlobalRVPoolController.CreateVhDelegate,
        callback: ((
            viewHolders: @JvmSuppressWildcards Stack<RecyclerView.ViewHolder?>,
            cacheCount: Int,
            viewType: Int
        ) -> Unit)
    )
}
