/*
 * Copies optional caption styling strings from a video config onto a JW Player captions config,
 * then sets that on the player config builder. A color is used only if it is #RGB or #RRGGBB hex.
 * A missing or malformed color sets that layer's opacity to 0 instead of setting a color. Opacity
 * strings are read as percentages clamped to 0–100, and edge styles are limited to five known
 * names.
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import com.longtailvideo.jwplayer.configuration.CaptionsConfig
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import java.util.regex.Pattern

private const val EDGE_UNIFORM = "uniform"
private const val EDGE_DROP = "dropshadow"
private const val EDGE_RAISED = "raised"
private const val EDGE_DEPRESSED = "depressed"
private const val EDGE_NONE = "none"
/**
 * Matches exactly three or six hex digits after '#': "#fff" and "#A1B2C3" match, while "fff" and
 * "#ffff" do not.
 */
private const val HEX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"


/*
 * Applies the caption styling from the video config to the player config
 */
fun PlayerConfig.Builder.addCaptionsConfig(videoConfig: VideoConfig?) = apply {
    // Without caption settings the builder is returned untouched and no captions config is set at
    // all.
    val captions = videoConfig?.jwCaptions ?: return@apply
    val captionsConfig = CaptionsConfig.Builder()
    captionsConfig.setTextColor(captions.textColor, captions.textOpacity)
    captionsConfig.setBGColor(captions.bgColor, captions.bgOpacity)
    captionsConfig.setWindowColor(captions.windowColor, captions.windowOpacity)
    captions.fontName?.let { captionsConfig.fontFamily(it) }
    // A missing font size falls back to 28.
    captionsConfig.fontSize(captions.fontSize ?: 28)
    captionsConfig.setEdgeStyle(captions.edgeStyle)
    captionsConfig(captionsConfig.build())
}

/**
 * False for null or empty input and for anything the hex pattern rejects.
 */
private fun isValidColor(color: String?): Boolean {
    if (color == null || color.isEmpty()) return false
    return try {
        val pattern: Pattern = Pattern.compile(HEX_PATTERN)
        pattern
            .matcher(color)
            .matches()
    } catch (error: Throwable) {
        error.printStackTrace()
        false
    }
}

/**
 * Example: "75%" gives 75, "150" gives 100, "-5" gives 0, null or "" gives 100, and "abc" fails
 * toInt, so the catch leads to 100.
 */
private fun parseOpacity(opacity: String?): Int {
    if (opacity == null || opacity.isEmpty()) return 100
    try {
        val value = opacity.replace("%", "").toInt()
        when {
            value < 0 -> return 0
            value > 100 -> return 100
            else -> value
        }
        return value
    } catch (error: Throwable) {
        error.printStackTrace()
    }
    return 100
}

private fun CaptionsConfig.Builder.setTextColor(
    textColor: String?,
    textOpacity: String?
) {
    if (isValidColor(textColor)) {
        color(textColor)
        fontOpacity(parseOpacity(textOpacity))
    } else {
        fontOpacity(0)
    }
}

private fun CaptionsConfig.Builder.setBGColor(
    bgColor: String?,
    bgOpacity: String?
) {
    if (isValidColor(bgColor)) {
        backgroundColor(bgColor)
        // A null opacity leaves the background opacity unset, unlike text, whose opacity is always
        // set.
        bgOpacity?.let { backgroundOpacity(parseOpacity(it)) }
    } else {
        backgroundOpacity(0)
    }
}

private fun CaptionsConfig.Builder.setWindowColor(
    windowColor: String?,
    windowOpacity: String?
) {
    if (isValidColor(windowColor)) {
        windowColor(windowColor)
        windowOpacity?.let { windowOpacity(parseOpacity(it)) }
    } else {
        windowOpacity(0)
    }
}

private fun CaptionsConfig.Builder.setEdgeStyle(
    edgeStyle: String?
) {
    // Null or any unlisted value, such as "outline", becomes "none".
    when (edgeStyle) {
        EDGE_DEPRESSED, EDGE_RAISED, EDGE_UNIFORM, EDGE_DROP, EDGE_NONE -> edgeStyle(
            edgeStyle
        )
        else -> edgeStyle(EDGE_NONE)
    }
}
