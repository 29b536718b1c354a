package ch.valneza.unity.settings.ui.gestures

import android.view.GestureDetector
import android.view.MotionEvent

/** The gestures that unlock the hidden settings on the settings screen. */
class HiddenSettingsGestureDetector(
    private val onDoubleClick: () -> Boolean,
    private val onLongPress: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onDoubleTap(e: MotionEvent): Boolean = onDoubleClick()

    override fun onLongPress(e: MotionEvent) = onLongPress.invoke()
}
