package ch.valneza.unity.piano.model.analytics

/** An overlay event: its template and variant, and the name of a custom JS event. */
data class PianoEventData(
    val templateId: String? = null,
    val variantId: String? = null,
    val eventName: String? = null,
)
