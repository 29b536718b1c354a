/*
 * Holds a reassignable enabled flag that defaults to true, plus a read-only sticky flag.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ReporterConfig (var enabled: Boolean? = true, val sticky: Boolean?)
