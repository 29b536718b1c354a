package ch.valneza.unity.testing

/**
 * Marks a class that tests may subclass or mock.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
