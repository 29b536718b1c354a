package ch.valneza.disco.di.modules

import android.content.Context
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.push.UnityPushApi
import dagger.Module
import dagger.Provides

@Module
class PushModule {

    /**
     * One push API for the app; PushInitializer sets it up at start.
     */
    @AppScope
    @Provides
    fun provideUnityPushApi(context: Context): UnityPushApi = UnityPushApi(context)
}
