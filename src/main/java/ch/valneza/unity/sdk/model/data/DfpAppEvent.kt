package ch.valneza.unity.sdk.model.data

/**
 * An app event an ad creative sent to the app: its name and optional data.
 */
data class DfpAppEvent(
    val name: String,
    val info: String?
)
