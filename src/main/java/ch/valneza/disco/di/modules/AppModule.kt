package ch.valneza.disco.di.modules

import ch.valneza.disco.data.api.DiscoApiService
import ch.valneza.unity.di.AppScope
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AppModule {

    /**
     * The app's own endpoints (menus, embeds, most popular, newsletters) on the shared Retrofit.
     */
    @AppScope
    @Provides
    fun provideDiscoApiService(retrofit: Retrofit): DiscoApiService =
        retrofit.create(DiscoApiService::class.java)
}
