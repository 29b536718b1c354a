package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo

/**
 * What the tenant app hands to the shared libraries' graph: its web-view headers, location and
 * user session.
 */
interface UnityTenantSpecificModule {
    fun provideTenantWebViewHeadersProvider(): TenantWebViewHeadersProvider
    fun provideUnityLocationInfo(): UnityLocationInfo
    fun provideUnityUserSessionInfo(): UnityUserSessionInfo
}
