/*
 * Presents a java.util.Random as a Kotlin Random, with AbstractPlatformRandom drawing its values
 * from impl.
 */
package random

import java.io.Serializable
import kotlin.random.AbstractPlatformRandom

internal class PlatformRandomWrapper(override val impl: java.util.Random) : AbstractPlatformRandom(), Serializable {

    private companion object {
        private const val serialVersionUID = 0L
    }
}
