/*
 * Holds a PianoObjectToStringConverter, which turns Piano objects into JSON and back.
 */
package ch.valneza.unity.piano.misc

class PianoMapper(val objectToStringConverter: PianoObjectToStringConverter)
