/*
 * Dagger module that binds UnityTrackingManager to a BaseTrackingManager built from the injected
 * UserInfoUtils.
 */
package ch.valneza.unity.domain.di

import ch.valneza.unity.domain.usecases.analytics.BaseTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The shared tracking manager: BaseTrackingManager, which forwards to the tenant's manager.
 */
@Module
class UnityTrackingModule {
    @Provides
    @Singleton
    fun provideTrackingManager(userInfoUtils: UserInfoUtils): UnityTrackingManager =
        BaseTrackingManager(userInfoUtils)
}
