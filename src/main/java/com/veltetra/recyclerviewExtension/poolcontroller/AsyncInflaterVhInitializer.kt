/*
 * Pre-builds view holders for each requested view type by inflating their layouts asynchronously.
 * For each parameter set it creates one stack and queues cacheSize inflations. Each inflation's
 * listener gets this initializer, the delegate, the view type and that stack, and the stack then
 * goes to the callback.
 */
package com.veltetra.recyclerviewExtension.poolcontroller

import android.content.Context
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import java.util.Stack
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import privomex.AsyncInflateListener

class AsyncInflaterVhInitializer(
    val context: Context
) : VhInitializer() {

    private var inflater: AsyncLayoutInflater = AsyncLayoutInflater(context)
    internal val executor: ExecutorService = Executors.newFixedThreadPool(1)

    /**
     * create vh in background thread, use AsyncLayoutInflater api
     */
    override fun initialize(
        params: List<GlobalRVPoolController.VhCacheParams>,
        createVhDelegate: GlobalRVPoolController.CreateVhDelegate,
        callback: ((
            viewHolders: @JvmSuppressWildcards Stack<RecyclerView.ViewHolder?>,
            cacheCount: Int,
            viewType: Int
        ) -> Unit)
    ) {

        for (vhCacheParams in params) {

            val cache = Stack<RecyclerView.ViewHolder?>()

            val viewType = vhCacheParams.viewType

            val layoutId = vhCacheParams.layoutId

            val cacheCount = vhCacheParams.cacheSize

            // A cacheSize of zero or less runs no iterations.
            for (i in 1..cacheCount) {
                // A null layout id queues nothing, yet the callback still receives the stack and
                // the full cacheCount.
                layoutId?.let {
                    inflater.inflate(
                        it.toInt(),
                        null,
                        AsyncInflateListener(
                            this,
                            createVhDelegate,
                            viewType,
                            cache
                        )
                    )
                }
            }

            // Runs right after queuing, without waiting for inflations, so the stack may still be
            // empty and is shared for the listeners to fill.
            callback(cache, cacheCount, viewType)

        }

    }

}
