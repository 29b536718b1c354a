/*
 * Immutable analytics extra data for an overlay; every field has a default, so callers may pass
 * none.
 */
package ch.valneza.unity.domain.usecases.analytics.model

data class OverlayTrackingExtraData(
    val isZephr: Boolean = false,
    val featureSlug: String? = null,
    val zephrType: String? = null
)
