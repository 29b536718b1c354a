/*
 * Immutable value holding one required label string; data-class equality compares that label.
 */
package ch.valneza.unity.domain.usecases.analytics.model

data class RatingPositiveTracking(val abLabel: String)
