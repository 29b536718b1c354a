package ch.valneza.unitysdk.data.model

/**
 * Weather key/values for ad targeting at a position, e.g. {"weather": "sunny"}.
 */
data class WeatherMetaInfoResponse(
    val data: Map<String, String>? = null
)
