/*
 * Builds toolbar menu settings from the teaser's linked element, treating any missing setting as
 * disabled and missing comments as an empty string.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.model.UIArticleTeaserModel

fun UIArticleTeaserModel.getToolbarSettings(): ToolbarMenuSettings {
        val commentingEnabled =
            linkedElement.content?.settings?.commentingEnabled?.toBoolean() ?: false
        val comments = linkedElement.clientdata?.community?.comments ?: ""
        val sharingEnabled = linkedElement.content?.settings?.sharingEnabled?.toBoolean() ?: false
        return ToolbarMenuSettings(commentingEnabled, comments, sharingEnabled)
}
