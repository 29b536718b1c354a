package ch.valneza.unitysdk.config

/**
 * The API environment; its name is the key of the per-environment remote config maps.
 */
enum class UnityApiType {
    prod,
    staging,
    demo
}
