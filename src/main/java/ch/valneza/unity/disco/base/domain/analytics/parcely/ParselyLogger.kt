package ch.valneza.unity.disco.base.domain.analytics.parcely

import com.melrefen.ILoggerOverlay

/**
 * Shows the Parse.ly tracking calls in the logger overlay under their own type.
 */
class ParselyLogger : ILoggerOverlay {
    override val type: String
        get() = "Parsely"
}
