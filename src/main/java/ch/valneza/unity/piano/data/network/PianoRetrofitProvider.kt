package ch.valneza.unity.piano.data.network

import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PianoRetrofitProvider {
    /**
     * Every PianoService call names its full URL, so the base URL is never reached. Plain-text
     * answers (the JWTs) are read as they come, JSON goes through Gson.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .client(okHttpClient)
        .addConverterFactory(PlainTextConverterFactory)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    private object PlainTextConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }
}
