package ch.valneza.unity.disco.base.model

/**
 * The location the user picked for the location service, stored as JSON by TagiPreferences.
 */
class LocationItem
