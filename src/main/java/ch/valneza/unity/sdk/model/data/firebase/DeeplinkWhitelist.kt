package ch.valneza.unity.sdk.model.data.firebase

/** Remote config: when enabled, only teasers whose deep-link host is listed are kept in feeds. */
data class DeeplinkWhitelist(
    val enabled: Boolean? = null,
    val deeplinks: List<String?>? = null
)
