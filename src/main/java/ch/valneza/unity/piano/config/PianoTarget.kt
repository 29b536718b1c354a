/*
 * Piano target of the app, carried in PianoConfigParameters as pianoTarget.
 */
package ch.valneza.unity.piano.config

enum class PianoTarget {
    eP, app12, bzm
}
