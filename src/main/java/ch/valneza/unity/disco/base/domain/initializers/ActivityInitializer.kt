package ch.valneza.unity.disco.base.domain.initializers

import androidx.fragment.app.FragmentActivity

/**
 * Per-activity setup step; ActivityInitializers runs each one once for the activity it is given.
 */
interface ActivityInitializer {
    fun init(activity: FragmentActivity)
}
