package ch.valneza.unitystory.data.remote

import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Inject

/**
 * Retrofit for the story service. The calls name their full URLs; the base is the host of the
 * story API.
 */
class UnityStoryRetrofitProvider @Inject constructor(
    private val unityDataConfig: UnityDataConfig,
    private val endpointConfigUtils: EndpointConfigUtils,
) {

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(endpointConfigUtils.baseUrl.toHttpUrlOrNull()?.resolve("/") ?: DEFAULT_BASE_URL.toHttpUrlOrNull()!!)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private companion object {
        /** Only a base for Retrofit's builder: every call names its own URL. */
        const val DEFAULT_BASE_URL = "http://localhost/"
    }
}
