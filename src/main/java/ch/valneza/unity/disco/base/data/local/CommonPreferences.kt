package ch.valneza.unity.disco.base.data.local

/**
 * Process-wide flags that need no context.
 */
object CommonPreferences {

    /** Whether the tracking-id cookie has been set in the web views' cookie store. */
    @Volatile
    private var trackingIdSet: Boolean = false

    @JvmStatic
    fun setIsTrackingIdSet(value: Boolean) {
        trackingIdSet = value
    }
}
