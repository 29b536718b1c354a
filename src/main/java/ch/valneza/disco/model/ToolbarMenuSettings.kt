/*
 * Serializable commenting and sharing flags, with the comment count held as text.
 */
package ch.valneza.disco.model

import java.io.Serializable

data class ToolbarMenuSettings(
    val isCommentingEnabled: Boolean,
    val commentCount: String,
    val isSharingEnabled: Boolean
) : Serializable
