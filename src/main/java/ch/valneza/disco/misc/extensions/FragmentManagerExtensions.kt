package ch.valneza.disco.misc.extensions

import androidx.fragment.app.FragmentManager

/**
 * Runs pending transactions unless the manager is destroyed or its state is saved, where
 * executePendingTransactions would throw.
 */
fun FragmentManager.safeExecutePendingTransactions() {
    if (!isDestroyed && !isStateSaved) executePendingTransactions()
}
