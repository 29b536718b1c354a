/*
 * Holds the location alert delay in days as nullable, unparsed text.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class LocationPermissionConfig(val locationAlertDelayDays: String?)
