/*
 * Builds the app-scoped UnityStoryService. UnityStoryRetrofitProvider sets up Retrofit from the
 * data config and endpoint utilities on the shared OkHttpClient, and Retrofit then creates the
 * service proxy.
 */
package ch.valneza.unitystory.di.modules

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitystory.data.remote.UnityStoryRetrofitProvider
import ch.valneza.unitystory.data.remote.UnityStoryService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object UnityStoryServiceModule {

    /**
     * Under AppScope, this Retrofit setup runs once per component.
     */
    @Provides
    @AppScope
    fun provideUnityStoryService(
        okHttpClient: OkHttpClient,
        unityDataConfig: UnityDataConfig,
        endpointConfigUtils: EndpointConfigUtils,
    ): UnityStoryService = UnityStoryRetrofitProvider(unityDataConfig, endpointConfigUtils)
        .provideRetrofit(okHttpClient)
        .create(UnityStoryService::class.java)
}
