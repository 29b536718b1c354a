/*
 * Holds the apgGeo token and endpoint, both required and non-null at construction.
 */
package ch.valneza.unity.domain.config

data class UnityApgGeoConfig (
    val apgGeoToken: String,
    val apgGeoEndpoint: String
)
