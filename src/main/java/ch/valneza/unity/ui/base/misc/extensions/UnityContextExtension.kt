package ch.valneza.unity.ui.base.misc.extensions

import android.content.Context
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig

/** The target config of the app this context belongs to. */
fun Context.getUnityTargetConfig(): UnityTargetConfig =
    (applicationContext as UnityBaseApplication).provideUnityBaseComponent().provideUnityTargetConfigProvider()
