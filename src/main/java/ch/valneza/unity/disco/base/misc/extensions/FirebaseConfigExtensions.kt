package ch.valneza.unity.disco.base.misc.extensions

import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider

/**
 * The remote-config key for this build's target: "<key>_<target>" (e.g. "ParselyID_bund") when
 * remote config holds a value under it, else the shared key itself.
 */
fun FirebaseConfigValuesProvider.keyBaseOnTarget(key: String, targetConfig: TargetConfig): String {
    val targetKey = "${key}_${targetConfig.target}"
    return if (getParameterByKey(targetKey).isNullOrEmpty()) key else targetKey
}
