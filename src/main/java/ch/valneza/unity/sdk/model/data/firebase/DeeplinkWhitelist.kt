package ch.valneza.unity.sdk.model.data.firebase

data class DeeplinkWhitelist(
    val deeplinks: List<String?>? = null
)
