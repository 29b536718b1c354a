/*
 * Sealed set of tracking payloads; its one variant holds optional Firebase parameters.
 */
package ch.valneza.unity.domain.usecases.analytics

sealed class UnityTrackingData {

    data class FirebaseTrackingData(val data: Map<String, Any>?) : UnityTrackingData()
}
