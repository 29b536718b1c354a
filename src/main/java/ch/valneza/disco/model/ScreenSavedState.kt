/*
 * Serializable holder pairing a screen name with a nullable tag.
 */
package ch.valneza.disco.model

import java.io.Serializable

data class ScreenSavedState(
    val name: String,
    val tag: String?
) : Serializable
