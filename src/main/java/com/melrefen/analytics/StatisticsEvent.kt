package com.melrefen.analytics

import android.os.Bundle

/**
 * One analytics event: its name and parameters.
 */
data class StatisticsEvent(val name: String, val params: Bundle?)
