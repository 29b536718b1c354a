package com.melrefen

/**
 * A source of lines for the logger overlay; the type names its tab. By default a logged line is
 * shown in the overlay under that type.
 */
interface ILoggerOverlay {
    val type: String
        get() = javaClass.name

    fun logMessage(message: String) {
        Alvi.getInstance().displayText(message, type)
    }
}
