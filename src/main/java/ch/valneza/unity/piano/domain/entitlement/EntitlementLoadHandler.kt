package ch.valneza.unity.piano.domain.entitlement

/** Set by the app: starts an entitlement load with the app's current loading parameters. */
interface EntitlementLoadHandler {
    fun loadEntitlement()
}
