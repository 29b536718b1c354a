/*
 * Builds one view holder from an already inflated view and tags it with viewType when it is
 * non-null. It then pushes the result onto the shared stack.
 */
package privomex

import android.view.View
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.utils.VhUtils
import java.util.Stack

internal class CreateViewHolderTask(
    @param:NonNull private val vhClazz: GlobalRVPoolController.CreateVhDelegate,
    private val viewType: Int,
    @param:NonNull private val view: View,
    @param:NonNull private val stack: Stack<RecyclerView.ViewHolder?>
) : Runnable {
    override fun run() {
        val vh = vhClazz.createVhForTypeWithAsyncInflater(viewType, view)
        if (vh != null) {
            VhUtils.setItemViewTypeVh(vh, viewType)
        }
        // Null is pushed as well, so each run adds exactly one entry to the stack.
        stack.push(vh)
    }
}
