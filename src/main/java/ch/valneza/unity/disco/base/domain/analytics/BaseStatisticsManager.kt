package ch.valneza.unity.disco.base.domain.analytics

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject

/**
 * The statistics entry point of the base library's screens: every tracking call goes on to the
 * app's tracking manager.
 */
class BaseStatisticsManager @Inject constructor(
    private val unityTrackingManager: UnityTrackingManager
) : UnityTrackingManager by unityTrackingManager
