/*
 * Piano API environment; only sandbox selects the staging PianoFBConfig block.
 */
package ch.valneza.unity.piano.config

enum class PianoApiType {
    sandbox, igr, prod
}
