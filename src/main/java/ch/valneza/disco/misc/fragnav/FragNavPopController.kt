package ch.valneza.disco.misc.fragnav

/** Pops fragments off the current stack and reports how many were popped. */
interface FragNavPopController {
    @Throws(UnsupportedOperationException::class)
    fun tryPopFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions?): Int
}
