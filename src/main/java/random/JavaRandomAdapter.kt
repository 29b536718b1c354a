/*
 * Exposes a Kotlin Random through the java.util.Random API by forwarding each generation call to
 * impl.
 */
package random

/**
 * Implements [java.util.Random] using a [kotlin.random.Random] implementation.
 */
internal class JavaRandomAdapter(val impl: kotlin.random.Random) : java.util.Random() {
    private var seeded = false

    /**
     * Other inherited java.util.Random methods build on next, so they also draw from impl.
     */
    override fun next(bits: Int): Int = impl.nextBits(bits)

    override fun nextBoolean(): Boolean = impl.nextBoolean()
    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }
    override fun nextDouble(): Double = impl.nextDouble()
    override fun nextFloat(): Float = impl.nextFloat()
    override fun nextInt(): Int = impl.nextInt()
    override fun nextInt(until: Int): Int = impl.nextInt(until)
    override fun nextLong(): Long = impl.nextLong()

    override fun setSeed(seed: Long) {
        // The java.util.Random constructor calls setSeed once, and the flag absorbs that call. Any
        // later call throws, since impl cannot be reseeded.
        if (seeded) {
            throw UnsupportedOperationException("Setting seed is not supported.")
        } else {
            seeded = true
        }
    }

    private companion object {
        private const val serialVersionUID = 0L
    }
}
