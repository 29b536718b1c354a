package com.melrefen

/**
 * A source of lines for the logger overlay; the type names its tab.
 */
interface ILoggerOverlay {
    val type: String
        get() = javaClass.name

    fun logMessage(message: String)
}
