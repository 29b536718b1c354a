/*
 * Navigation hooks for the settings screens; opening the debug webpage does nothing unless
 * overridden.
 */
package ch.valneza.unity.settings.ui.navigation

interface UnitySettingsNavigator {
    fun openLoginDebugWebpage() {}

    // Tenant
    fun openTenantScreen()
    fun tenantNavigateUp()
}
