/*
 * For each params entry, builds cacheSize view holders of that entry's viewType into a fresh
 * stack. It then reports the stack, size and type to the callback.
 */
package privomex

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.utils.VhUtils
import java.util.Stack

/**
 * Fill cache params and create viewholder in background
 *
 */
internal class CacheFillTask(
    @param:NonNull private val params: List<GlobalRVPoolController.VhCacheParams>,
    @param:NonNull private val vhClazz: GlobalRVPoolController.CreateVhDelegate,
    @param:NonNull private val callback: Function3<Stack<RecyclerView.ViewHolder?>, Int, Int, Unit>
) : Runnable {
    override fun run() {
        for (p in params) {
            val stack = Stack<RecyclerView.ViewHolder?>()
            // The range is empty for a zero or negative cacheSize, so the callback still receives
            // an empty stack. With cacheSize 3, the delegate is called three times.
            for (i in 1..p.cacheSize) {
                val viewType: Int = p.viewType
                val vh = vhClazz.createVhForTypeInBackground(viewType)
                if (vh != null) {
                    VhUtils.setItemViewTypeVh(vh, viewType)
                }
                // Null holders are pushed too, so for a positive size the stack size equals
                // cacheSize.
                stack.push(vh)
            }
            // Runs once per entry, in list order, on this task's thread. An exception from the
            // delegate skips all later entries.
            callback.invoke(stack, p.cacheSize, p.viewType)
        }
    }
}
