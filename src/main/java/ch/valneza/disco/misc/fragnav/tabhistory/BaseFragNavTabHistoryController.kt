/*
 * Base for back-navigation policies: subclasses pop through the given controller, which does the
 * transactions and returns how many fragments it removed.
 */
package ch.valneza.disco.misc.fragnav.tabhistory

import android.os.Bundle
import ch.valneza.disco.misc.fragnav.FragNavPopController
import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions

/** Decides how back navigation moves through the fragment stacks. */
abstract class BaseFragNavTabHistoryController(
    protected val fragNavPopController: FragNavPopController
) {
    @Throws(UnsupportedOperationException::class)
    abstract fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Boolean

    abstract fun switchTab(index: Int)

    abstract fun onSaveInstanceState(outState: Bundle)

    /**
     * Takes a nullable bundle, so callers may pass the one from a first start.
     */
    abstract fun restoreFromBundle(savedInstanceState: Bundle?)
}
