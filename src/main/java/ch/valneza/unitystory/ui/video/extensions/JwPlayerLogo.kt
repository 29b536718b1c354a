package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.firebase.JwLogoItem
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import com.longtailvideo.jwplayer.configuration.LogoConfig
import com.longtailvideo.jwplayer.configuration.PlayerConfig

fun PlayerConfig.Builder.addLogo(
    videoConfig: VideoConfig?,
    cornerLogo: String?,
    isCropped: Boolean
) = apply {

    /*
     * Adds the logo whose type matches cornerLogo, only for cropped video
     * and when the logo is not disabled; otherwise an empty logo config is set.
     */

    val logoConfig = LogoConfig.Builder()
    // The logo is enabled unless enabled is explicitly false. The first logo whose type equals
    // cornerLogo, ignoring case, wins.
    videoConfig?.jwLogo?.let {
        val logo: JwLogoItem? = when {
            // get logo for cropped video
            isCropped && it.enabled != false -> it.logos?.find { logo ->
                logo?.type.equals(
                    cornerLogo,
                    ignoreCase = true
                )
            }

            else -> null
        }
        // Only a matched logo fills file, link, hide and position; otherwise the built config
        // stays empty.
        logo?.let { item ->
            logoConfig
                .file(item.logoUrl)
                .link(item.linkUrl)
                .hide(item.autoHide)
                .position(logoPosition(item.position))
        }
    }
    logoConfig(logoConfig.build())
}

/**
 * Maps camelCase positions to the hyphenated form. Null or unknown values fall back to
 * "top-right".
 */
private fun logoPosition(pos: String?) = when (pos) {
    "topLeft" -> "top-left"
    "topRight" -> "top-right"
    "bottomLeft" -> "bottom-left"
    "bottomRight" -> "bottom-right"
    "controlbar" -> "control-bar"
    else -> "top-right"
}
