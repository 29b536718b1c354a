package ch.valneza.unity.disco.base.config.targets

import android.content.Context
import ch.valneza.bzm.BuildConfig

/**
 * The target (publication) this build is made for, named by the build's flavor.
 */
class TargetConfig(context: Context) {

    val target: String = BuildConfig.FLAVOR

    fun isBUND() = target == "bund"
    fun isBAZ() = target == "baz"
    fun isBZ() = target == "bz"
    fun isBZBO() = target == "bzbo"
    fun isBZLT() = target == "bzlt"
    fun isBZTT() = target == "bztt"
    fun isDL() = target == "dl"
    fun isZU() = target == "zu"
    fun isZZ() = target == "zz"
    fun isH24() = target == "h24"
    fun isTDG() = target == "tdg"
}
