package ch.valneza.unity.ui.feature.webview

/** Told when a web video enters or leaves fullscreen. */
fun interface ToggledFullscreenCallback {
    fun toggledFullscreen(fullscreen: Boolean)
}
