/*
 * Receives views finished by AsyncLayoutInflater and hands each one to a CreateViewHolderTask.
 * That task builds the view holder for the fixed viewType and pushes it onto the stack. Every
 * finished inflation therefore adds one entry, which may be null if the delegate creates none.
 */
package privomex

import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.poolcontroller.AsyncInflaterVhInitializer
import java.util.Stack

class AsyncInflateListener(
    private val initializer: AsyncInflaterVhInitializer,
    @param:NonNull private val vhClazz: GlobalRVPoolController.CreateVhDelegate,
    private val viewType: Int,
    @param:NonNull stack: Stack<RecyclerView.ViewHolder?>
) : AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Assigned in init from the constructor parameter. Each task gets this same Stack instance, so
     * its pushes land in the caller's stack.
     */
    private val stack: Stack<RecyclerView.ViewHolder?>
    override fun onInflateFinished(@NonNull view: View, resid: Int, @Nullable parent: ViewGroup?) {
        // the view holder is built on the initializer's executor, not on the inflater's thread
        initializer.executor.execute(CreateViewHolderTask(vhClazz, viewType, view, stack))
    }

    init {
        this.stack = stack
    }
}
