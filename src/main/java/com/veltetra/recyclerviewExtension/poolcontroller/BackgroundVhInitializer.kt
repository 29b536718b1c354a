/*
 * Starts view holder creation by posting one BackgroundCreateTask to the main looper, carrying
 * this initializer, the cache parameters, the delegate and the callback. The creation work runs on
 * a later turn of the main loop, not inside initialize.
 */
package com.veltetra.recyclerviewExtension.poolcontroller

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import java.util.Stack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import privomex.BackgroundCreateTask

class BackgroundVhInitializer : VhInitializer() {

    internal val executor: ExecutorService = Executors.newFixedThreadPool(1)

    override fun initialize(
        params: List<GlobalRVPoolController.VhCacheParams>,
        createVhDelegate: GlobalRVPoolController.CreateVhDelegate,
        callback: ((
            viewHolders: @JvmSuppressWildcards Stack<RecyclerView.ViewHolder?>,
            cacheCount: Int,
            viewType: Int
        ) -> Unit)
    ) {

        // Post puts the task on the main looper's queue instead of running it here.
        Handler(Looper.getMainLooper()).post(
            BackgroundCreateTask(
                this,
                params,
                createVhDelegate,
                callback
            )
        )

    }

}
