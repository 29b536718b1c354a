package ch.valneza.unity.piano.model.analytics

/**
 * An overlay event: its template and variant, the name of a custom JS event, and the offer details
 * a custom JS event carries (product category, offer, term, destination link, button position, label).
 */
data class PianoEventData(
    val templateId: String? = null,
    val variantId: String? = null,
    val eventName: String? = null,
    val productCategory: String? = null,
    val offerId: String? = null,
    val termId: String? = null,
    val destLink: String? = null,
    val buttonPos: String? = null,
    val eventLabel: String? = null,
)
