/*
 * Binds ConnectivityListenerDelegate to its implementation over the NetworkChangeReceiver.
 */
package ch.valneza.unity.ui.di

import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegateImpl
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver
import dagger.Module
import dagger.Provides

@Module
class UnityConnectivityModule {
    /**
     * Unscoped, so each request builds a new delegate.
     */
    @Provides
    fun provideConnectivityListenerDelegate(networkChangeReceiver: NetworkChangeReceiver): ConnectivityListenerDelegate =
        ConnectivityListenerDelegateImpl(networkChangeReceiver)
}
