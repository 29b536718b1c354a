package ch.valneza.unity.domain.config

/**
 * Configuration class for UnityAdsCustomParameters.
 *
 * Defines the includeParameters and excludeParameters used
 * to filter and customize the parameters passed to ads.
 *
 */
data class UnityAdsCustomParametersConfig(
    /**
     * Map of parameters to include.
     *
     * The key string is the parameter name.
     */
    val includeParameters: Map<String, String> = emptyMap(),
    /**
     * List of parameter names to exclude from ads.
     */
    val excludeParameters: List<String> = emptyList()
)
