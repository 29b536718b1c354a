package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.user.BaseUnityUserStatusProvider
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The shared user-status provider, which forwards to the tenant's provider once it is set.
 */
@Module
class UnityUserStatusModule {
    @Provides
    @Singleton
    fun provideUserStatus(): UnityUserStatusProvider = BaseUnityUserStatusProvider()
}
