package ch.valneza.unity.disco.base.domain.initializers

import androidx.fragment.app.FragmentActivity

/**
 * The base library's own initializer, first in the activity's set; it has no per-activity work.
 */
open class BaseActivityInitializer : ActivityInitializer {
    override fun init(activity: FragmentActivity) {}
}
