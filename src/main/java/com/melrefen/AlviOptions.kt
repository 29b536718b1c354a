package com.melrefen

import android.graphics.Color

/**
 * Look of the logger overlay.
 */
data class AlviOptions(
    val backgroundColor: Int = Color.argb(0xCC, 0x10, 0x10, 0x10),
    val textColor: Int = Color.WHITE,
    val textSize: Float = 11f
)
