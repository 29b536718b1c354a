/*
 * Runnable that, when run, queues a CacheFillTask on the initializer's executor instead of filling
 * the cache itself.
 */
package privomex

import androidx.annotation.NonNull
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.poolcontroller.BackgroundVhInitializer
import androidx.recyclerview.widget.RecyclerView
import java.util.Stack

class BackgroundCreateTask(
    private val initializer: BackgroundVhInitializer,
    @param:NonNull private val params: List<GlobalRVPoolController.VhCacheParams>,
    @param:NonNull private val vhClazz: GlobalRVPoolController.CreateVhDelegate,
    @param:NonNull private val callback: Function3<Stack<RecyclerView.ViewHolder?>, Int, Int, Unit>
) : Runnable {
    override fun run() {
        // Params, delegate and callback pass through unchanged. The callback is invoked later on
        // the executor's thread, once per params entry.
        initializer.executor.execute(CacheFillTask(params, vhClazz, callback))
    }
}
