/*
 * Keeps tab history for the current tab only: popping goes to the pop controller, while switching
 * tabs and saving or restoring state do nothing.
 */
package ch.valneza.disco.misc.fragnav.tabhistory

import android.os.Bundle
import ch.valneza.disco.misc.fragnav.FragNavPopController
import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions

class CurrentTabHistoryController(
    fragNavPopController: FragNavPopController
) : BaseFragNavTabHistoryController(fragNavPopController) {

    @Throws(UnsupportedOperationException::class)
    override fun popFragments(
            popDepth: Int,
            transactionOptions: FragNavTransactionOptions?
    ): Boolean {
        // Returns true only when at least one fragment was popped, so a depth that pops nothing
        // yields false.
        return fragNavPopController.tryPopFragments(popDepth, transactionOptions) > 0
    }

    override fun switchTab(index: Int) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun restoreFromBundle(savedInstanceState: Bundle?) {
    }
}
